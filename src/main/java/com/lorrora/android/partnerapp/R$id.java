package com.lorrora.android.partnerapp;

/**
 * View ids of type 0x07. id_rfv_homepage_list is entry 0 (2131165184). An id is unique per name
 * only; several views in different layouts may share one, and findViewById returns the first match
 * it meets.
 */
public final class R$id {
    public static final int basePager = 2131165196;
    public static final int btnTopLeft = 2131165203;
    public static final int btnTopRight = 2131165204;
    public static final int clickList_item_tag = 2131165185;
    public static final int downloadFile_pb = 2131165194;
    public static final int icEditPic = 2131165208;
    public static final int id_rfv_homepage_list = 2131165184;
    public static final int line1 = 2131165197;
    public static final int mainContentContainer = 2131165188;
    public static final int progressBar1 = 2131165201;
    public static final int pull_refresh_webview = 2131165191;
    public static final int relWebView = 2131165190;
    public static final int tabIndicator = 2131165198;
    public static final int tab_fragment_container = 2131165187;
    public static final int textView1 = 2131165202;
    public static final int toast_text = 2131165200;
    public static final int topDividorLine = 2131165205;
    public static final int topTitleLayout = 2131165189;
    public static final int topTitleLine = 2131165186;
    public static final int toptitleUploadPicView = 2131165199;
    public static final int tvSave = 2131165207;
    public static final int tvTitle = 2131165193;
    public static final int uploadpic = 2131165195;
    public static final int vGetAPic = 2131165206;
    /**
     * WebViewActivity adds its UploadWebFragment into this container.
     */
    public static final int webviewFragmentContainer = 2131165192;
}
