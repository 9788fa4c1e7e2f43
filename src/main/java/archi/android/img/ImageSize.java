package archi.android.img;

/**
 *	保存 图片的长、宽 信息.
 */
public class ImageSize {
	
	/** 图片的宽度 */
	public int width;
	
	/** 图片的高度 */
	public int height;
	
}
