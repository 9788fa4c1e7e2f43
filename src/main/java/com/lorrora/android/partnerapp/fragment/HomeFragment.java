/*
 * Hosts four web-page tabs in a pager with a tab indicator, plus an off-screen upload panel that
 * slides in over them. A page asks for an upload through onUploadPic, which stores parameters
 * parsed from a URL and animates the panel in. The user picks or photographs an image through a
 * dialog, and the result arrives in onActivityResult as a preview. Tapping the hook posts the
 * compressed image with those parameters, and showUploadResult opens the response's target.
 * imagePath and params carry the state between these steps, while hideUploadPanel and the clear
 * button reset the preview.
 */
package com.lorrora.android.partnerapp.fragment;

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
import android.widget.ImageView;

import archi.android.util.LogUtil;
import archi.android.device.ScreenMetrics;
import archi.android.img.BitmapSampler;
import archi.android.img.ImageSize;
import archi.android.image.ImageUtils;
import archi.android.views.UrlRouter;
import archi.android.views.pager.BasePager;
import archi.android.views.pager.TabIndicator;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.lorrora.android.partnerapp.R;
import com.lorrora.android.partnerapp.bean.UploadPicBean;
import com.lorrora.android.partnerapp.config.UrlConfig;
import com.lorrora.android.partnerapp.util.RequestHelper;
import com.lorrora.android.partnerapp.util.SchemeRouter;
import com.lorrora.android.partnerapp.util.UploadPicListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeFragment extends Fragment implements View.OnClickListener, UploadPicListener {
    /**
     * Four fixed slots filled in onCreateView and indexed by getCurrentTab from listeners and
     * onActivityResult, so their order must match the pager's.
     */
    WebFragment[] pages = new WebFragment[4];
    private BasePager pager;
    private TabIndicator tabIndicator;
    View uploadPanel;
    private View hidePanelButton;
    private View uploadHook;
    private ImageView previewImage;
    private ImageView clearButton;
    /**
     * Request fields parsed from the URL given to onUploadPic; the image path is added under
     * upfile only at upload time.
     */
    private Map<String, String> params;
    /**
     * Path of the image picked or captured for the current upload; empty means nothing has been
     * chosen, which uploadImage treats as a request to skip.
     */
    private String imagePath = "";

    /**
     * This getter and getCurrentTab return 0 until onCreateView has set the pager, so early
     * callers get tab 0 instead of a null failure.
     */
    public int getTabCount() {
        return this.pager == null?0:this.pager.getFragmentCount();
    }

    public int getCurrentTab() {
        return this.pager == null?0:this.pager.getCurrentIndex();
    }

    /**
     * Clears the preview and slides the panel right by a full screen width over 150 ms;
     * UploadPanelAnimListener makes it invisible when the animation ends or is cancelled.
     * onCreateView must have run first, because previewImage and clearButton are used directly.
     */
    public void hideUploadPanel() {
        this.previewImage.setImageBitmap(null);
        this.clearButton.setVisibility(View.INVISIBLE);
        ViewPropertyAnimator.animate(this.uploadPanel).translationX(ScreenMetrics.getScreenWidth()).setDuration(150L).setListener(new UploadPanelAnimListener(this)).start();
    }

    /**
     * Counts as visible from the moment a show animation starts until the hide animation has
     * finished, including the slide-out itself.
     */
    public boolean isUploadPanelVisible() {
        return this.uploadPanel != null && this.uploadPanel.getVisibility() == View.VISIBLE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_content, null, false);
        this.pager = (BasePager) view.findViewById(R.id.pager);
        this.tabIndicator = (TabIndicator) view.findViewById(R.id.tab_indicator);
        // Slot order matches the tab_index carried by each URL: ticket check 0, orders 1, products
        // 2, merchant 3.
        pages[0] = TicketLogFragment.newInstance(UrlConfig.ticketCheckUrl(), "验证");
        pages[1] = OrderFragment.newInstance(UrlConfig.orderIndexUrl(), "订单管理");
        pages[2] = ProductFragment.newInstance(UrlConfig.productUrl(), "商品管理");
        pages[3] = ServiceFragment.newInstance(UrlConfig.merchantIndexUrl(), "服务中心");
        // The list is filled in pages order, so the pager sees the same four fragments at indexes
        // 0 to 3.
        ArrayList<WebFragment> tabs = new ArrayList<>();
        tabs.add(pages[0]);
        tabs.add(pages[1]);
        tabs.add(pages[2]);
        tabs.add(pages[3]);
        this.pager.setFragments(tabs);
        this.tabIndicator.setPager(this.pager);
        this.uploadPanel = view.findViewById(R.id.panel_upload_certification);
        this.hidePanelButton = this.uploadPanel.findViewById(R.id.btn_hide_panel);
        this.hidePanelButton.setOnClickListener(new HideUploadListener(this));
        this.uploadHook = view.findViewById(R.id.upload_panel_hook);
        this.previewImage = (ImageView)view.findViewById(R.id.upload_img_preview);
        this.clearButton = (ImageView)view.findViewById(R.id.clear_button);
        // The hook, preview and clear button all route to this fragment's onClick, which tells
        // them apart by view id.
        this.uploadHook.setOnClickListener(this);
        this.previewImage.setOnClickListener(this);
        this.clearButton.setOnClickListener(this);
        return view;
    }

    /**
     * With null args, WebFragment.onPageCreate falls back to onPageSelected, so selecting a tab
     * this way reloads its page.
     */
    public void selectTab(int tabIndex) {
        this.selectTabWithArgs(tabIndex, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logMessage("onActivityResult requestCode=" + requestCode);
        // A cancelled pick or capture returns here and keeps the earlier imagePath; every other
        // request code continues even when the result is not OK.
        if (resultCode != Activity.RESULT_OK && (requestCode == 10001 || requestCode == 10002)) {
            return;
        }
        // Cleared before the switch so that an unrecognised request code leaves no preview to
        // show.
        imagePath = "";
        switch(requestCode) {
        // 10001 is the code PickImageDialogListener passes to pickImage, so the path comes from
        // the returned intent; 10002 comes from TakePhotoDialogListener, whose capture is written
        // to a temp file.
        case 10001:
            imagePath = ImageUtils.getPathFromIntent(this.getActivity(), data);
            break;
        case 10002:
            imagePath = ImageUtils.getTempCapturePath();
            break;
        // 20006 is the code WebFragment.openPage uses; when that page returns, the current tab
        // reloads and the preview is left untouched.
        case 20006:
            pages[this.getCurrentTab()].onPageSelected();
            return;
        }

        if(!TextUtils.isEmpty(imagePath)) {
            ImageSize sample = new ImageSize();
            // The target size is a 135 dp square in pixels; at density 2.0 both sides become 270,
            // which keeps the decoded thumbnail small.
            sample.height = (int) (ScreenMetrics.getDensity() * 135.0F);
            sample.width = (int) (ScreenMetrics.getDensity() * 135.0F);
            Bitmap bmp = BitmapSampler.decodeSampled(ImageUtils.compressImage(imagePath), sample);
            this.previewImage.setImageBitmap(bmp);
            this.clearButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Negative or out-of-range indexes, and calls made before the pager has fragments, are ignored
     * silently. The indicator moves first, and then the target page receives onPageCreate with
     * args.
     */
    public void selectTabWithArgs(int tabIndex, Bundle args) {
        if(this.pager != null && this.pager.getFragmentCount() > 0) {
            if(tabIndex >= 0 && tabIndex < this.pager.getFragmentCount()) {
                this.tabIndicator.setCurrentItem(tabIndex);
                this.pager.getFragment(tabIndex).onPageCreate(args);
            }
        }
    }

    protected void showUploadResult(UploadPicBean bean) {
        // Opens the response's target through UrlRouter, in this fragment's activity.
        UrlRouter.open(this.getActivity(), bean.getTarget());
    }

    @Override
	public void onUploadPic(String url) {
        // The parsed parameters replace any earlier set. The panel is then placed one screen width
        // to the right and slid to 0 over 150 ms, and ShowPanelAnimListener makes it visible as
        // the slide starts.
        this.params = SchemeRouter.parseParams(url);
        this.imagePath = "";
        this.clearButton.setVisibility(View.INVISIBLE);
        ViewHelper.setTranslationX(this.uploadPanel, ScreenMetrics.getScreenWidth());
        ViewPropertyAnimator.animate(this.uploadPanel).translationX(0.0F).setDuration(150L).setListener(new ShowPanelAnimListener(this)).start();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.upload_img_preview:
                this.showImageSourceDialog();
                break;
            case R.id.upload_panel_hook:
                this.uploadImage();
                break;
            case R.id.clear_button:
                this.imagePath = "";
                this.previewImage.setImageBitmap(null);
                this.clearButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void uploadImage() {
        // An empty path means nothing was picked, so the user is asked whether to skip the upload
        // instead.
        if(TextUtils.isEmpty(this.imagePath)) {
            this.showSkipDialog();
        } else {
            this.hideUploadPanel();
            // The compressed file's path, not the original image's, is what gets sent under
            // upfile.
            String dir = ImageUtils.compressImage(this.imagePath);
            LogUtil.logMessage("getCompressedDir=" + dir);
            // onUploadPic normally sets params; a new map is created here so that a tap without it
            // still posts the file.
            if(this.params == null) {
                this.params = new HashMap<>();
            }

            this.params.put("upfile", dir);
            // Cleared before the request is sent, so a second tap asks to skip instead of
            // uploading the same image again.
            this.imagePath = "";
            // UploadCallback receives the response and passes the parsed bean to showUploadResult.
            RequestHelper.sendPost(new UploadCallback(this, this.getActivity()), this.params);
        }

    }

    private void showImageSourceDialog() {
        // The positive button picks an existing image with request 10001 and the negative one
        // captures a photo with 10002; both results come back through onActivityResult.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());

        builder.setPositiveButton("选取照片", new PickImageDialogListener(this));
        builder.setNegativeButton("拍照上传", new TakePhotoDialogListener(this));
        builder.create().show();
    }

    private void showSkipDialog() {
        // Confirming skips the upload, which hides the panel and reloads the current tab;
        // cancelling only closes the dialog and keeps the panel open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setTitle("提示");
        builder.setMessage(R.string.tip_skip_upload_certification);
        builder.setPositiveButton("确定", new ConfirmDialogListener(this));
        builder.setNegativeButton("取消", new DismissDialogListener(this));
        builder.create().show();
    }
}
