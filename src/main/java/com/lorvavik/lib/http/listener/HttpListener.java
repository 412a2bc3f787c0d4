/*
 * Three callbacks: onStart, onResult with a code, a message and an error map, and onCancelled.
 */
package com.lorvavik.lib.http.listener;

import java.util.HashMap;

public interface HttpListener {
	public void onStart();
	public void onResult(int code,String msg,HashMap<String, String> errorMsg);
	public void onCancelled();
}
