package com.lorrora.android.partnerapp;

public final class R$styleable {
    public static final int TopTitleLayout_left_btn_drawable = 1;
    public static final int TopTitleLayout_left_btn_show = 5;
    public static final int TopTitleLayout_left_btn_text_color = 9;
    public static final int TopTitleLayout_left_btn_text_size = 10;
    public static final int TopTitleLayout_left_btn_title = 3;
    public static final int TopTitleLayout_right_btn_drawable = 2;
    public static final int TopTitleLayout_right_btn_show = 6;
    public static final int TopTitleLayout_right_btn_text_color = 7;
    public static final int TopTitleLayout_right_btn_text_size = 8;
    public static final int TopTitleLayout_right_btn_title = 4;
    public static final int TopTitleLayout_show_dividor_line = 13;
    public static final int TopTitleLayout_title_color = 11;
    public static final int TopTitleLayout_title_text_size = 12;
    public static final int TopTitleLayout_toptitle = 0;
    /**
     * This array is in ascending id order, which obtainStyledAttributes expects. Each
     * TopTitleLayout_* constant is an index into it. For example, left_btn_text_color is index 9
     * because its id, 0x7F010009, is the tenth.
     */
    public static final int[] TopTitleLayout = {R$attr.toptitle, R$attr.left_btn_drawable, R$attr.right_btn_drawable, R$attr.left_btn_title, R$attr.right_btn_title, R$attr.left_btn_show, R$attr.right_btn_show, R$attr.right_btn_text_color, R$attr.right_btn_text_size, R$attr.left_btn_text_color, R$attr.left_btn_text_size, R$attr.title_color, R$attr.title_text_size, R$attr.show_dividor_line};
}
