package com.lorrora.android.partnerapp;

/**
 * Drawable ids of type 0x02. arrow_topbar_back is 0x7F020000 (2130837504).
 */
public final class R$drawable {
    public static final int arrow_topbar_back = 2130837504;
    public static final int auth = 2130837505;
    public static final int auth_pressed = 2130837506;
    public static final int btn_ok = 2130837507;
    public static final int goods = 2130837508;
    public static final int goods_pressed = 2130837509;
    public static final int i_wantto_upload = 2130837510;
    public static final int ic_edit_pic = 2130837511;
    public static final int ic_launcher = 2130837512;
    /**
     * The twenty frames load_00000 to load_00019 hold consecutive ids, 2130837513 to 2130837532.
     * Refer to each by its own field rather than adding an offset to the first, since nothing
     * keeps the run unbroken after resources change.
     */
    public static final int load_00000 = 2130837513;
    public static final int load_00001 = 2130837514;
    public static final int load_00002 = 2130837515;
    public static final int load_00003 = 2130837516;
    public static final int load_00004 = 2130837517;
    public static final int load_00005 = 2130837518;
    public static final int load_00006 = 2130837519;
    public static final int load_00007 = 2130837520;
    public static final int load_00008 = 2130837521;
    public static final int load_00009 = 2130837522;
    public static final int load_00010 = 2130837523;
    public static final int load_00011 = 2130837524;
    public static final int load_00012 = 2130837525;
    public static final int load_00013 = 2130837526;
    public static final int load_00014 = 2130837527;
    public static final int load_00015 = 2130837528;
    public static final int load_00016 = 2130837529;
    public static final int load_00017 = 2130837530;
    public static final int load_00018 = 2130837531;
    public static final int load_00019 = 2130837532;
    public static final int loading = 2130837533;
    public static final int loading_frame_anim_bg = 2130837534;
    public static final int order = 2130837535;
    public static final int order_pressed = 2130837536;
    public static final int release_new_goods = 2130837537;
    public static final int servercenter = 2130837538;
    public static final int servercenter_pressed = 2130837539;
    public static final int shape_rounded_rectangle_solid = 2130837540;
    public static final int sl_tab_auth = 2130837541;
    public static final int sl_tab_goods = 2130837542;
    public static final int sl_tab_order = 2130837543;
    public static final int sl_tab_servercenter = 2130837544;
    public static final int ticket_log = 2130837545;
}
