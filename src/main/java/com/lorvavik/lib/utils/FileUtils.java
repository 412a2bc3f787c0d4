/*
 * File-system helpers: an existence test that rejects null or empty paths, and a recursive delete.
 */
package com.lorvavik.lib.utils;

import java.io.File;

/**
 * 类描述：文件工具
 */
public class FileUtils {

	public static boolean isFileExists(String path) {
		return !StringUtil.isEmpty(path) && new File(path).exists();
	}

	/** Deletes a file, or a folder with all it holds. */
	public static void deleteFile(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		// listFiles is null for a plain file, so only folders recurse, and children go first
		// because a folder must be empty to be deleted.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFile(child);
			}
		}
		file.delete();
	}
}
