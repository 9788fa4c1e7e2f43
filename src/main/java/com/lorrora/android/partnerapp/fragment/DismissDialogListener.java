/*
 * Dialog button handler that only dismisses the dialog it was clicked in, leaving HomeFragment's
 * upload panel as it is.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;

    DismissDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
