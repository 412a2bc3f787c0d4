package com.lorvavik.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 数据存储类
 * 提供统一的外部SpfHelper数据存储类,方便使用,可以使用默认数据存储文件名,也提供自设置存储文件名
 */
public class SpfHelper
{

    // 默认存储文件名
    private static final String FILE_NAME = "jkt_shared_preferences";

    // ----------------------------- 存储设置数据 ---------------------------


    /**
     * 存储String型数据
     *
     * @param context      上下文对象
     * @param fileName     设置存储文件名
     * @param key
     * @param value
     */
    public static void setParam( Context context, String fileName, String key, String value )
    {
        // A null value is skipped here, leaving any stored value unchanged.
        if( value != null )
        {
            SharedPreferences sharedPreferences = context.getSharedPreferences( fileName, Context.MODE_PRIVATE );
            // commit() writes synchronously on the calling thread, so every setter blocks until
            // the file is saved.
            sharedPreferences.edit().putString( key, value ).commit();
        }
    }

    /**
     * 存储String型数据,使用默认文件存储名
     *
     * @param context      上下文对象
     * @param key
     * @param value
     */
    public static void setParam( Context context, String key, String value )
    {
        // A null value is passed through here. SharedPreferences treats putString with null as
        // removing the key.
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        sharedPreferences.edit().putString( key, value ).commit();
    }


    /**
     * 存储Integer型数据,使用默认文件存储名
     *
     * @param context      上下文对象
     * @param key
     * @param value
     */
    public static void setParam( Context context, String key, int value )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        // Overloads are picked by the argument type. A literal 5 is stored as an int, so pass 5L
        // to store a long.
        sharedPreferences.edit().putInt( key, value ).commit();
    }

    /**
     * 存储Integer型数据
     *
     * @param context      上下文对象
     * @param fileName     设置存储文件名
     * @param key
     * @param value
     */
    public static void setParam( Context context, String fileName, String key, int value )
    {
        // Each fileName is a separate file, so the same key in different files holds independent
        // values.
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName, Context.MODE_PRIVATE );
        sharedPreferences.edit().putInt( key, value ).commit();
    }


    /**
     * 存储boolean型数据,使用默认文件存储名
     *
     * @param context      上下文对象
     * @param key
     * @param value
     */
    public static void setParam( Context context, String key, boolean value )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        sharedPreferences.edit().putBoolean( key, value ).commit();
    }


    /**
     * 存储boolean型数据
     *
     * @param context      上下文对象
     * @param fileName     设置存储文件名
     * @param key
     * @param value
     */
    public static void setParam( Context context, String fileName, String key, boolean value )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName, Context.MODE_PRIVATE );
        sharedPreferences.edit().putBoolean( key, value ).commit();
    }


    /**
     * 存储float型数据,使用默认文件存储名
     *
     * @param context      上下文对象
     * @param key
     * @param value
     */
    public static void setParam( Context context, String key, float value )
    {
        // A double argument matches no overload, so write 1.5f, not 1.5.
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        sharedPreferences.edit().putFloat( key, value ).commit();
    }


    /**
     * 存储float型数据
     *
     * @param context      上下文对象
     * @param fileName     设置存储文件名
     * @param key
     * @param value
     */
    public static void setParam( Context context, String fileName, String key, float value )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName, Context.MODE_PRIVATE );
        sharedPreferences.edit().putFloat( key, value ).commit();
    }


    /**
     * 存储long型数据,使用默认文件存储名
     *
     * @param context      上下文对象
     * @param key
     * @param value
     */
    public static void setParam( Context context, String key, long value )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        sharedPreferences.edit().putLong( key, value ).commit();
    }


    /**
     * 存储long型数据
     *
     * @param context      上下文对象
     * @param fileName     设置存储文件名
     * @param key
     * @param value
     */
    public static void setParam( Context context, String fileName, String key, long value )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName, Context.MODE_PRIVATE );
        sharedPreferences.edit().putLong( key, value ).commit();
    }


    // ---------------------------------- 取 出 设 置 数 据 ---------------------------------


    /**
     * 获取数据
     *
     * @param context   上下文对象
     * @param key
     * @param defObject
     * @return String 数据
     */
    public static String getParam( Context context, String key, String defObject )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        // The default is returned only when the key is absent. A key stored under another type
        // makes the getter throw ClassCastException.
        return sharedPreferences.getString( key, defObject );
    }

    public static String getParam( Context context, String fileName, String key, String defObject )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName, Context.MODE_PRIVATE );
        return sharedPreferences.getString( key, defObject );
    }

    /**
     * 获取数据
     *
     * @param context   上下文对象
     * @param key
     * @param defObject
     * @return int 数据
     */
    public static int getParam( Context context, String key, int defObject )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        // A value saved with 5L must be read with a long default. getParam(ctx, key, 0) calls this
        // int version and throws.
        return sharedPreferences.getInt( key, defObject );
    }


    public static int getParam( Context context, String fileName, String key, int defObject )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName, Context.MODE_PRIVATE );
        return sharedPreferences.getInt( key, defObject );
    }


    /**
     * 获取数据
     *
     * @param context   上下文对象
     * @param key
     * @param defObject
     * @return boolean 数据
     */
    public static boolean getParam( Context context, String key, boolean defObject )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        return sharedPreferences.getBoolean( key, defObject );
    }


    public static boolean getParam( Context context, String fileName, String key, boolean defObject )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName, Context.MODE_PRIVATE );
        return sharedPreferences.getBoolean( key, defObject );
    }

    /**
     * 获取数据
     *
     * @param context   上下文对象
     * @param key
     * @param defObject
     * @return float 数据
     */
    public static float getParam( Context context, String key, float defObject )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        return sharedPreferences.getFloat( key, defObject );
    }


    public static float getParam( Context context, String fileName, String key, float defObject )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName, Context.MODE_PRIVATE );
        return sharedPreferences.getFloat( key, defObject );
    }

    /**
     * 获取数据
     *
     * @param context   上下文对象
     * @param key
     * @param defObject
     * @return long 数据
     */
    public static long getParam( Context context, String key, long defObject )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        // Reading and writing must use the same file and type. A value saved in a named file is
        // not visible through the default-file getters.
        return sharedPreferences.getLong( key, defObject );
    }


    public static long getParam( Context context, String fileName, String key, long defObject )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName, Context.MODE_PRIVATE );
        return sharedPreferences.getLong( key, defObject );
    }


    /**
     * 清除默认设置存储文件中数据
     *
     * @param context
     */
    public static void clearData( Context context )
    {
        // Only the default file is cleared. Files written through the fileName overloads keep
        // their data.
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        sharedPreferences.edit().clear().commit();
    }

    /**
     * 清除默认存储文件中指定key的数据
     *
     * @param context
     * @param key
     */
    public static void clearData( Context context, String key )
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences( FILE_NAME, Context.MODE_PRIVATE );
        // Removing a key that is not present leaves the file unchanged.
        sharedPreferences.edit().remove( key ).commit();
    }

}
