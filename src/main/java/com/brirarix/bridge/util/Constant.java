/*
 * Holds shared string and number values as static fields that other classes read directly.
 */
package com.brirarix.bridge.util;

public class Constant {

    public final static String LINE_SEPARATOR = System.getProperty("line.separator");

    public final static String PWD = "PASSWORD_PLACEHOLDER";
    public static final String SIGN = "#o#";
    public static final String ENCODING_UTF8 = "utf-8";
    public static final String APP_ID = "bridge";
    /**
     * Names the private SharedPreferences file in which UUIDHelp stores the generated identifier.
     */
    public static String PREFS_NAME = "Note.com.brirarix.bridge";
    public static int PAGE_SIZE = 15;

    public static String STAT_URL = "http://stats.example/s/t.php?t=0&a=";

}
