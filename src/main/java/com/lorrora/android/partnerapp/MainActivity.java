/*
 * Hosts one HomeFragment in the fragment_view container and routes navigation into its tabs.
 * onCreate sets up shared app info and the tab fragment, then sends an update check. Back presses,
 * new intents and push-notification clicks then select tabs or open URLs. When the fragment does
 * not exist yet, the code attaches it, commits, and posts a delayed task on the shared handler to
 * do the tab or URL work later. The tabFragment, fragmentManager and lastBackPressTime fields are
 * shared by all these paths.
 */
package com.lorrora.android.partnerapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import archi.android.device.ScreenMetrics;
import archi.android.device.StoragePaths;
import archi.android.upgapp.UpgradeDialog;
import archi.android.util.AppInfoUtil;
import archi.android.util.LogUtil;

import com.lorrora.android.partnerapp.bean.UpgAppBean;
import com.lorrora.android.partnerapp.config.UrlConfig;
import com.lorrora.android.partnerapp.fragment.HomeFragment;
import com.lorrora.android.partnerapp.util.AppInfo;
import com.lorrora.android.partnerapp.util.ClientInfo;
import com.lorrora.android.partnerapp.util.CrashHandler;
import com.lorrora.android.partnerapp.util.RequestHelper;
import com.lorrora.android.partnerapp.util.SchemeRouter;
import com.lorrora.android.partnerapp.util.ToastUtil;
import com.lorrora.android.partnerapp.util.UploadPicListener;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener,UploadPicListener {

	/**
	 * Created with the activity, so the delayed tasks posted on it run on the thread that created
	 * the activity.
	 */
	private Handler handler = new Handler();
	/**
	 * Stays null until attachTabFragment first runs; from then on the same instance is reused.
	 */
	HomeFragment tabFragment;
	private FragmentManager fragmentManager;
	
	/**
	 * Adds the fragment on the first call and only shows it on later calls; the caller must commit
	 * the transaction.
	 */
	private void attachTabFragment(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction) {
		if(tabFragment == null) {
			tabFragment = new HomeFragment();
			fragmentTransaction.add(R.id.fragment_view, tabFragment);
		} else {
			fragmentTransaction.show(tabFragment);
		}
	}

	
	/**
	 * URLs that SchemeRouter recognises are routed in-app; any other URL opens in WebViewActivity,
	 * passed under the "url" extra.
	 */
	final void openUrl(String actionUrl) {
	     if (SchemeRouter.isSchemeUrl(actionUrl)) {
	         SchemeRouter.route(this, actionUrl);
	     } else {
	         Bundle bundle = new Bundle();
	         bundle.putString("url", actionUrl);
	         Intent intent = new Intent(this, WebViewActivity.class);
	         intent.putExtras(bundle);
	         startActivity(intent);
	         overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
	     }
	 }

	 private void initTabs() {
	     fragmentManager = getSupportFragmentManager();
	     FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	     attachTabFragment(fragmentManager, fragmentTransaction);
	     fragmentTransaction.commit();
	 }
	 
	 /**
	  * Indices outside [0, tabCount) are ignored, so with 4 tabs index 4 does nothing; nothing
	  * happens while the fragment is null.
	  */
	 public void switchTab(int index, Bundle addition){
		 if(tabFragment != null && tabFragment.getTabCount()>0){
			 if(index>=0&&index<tabFragment.getTabCount()){
				 tabFragment.selectTabWithArgs(index, addition);
			 }
		 }
	 }
	    
	/**
	 * The dialog is built first but shown only when the activity is not finishing, app is non-null
	 * and reports a new version.
	 */
	public void showUpgradeDialog(UpgAppBean app) {
	     AlertDialog updDialog = UpgradeDialog.createUpgradeDialog(this, app);
	        if (!isFinishing() && app != null && app.hasNewVersion()) {
	            updDialog.show();
	        }
	}
	    
	@Override
	public void onClick(View v) {
	    }

		@Override
		public void onUploadPic(String picPath) {
			tabFragment.onUploadPic(picPath);
		}
		
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        super.onActivityResult(requestCode, resultCode, data);

	        tabFragment.onActivityResult(requestCode, resultCode, data);
	    }

	    /**
	     * Time of the last back press that showed the exit toast; starting at 0 makes the first
	     * such press always show the toast.
	     */
	    private long lastBackPressTime = 0;

	    @Override
	    public void onBackPressed() {
	        // Each press does one step in order: close the upload panel, return to tab 0, then
	        // exit on a second press within 2000 ms. A press at t shows the toast; one at t+1500
	        // exits, while one at t+2500 shows it again.
	        if(tabFragment!= null && tabFragment.isVisible()) {
	            if(tabFragment.isUploadPanelVisible()){
	                tabFragment.hideUploadPanel();
	            }else if(tabFragment.getCurrentTab()!=0){
	                tabFragment.selectTab(0);
	            }else if(System.currentTimeMillis()-lastBackPressTime>2000){
	                ToastUtil.showToast(this, "再次按返回键退出");
	                lastBackPressTime = System.currentTimeMillis();
	            }else {
	                super.onBackPressed();
	            }
	        }else {
	        	// When the fragment is hidden or missing, back re-attaches or shows it instead of
	        	// leaving.
	        	fragmentManager = getSupportFragmentManager();
	             FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	        	attachTabFragment(fragmentManager, fragmentTransaction);
	            fragmentTransaction.commit();
	        }
	    }
	    
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        // Installed before super.onCreate, so it is in place before the rest of this method
	        // runs.
	        CrashHandler.getInstance().init(this.getApplication().getApplicationContext());
	        super.onCreate(savedInstanceState);

	        // Goes through the BaseActivity override, which also adds the loading overlay.
	        setContentView(R.layout.activity_main);
	        
	        // Fills the static AppInfo fields before the update request below is sent.
	        AppInfo.channel = AppInfoUtil.getChannel(this);
	        AppInfo.versionName = AppInfoUtil.getVersionName(this);
	        AppInfo.clientInfo = ClientInfo.get(this);
	        
	        StoragePaths.setSubDir("lorrora_partner");
	        ScreenMetrics.getInstance(this);
	        initTabs();
	        RequestHelper.send(new AppInfoParams(this, UrlConfig.checkUpdateUrl()), new UpdateCallback(this, this));
	    }
	    
	    @Override
	    protected void onDestroy() {
	        super.onDestroy();
	    }
	    
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        return super.onKeyDown(keyCode, event);
	    }
	    
	    @Override
	    protected void onNewIntent(Intent intent) {
	        super.onNewIntent(intent);
	        // Stored so that getIntent() below returns this new intent rather than the launching
	        // one.
	        setIntent(intent);
	        if (intent != null && intent.getExtras() != null) {
	        	Bundle extras = getIntent().getExtras();
	        	// -1 when the extra is absent; only 0 to 4 select a tab, and 100 is handled
	        	// separately.
	        	int tab_index = extras.getInt("tab_index", -1);
	        	if(tab_index>=0&&tab_index<=4){
	            	if(tabFragment != null) {
	            		tabFragment.selectTabWithArgs(tab_index, extras);
	            	}else {
	                    // commit() runs asynchronously, so the tab is selected later by the
	                    // delayed task rather than right away.
	                    fragmentManager = getSupportFragmentManager();
	                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	                    attachTabFragment(fragmentManager, fragmentTransaction);
	                    fragmentTransaction.commit();
	            		//延时1秒后再切换标签页
	                    handler.postDelayed(new TabSelectTask(this, tab_index, extras), 1000);
	            	}
	        	} else if (tab_index == 100) {
                    fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.commit();
	            }
	        } else {
	        	// An intent without extras always returns to the first tab.
	        	if(tabFragment != null) {
	        		tabFragment.selectTab(0);
	        	} else {
	                fragmentManager = getSupportFragmentManager();
	                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
	                attachTabFragment(fragmentManager, fragmentTransaction);
	                fragmentTransaction.commit();
		        	handler.postDelayed(new FirstTabTask(this), 1000);
	        	}
	        }
	    }
	    
	    @Override
	    public void onPause() {
	        super.onPause();
	        // Pairs with onActivityStarted in onResume, so the push service sees each visible and
	        // hidden phase.
	        XGPushManager.onActivityStoped(this);
	    }
	    
	    @Override
	    public void onResume() {
	        super.onResume();
	        // A non-null result means a notification click; its custom content is expected to be a
	        // JSON object.
	        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
	        if (click != null) {
	            String custContent = click.getCustomContent();
	            LogUtil.logMessage(" clickedResult.getCustomContent()=" + custContent);
	            if (custContent != null && custContent.length() != 0) {
	                try {
	                    JSONObject obj = new JSONObject(custContent);
	                    // A missing or JSON-null "url" key is ignored silently; an empty value
	                    // shows a toast. Malformed JSON is only printed by the catch below.
	                    if(!obj.isNull("url")) {
		                    String actionUrl = obj.getString("url");
		                    if(TextUtils.isEmpty(actionUrl)) {
		                    	ToastUtil.showToast(this, "跳转链接不正确");
		                    } else {
		                    	// The URL opens after 1000 ms through OpenUrlTask instead of
		                    	// directly.
		                    	handler.postDelayed(new OpenUrlTask(this, actionUrl), 1000);
		                    }
	                    }
	                } catch (JSONException e) {
	                    e.printStackTrace();
	                }
	            }
	        }
	    }
}
