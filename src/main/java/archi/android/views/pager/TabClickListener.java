/*
 * Handles taps on tabs: tapping the tab of the page already current calls that page's
 * onPageReselected, while tapping any other tab asks the indicator to select it.
 */
package archi.android.views.pager;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final TabIndicator indicator;

    TabClickListener(TabIndicator indicator) {
        this.indicator  = indicator;
    }

    @Override
    public void onClick(View v) {
        final int pos = ((TabView) v.getTag()).getPosition();
        if(indicator.pager.getCurrentIndex() == pos)
            indicator.pager.getFragment(pos).onPageReselected();
        else
            indicator.selectTab(pos);
    }
}
