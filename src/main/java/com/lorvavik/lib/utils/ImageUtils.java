/*
 * Bitmap helpers: decoding a resource, and rescaling a bitmap and then recompressing it as JPEG.
 */
package com.lorvavik.lib.utils;

import java.io.ByteArrayOutputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 类描述：图片工具
 */
public class ImageUtils {

	public static Bitmap getBitMapFromRes(Context context, int resId) {
		return BitmapFactory.decodeResource(context.getResources(), resId);
	}

	/** The bitmap scaled to width x height and recompressed as JPEG at the given quality. */
	public static Bitmap compressImage(Bitmap bitmap, int quality, int width, int height) {
		if (bitmap == null) {
			return null;
		}
		// Scales to exactly width by height with filtering, without keeping the aspect ratio.
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
		byte[] data = out.toByteArray();
		// Decoding the JPEG bytes gives a bitmap that carries the compression loss; if decoding
		// fails, the scaled but uncompressed bitmap is returned.
		Bitmap result = BitmapFactory.decodeByteArray(data, 0, data.length);
		return result == null ? scaled : result;
	}
}
