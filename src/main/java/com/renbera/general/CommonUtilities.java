/*
 * Logs an exception with its stack trace; a null message is logged as "null".
 */
package com.renbera.general;

public class CommonUtilities {
    public static void logException(Exception e) {
        android.util.Log.e("CommonUtilities", String.valueOf(e.getMessage()), e);
    }
}
