/*
 * Starts image picking with request code 10001 from UploadWebFragment's activity, the same code
 * HomeFragment's result handling treats as a picked image.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.DialogInterface;

import archi.android.image.ImageUtils;

class PickImageListener implements DialogInterface.OnClickListener {
    final UploadWebFragment fragment;

    PickImageListener(UploadWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImageUtils.pickImage(fragment.getActivity(), 10001);
    }
}
