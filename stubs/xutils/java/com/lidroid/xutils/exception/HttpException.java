// A replacement of xUtils 2's HttpException, written for this project: why a request failed.
package com.lidroid.xutils.exception;

/**
 * No status code is kept here, where xUtils 2's HttpException also carries one through
 * getExceptionCode.
 */
public class HttpException extends Exception {

    public HttpException(String msg) {
        super(msg);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
