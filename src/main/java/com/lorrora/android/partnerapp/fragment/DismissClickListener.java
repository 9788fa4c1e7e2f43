/*
 * Dialog button handler that only closes the dialog. UploadWebFragment uses it for the cancel
 * button of its exit dialog.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final UploadWebFragment fragment;

	DismissClickListener(UploadWebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();		
	}
}
