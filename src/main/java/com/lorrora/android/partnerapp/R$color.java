package com.lorrora.android.partnerapp;

/**
 * Color ids of type 0x05. For example, 2131034112 is 0x7F050000.
 */
public final class R$color {
    public static final int bg_toptitle_bar = 2131034112;
    public static final int txtcol_blue = 2131034113;
    public static final int txtcol_dark = 2131034114;
    public static final int txtcol_light = 2131034115;
}
