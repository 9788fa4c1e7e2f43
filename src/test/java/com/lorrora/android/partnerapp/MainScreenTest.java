/*
 * Checks the main screen of four web tabs against a PartnerServer. It covers tab titles, icons and
 * selection, tab clicks that load and reload pages, and title bars with their right buttons. It
 * also covers how links from tab pages are handled, WebViewActivity with its back handling, and
 * the toast helper. Each test starts with MainActivity created and one second of looper time run.
 */
package com.lorrora.android.partnerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorrora.android.partnerapp.config.UrlConfig;
import com.lorrora.android.partnerapp.util.ToastUtil;

import com.lorrora.android.partnerapp.fragment.TicketLogFragment;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import archi.android.views.pager.BasePager;
import archi.android.views.pager.TabIndicator;
import partnerserver.PartnerServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private PartnerServer server;
	private MainActivity main;

	@Before
	public void startMain() throws Exception {
		// The newest version, 1.4.0, matches AppInfo.versionName.
		server = AppTestSupport.startServer("1.4.0", false);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private BasePager pager() {
		return (BasePager) main.findViewById(R.id.pager);
	}

	private View page(int index) {
		return pager().getFragment(index).getView();
	}

	private WebView web(int index) {
		return (WebView) page(index).findViewById(R.id.web_view);
	}

	private View tab(int index) {
		// Tabs are the children of the strip, which is the indicator's first child.
		return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_indicator)).getChildAt(0)).getChildAt(index);
	}

	private String loaded(int index) {
		return shadowOf(web(index)).getLastLoadedUrl();
	}

	private Intent nextStarted(String expectedUrl) {
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(expectedUrl, next.getStringExtra("url"));
		return next;
	}

	@Test
	public void showsFourTabsWithIconsAndLoadsTheFirst() {
		String[] titles = {"验证", "订单管理", "商品管理", "服务中心"};
		int[] icons = {R.drawable.tab_ticketlog, R.drawable.tab_order, R.drawable.tab_product, R.drawable.tab_service};
		for (int i = 0; i < 4; i++) {
			TextView tab = (TextView) tab(i);
			assertEquals(titles[i], tab.getText().toString());
			// Index 1 of the compound drawables is the top one, so each icon sits above its title.
			assertEquals(icons[i], shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
			assertEquals(i == 0, tab.isSelected());
		}
		assertEquals(0, pager().getCurrentIndex());
		assertEquals(UrlConfig.ticketCheckUrl(), loaded(0));
		// tabs first built while the pager is empty select the first tab once it has pages
		BasePager later = new BasePager(RuntimeEnvironment.getApplication());
		TabIndicator indicator = new TabIndicator(RuntimeEnvironment.getApplication());
		indicator.setPager(later);
		later.setFragments(Arrays.asList(TicketLogFragment.newInstance("about:blank", "验证")));
		indicator.populateTabs();
		assertEquals(0, later.getCurrentIndex());
		assertTrue(((ViewGroup) indicator.getChildAt(0)).getChildAt(0).isSelected());
	}

	@Test
	public void tappingATabShowsAndLoadsItsPageAndTappingItAgainReloads() {
		tab(2).performClick();
		// Runs what the click posted before checking which fragment shows.
		ShadowLooper.idleMainLooper();
		assertTrue(tab(2).isSelected());
		assertTrue(pager().getFragment(2).isVisible());
		assertFalse(pager().getFragment(0).isVisible());
		assertEquals(UrlConfig.productUrl(), loaded(2));
		// Blanking the page first shows that clicking the selected tab again loads its URL anew.
		web(2).loadUrl("about:blank");
		tab(2).performClick();
		assertEquals(UrlConfig.productUrl(), loaded(2));

		tab(1).performClick();
		assertEquals(UrlConfig.orderIndexUrl(), loaded(1));
		tab(3).performClick();
		assertEquals(UrlConfig.merchantIndexUrl(), loaded(3));
	}

	@Test
	public void titleBarsShowPageTitlesAndRunTheirRightButtons() {
		// A title from the chrome client lands in that page's title bar.
		shadowOf(web(0)).getWebChromeClient().onReceivedTitle(web(0), "今日验证");
		assertEquals("今日验证", ((TextView) page(0).findViewById(R.id.tvTitle)).getText().toString());

		// Page 1's right button is visible and reloads the order index URL.
		TextView refresh = (TextView) page(1).findViewById(R.id.btnTopRight);
		assertEquals("刷新", refresh.getText().toString());
		assertEquals(View.VISIBLE, refresh.getVisibility());
		web(1).loadUrl("about:blank");
		refresh.performClick();
		assertEquals(UrlConfig.orderIndexUrl(), loaded(1));

		// Page 2's right button opens the create-product URL and page 0's opens the ticket log
		// URL, each in WebViewActivity.
		page(2).findViewById(R.id.btnTopRight).performClick();
		nextStarted(UrlConfig.createProductUrl());
		page(0).findViewById(R.id.btnTopRight).performClick();
		nextStarted(UrlConfig.ticketLogUrl());
		assertEquals(View.GONE, page(3).findViewById(R.id.btnTopRight).getVisibility());
	}

	@Test
	public void tabPageLinksLoadInPlaceOrOpenWebViewActivity() {
		WebViewClient client = shadowOf(web(0)).getWebViewClient();
		// Login and order index links return false, so they load in place and start nothing.
		assertFalse(client.shouldOverrideUrlLoading(web(0), UrlConfig.baseUrl + "login?from=app"));
		assertFalse(client.shouldOverrideUrlLoading(web(0), UrlConfig.baseUrl + "order/index?CUR_TAB=1"));
		assertNull(shadowOf(main).getNextStartedActivity());

		String detail = UrlConfig.baseUrl + "ticket/detail?id=7";
		// A ticket detail link from tab 0 opens WebViewActivity for a result with code 20006, and
		// an OK result reloads the ticket check URL.
		assertTrue(client.shouldOverrideUrlLoading(web(0), detail));
		IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(20006, started.requestCode);
		assertEquals(detail, started.intent.getStringExtra("url"));
		web(0).loadUrl("about:blank");
		shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
		assertEquals(UrlConfig.ticketCheckUrl(), loaded(0));

		tab(3).performClick();
		assertTrue(shadowOf(web(3)).getWebViewClient().shouldOverrideUrlLoading(web(3), detail));
		started = shadowOf(main).getNextStartedActivityForResult();
		// From tab 3 the same link gets code -1, the code Activity.startActivity passes, so no
		// result comes back.
		assertEquals(-1, started.requestCode);
		assertEquals(detail, started.intent.getStringExtra("url"));

		// onPageFinished makes a hidden web view visible again.
		web(3).setVisibility(View.INVISIBLE);
		shadowOf(web(3)).getWebViewClient().onPageFinished(web(3), UrlConfig.merchantIndexUrl());
		assertEquals(View.VISIBLE, web(3).getVisibility());
	}

	@Test
	public void webViewActivityShowsItsPageAndItsBackKeyAndBackButtonWork() {
		String url = UrlConfig.baseUrl + "product/create?tab_index=2";
		Activity activity = Robolectric.buildActivity(WebViewActivity.class,
				new Intent(main, WebViewActivity.class).putExtra("url", url)).setup().get();
		WebView web = (WebView) activity.findViewById(R.id.web_content);
		// WebViewActivity loads its url extra, shows the titles it receives and loads same-site
		// links in place.
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getWebChromeClient().onReceivedTitle(web, "发布商品");
		assertEquals("发布商品", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, UrlConfig.baseUrl + "product/1"));

		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "qfqpartner://upload_pic?id=1");
		// The upload_pic link shows the upload panel; back then hides it and the activity stays
		// open.
		ShadowLooper.idleMainLooper();
		View panel = activity.findViewById(R.id.upload_panel);
		assertEquals(View.VISIBLE, panel.getVisibility());
		activity.onBackPressed();
		ShadowLooper.idleMainLooper();
		assertEquals(View.INVISIBLE, panel.getVisibility());
		assertFalse(activity.isFinishing());

		shadowOf(web).pushEntryToHistory(url);
		shadowOf(web).pushEntryToHistory(UrlConfig.baseUrl + "product/1");
		// Even with two pages of history, the back key finishes and never calls goBack.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		assertEquals(0, shadowOf(web).getGoBackInvocations());
		// Clears the finishing flag so the back button can be checked on its own.
		shadowOf(activity).resetIsFinishing();
		// The back button goes back one page while history allows, and then finishes.
		activity.findViewById(R.id.back_button).performClick();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.back_button).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void toastShowsItsTextInTheToastView() {
		int shown = ShadowToast.shownToastCount();
		ToastUtil.showToast(RuntimeEnvironment.getApplication(), "已保存");
		TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_view);
		assertEquals("已保存", text.getText().toString());
		// An empty text shows no toast: the count rose by the first toast only.
		ToastUtil.showToast(RuntimeEnvironment.getApplication(), "");
		assertEquals(shown + 1, ShadowToast.shownToastCount());
	}
}
