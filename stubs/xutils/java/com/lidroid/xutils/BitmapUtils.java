// A replacement of xUtils 2's BitmapUtils, written for this project: loads an image from an http(s) url or a file path on a
// background thread, decodes it with BitmapFactory and hands it over on the main thread, by default into the view
// (an ImageView's image, any other view's background). A view given a newer uri meanwhile ignores the older result.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.task.TaskRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Unlike xUtils, there is no memory or disk cache, so every display call loads and decodes the
 * image again from its url or file.
 */
public class BitmapUtils {

    private static final Map<View, String> requested = new WeakHashMap<>();

    private final Context context;
    private final BitmapDisplayConfig defaultDisplayConfig = new BitmapDisplayConfig();

    public BitmapUtils(Context context) {
        this.context = context;
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        defaultDisplayConfig.loadingImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        defaultDisplayConfig.loadFailedImage = resId;
        return this;
    }

    public <T extends View> void display(T container, String uri) {
        display(container, uri, null);
    }

    public <T extends View> void display(final T container, final String uri, BitmapLoadCallBack<T> callBack) {
        final BitmapLoadCallBack<T> target = callBack != null ? callBack : new BitmapLoadCallBack<T>() {
            @Override
            public void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                setDrawable(container, new BitmapDrawable(container.getResources(), bitmap));
            }

            @Override
            public void onLoadFailed(T container, String uri, Drawable drawable) {
                setDrawable(container, drawable);
            }
        };
        // Every call uses this one default config; xUtils also has display overloads that take a
        // BitmapDisplayConfig for a single call, and this class has none.
        final BitmapDisplayConfig config = defaultDisplayConfig;
        requested.put(container, uri);
        if (config.loadingImage != 0) {
            setDrawable(container, context.getDrawable(config.loadingImage));
        }
        if (TextUtils.isEmpty(uri)) {
            target.onLoadFailed(container, uri, failedDrawable(config));
            return;
        }
        TaskRunner.background(() -> {
            final Bitmap bitmap = load(uri);
            TaskRunner.main(() -> {
                if (!uri.equals(requested.get(container))) {
                    return;
                }
                if (bitmap != null) {
                    // The source is always reported as URI, even for a file path, while xUtils
                    // reports whether the bitmap came from its memory cache, its disk cache or the
                    // uri.
                    target.onLoadCompleted(container, uri, bitmap, config, BitmapLoadFrom.URI);
                } else {
                    target.onLoadFailed(container, uri, failedDrawable(config));
                }
            });
        });
    }

    private Drawable failedDrawable(BitmapDisplayConfig config) {
        return config.loadFailedImage == 0 ? null : context.getDrawable(config.loadFailedImage);
    }

    private static Bitmap load(String uri) {
        if (!uri.startsWith("http://") && !uri.startsWith("https://")) {
            return BitmapFactory.decodeFile(uri.startsWith("file://") ? uri.substring(7) : uri);
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static void setDrawable(View container, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        if (container instanceof ImageView) {
            ((ImageView) container).setImageDrawable(drawable);
        } else {
            container.setBackground(drawable);
        }
    }
}
