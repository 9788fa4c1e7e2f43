package com.lorrora.android.partnerapp;

/**
 * Layout ids of type 0x03. 2130903040 is 0x7F030000.
 */
public final class R$layout {
    public static final int activity_main = 2130903040;
    public static final int activity_start_up = 2130903041;
    public static final int activity_submitpic = 2130903042;
    /**
     * This layout must contain webviewFragmentContainer, which WebViewActivity fills in onCreate.
     */
    public static final int activity_webview = 2130903043;
    public static final int downloadfile_layout = 2130903044;
    public static final int fragment_basewebviewpager = 2130903045;
    public static final int fragment_simplewebview = 2130903046;
    public static final int main_tab_fragment_layout = 2130903047;
    public static final int toast = 2130903048;
    public static final int view_common_dialog = 2130903049;
    public static final int view_toptitle_bar = 2130903050;
    public static final int view_upload_pic = 2130903051;
}
