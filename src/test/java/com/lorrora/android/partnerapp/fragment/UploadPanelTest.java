package com.lorrora.android.partnerapp.fragment;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrora.android.partnerapp.AppTestSupport;
import com.lorrora.android.partnerapp.MainActivity;
import com.lorrora.android.partnerapp.R;
import com.lorrora.android.partnerapp.WebViewActivity;
import com.lorrora.android.partnerapp.config.UrlConfig;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import archi.android.image.ImageUtils;
import archi.android.views.pager.BasePager;
import partnerserver.PartnerServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadPanelTest {
	/**
	 * shopid and type are the parameters the tests later expect to find on the target URL after an
	 * upload.
	 */
	static final String LINK = "qfqpartner://upload_pic?shopid=12&type=cert";
	PartnerServer server;

	@After
	public void stopServer() {
		// Every test starts a server through main() or webActivity(), so server is set by the time
		// this runs.
		server.stop();
	}

	MainActivity main() throws Exception {
		server = AppTestSupport.startServer("1.4.0", false);
		// setup() brings the activity to the resumed state, so the pager fragments and their web
		// views exist. Waiting for the toast lets the startup update check finish; it is served
		// 1.4.0, the installed version.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
		return main;
	}

	static WebView tabWebView(MainActivity main) {
		BasePager pager = (BasePager) main.findViewById(R.id.pager);
		// Takes the web view of the fragment on the pager's current tab.
		return (WebView) pager.getFragment(pager.getCurrentIndex()).getView().findViewById(R.id.web_view);
	}

	static void openLink(WebView web) {
		// Calls the client directly with the upload link, which must be taken over by the app
		// (true) instead of being loaded by the web view.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, LINK));
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Idling after each click lets the posted animations and handlers run before the test asserts.
	 */
	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	static void clickDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	static String toastText() {
		// Gives null while no toast exists, so it can be used inside waitFor before the first
		// toast is shown.
		return ShadowToast.getLatestToast() == null ? null
				: ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_view)).getText().toString();
	}

	/** Taps the preview, picks 拍照上传 and returns the intent started for the camera. */
	static IntentForResult startCamera(Activity a, int previewId) {
		// Storage is reported as mounted before the tap, so the camera flow runs with external
		// storage available.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click(a, previewId);
		// BUTTON_NEGATIVE is the camera choice, "take a photo to upload", as the second test
		// asserts.
		clickDialog(BUTTON_NEGATIVE);
		return shadowOf(a).getNextStartedActivityForResult();
	}

	/** A 1600x1200 JPEG at the camera's path, tagged as turned by 90 degrees. */
	static void writePhoto() throws Exception {
		// The photo must be at the temp capture path, because that path is the EXTRA_OUTPUT the
		// camera intent names.
		String path = ImageUtils.getTempCapturePath();
		try (FileOutputStream out = new FileOutputStream(path)) {
			Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(path);
		// The 90-degree tag lets the tests see that orientation is applied to the 1600x1200
		// landscape image.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
	}

	static String compressedPath() {
		return ImageUtils.getCompressedPath(ImageUtils.getTempCapturePath());
	}

	@Test
	public void uploadLinkSlidesPanelInAndCloseOrBackSlidesItOut() throws Exception {
		MainActivity main = main();
		View panel = main.findViewById(R.id.panel_upload_certification);
		openLink(tabWebView(main));
		// A translation of 0 means the slide-in ended at its resting place once the looper was
		// idled.
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(0, panel.getTranslationX(), 0);
		assertNull(((ImageView) main.findViewById(R.id.upload_img_preview)).getDrawable());
		// An empty preview and a hidden clear button are the panel's state when it has no picture.
		assertEquals(View.INVISIBLE, main.findViewById(R.id.clear_button).getVisibility());
		click(main, R.id.btn_hide_panel);
		assertEquals(View.INVISIBLE, panel.getVisibility());
		openLink(tabWebView(main));
		// Back pressed while the panel shows only hides the panel; the activity does not finish.
		main.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertEquals(View.INVISIBLE, panel.getVisibility());
		assertFalse(main.isFinishing());
	}

	@Test
	public void previewOffersGalleryAndCameraAndShowsCompressedPicture() throws Exception {
		MainActivity main = main();
		openLink(tabWebView(main));
		click(main, R.id.upload_img_preview);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("选取照片", dialog.getButton(BUTTON_POSITIVE).getText().toString());
		assertEquals("拍照上传", dialog.getButton(BUTTON_NEGATIVE).getText().toString());
		clickDialog(BUTTON_POSITIVE);
		IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// The gallery uses request code 10001 and the camera 10002; the last test feeds 10002
		// straight to onActivityResult.
		assertEquals(10001, pick.requestCode);
		IntentForResult camera = startCamera(main, R.id.upload_img_preview);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		assertEquals(Uri.fromFile(new File(ImageUtils.getTempCapturePath())), camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		assertEquals(10002, camera.requestCode);
		writePhoto();
		// Delivering RESULT_OK for the camera intent makes the activity read the photo just
		// written, compress it and show it.
		shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(compressedPath(), size);
		assertEquals("image/jpeg", size.outMimeType);
		// 1600x1200 turned by 90 degrees is 1200x1600, and halving each side gives 600x800, so
		// both the rotation and the scaling were applied.
		assertEquals(600, size.outWidth);
		assertEquals(800, size.outHeight);
		assertNotNull(((ImageView) main.findViewById(R.id.upload_img_preview)).getDrawable());
		assertEquals(View.VISIBLE, main.findViewById(R.id.clear_button).getVisibility());
		// Saving into a folder that does not exist leaves no file and throws nothing out of
		// saveBitmap.
		File missing = new File(Environment.getExternalStorageDirectory(), "missing/p.jpg");
		ImageUtils.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), missing.getPath());
		assertFalse(missing.exists());
	}

	/** Cancels the camera, then takes a photo, closes the panel and opens it anew. */
	static void cancelCameraThenCloseWithPhoto(Activity a, int previewId, int removeId, Runnable close, WebView web) throws Exception {
		IntentForResult camera = startCamera(a, previewId);
		// A cancelled camera result must leave the preview empty and the remove button hidden.
		shadowOf(a).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
		assertNull(((ImageView) a.findViewById(previewId)).getDrawable());
		assertEquals(View.INVISIBLE, a.findViewById(removeId).getVisibility());
		writePhoto();
		// Closing after a good photo must drop it, so the reopened panel holds no picture and the
		// upload asks to skip, as the callers assert.
		shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
		close.run();
		ShadowLooper.idleMainLooper();
		openLink(web);
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void cancelledCameraOrClosedPanelLeavesNoPictureToUpload() throws Exception {
		MainActivity main = main();
		openLink(tabWebView(main));
		cancelCameraThenCloseWithPhoto(main, R.id.upload_img_preview, R.id.clear_button,
				() -> click(main, R.id.btn_hide_panel), tabWebView(main));
		click(main, R.id.upload_panel_hook);
		// The skip prompt appearing instead of an upload shows that the picture was discarded.
		assertEquals(main.getString(R.string.tip_skip_upload_certification), dialogMessage());
	}

	@Test
	public void uploadSendsPictureAndLinkParamsThenOpensTarget() throws Exception {
		MainActivity main = main();
		openLink(tabWebView(main));
		IntentForResult camera = startCamera(main, R.id.upload_img_preview);
		writePhoto();
		shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
		// With a picture present, the hook hides the panel and starts the upload at once.
		click(main, R.id.upload_panel_hook);
		assertEquals(View.INVISIBLE, main.findViewById(R.id.panel_upload_certification).getVisibility());
		// The upload answers off the main thread, so the test waits for the toast saying the
		// upload succeeded.
		AppTestSupport.waitFor(() -> "上传成功".equals(toastText()));
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
		String target = next.getStringExtra("url");
		// The target must be the stored picture under baseUrl/pic/ with the link's shopid and type
		// appended; \Q and \E keep the dots and the port in baseUrl literal.
		assertTrue(target, target.matches("\\Q" + UrlConfig.baseUrl + "pic/\\E.+\\.jpg\\?shopid=12&type=cert"));
		// Fetching the target back from the server proves it stored exactly the bytes of the
		// compressed file.
		try (var in = new URL(target).openStream()) {
			assertArrayEquals(Files.readAllBytes(new File(compressedPath()).toPath()), in.readAllBytes());
		}
	}

	@Test
	public void uploadWithoutPictureAsksToSkipThenReloadsTab() throws Exception {
		MainActivity main = main();
		WebView web = tabWebView(main);
		openLink(web);
		// A blank page is loaded so the later checks can tell whether confirming the skip reloads
		// the tab.
		web.loadUrl("about:blank");
		click(main, R.id.upload_panel_hook);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle().toString());
		assertEquals(main.getString(R.string.tip_skip_upload_certification), shadowOf(dialog).getMessage().toString());
		// The negative button keeps the panel open and loads nothing new.
		clickDialog(BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		View panel = main.findViewById(R.id.panel_upload_certification);
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
		click(main, R.id.upload_panel_hook);
		// The positive button skips the upload: the panel hides and the tab loads ticketCheckUrl.
		clickDialog(BUTTON_POSITIVE);
		assertEquals(View.INVISIBLE, panel.getVisibility());
		assertEquals(UrlConfig.ticketCheckUrl(), shadowOf(web).getLastLoadedUrl());
	}

	WebViewActivity webActivity() throws Exception {
		server = AppTestSupport.startServer("1.4.0", false);
		// Starts WebViewActivity on the product URL and opens the upload panel through its own web
		// content view.
		WebViewActivity a = Robolectric.buildActivity(WebViewActivity.class,
				new Intent().putExtra("url", UrlConfig.productUrl())).setup().get();
		openLink((WebView) a.findViewById(R.id.web_content));
		assertEquals(View.VISIBLE, a.findViewById(R.id.upload_panel).getVisibility());
		return a;
	}

	@Test
	public void webActivityUploadLoadsTargetAndWithoutPictureExitsToProductTab() throws Exception {
		WebViewActivity a = webActivity();
		IntentForResult camera = startCamera(a, R.id.preview_image);
		writePhoto();
		shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
		assertEquals(View.VISIBLE, a.findViewById(R.id.remove_pic_button).getVisibility());
		click(a, R.id.upload_pic_button);
		assertEquals(View.INVISIBLE, a.findViewById(R.id.upload_panel).getVisibility());
		WebView web = (WebView) a.findViewById(R.id.web_content);
		// In this activity the target is loaded into the same web view instead of a new activity.
		AppTestSupport.waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith(UrlConfig.baseUrl + "pic/"));
		assertEquals("上传成功", toastText());
		// After the upload no picture is left, so the second tap asks whether to exit.
		click(a, R.id.upload_pic_button);
		assertEquals(a.getString(R.string.exit_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		clickDialog(BUTTON_POSITIVE);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// Exiting returns to MainActivity on tab index 2 and finishes this activity.
		assertEquals(2, next.getIntExtra("tab_index", -1));
		assertTrue(a.isFinishing());
	}

	@Test
	public void webActivityCancelledCameraOrClosedPanelLeavesNoPictureToUpload() throws Exception {
		WebViewActivity a = webActivity();
		// Here a back press is the action that closes the panel.
		cancelCameraThenCloseWithPhoto(a, R.id.preview_image, R.id.remove_pic_button, a::onBackPressed,
				(WebView) a.findViewById(R.id.web_content));
		click(a, R.id.upload_pic_button);
		assertEquals(a.getString(R.string.exit_message), dialogMessage());
	}

	@Test
	public void webActivityRejectsEmptyTargetAndRoutesSchemeTarget() throws Exception {
		WebViewActivity a = webActivity();
		UploadWebFragment f = (UploadWebFragment) a.getSupportFragmentManager().findFragmentById(R.id.webviewFragmentContainer);
		// Both image files are removed, then a camera result with no data is fed to the fragment
		// under code 10002; the upload that follows must end in the toast saying the jump link is
		// incorrect.
		new File(ImageUtils.getTempCapturePath()).delete();
		new File(compressedPath()).delete();
		f.onActivityResult(10002, Activity.RESULT_OK, null);
		click(a, R.id.upload_pic_button);
		AppTestSupport.waitFor(() -> "跳转链接不正确".equals(toastText()));
		HttpServer local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		local.createContext("/", ex -> {
			byte[] b = "{\"data\":\"qfqpartner://mainpage?tabindex=1\"}".getBytes();
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		local.start();
		// Pointing baseUrl at this server sends the next upload there.
		UrlConfig.baseUrl = "http://127.0.0.1:" + local.getAddress().getPort() + "/";
		f.onActivityResult(10002, Activity.RESULT_OK, null);
		click(a, R.id.upload_pic_button);
		// The mainpage link with tabindex=1 finishes the activity and starts one whose intent
		// carries tab_index 1.
		AppTestSupport.waitFor(a::isFinishing);
		local.stop(0);
		assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("tab_index", -1));
	}
}
