// A replacement of xUtils 2's BitmapLoadFrom, written for this project: where a bitmap came from (this replacement keeps
// no cache, so always the uri itself).
package com.lidroid.xutils.bitmap.callback;

/**
 * xUtils 2's enum also has MEMORY_CACHE and DISK_CACHE, but only URI exists here.
 */
public enum BitmapLoadFrom {
    URI
}
