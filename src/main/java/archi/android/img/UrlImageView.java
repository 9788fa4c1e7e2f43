/*
 * An ImageView subclass holding a URL string, a placeholder resource id that defaults to -1, and a
 * Handler created at construction; both constructors pass straight through to ImageView.
 */
package archi.android.img;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

public class UrlImageView extends ImageView {
	private String url = "";
	private int placeholderId = -1;
	private Handler handler = new Handler();

	public UrlImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UrlImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
