package archi.android.views.pager;

import android.content.Context;
import android.widget.TextView;

class TabView extends TextView {

    int position;

    final TabIndicator indicator;

    public TabView(TabIndicator indicator, Context context) {
        super(context, null, 0);

        this.indicator = indicator;
    }

    /**
     *
     * @return the position of the view in the tab indicator
     */
    public int getPosition() {
        return position;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Re-measure if we went beyond our maximum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the first pass comes out wider than the cap, the view is measured again at exactly
        // maxTabWidth. A cap of -1 or 0 keeps the first result.
        if (indicator.maxTabWidth > 0 && getMeasuredWidth() > indicator.maxTabWidth) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(indicator.maxTabWidth,
                    MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

}
