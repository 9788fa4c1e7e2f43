/*
 * Handles the negative button of the upgrade dialog. For a forced upgrade it dismisses the dialog
 * and finishes the host when the context is an Activity; otherwise it stores the offered version
 * as ignored before dismissing.
 */
package archi.android.upgapp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	private final UpgradeInfo upgradeInfo;
	private final Context context;

	CancelClickListener(UpgradeInfo upgradeInfo, Context context) {
		this.upgradeInfo = upgradeInfo;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (upgradeInfo.forceUpg()) {
			// forced upgrade declined: close the activity
			dialog.dismiss();
			if (context instanceof Activity) {
				Activity activity = (Activity) context;
				activity.finish();
			}
		} else {
			IgnoredVersionStore.saveIgnoredVersion(context, upgradeInfo.getTargetVersion());
			dialog.dismiss();
		}
	}
}
