package org.cocos2dx.javascript;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Screen sizes in pixels.
 */
public class UIUtils {

	/**
	 * Width of the whole screen, system bars included.
	 */
	public static int getRealWidth(Context context){
		return getRealSize(context).x;
	}

	/**
	 * Height of the whole screen, system bars included.
	 */
	public static int getRealHeight(Context context){
		return getRealSize(context).y;
	}

	private static Point getRealSize(Context context){
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point size = new Point();
		windowManager.getDefaultDisplay().getRealSize(size);
		return size;
	}
}
