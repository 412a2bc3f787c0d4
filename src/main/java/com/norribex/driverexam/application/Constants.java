/*
 * String codes for the C1 and C2 licence vehicle types.
 */
package com.norribex.driverexam.application;

public class Constants {

    public static final String TYPE_C2 = "C2";
    public static final String TYPE_C1 = "C1";
}
