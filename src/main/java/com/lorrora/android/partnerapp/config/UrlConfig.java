/*
 * Builds page URLs by joining baseUrl, a path and, for tab pages, tabQuery followed by a fixed
 * index. Because baseUrl and tabQuery are non-final statics read on every call, changing them
 * alters every URL built afterwards.
 */
package com.lorrora.android.partnerapp.config;

public class UrlConfig {
    public static String baseUrl = "http://partner.example/mobile/";
    public static String tabQuery = "?tab_index=";

    public static String ticketCheckUrl() {
        return baseUrl + "ticket/check" + tabQuery + "0";
    }

    public static String orderIndexUrl() {
        return baseUrl + "order/index" + tabQuery + "1";
    }

    public static String productUrl() {
        return baseUrl + "product" + tabQuery + "2";
    }

    public static String merchantIndexUrl() {
        return baseUrl + "merchant/index" + tabQuery + "3";
    }

    public static String checkUpdateUrl() {
        return baseUrl + "check_update";
    }

    public static String uploadPicUrl() {
        return baseUrl + "upload_pic";
    }

    /**
     * Uses tab index 2 like productUrl, just as ticketLogUrl reuses 0 from ticketCheckUrl; for
     * example, this returns baseUrl followed by "product/create?tab_index=2".
     */
    public static String createProductUrl() {
        return baseUrl + "product/create" + tabQuery + "2";
    }

    public static String ticketLogUrl() {
        return baseUrl + "ticket/log" + tabQuery + "0";
    }
}
