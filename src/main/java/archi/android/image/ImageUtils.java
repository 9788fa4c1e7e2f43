/*
 * Helpers for picking, capturing and shrinking images, with temp files kept in a temp folder under
 * StoragePaths.getFullPath(), so setSubDir changes where they go. compressImage ties the helpers
 * together: it reads the image bounds, picks a power-of-two sample size, decodes, rotates by the
 * EXIF orientation and writes a JPEG to the compressed path.
 */
package archi.android.image;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import archi.android.device.StoragePaths;
import archi.android.util.FileSuffixUtil;
import archi.android.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
	/**
	 * 旋转bitmap
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, float rotation) {
		Bitmap rotatedBitmap;
		if (bitmap == null) {
			return null;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(rotation, bitmap.getWidth() / 2,
				bitmap.getHeight() / 2);
		rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, false);
		// The input bitmap is recycled, so callers must use only the returned one afterwards.
		bitmap.recycle();

		return rotatedBitmap;
	}

	/**
	 * 获取临时采集图片路径
	 */
	public static String getTempCapturePath() {
		return getTempFilePath("tempcap");
	}

	/**
	 * 从"android.intent.action.PICK"中获取文件路径
	 */
	public static String getPathFromIntent(Activity activity, Intent data) {
		// Any exception during the lookup, such as a null cursor or absent column, leaves this
		// empty.
		String result = "";
		try {
			String[] proj = { MediaStore.Images.Media.DATA };
			Uri uri = data.getData();
			CursorLoader loader = new CursorLoader(activity, uri, proj,
					null, null, null);
			try (Cursor cursor = loader.loadInBackground()) {
				cursor.moveToFirst();
				result = cursor.getString(cursor.getColumnIndex(proj[0]));
			}
		} catch (Exception e) {
		}

		return result;
	}

	public static String getTempFilePath(String fileName) {

		String path = null;

		File dir = new File(StoragePaths.getFullPath() + "/temp");
		// An existing temp directory is removed before being recreated; File.delete on a directory
		// only succeeds when it is empty, and mkdirs runs only if it is still gone.
		if (dir.exists()) {
			dir.delete();
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Always a .jpg name, e.g. fileName "tempcap" gives <full path>/temp/tempcap.jpg.
		path = dir + "/" + fileName + ".jpg";

		return path;
	}

	public static void pickImage(Activity activity, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		activity.startActivityForResult(intent, requestCode);
	}

	public static void captureImage(Activity activity, String temp,
			int requestCode) {
		// Does nothing when external storage is not mounted, and a missing camera activity is
		// ignored, so in either case the caller gets no result.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			try {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				File output = new File(getTempFilePath(temp));

				Uri uri = Uri.fromFile(output);

				intent.putExtra("orientation", 4);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				activity.startActivityForResult(intent, requestCode);
			} catch (ActivityNotFoundException e) {
			}
		}
	}

	/**
	 * 保存图片至文件
	 */
	public static void saveBitmap(Bitmap bm, String filePath) {
		if (bm != null) {
			File f = new File(filePath);
			// Any existing file is removed first, and if the stream cannot be opened the method
			// returns without writing.
			f.delete();
			FileOutputStream fOut = null;
			try {
				fOut = new FileOutputStream(filePath);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
				return;
			}
			// Quality 100 keeps full JPEG quality; the file shrinks only because compressImage
			// decoded with a sample size.
			bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			try {
				fOut.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				fOut.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取图片exif图片旋转角度
	 */
	public static int getExifRotation(String filePath) {
		int rotation = 0;
		ExifInterface exif = null;
		try {
			exif = new ExifInterface(filePath);
		} catch (IOException e) {
			e.printStackTrace();		
		}
		if (exif != null) {
			// 读取图片中相机方向信息
			int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
			// A missing tag gives -1, and any value other than the three rotate cases leaves
			// rotation at 0.
			if (ori != -1) {
				switch (ori) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
				default:
					break;
				}
			}
		}

		return rotation;
	}

	public static void captureTempImage(Activity activity, int requestCode) {
		ImageUtils
				.captureImage(activity, "tempcap", requestCode);
	}

	public static String compressImage(String imageFilePath) {
		if (TextUtils.isEmpty(imageFilePath)) {
			return "";
		}
		// 压缩图片 采样率
		int sampleSize = 1;
		String tempCompressedFilePath = getCompressedPath(imageFilePath);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		// Reads only the dimensions into outWidth and outHeight, without allocating pixels.
		BitmapFactory.decodeFile(imageFilePath, options);

		options.inJustDecodeBounds = false;

		int w = options.outWidth;
		int h = options.outHeight;

		// 设置采样率

		float size = 1000.0F;

		// Doubles the sample size until the longer side is at most 1000 times it, e.g. 3000x2000
		// goes 1, 2, 4 and stops since 3000 ≤ 4000, decoding to about 750x500.
		while ((w >= h && w > sampleSize * size)
				|| ((w < h && h > sampleSize * size))) {
			sampleSize = sampleSize * 2;
		}

		options.inSampleSize = sampleSize;

		Bitmap bmp = BitmapFactory.decodeFile(imageFilePath, options);

		int rotation = getExifRotation(imageFilePath);
		LogUtil.logMessage("原图 ：getExifOrientation=" + rotation);

		// The rotation is written into the pixels here, because saveBitmap writes no orientation
		// tag.
		if (rotation > 0) {
			bmp = rotateBitmap(bmp, rotation);
		}

		saveBitmap(bmp, tempCompressedFilePath);

		return tempCompressedFilePath;
	}

	public static String getCompressedPath(String imageFilePath) {
		
		// The name is fixed, so each call overwrites the previous compressed output, and the
		// suffix comes from the source path.
		String fileName = "tempcompressedfile" + FileSuffixUtil.getSuffix(imageFilePath);	
		
		File dir = new File(StoragePaths.getFullPath() + "/temp");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		String path = dir + "/" + fileName;
		
		return path;
	}
}
