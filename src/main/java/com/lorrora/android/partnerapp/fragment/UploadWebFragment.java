/*
 * Web page screen with a slide-in panel for choosing, previewing and uploading one picture. A
 * scheme URL reaches onUploadPic, which stores its query parameters and slides the panel in. The
 * user then picks a gallery image or takes a photo, and onActivityResult records the path and
 * shows a thumbnail. The upload button compresses the picture and posts it together with the
 * stored parameters. openTarget then follows the link in the server's reply. picturePath and
 * uploadParams are the state shared across these steps; an empty picturePath means no picture is
 * chosen.
 */
package com.lorrora.android.partnerapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import archi.android.device.ScreenMetrics;
import archi.android.img.BitmapSampler;
import archi.android.img.ImageSize;
import archi.android.image.ImageUtils;
import archi.android.util.LogUtil;
import archi.android.views.BaseWebView;
import archi.android.views.TitleListener;
import archi.android.views.TopTitleLayout;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.lorrora.android.partnerapp.R;
import com.lorrora.android.partnerapp.bean.UploadPicBean;
import com.lorrora.android.partnerapp.util.RequestHelper;
import com.lorrora.android.partnerapp.util.SchemeRouter;
import com.lorrora.android.partnerapp.util.ToastUtil;
import com.lorrora.android.partnerapp.util.UploadPicListener;

import java.util.HashMap;
import java.util.Map;

public class UploadWebFragment extends Fragment implements View.OnClickListener, TitleListener, UploadPicListener {
	// these are the components in the content view
	private BaseWebView webView;
	private TopTitleLayout titleLayout;
	/**
	 * Holds the URL last passed to loadUrl by loadPage. It starts empty so it is never null before
	 * the first load.
	 */
	private String currentUrl = "";
	private View rootView;
	private View backButton;
	/**
	 * Empty means no picture is selected. It is cleared on each new pick, on removal, on a new
	 * upload request and after the server replies.
	 */
	private String picturePath = "";
	/**
	 * Query parameters taken from the upload scheme URL. uploadPicture adds the "upfile" entry to
	 * this map before posting.
	 */
	private Map<String, String> uploadParams;

	private View uploadButton;
	private ImageView previewImage, removeButton;
	/**
	 * Package-visible so that UploadAnimatorListener can change its visibility.
	 */
	View uploadPanel;

	/**
	 * Copies only the "url" entry of args into a fresh Bundle. Any other arguments are dropped.
	 */
	public static UploadWebFragment newInstance(Bundle args) {
		UploadWebFragment fragment = new UploadWebFragment();
		Bundle bundle = new Bundle();
		bundle.putString("url", urlFromBundle(args));
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * A null bundle gives "". A bundle without "url" gives whatever getString returns for a
	 * missing key.
	 */
	private static String urlFromBundle(Bundle bundle) {
		return bundle == null ? "" : bundle.getString("url");
	}

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	private void loadPage() {
		// Does nothing before onCreateView has inflated the layout.
		if (rootView == null) {
			return;
		}
		// Finds and sets up the web view only if it does not exist yet. When called from
		// onCreateView, the web view is already set up and is reused.
		if (webView == null) {
			webView = (BaseWebView) rootView.findViewById(R.id.web_content);
			webView.setupSettings(true);
		}
		// Listeners are attached again on every call, so a repeated load keeps the title updates
		// and the upload client.
		currentUrl = getUrlArgument();
		webView.setTitleListener(this);
		webView.setWebViewClient(new UploadWebViewClient(this));
		webView.loadUrl(currentUrl);
	}

	private String getUrlArgument() {
		return getArguments() == null ? "" : getArguments().getString("url");
	}

	/**
	 * Handles back in priority order. An open upload panel is closed first, then the web history
	 * is walked back, and only when there is no history left is the activity finished.
	 */
	private void onBackPressed() {
		if (isUploadPanelShown()) {
			hideUploadPanel();
			return;
		}
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			getActivity().finish();
		}
	}

