// Stand-in for the Douyin open SDK's DouYinOpenApi and for the Douyin app behind it, not the real
// SDK: authorize grants every request at once and opens the calling app's
// <its package>.douyinapi.DouYinEntryActivity with a new auth code of its own making; handleIntent
// hands that response to the handler. It logs under its simple name.
package com.bytedance.sdk.open.douyin.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

import java.util.UUID;

public class DouYinOpenApi {
    private static final String TAG = "DouYinOpenApi";
    private static final String EXTRA_AUTH_CODE = "douyin.authCode";
    private static final String EXTRA_ERROR_CODE = "douyin.errorCode";
    private static final String EXTRA_ERROR_MSG = "douyin.errorMsg";

    private final Activity activity;
    private final String clientKey;

    public DouYinOpenApi(Activity activity, String clientKey) {
        this.activity = activity;
        this.clientKey = clientKey;
    }

    public boolean authorize(Authorization.Request request) {
        Log.i(TAG, "authorize " + clientKey + " " + request.scope);
        String packageName = activity.getPackageName();
        Intent intent = new Intent()
                .setClassName(packageName, packageName + ".douyinapi.DouYinEntryActivity")
                .putExtra(EXTRA_AUTH_CODE, UUID.randomUUID().toString())
                .putExtra(EXTRA_ERROR_CODE, 0);
        activity.startActivity(intent);
        return true;
    }

    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_ERROR_CODE)) {
            return false;
        }
        Authorization.Response response = new Authorization.Response();
        response.authCode = intent.getStringExtra(EXTRA_AUTH_CODE);
        response.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, -1);
        response.errorMsg = intent.getStringExtra(EXTRA_ERROR_MSG);
        Log.i(TAG, "handleIntent " + response.errorCode);
        handler.onResp(response);
        return true;
    }
}
