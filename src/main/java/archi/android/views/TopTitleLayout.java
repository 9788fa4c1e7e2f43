/*
 * Inflates the title bar layout into itself and sets it up from its XML attributes. After that,
 * code can change the title and the right button's text, icon, visibility and click action.
 */
package archi.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrora.android.partnerapp.R;

/**
 * The title bar: a title between a left and a right button, over a dividing line.
 */
public class TopTitleLayout extends RelativeLayout {
	private final TextView titleView;
	private final TextView rightButton;

	public TopTitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// attachToRoot is true, so the inflated views become children of this layout and the
		// findViewById calls below can reach them.
		LayoutInflater.from(context).inflate(R.layout.view_toptitle_bar, this, true);
		titleView = (TextView) findViewById(R.id.tvTitle);
		rightButton = (TextView) findViewById(R.id.btnTopRight);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopTitleLayout);
		titleView.setText(a.getString(R.styleable.TopTitleLayout_toptitle));
		// Both buttons stay hidden unless their attribute is true, while the divider shows unless
		// its attribute is false.
		findViewById(R.id.btnTopLeft).setVisibility(a.getBoolean(R.styleable.TopTitleLayout_left_btn_show, false) ? VISIBLE : GONE);
		rightButton.setVisibility(a.getBoolean(R.styleable.TopTitleLayout_right_btn_show, false) ? VISIBLE : GONE);
		findViewById(R.id.topDividorLine).setVisibility(a.getBoolean(R.styleable.TopTitleLayout_show_dividor_line, true) ? VISIBLE : GONE);
		// Recycling must come after the last read, because the typed array cannot be used once it
		// is recycled.
		a.recycle();
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setRightVisibility(int visibility) {
		rightButton.setVisibility(visibility);
	}

	public void setRightText(String text) {
		rightButton.setText(text);
	}

	public void setRightIcon(int resId) {
		// The icon goes to the left of the button's text, and passing 0 removes it.
		rightButton.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
	}

	public void setRightClickListener(OnClickListener listener) {
		rightButton.setOnClickListener(listener);
	}
}
