/*
 * Wraps android.util.Log with one method per level, all writing under the fixed TAG. Each method
 * drops text that StringUtil.isEmpty rejects and logs only while isLog is true.
 */
package com.lorvavik.lib.utils;

import android.util.Log;

public class LogUtil
{

    /**
     * Private and never reassigned in this class, so every level logs whenever the text passes the
     * emptiness check.
     */
    private static boolean isLog = true;
    public static final String TAG = "com.lorvavik";

    /**
     * 日志
     */
    public static void i( String text )
    {
        // Both conditions must hold to log, so their order does not change what is written.
        if( !StringUtil.isEmpty( text ) )
        {
            if( isLog )
            {
                Log.i( TAG, text );
            }
        }
    }

    public static void e( String text )
    {
        if( !StringUtil.isEmpty( text ) )
        {
            if( isLog )
            {
                Log.e( TAG, text );
            }
        }
    }

    public static void v( String text )
    {
        if( !StringUtil.isEmpty( text ) )
        {
            if( isLog )
            {
                Log.v( TAG, text );
            }
        }
    }

    public static void d( String text )
    {
        if( !StringUtil.isEmpty( text ) )
        {
            if( isLog )
            {
                Log.d( TAG, text );
            }
        }
    }

    public static void w( String text )
    {
        if( !StringUtil.isEmpty( text ) )
        {
            if( isLog )
            {
                Log.w( TAG, text );
            }
        }
    }
}
