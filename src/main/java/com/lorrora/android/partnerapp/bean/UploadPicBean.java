/*
 * Upload response whose data field holds the link or scheme URL to open after an upload.
 */
package com.lorrora.android.partnerapp.bean;

public class UploadPicBean extends BaseBean {

    private String data;

    public String getTarget() {
        return data;
    }

}
