/*
 * Static wrappers that pass the tag and message unchanged to the matching android.util.Log level.
 * exception writes at error level under a fixed tag and includes the stack trace.
 */
package com.syvetra.pandaavapi.utils;

/** The project's logging: writes to android.util.Log. */
public final class Log {
    private static final String TAG = "Exception";

    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void exception(Throwable t) {
        // String.valueOf turns a throwable with no message into the text "null", so the entry is
        // still written along with its stack trace.
        android.util.Log.e(TAG, String.valueOf(t.getMessage()), t);
    }
}
