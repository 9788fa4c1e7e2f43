package com.lorrora.android.partnerapp;

/**
 * Animation ids. 2130968576 is 0x7F040000: app package 0x7F, type 0x04, entry 0.
 */
public final class R$anim {
    public static final int anim_fade_in = 2130968576;
    public static final int anim_fade_in_order_trace_status = 2130968577;
    public static final int anim_fade_out = 2130968578;
    public static final int anim_fade_out_order_trace_status = 2130968579;
    public static final int anim_scale_large = 2130968580;
    public static final int anim_scale_small = 2130968581;
    public static final int loading_frame_anim = 2130968582;
}