	/**
	 * Dialog whose confirm button goes to the main page's tab 2 and whose cancel button just
	 * closes it.
	 */
	private void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("提示");
		builder.setMessage(R.string.exit_message);
		builder.setPositiveButton("确定", new MainPageClickListener(this));
		builder.setNegativeButton("取消", new DismissClickListener(this));
		builder.create().show();
	}

	private void uploadPicture() {
		// Pressing upload with no picture chosen shows the exit dialog instead of sending a
		// request.
		if (TextUtils.isEmpty(picturePath)) {
			showExitDialog();
		} else {
			hideUploadPanel();
			// The compressed file, not the original, is what gets uploaded; its path goes into
			// "upfile".
			String compressedPath = ImageUtils.compressImage(picturePath);
			LogUtil.logMessage("getCompressedDir=" + compressedPath);
			// If the panel was never opened through onUploadPic, the map is null, so a new map is
			// created that holds only "upfile".
			if (uploadParams == null) {
				uploadParams = new HashMap<String, String>();
			}
			uploadParams.put("upfile", compressedPath);
			// RequestHelper posts these parameters to the fixed picture-upload URL.
			// UploadWebCallback receives the server's reply.
			RequestHelper.sendPost(new UploadWebCallback(this, getActivity()), uploadParams);
		}
	}

	private void showPicSourceDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setPositiveButton("选取照片", new PickImageListener(this));
		builder.setNegativeButton("拍照上传", new TakePhotoListener(this));
		builder.create().show();
	}

	/**
	 * Clears the preview at once, then slides the panel off to the right over 150 ms.
	 * UploadAnimatorListener makes it invisible once the slide ends.
	 */
	public void hideUploadPanel() {
		previewImage.setImageBitmap(null);
		removeButton.setVisibility(View.INVISIBLE);
		ViewPropertyAnimator.animate(uploadPanel).translationX(ScreenMetrics.getScreenWidth()).setDuration(150L).setListener(new UploadAnimatorListener(this)).start();
	}

	/**
	 * False before the view exists and after the hide animation has finished.
	 */
	public boolean isUploadPanelShown() {
		return uploadPanel != null && uploadPanel.getVisibility() == View.VISIBLE;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The panel views are looked up after loadPage, but loadPage does not use them.
		rootView = inflater.inflate(R.layout.fragment_upload, null);
		webView = (BaseWebView) rootView.findViewById(R.id.web_content);
		webView.setupSettings(true);
		titleLayout = (TopTitleLayout) rootView.findViewById(R.id.title);
		backButton = rootView.findViewById(R.id.back_button);
		backButton.setOnClickListener(this);
		loadPage();

		uploadPanel = rootView.findViewById(R.id.upload_panel);
		uploadButton = rootView.findViewById(R.id.upload_pic_button);
		previewImage = (ImageView) rootView.findViewById(R.id.preview_image);
		removeButton = (ImageView) rootView.findViewById(R.id.remove_pic_button);
		uploadButton.setOnClickListener(this);
		previewImage.setOnClickListener(this);
		removeButton.setOnClickListener(this);

		return rootView;
	}

	/**
	 * Ignores cancelled or failed pickers. picturePath is reset before reading the new result, so
	 * an old path is never reused by mistake.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		picturePath = "";
		switch (requestCode) {
		case 10001:
			// picture chosen from the gallery
			picturePath = ImageUtils.getPathFromIntent(getActivity(), data);
			break;
		case 10002:
			// picture taken with the camera
			picturePath = ImageUtils.getTempCapturePath();
			break;
		}
		// A request code other than 10001 or 10002, or a path that could not be read, leaves
		// picturePath empty and shows no preview.
		if (TextUtils.isEmpty(picturePath)) {
			return;
		}
		ImageSize imageSize = new ImageSize();
		// The thumbnail is a square 135 dp on each side. At a density of 2.0 it is 270 by 270
		// pixels, decoded from the compressed copy.
		imageSize.height = (int) (135 * ScreenMetrics.getDensity());
		imageSize.width = imageSize.height;
		Bitmap bitmap = BitmapSampler.decodeSampled(ImageUtils.compressImage(picturePath), imageSize);
		previewImage.setImageBitmap(bitmap);
		removeButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onTitleReceived(WebView v, String title) {
		titleLayout.setTitle(title);
	}

	/**
	 * Called with the server's upload reply. The picture is cleared first so that the next upload
	 * starts from nothing.
	 */
	protected void openTarget(UploadPicBean bean) {
		final String target = bean.getTarget();
		picturePath = "";
		// An empty target shows an error toast, a scheme URL is routed inside the app, and any
		// other link loads in this web view.
		if (TextUtils.isEmpty(target)) {
			ToastUtil.showToast(getActivity(), "跳转链接不正确");
		} else if (SchemeRouter.isSchemeUrl(target)) {
			SchemeRouter.route(getActivity(), target);
		} else {
			webView.loadUrl(target);
		}
	}

	/**
	 * Entry point of the upload flow. The URL's query parameters replace any earlier uploadParams.
	 */
	@Override
	public void onUploadPic(String url) {
		removeButton.setVisibility(View.INVISIBLE);
		uploadParams = SchemeRouter.parseParams(url);
		picturePath = "";
		// Places the panel one screen width to the right, then animates it to 0 over 150 ms so
		// that it slides in from the right edge.
		ViewHelper.setTranslationX(uploadPanel, ScreenMetrics.getScreenWidth());
		ViewPropertyAnimator.animate(uploadPanel).translationX(0.0F).setDuration(150L).setListener(new ShowOnAnimStart(this)).start();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Child views are removed before destroy, and only if the web view was ever created.
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			onBackPressed();
			break;
		case R.id.preview_image:
			showPicSourceDialog();
			break;
		case R.id.upload_pic_button:
			uploadPicture();
			break;
		// Clears the chosen picture and its preview but leaves the panel open.
		case R.id.remove_pic_button:
			picturePath = "";
			previewImage.setImageBitmap(null);
			removeButton.setVisibility(View.INVISIBLE);
			break;
		}
	}
}
