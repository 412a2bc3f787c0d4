/*
 * Lets an adapter tell, for each position, which layout resource id holds the swipe layout.
 */
package com.lorvavik.lib.swipe.interfaces;

public interface SwipeAdapterInterface {
    public int getSwipeLayoutResourceId(int position);
}
