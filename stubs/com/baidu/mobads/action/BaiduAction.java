// Stand-in for the Baidu conversion SDK's BaiduAction, not the real SDK: it sends nothing and logs
// each call with what it was given under the tag "BaiduAction". A host app bundles the real SDK.
package com.baidu.mobads.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class BaiduAction {
    private static final String TAG = "BaiduAction";

    public static void setPrintLog(boolean printLog) {
        Log.i(TAG, "setPrintLog " + printLog);
    }

    /**
     * The context is ignored here; the real SDK needs it to start.
     */
    public static void init(Context context, long appId, String appKey) {
        Log.i(TAG, "init " + appId + " " + appKey);
    }

    public static void setActivateInterval(Context context, int days) {
        Log.i(TAG, "setActivateInterval " + days);
    }

    public static void setPrivacyStatus(int status) {
        Log.i(TAG, "setPrivacyStatus " + status);
    }

    public static void logAction(String type) {
        Log.i(TAG, "logAction " + type);
    }

    public static void logAction(String type, JSONObject params) {
        Log.i(TAG, "logAction " + type + " " + params);
    }
}
