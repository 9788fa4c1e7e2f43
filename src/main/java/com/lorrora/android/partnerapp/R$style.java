package com.lorrora.android.partnerapp;

/**
 * Style ids of type 0x09. AppBaseTheme is 0x7F090000 (2131296256).
 */
public final class R$style {
    public static final int AppBaseTheme = 2131296256;
    public static final int AppTheme = 2131296257;
    public static final int homepageCommonDividorLine = 2131296258;
    public static final int mymaterialTopLayoutDividorLine = 2131296259;
}
