/*
 * Contract for an activity that hosts a SlidingMenu. It can supply the view behind the content in
 * three ways, reach the menu itself, and switch between the content, the main menu and the
 * secondary menu.
 */
package com.lorvavik.lib.slidemenu.app;

import android.view.View;
import android.view.ViewGroup;

import com.lorvavik.lib.widget.SlidingMenu;

/**
 * Base slidingactivity interface
 *
 */
public interface SlidingActivityBase {
    public void setBehindContentView(int id);
    public void setBehindContentView(View v);
    public void setBehindContentView(View v, ViewGroup.LayoutParams params);
    public SlidingMenu getSlidingMenu();
    public void toggle();
    public void showContent();
    public void showMenu();
    public void showSecondaryMenu();
    public void setSlidingActionBarEnabled(boolean b);
}
