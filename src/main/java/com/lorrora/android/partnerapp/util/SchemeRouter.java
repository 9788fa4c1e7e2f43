package com.lorrora.android.partnerapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrora.android.partnerapp.MainActivity;

import java.util.HashMap;
import java.util.Locale;

public class SchemeRouter {

    /**
     * Stays an empty map, and action stays null, when the URL is not a scheme URL.
     */
    private HashMap<String, String> params = new HashMap<String, String>();
    private String url;
    private String action;

    public SchemeRouter(String url) {
        this.url = url;
        if (isSchemeUrl(url)) {
            String startStr = SchemeRouter.SCHEME_HEAD;
            int schemeStartPosition = this.url.toLowerCase(Locale.US).indexOf(startStr);
            int actionStartPosition = schemeStartPosition + startStr.length();
            int actionEndPosition = this.url.indexOf("?") == -1 ? this.url.length() : this.url.indexOf("?");
            action = this.url.substring(actionStartPosition, actionEndPosition);
            params = parseParams(this.url);
        }
    }

    public static final String SCHEME_HEAD = "qfqpartner://";

    public String getAction() {
        return action;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public static void route(Context context, String url) {
        if (isSchemeUrl(url)) {
            SchemeRouter router = new SchemeRouter(url);
            String action = router.getAction();
            HashMap<String, String> params = router.getParams();
            // Unknown actions fall through and do nothing. The action is never null here because
            // the scheme check above has passed.
            switch (action) {
            case "mainpage":
                String tabIndex = "";
                String openUrl = "";
                int toTab = 0;
                if (null != params && !params.isEmpty()) {
                    tabIndex = params.get("tabindex");
                    openUrl = params.get("open_url");
                    try {
                        // A missing or non-numeric tabindex leaves toTab at 0, the first tab.
                        toTab = Integer.parseInt(tabIndex);
                    } catch (Exception e) {
                    }
                }
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(openUrl)) {
                    bundle.putString("open_url", openUrl);
                }
                // An existing MainActivity switches tab in place. Any other Context starts
                // MainActivity with tab_index and open_url in its extras, and finishes itself if
                // it is an Activity.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).switchTab(toTab, bundle);
                } else {
                    bundle.putInt("tab_index", toTab);
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
                break;
            case "upload_pic":
                // Only a Context that implements UploadPicListener receives the upload request;
                // for any other Context it is dropped.
                if (context instanceof UploadPicListener) {
                    ((UploadPicListener) context).onUploadPic(url);
                }
                break;
            }
        }
    }

    /**
     * Null is rejected first, so callers may pass an unchecked URL.
     */
    public static boolean isSchemeUrl(String url) {
        if (url == null) {
            return false;
        }
        return url.toLowerCase(Locale.US).startsWith(SCHEME_HEAD);
    }

    /**
     * Keys are lowercased and values keep their case. A URL without "?" gives an empty map.
     */
    public static HashMap<String, String> parseParams(String url) {
        HashMap<String, String> params = new HashMap<String, String>();
        String temp = extractQuery(url);
        if (temp != null) {
            String[] strParams = temp.split("[&]");
            for (String string : strParams) {
                // The split is limited to two parts, so "k=a=b" stores k as "a=b". A bare "flag"
                // stores an empty value, and empty pieces such as those from "&&" are skipped.
                String[] sinlgeParam = string.split("[=]", 2);
                if (sinlgeParam.length > 1) {
                    params.put(sinlgeParam[0].toLowerCase(), sinlgeParam[1]);
                } else {
                    if (!"".equals(sinlgeParam[0])) {
                        params.put(sinlgeParam[0].toLowerCase(), "");
                    }
                }
            }
        }
        return params;
    }

    /**
     * Returns everything after the first "?" in the trimmed URL, or null when there is no "?" or
     * the URL is at most one character.
     */
    private static String extractQuery(String url) {
        url = url.trim();
        String[] tempSplit = url.split("[?]", 2);
        String result = null;
        if (url.length() > 1) {
            if (tempSplit.length > 1) {
                if (tempSplit[1] != null) {
                    result = tempSplit[1];
                }
            }
        }
        return result;
    }

}
