/*
 * Sends the name/value pairs in map to a server and returns the response body as text.
 * postuseMap() sends them as a form-encoded POST to postUrl, and postuseMap(String) sends them as
 * a GET with the pairs in the query string. Both methods first ask ConnectivityManager for an
 * active network and make no request when none is found. Each call builds a fresh
 * DefaultHttpClient and keeps the body only on status 200. Timeouts and some failures are reported
 * through the shared toast field, which replaces any toast still showing; changePostUrl changes
 * the target of later POST calls.
 */
package com.norribex.driverexam.tools;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.norribex.driverexam.activity.mine.bean.ListNameValue;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.apache.http.ConnectionClosedException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class PostMap {
	/**
	 * Target of the POST variant only; the GET variant takes its URL as an argument.
	 */
	private String postUrl = "";
	/**
	 * Last toast shown by this instance, kept so the next error can cancel it before showing its
	 * own.
	 */
	private Toast toast;
	/**
	 * Pairs sent by both request methods, read in list order; the constructor replaces this empty
	 * default with the caller's list reference, so the caller's later changes show up in the next
	 * request.
	 */
	private ArrayList<ListNameValue> map = new ArrayList<>();
	/**
	 * Context used both for the connectivity service and for building toasts.
	 */
	private Context activity;

	public PostMap(ArrayList<ListNameValue> map, Activity activity, String url) {
		super();
		this.postUrl = url;
		this.activity = activity;
		this.map = map;

	}

	/**
	 * POSTs to postUrl. Returns "" when there is no active network, when the status is not 200,
	 * or when the request fails. Blocks for up to the timeouts below.
	 */
	public String postuseMap() {
		String resResult = "";
		ConnectivityManager mgrConn = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo() returns null when no network is active; then no request is made
		// and the empty string is returned.
		if (mgrConn.getActiveNetworkInfo() != null) {
			HttpPost request = new HttpPost(postUrl);
			ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
			// Copies each pair in order into the form list, and duplicate names are all sent; e.g.
			// pairs (phone, 123) and (code, 9) encode as phone=123&code=9.
			for (int i = 0; i < this.map.size(); i++) {
				list.add(new BasicNameValuePair(map.get(i).getName(), map.get(i)
						.getValue()));
			}
			try {
				request.setEntity(new UrlEncodedFormEntity(list, "utf-8"));
			} catch (UnsupportedEncodingException e1) {
				// If the charset were rejected the request would go out with no body, since the
				// exception is only printed here.
				e1.printStackTrace();
			}
			try {
				HttpParams httpParameters = new BasicHttpParams();
// Set the timeout in milliseconds until a connection is established.
				int timeoutConnection = 60000;
				// Both limits are 60 seconds, against 10 in the GET variant, so this call can
				// block for up to a minute while connecting and again while waiting for data.
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
// Set the default socket timeout (SO_TIMEOUT)
// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 60000;
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket);

				DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
				HttpResponse httpResponse = httpClient.execute(request);
				
				// Any other status, such as 404 or 500, leaves resResult empty with no toast, the
				// same result as having no network.
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

					// EntityUtils decodes with the charset from the response's Content-Type, and
					// falls back to ISO-8859-1 when none is given.
					resResult = EntityUtils.toString(httpResponse.getEntity());
				}
			} catch (ConnectTimeoutException e) {
				if (toast != null) {
					// Cancelling the previous toast first keeps repeated failures from queueing
					// several toasts.
					toast.cancel();
				}
				toast = Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT);
				toast.show();
			} catch (SocketTimeoutException e) {
				if (toast != null) {
					toast.cancel();
				}
				toast = Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT);
				toast.show();
			} catch (ClientProtocolException e) {
				// Protocol errors are only printed, with no toast.
				e.printStackTrace();
			} catch (ConnectionClosedException e) {
				// ConnectionClosedException and both timeout exceptions are subclasses of
				// IOException, so these clauses have to stay above the IOException clause.
				if (toast != null) {
					toast.cancel();
				}
				toast = Toast.makeText(activity, "网络连接被拒绝", Toast.LENGTH_SHORT);
				toast.show();
			} catch (IOException e) {
				// Any other I/O failure, such as an unknown host, shows the same text as the
				// timeout clauses.
				if (toast != null) {
					toast.cancel();
				}
				toast = Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT);
				toast.show();
				e.printStackTrace();
			}
		}
		// The context reference is cleared once the request ends, whether it succeeded or failed.
		activity = null;
		return resResult;
	}

	/**
	 * Sends the same pairs as a GET to url instead of postUrl, with 10 second timeouts; returns
	 * null, not "", when there is no network, when the status is not 200, or when the request
	 * fails.
	 */
	public String postuseMap(String url) {
		String resResult = null;
		ConnectivityManager mgrConn = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (mgrConn.getActiveNetworkInfo() != null) {
			HttpGet request = new HttpGet(url);
			ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
			for (int i = 0; i < this.map.size(); i++) {
				list.add(new BasicNameValuePair(map.get(i).getName(), map.get(i)
						.getValue()));
			}
			// A GET carries no body: the fields go into the query string.
			if (!list.isEmpty()) {
				// Joins with & when url already holds a ?, else with ?; e.g. a URL ending in
				// /orders? plus pair (page, 1) gives /orders?&page=1. URI.create throws an
				// unchecked IllegalArgumentException when the result is not a valid URI, and
				// nothing here catches it.
				request.setURI(java.net.URI.create(url + (url.contains("?") ? "&" : "?")
						+ org.apache.http.client.utils.URLEncodedUtils.format(list, "utf-8")));
			}
			try {

				HttpParams httpParameters = new BasicHttpParams();
// Set the timeout in milliseconds until a connection is established.
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParameters,
						timeoutConnection);
// Set the default socket timeout (SO_TIMEOUT)
// in milliseconds which is the timeout for waiting for data.
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParameters,
						timeoutSocket);

				DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
				HttpResponse httpResponse = httpClient.execute(request);


				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					resResult = EntityUtils.toString(httpResponse.getEntity());
				}
			} catch (ConnectTimeoutException e) {
				if (toast != null) {
					toast.cancel();
				}
				toast = Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT);
				toast.show();
			} catch (SocketTimeoutException e) {
				if (toast != null) {
					toast.cancel();
				}
				toast = Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT);
				toast.show();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				// Unlike the POST variant, connection-closed and other I/O errors show no toast
				// here; they are only printed.
				e.printStackTrace();
			}
		}
		return resResult;
	}

	/**
	 * Only the POST variant reads postUrl, and the pairs in map stay as they are.
	 */
	public void changePostUrl(String newUrl) {
		this.postUrl = newUrl;
	}
}
