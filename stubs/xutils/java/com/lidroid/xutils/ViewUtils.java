// A replacement of xUtils 2's ViewUtils, written for this project: sets an Activity's @ContentView, puts the views named by
// @ViewInject into their fields and wires @OnClick / @OnItemClick methods, by reflection. Ids not found in the view are skipped.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

    public static void inject(Activity activity) {
        ContentView contentView = activity.getClass().getAnnotation(ContentView.class);
        if (contentView != null) {
            activity.setContentView(contentView.value());
        }
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(final Object handler, View view) {
        for (Class<?> c = handler.getClass(); c != null && !c.getName().startsWith("android.")
                && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject viewInject = field.getAnnotation(ViewInject.class);
                View found = viewInject == null ? null : view.findViewById(viewInject.value());
                if (found != null) {
                    try {
                        field.setAccessible(true);
                        field.set(handler, found);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            for (final Method method : c.getDeclaredMethods()) {
                OnClick onClick = method.getAnnotation(OnClick.class);
                for (int id : onClick == null ? new int[0] : onClick.value()) {
                    View found = view.findViewById(id);
                    if (found != null) {
                        found.setOnClickListener(v -> call(method, handler, v));
                    }
                }
                OnItemClick onItemClick = method.getAnnotation(OnItemClick.class);
                for (int id : onItemClick == null ? new int[0] : onItemClick.value()) {
                    View found = view.findViewById(id);
                    if (found instanceof AdapterView) {
                        ((AdapterView<?>) found).setOnItemClickListener(
                                (parent, v, position, rowId) -> call(method, handler, parent, v, position, rowId));
                    }
                }
            }
        }
    }

    private static void call(Method method, Object handler, Object... args) {
        try {
            method.setAccessible(true);
            method.invoke(handler, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
