/*
 * Supplies the same two request parameters, the app's version name read through the activity and a
 * fixed device value of android, in two forms: a list of name-value pairs and a string map for the
 * query.
 */
package com.lorrora.android.partnerapp;

import com.lorrora.android.partnerapp.net.BaseParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import archi.android.util.AppInfoUtil;

class AppInfoParams extends BaseParams {
    final MainActivity activity;

    AppInfoParams(MainActivity activity, String url) {
        super(url);
        this.activity = activity;
    }

    @Override
    public List<BasicNameValuePair> getNameValuePairs() {
        List<BasicNameValuePair> bnvps = new ArrayList<>();
        bnvps.add(new BasicNameValuePair("version", AppInfoUtil.getVersionName(this.activity)));
        bnvps.add(new BasicNameValuePair("device", "android"));
        return bnvps;
    }

    @Override
    public Map<String, String> getQueryParams() {
        // A new map is built on each call, so a caller's changes never reach later requests.
        Map<String, String> map = new HashMap<>();
        map.put("version", AppInfoUtil.getVersionName(this.activity));
        map.put("device", "android");
        return map;
    }
}
