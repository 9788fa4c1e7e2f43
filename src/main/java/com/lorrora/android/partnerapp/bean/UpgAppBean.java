/*
 * Upgrade-check response that passes its raw string fields to the upgrade library through
 * UpgradeInfo. Its yes/no flags arrive as strings and are turned into booleans here.
 */
package com.lorrora.android.partnerapp.bean;

import archi.android.upgapp.UpgradeInfo;

public class UpgAppBean extends BaseBean implements UpgradeInfo {

	private String has_new;
	private String force_update;
	private String new_version;
	private String update_url;

	/**
	 * 是否也存升级版本 1-有 0-没有
	 */
	public boolean hasNewVersion() {
		// Only the exact string "1" gives true. "0", null or any other value means there is no new
		// version.
		return "1".equals(has_new);
	}

	/*
	 * (non-Javadoc)
	 * @see archi.android.upgapp.UpgradeInfo#forceUpg()
	 */

	@Override
	public boolean forceUpg() {
		// Uses the same rule as hasNewVersion: an update is forced only when force_update is
		// exactly "1".
		return "1".equals(force_update);
	}

	/*
	 * (non-Javadoc)
	 * @see archi.android.upgapp.UpgradeInfo#getTargetVersion()
	 */

	@Override
	public String getTargetVersion() {
		return new_version;
	}

	/*
	 * (non-Javadoc)
	 * @see archi.android.upgapp.UpgradeInfo#getTargetVersionApkUrl()
	 */

	@Override
	public String getTargetVersionApkUrl() {
		return update_url;
	}
}
