/*
 * Base pager page that shows one URL in a web view under a title bar. onCreateView reads the url
 * argument into currentUrl and attaches a PageWebViewClient. Selecting or reselecting the tab
 * reloads currentUrl, and the view stays hidden until the client shows it when the page finishes.
 * onPageCreate either loads an open_url argument after a delay or falls back to that reload. Links
 * that leave the page go through openPage, which starts a WebViewActivity for request 20006.
 */
package com.lorrora.android.partnerapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import archi.android.views.BaseWebView;
import archi.android.views.BaseWebViewClient;
import archi.android.views.TitleListener;
import archi.android.views.TopTitleLayout;
import archi.android.views.pager.PagerPage;

import com.lorrora.android.partnerapp.R;
import com.lorrora.android.partnerapp.WebViewActivity;

import java.util.Locale;

public class WebFragment extends PagerPage implements View.OnClickListener,
        TitleListener {
    protected TopTitleLayout titleLayout;
    protected BaseWebView webView;
    /**
     * Assigned only in onCreateView from the url argument; every reload returns to it, not to
     * wherever the user has navigated since.
     */
    protected String currentUrl = "";
    protected View rootView;
    public String title = "";
    /**
     * Created along with the fragment, so delayed tasks run on the looper of the thread that
     * constructed it.
     */
    private Handler handler = new Handler();

    /**
     * Returns empty when there are no arguments, but null when arguments exist without a url key.
     */
    private String getUrlArgument() {
        return this.getArguments() == null ? "" : this.getArguments()
                .getString("url");
    }

    /**
     * Both checks are plain substring tests. The cur_tab check lower-cases the URL first, so
     * CUR_TAB=1 also matches, while the login check is case-sensitive.
     */
    boolean isLoginUrl(String url) {
        return url != null && url.contains("mobile/login");
    }

    boolean isTab1Url(String url) {
        return url != null && url.toLowerCase(Locale.US).contains("cur_tab=1");
    }

    @Override
    public void onPageSelected() {
        // Hiding first keeps the old page out of sight during the load; PageWebViewClient makes
        // the view visible again in onPageFinished.
        if (webView != null && webView.getVisibility() == View.VISIBLE) {
            webView.setVisibility(View.INVISIBLE);
        }
        this.reloadPage();
    }

    @Override
    public void onPageReselected() {
        this.reloadPage();
    }

    @Override
    public int getIcon() {
        return R.drawable.tab_ticketlog;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    protected BaseWebViewClient createWebViewClient() {
        return new PageWebViewClient(this);
    }

    public void reloadPage() {
        // ReloadTask does not check isAdded again, so an unattached fragment gets exactly one
        // delayed attempt, 1000 ms later.
        if (this.isAdded()) {
            webView.loadUrl(currentUrl);
        } else {
            // retry once the fragment is ready
            handler.postDelayed(new ReloadTask(this), 1000);
        }
    }

    public String getTabTitle() {
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Read here, so the arguments set by newInstance decide the first page loaded.
        this.currentUrl = getUrlArgument();
        rootView = inflater.inflate(R.layout.webview_main, null);
        titleLayout = (TopTitleLayout) rootView
                .findViewById(R.id.titlebar_backbtn);
        // The tab title shows until onTitleReceived replaces it with the page's own title.
        titleLayout.setTitle(getTabTitle());
        webView = (BaseWebView) rootView.findViewById(R.id.web_view);
        webView.setupSettings(true);
        webView.setTitleListener(this);
        // createWebViewClient is the hook a subclass can override to change link handling.
        BaseWebViewClient webViewClient = createWebViewClient();
        webView.setWebViewClient(webViewClient);
        return rootView;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onTitleReceived(WebView view, String title) {
        titleLayout.setTitle(title);
    }

    protected void openPage(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        Intent it = new Intent(this.getActivity(), WebViewActivity.class);
        it.putExtras(args);
        // 20006 is the request code that HomeFragment.onActivityResult handles by reloading the
        // current tab.
        this.getActivity().startActivityForResult(it, 20006);
        this.getActivity().overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPageCreate(Bundle args) {
        // An open_url argument takes precedence: DelayedLoadTask URL-decodes it and loads it after
        // 1000 ms, and currentUrl is not reloaded. Without it, as with selectTab's null args, the
        // tab reloads through onPageSelected.
        if (args != null && !TextUtils.isEmpty(args.getString("open_url"))) {
            String url = args.getString("open_url");
            // If the web view has not been created yet, the open_url request is dropped.
            if (webView != null && !TextUtils.isEmpty(url)) {
                handler.postDelayed(new DelayedLoadTask(this, url), 1000);
            }
        } else {
            this.onPageSelected();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only runs when onCreateView created the view; child views are removed before destroy is
        // called.
        if (this.webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
