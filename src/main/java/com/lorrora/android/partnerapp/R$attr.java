package com.lorrora.android.partnerapp;

/**
 * Attribute ids for the top title bar. 2130771968 is 0x7F010000, so toptitle is entry 0 of type
 * 0x01. Each entry number equals the attribute's TopTitleLayout styleable index.
 */
public final class R$attr {
    public static final int left_btn_drawable = 2130771969;
    public static final int left_btn_show = 2130771973;
    public static final int left_btn_text_color = 2130771977;
    public static final int left_btn_text_size = 2130771978;
    public static final int left_btn_title = 2130771971;
    public static final int right_btn_drawable = 2130771970;
    public static final int right_btn_show = 2130771974;
    public static final int right_btn_text_color = 2130771975;
    public static final int right_btn_text_size = 2130771976;
    public static final int right_btn_title = 2130771972;
    public static final int show_dividor_line = 2130771981;
    public static final int title_color = 2130771979;
    public static final int title_text_size = 2130771980;
    public static final int toptitle = 2130771968;
}
