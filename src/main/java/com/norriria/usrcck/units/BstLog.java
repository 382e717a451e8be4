/*
 * Thin wrappers over android.util.Log that keep the caller's tag.
 */
package com.norriria.usrcck.units;

import android.util.Log;

/**
 * Log lines of the SDK. getDebugMode turns the channel SDKs' own logs on, with
 * "adb shell setprop log.tag.BstLog DEBUG".
 */
public class BstLog {

    public static boolean getDebugMode() {
        // False by default, since tags start at INFO level; only the "BstLog" tag's level counts,
        // not the tags callers log with.
        return Log.isLoggable("BstLog", Log.DEBUG);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
