// A replacement of xUtils 2's DbException, written for this project: a failed DbUtils call, with the SQLite or reflection error as cause.
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(Throwable cause) {
        super(cause);
    }
}
