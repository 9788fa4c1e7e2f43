/*
 * Decodes an image file into a Bitmap, reading its bounds first and then decoding with a
 * power-of-two sample size picked from the target height.
 */
package archi.android.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class BitmapSampler {
	public synchronized static Bitmap decodeSampled(String filepath, ImageSize targetSize) {
		if (new File(filepath).exists() == false) {
			return null;
		}
		if (targetSize == null || targetSize.height == 0 || targetSize.width == 0) {
			// no sampling needed
			return BitmapFactory.decodeFile(filepath);
		}
		// Decode dimensions
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filepath, options);
		// Check the dimension of bitmap, adjust scale parameter if needed.
		int scale = 1;
		// E.g. height 1000 with target 300: 1000 > 600, so scale reaches 4, where 1000 ≤ 1200.
		while (options.outHeight > targetSize.height * scale) {
			scale *= 2;
		}
		// Decode bitmap actually
		options.inSampleSize = scale;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filepath, options);
	}
}
