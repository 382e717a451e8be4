// Stand-in for the Douyin open SDK's DouYinOpenApiFactory, not the real SDK: it keeps the config
// and hands out the DouYinOpenApi stand-in, or null before init, and logs under its simple name.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig config) {
        Log.i("DouYinOpenApiFactory", "init " + config.clientKey);
        DouYinOpenApiFactory.config = config;
        return true;
    }

    public static DouYinOpenApi create(Activity activity) {
        return config == null ? null : new DouYinOpenApi(activity, config.clientKey);
    }
}
