/*
 * Plain LinearLayout that only fixes its orientation at construction; tests read the tabs as its
 * children.
 */
package archi.android.views.pager;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The row that holds the tabs of a TabIndicator.
 */
class TabStrip extends LinearLayout {

    TabStrip(Context context, int orientation) {
        super(context);
        setOrientation(orientation);
    }
}
