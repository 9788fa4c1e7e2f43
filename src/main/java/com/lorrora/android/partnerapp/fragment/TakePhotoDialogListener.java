/*
 * Dialog button handler that starts a camera capture to a temp file with request code 10002, which
 * HomeFragment.onActivityResult resolves through getTempCapturePath.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.DialogInterface;

import archi.android.image.ImageUtils;

class TakePhotoDialogListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;

    TakePhotoDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ImageUtils.captureTempImage(fragment.getActivity(), 10002);
    }
}
