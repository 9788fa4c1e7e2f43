/*
 * Builds the upgrade prompt with accept and decline buttons. Because it is non-cancelable, back or
 * outside taps cannot dismiss it, so one of the buttons must be chosen.
 */
package archi.android.upgapp;

import android.app.AlertDialog;
import android.content.Context;

public class UpgradeDialog {
	
	public static AlertDialog createUpgradeDialog(final Context ctx, UpgradeInfo upgradeInfo) {
		AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
		builder.setTitle("提示");
		builder.setMessage("\n" + "发现新版本,是否立即升级？" + "\n");
		builder.setPositiveButton("确定", new UpdateClickListener(upgradeInfo, ctx));
		builder.setNegativeButton("取消", new CancelClickListener(upgradeInfo, ctx));
		builder.setCancelable(false);
		return builder.create();
	}
}
