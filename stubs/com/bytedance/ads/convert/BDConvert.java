// Stand-in for the Ocean Engine conversion SDK's BDConvert, not the real SDK: it sends nothing,
// logs under the tag "BDConvert" and reports onInitSuccess to the config's lifecycle callback, as
// the real SDK does once it has started. A host app bundles the real SDK.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.ads.convert.config.BDConvertConfig;

public final class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();

    /**
     * Context and activity are ignored here; the real SDK needs the context to start.
     */
    public void init(Context context, BDConvertConfig config, Activity activity) {
        Log.i("BDConvert", "init enableLog " + config.isEnableLog());
        if (config.getLifecycleCallback() != null) {
            config.getLifecycleCallback().onInitSuccess();
        }
    }
}
