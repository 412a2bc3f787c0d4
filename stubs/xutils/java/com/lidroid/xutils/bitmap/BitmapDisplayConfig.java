// A replacement of xUtils 2's BitmapDisplayConfig, written for this project: the drawables BitmapUtils shows while an image
// loads and when it fails (resource ids, 0 for none).
package com.lidroid.xutils.bitmap;

/**
 * xUtils 2's config holds Drawables behind setters such as setLoadingDrawable, where this one has
 * plain resource-id fields.
 */
public class BitmapDisplayConfig {

    public int loadingImage;
    public int loadFailedImage;
}
