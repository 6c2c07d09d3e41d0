/*
 * Converts values between stored string forms and Java types: dates with or without a year, phone
 * numbers split at a three-character area code or reduced to digits, colors as decimal RGB
 * integers, and string arrays cleared of nulls and repeats. The two shared date formatters are
 * locked around each use, since SimpleDateFormat is not thread-safe.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.util.ResourceManager;

import java.awt.Color;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

public class ArtsUtil {
	private static ResourceBundle res = ResourceManager.getResourceBundle();
    /**
     * Patterns come from the resource bundle under these keys; the second serves as the
     * dash-separated fallback when parsing.
     */
    public final static SimpleDateFormat dateFormatter = new SimpleDateFormat(res.getString("dd/MM/yyyy"));
    public final static SimpleDateFormat dateFormatter2 = new SimpleDateFormat(res.getString("dd-MM-yyyy"));
    
    public ArtsUtil()
    {
    }
    
    public static String fromDateToString(Date date)
    {
        if (date == null)
            return "";
        else {
            String s;
            synchronized (dateFormatter) {
                s = dateFormatter.format(date);
            }
            // A year-less date from fromStringToDate carries year 0000, which may format as 0000
            // or 0001, so either suffix is cut back to day and month: with the default pattern,
            // 25/12/0000 becomes 25/12.
            if (s.endsWith("0000") || s.endsWith("0001"))
                return s.substring(0, 5);
            else
                return s;
        }
    }
    
    public static Date fromStringToDate(String string)
        throws ParseException
    {
        if (string == null)
            return null;
        Date date = null;
        // Only 10- and 5-character strings are parsed; any other length returns null. A
        // slash-pattern failure retries with the dash pattern, and if that also fails the
        // ParseException reaches the caller.
        if (string.length() == 10)
            try {
                synchronized (dateFormatter) {
                    date = dateFormatter.parse(string);
                }
            }
            catch(ParseException pe) {
                synchronized (dateFormatter2) {
                    date = dateFormatter2.parse(string);
                }
            }
        if (string.length() == 5)
            try {
                synchronized (dateFormatter) {
                    date = dateFormatter.parse(string + "/0000");
                }
            }
            catch(ParseException pe) {
                synchronized (dateFormatter2) {
                    date = dateFormatter2.parse(string + "-0000");
                }
            }
        return date;
    }
    
    public static String getAreaCodeFromWholePhoneNumber(String wholePhoneNumber)
    {
        // The area code is the first three characters, so 5551234567 gives 555; null or shorter
        // input comes back unchanged.
        if (wholePhoneNumber != null && wholePhoneNumber.length() > 2)
            return wholePhoneNumber.substring(0, 3);
        else
            return wholePhoneNumber;
    }
    
    public static String getPhoneFromWholePhoneNumber(String wholePhoneNumber)
    {
        // Pairs with the area-code split: 5551234567 gives 1234567, while input of up to three
        // characters returns unchanged.
        if (wholePhoneNumber != null && wholePhoneNumber.length() > 3)
            return wholePhoneNumber.substring(3);
        else
            return wholePhoneNumber;
    }
    
    public static String getWholePhoneNumber(String areaCode, String number)
    {
        areaCode = areaCode != null ? areaCode.trim() : "";
        number = number != null ? number.trim() : "";
        return areaCode + number;
    }
    
    public static String stripPhoneFormatting(String phoneNumber)
    {
        // Keeps digits only, so (555) 123-4567 becomes 5551234567; null yields an empty string.
        StringBuffer buff = new StringBuffer();
        if (phoneNumber != null)
        {
            for(int i = 0; i < phoneNumber.length(); i++)
                if(Character.isDigit(phoneNumber.charAt(i)))
                    buff.append(phoneNumber.charAt(i));
    
        }
        return buff.toString();
    }
    
    public static Color fromStringToColor(String string)
    {
        if (string == null)
        {
            return null;
        } else
        {
            // Expects a decimal integer, and other text throws NumberFormatException; Color(int)
            // ignores the top byte, so the result is opaque.
            int rgb = (new Integer(string)).intValue();
            return new Color(rgb);
        }
    }
    
    public static String fromColorToString(Color color)
    {
        if (color == null)
            return null;
        else
            return "" + color.getRGB();
    }
    
    public static String[] removeDupString(String array[])
    {
        List list = new ArrayList();
        boolean exist = false;
        // Each non-null entry is kept only at its first occurrence, checked against all earlier
        // entries, so order is preserved; the array itself must not be null.
        for(int i = 0; i < array.length; i++)
        {
            if(array[i] == null)
                continue;
            exist = false;
            for(int j = 0; j < i; j++)
            {
                if(!array[i].equals(array[j]))
                    continue;
                exist = true;
                break;
            }
    
            if(exist)
                continue;
            list.add(array[i]);
        }
    
        return (String[])list.toArray(new String[0]);
    }
    
    public static void main(String xx[])
    {
        String array[] = new String[1];
        array[0] = "removeDupString0";
        array = removeDupString(array);
        for(int i = 0; i < array.length; i++)
            System.out.println(array[i]);
    
    }
    
}
