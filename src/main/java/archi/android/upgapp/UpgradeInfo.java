/*
 * Supplies the offered version, its APK URL, and whether the upgrade is mandatory.
 */
package archi.android.upgapp;

public interface UpgradeInfo {
	
	public String getTargetVersion();
	public String getTargetVersionApkUrl();
	public boolean forceUpg();
}
