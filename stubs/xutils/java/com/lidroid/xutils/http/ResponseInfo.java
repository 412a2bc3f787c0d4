// A replacement of xUtils 2's ResponseInfo, written for this project: what a finished request gives its callback.
package com.lidroid.xutils.http;

/**
 * Only the result is carried here, where xUtils 2's ResponseInfo also gives the response's status
 * code and headers.
 */
public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
