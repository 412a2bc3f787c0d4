// Stand-in for the Baidu map SDK (com.baidu.mapapi), written for this project: instead of drawing a map it lists the
// markers as plain tappable rows (in the order they were added), with an open info window below its marker's row.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class MapView extends ScrollView {
    final LinearLayout rows;
    private final BaiduMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }
}
