/*
 * Formats an amount string as a currency string for Locale.CHINA, and turns such a string back
 * into a plain number by dropping grouping commas and the last three characters.
 */
package com.lorvavik.lib.utils;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyUtils
{
    public static String getCurrency( String strAmount )
    {
        String currency = "";
        // Empty input and the literal text "null" return an empty string instead of reaching
        // parseDouble; other non-numeric text makes parseDouble throw NumberFormatException.
        if( StringUtil.isEmpty( strAmount ) || "null".equals( strAmount ) )
        {
            return currency;
        }

        // Whole amounts and amounts with cents, such as "12.5", both parse.
        double amount = Double.parseDouble( strAmount );
        NumberFormat nf = NumberFormat.getCurrencyInstance( Locale.CHINA );
        currency = nf.format( amount );

        return currency;
    }


    /**
     * 根据中文格式金额去掉千分位逗号和末尾两位小数
     * <p>
     * 如：　￥1,000,000.00　则转换为　￥1000000
     *
     * @param currency
     * @return
     */
    public static String currency2num( String currency )
    {
        String num = currency.replace( ",", "" );

        // Drops the decimal point and two cents digits, e.g. "￥1000000.00" becomes "￥1000000";
        // input shorter than three characters makes substring throw.
        num = num.substring( 0, num.length() - 3 );

        return num;
    }

}
