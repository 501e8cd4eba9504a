/*
 * Holds process-wide state shared between the game's activity and the picture activities: the
 * registered receiver and the current request's location. Also turns a picture's EXIF orientation
 * into a rotation in degrees.
 */
package com.elvibex.ane.utils;

import android.media.ExifInterface;

import com.elvibex.ane.receiver.ElviBexReceiver;

import java.io.IOException;

public class AppConstants {

	/** 注册在游戏Activity上的转播接收器，只注册一次 */
	public static ElviBexReceiver receiver = null;
	/** 当前图片请求的location，随图片返回 */
	public static String IMG_LOCATION = null;

	/**
	 * The picture's EXIF orientation as degrees: 0, 90, 180 or 270; 0 when it can't be read.
	 */
	public static int getExifOrientation(String path) {
		try {
			ExifInterface exif = new ExifInterface(path);
			// A missing tag reads as ORIENTATION_NORMAL and gives 0; flipped and transposed values
			// also fall to the default 0.
			switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}

}
