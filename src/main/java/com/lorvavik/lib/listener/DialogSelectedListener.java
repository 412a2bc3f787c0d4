/*
 * Abstract listener whose confirm, cancel and quit handlers do nothing, so a subclass overrides
 * only the ones it needs.
 */
package com.lorvavik.lib.listener;

public abstract class DialogSelectedListener {
	public void onConfirm(){

	}

	public void onCancel(){

	}

	public void onQuit(){

	}
}
