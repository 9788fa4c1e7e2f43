/*
 * Deferred scroll that brings one tab of a TabIndicator to the middle of its visible width.
 */
package archi.android.views.pager;

import android.view.View;

class ScrollToChildRunnable implements Runnable {

    final TabIndicator indicator;
    private final View child;

    ScrollToChildRunnable(TabIndicator indicator, View child) {
        this.indicator = indicator;
        this.child = child;
    }

    /**
     * Centres the tab in the indicator, as far as the indicator can scroll.
     */
    @Override
    public void run() {
        // For example, an indicator 400 wide and a tab at left 500 that is 100 wide give 500 - 150
        // = 350, so the tab shows from 150 to 250.
        indicator.smoothScrollTo(child.getLeft() - (indicator.getWidth() - child.getWidth()) / 2, 0);
        indicator.pendingScroll = null;
    }
}
