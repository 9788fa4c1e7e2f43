/*
 * Confirm-button handler of the upload fragment's exit dialog. It sends the fragment's activity to
 * the main page through SchemeRouter.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.DialogInterface;

import com.lorrora.android.partnerapp.util.SchemeRouter;

class MainPageClickListener implements DialogInterface.OnClickListener {
	final UploadWebFragment fragment;

	MainPageClickListener(UploadWebFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// SchemeRouter reads this URL as action "mainpage" with tabindex "2". The main screen
		// therefore opens on tab 2.
		SchemeRouter.route(fragment.getActivity(), "qfqpartner://mainpage?tabindex=2");
	}

}
