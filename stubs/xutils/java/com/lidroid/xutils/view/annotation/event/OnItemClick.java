// A replacement of xUtils 2's @OnItemClick, written for this project: the method (AdapterView, View, int, long) ViewUtils calls
// when an item of one of the AdapterViews is clicked.
package com.lidroid.xutils.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnItemClick {
    int[] value();
}
