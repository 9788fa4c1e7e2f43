package archi.android.views.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A fragment that BasePager shows as a page. TabIndicator reads its title and icon to build the
 * tab.
 */
public abstract class PagerPage extends Fragment {

    /**
     * Hook for subclasses; does nothing by default.
     * @param state the state bundle
     */
    public void onPageCreate(Bundle state) {
    }

    /**
     * Get the title of the page
     * @return the title of this page
     */
    public abstract String getTitle();

    /**
     * Get the tab icon of the page
     * @return 0 by default, meaning no icon. Override this in your subclass to provide a custom icon resource id for this {@link PagerPage}.
     */
    public int getIcon() {
        return 0;
    }

    /**
     * Called when a page is selected
     */
    public void onPageSelected() {   }

    /**
     * Called when a page that is selected is reselected
     */
    public abstract void onPageReselected( );
}
