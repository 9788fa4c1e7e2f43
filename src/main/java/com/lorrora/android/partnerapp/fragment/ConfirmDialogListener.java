/*
 * Dialog button handler that closes HomeFragment's upload panel and then reloads the currently
 * selected tab's page through its onPageSelected.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;

    ConfirmDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.hideUploadPanel();
        this.fragment.pages[this.fragment.getCurrentTab()].onPageSelected();
    }
}
