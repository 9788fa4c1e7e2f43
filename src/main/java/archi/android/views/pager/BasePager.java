package archi.android.views.pager;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * Holds a list of PagerPage fragments and tracks which index is current. Pages are addressed only
 * by their position in that list.
 */
public class BasePager extends RelativeLayout {

    private int currentIndex = 0;
    private List<? extends PagerPage> fragments;

    public BasePager(Context context) {
        super(context);
        init();
    }

    public BasePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public BasePager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    private void init() {
    }

    /**
     * Gets the index of the current page
     * @return the index of the current page
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Sets the index of the current page
     * @param currentIndex the index of the current page
     */
    public void setCurrentIndex(int currentIndex) {
        // onPageSelected runs before currentIndex changes, so the hook still sees the previous
        // index. An out-of-range index gets no callback but is still stored.
        PagerPage page = getFragment(currentIndex);
        if (page != null) {
            page.onPageSelected();
        }
        this.currentIndex = currentIndex;
        // Fragment transactions need a FragmentActivity context. In any other context only the
        // index is updated.
        if(getContext() instanceof FragmentActivity) {
            if(fragments != null && !fragments.isEmpty()) {
                FragmentTransaction t = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
                // Each page gets exactly one call in this transaction: the page at the current
                // index takes one call, and every other page takes the other.
                for (int i = 0; i < fragments.size(); i++) {
                    if (i == this.currentIndex)
                        t.show(fragments.get(i));
                    else
                        t.hide(fragments.get(i));
                }
                t.commit();
            }
        }
    }

    /**
     * Add a bunch of new pages
     * @param fragments new pages to add
     */
    public void setFragments(List<? extends PagerPage> fragments) {
        // The list is stored even when null or empty. getFragmentCount then reports 0, and no
        // transaction runs.
        this.fragments = fragments;

        if (getContext() instanceof FragmentActivity) {
            if(fragments != null && !fragments.isEmpty()) {
                FragmentTransaction t = ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < fragments.size(); i++) {
                    // Every page is passed with this view's own id.
                    t.add(getId(), this.fragments.get(i));
                }
                t.commit();
            }
        }
    }

    /**
     * Get the page count
     * @return the number of pages in this pager
     */
    public int getFragmentCount () {
        if(fragments == null)
            return 0;
        return fragments.size();
    }

    /**
     * Get the page at the given index
     * @param index index of the page to get
     * @return the page at the given index
     */
    public PagerPage getFragment (int index) {
        // Returns null instead of throwing when the list is null or empty, or when the index is
        // outside 0..size-1.
        PagerPage fragment = null;
        if(fragments != null && !fragments.isEmpty()) {
            int size = fragments.size();
            if(index >= 0 && index < size)
                fragment = fragments.get(index);
        }
        return fragment;
    }

    public int getIcon(int index) {
        PagerPage fragment = getFragment(index);
        return fragment.getIcon();
    }

    public String getTitle(int index) {
        PagerPage fragment = getFragment(index);
        return fragment.getTitle();
    }

}
