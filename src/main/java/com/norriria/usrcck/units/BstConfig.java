/*
 * Reads manifest meta-data through PackageManager for callers that need int settings; it holds no
 * state.
 */
package com.norriria.usrcck.units;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class BstConfig {

    /**
     * The int meta-data of that name under the app's application element; 0 when it is absent or
     * can't be read.
     */
    public static int getIntMeta(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt also answers 0 for a missing key or a non-int value, so callers can't
            // tell those apart from a real 0.
            return info.metaData == null ? 0 : info.metaData.getInt(name);
        } catch (Exception e) {
            BstLog.e("BstConfig", "getIntMeta error: " + name, e);
            return 0;
        }
    }
}
