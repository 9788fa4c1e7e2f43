/*
 * Shows a horizontally scrolling strip of tabs, one per page of a bound BasePager, and keeps the
 * pager's visible page in step with the selected tab. setPager must come before selectTab, since
 * populateTabs and selectTab read the pager; binding a different pager rebuilds every tab from its
 * titles and icons. Selecting a tab sets the pager's current index, marks the tab selected and
 * posts a scroll to bring it into view, with only the latest scroll kept queued. Measuring caps
 * tab width through maxTabWidth, which each TabView reads while measuring itself.
 */
package archi.android.views.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabIndicator extends HorizontalScrollView {

    /**
     * Width cap read by TabView.onMeasure; -1 disables it, and onMeasure sets it before the
     * children are measured.
     */
    int maxTabWidth;
    BasePager pager;
    /**
     * Last scroll runnable posted, kept so a newer selection or a detach can cancel it and a later
     * attach can post it again.
     */
    Runnable pendingScroll;

    private static final CharSequence emptyTitle = "";

    /**
     * Kept across populateTabs so a rebuild keeps the previous selection when it is still in
     * range.
     */
    private int selectedIndex;

    private final TabStrip tabStrip;
    private final OnClickListener tabClickListener = new TabClickListener(this);

    public TabIndicator(Context context) {
        this(context, null);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupLayout();

        setHorizontalScrollBarEnabled(false);
        // The strip wraps its content in width so it can grow wider than this view and be
        // scrolled; fill viewport is toggled in onMeasure.
        tabStrip = new TabStrip(context, 0);
        addView(tabStrip, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private void addTab(int index, CharSequence text, int iconResId) {
        final TabView tabView = createTabView(index);

        // The icon goes in the top drawable slot, so it sits above the title; 0 means no icon,
        // matching PagerPage.getIcon's default.
        if(iconResId != 0) {
            tabView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
        }

        tabView.setTextColor(0xFF999BA0);
        tabView.setText(text);
        // Tagged with itself so TabClickListener can get the TabView, and its position, back from
        // the clicked view.
        tabView.setTag(tabView);
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        tabView.setTextSize(11);
        // Padding is 4 dp scaled by screen density, e.g. density 2.0 gives 8 px.
        tabView.setCompoundDrawablePadding((int) (4 * metrics.density));
        // Zero width with weight 1 splits the strip's width equally among the tabs.
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        tabStrip.setPadding(tabStrip.getPaddingLeft(), (int)(4 * metrics.density), tabStrip.getPaddingRight(), (int)(4 * metrics.density));
        tabStrip.addView(tabView, lp);
    }

    private void setupLayout() {
    }

    private void scrollToChild(int position) {
        final View child = tabStrip.getChildAt(position);

        // Cancels any earlier queued scroll so rapid selections end up scrolled only to the last
        // chosen tab.
        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }

        // Posted to run later on the UI thread rather than scrolling immediately.
        pendingScroll = new ScrollToChildRunnable(this, child);
        post(pendingScroll);
    }

    private TabView createTabView(int index) {
        final TabView tabView = new TabView(this, getContext());
        tabView.position = index;
        tabView.setFocusable(true);
        tabView.setOnClickListener(tabClickListener);
        tabView.setGravity(Gravity.CENTER);
        return tabView;
    }

    /**
     * Needs a bound pager. Tabs are rebuilt from scratch, and selectedIndex is clamped to the first
     * and last tab. With no pages it becomes -1, so no tab is selected.
     */
    public void populateTabs() {
        tabStrip.removeAllViews();
        // Now create a tab for each item of the BasePager
        final int adapterCount = pager.getFragmentCount();
        for (int i = 0; i < adapterCount; i++) {
            // Add the tab view
            CharSequence title = pager.getTitle(i);
            if (title == null) {
                title = emptyTitle;
            }
            addTab(i, title, pager.getIcon(i));
        }

        // Example: a remembered index of 5 with 3 pages becomes 2; with 0 pages it goes to 0, then
        // to -1.
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
        if ( selectedIndex >= adapterCount) {
            selectedIndex = adapterCount - 1;
        }
        selectTab(selectedIndex);
        requestLayout();
    }

    /**
     *
     * @param index the index of the current visible tab
     */
    public void setCurrentItem(int index) {
        selectTab(index);
    }

    /**
     *
     * @param pager the pager we are binding to
     */
    public void setPager(BasePager pager) {
        // Rebinding the same pager does nothing, so its tabs are not rebuilt.
        if (this.pager != pager) {
            this.pager = pager;
            populateTabs();
        }
    }

    /**
     *
     * @param index the index of tab that should be made visible
     */
    public void selectTab( int index) {
        if (pager == null) {
            throw new IllegalStateException("BasePager has not been bound.");
        }
        selectedIndex = index;
        // Setting the pager index first calls the page's onPageSelected and shows its fragment
        // while hiding the others, before the tabs update.
        pager.setCurrentIndex(index);
        final int tabCount = tabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final View child = tabStrip.getChildAt(i);
            // Only the tab at index is selected; an out-of-range index such as -1 leaves every tab
            // unselected and posts no scroll.
            final boolean isSelected = i == index;
            child.setSelected(isSelected);
            if (isSelected) {
                scrollToChild(index);
            }
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(0xFF999BA0);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reposts the scroll that onDetachedFromWindow removed, so a selection made while detached
        // still scrolls once attached.
        if (pendingScroll != null) {
            post(pendingScroll);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (pendingScroll != null) {
            removeCallbacks(pendingScroll);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an exact width the scroll view stretches the strip to fill it, so a few tabs spread
        // across the full width.
        final boolean lockedExpanded = widthMode == MeasureSpec.EXACTLY;
        setFillViewport(lockedExpanded);

        final int tabCount = tabStrip.getChildCount();
        // Example with a width of 1000 px: three or more tabs cap each at 400 px, two tabs at 500
        // px; one tab or an unspecified width gives -1, meaning no cap.
        if (tabCount > 1 && (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)) {
            if (tabCount > 2) {
                maxTabWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) * 0.4f);
            } else {
                maxTabWidth = MeasureSpec.getSize(widthMeasureSpec) / 2;
            }

        } else {
            maxTabWidth = -1;
        }

        // maxTabWidth is set before super measures the children, so each TabView sees the new cap.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
