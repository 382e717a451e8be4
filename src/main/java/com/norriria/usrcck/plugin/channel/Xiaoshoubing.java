/*
 * init registers appKey as Douyin's client key, and login asks Douyin for the user_info scope
 * through the activity that activate stored, so both must run first. The answer arrives later as
 * JSON through loginResult, which settles the callback that login kept.
 */
package com.norriria.usrcck.plugin.channel;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.norriria.usrcck.plugin.OnLoginCallback;
import com.norriria.usrcck.plugin.SDKParams;
import com.norriria.usrcck.units.BstLog;

import org.json.JSONObject;

/**
 * The "douyinxsb" channel: a Douyin channel that reports through the same conversion SDK as
 * Juliang and logs the player in with Douyin's authorization. The host's douyinapi.DouYinEntryActivity
 * forwards the authorization response to loginResult.
 */
public class Xiaoshoubing extends Juliang {
    private OnLoginCallback loginCallback;

    public Xiaoshoubing(SDKParams sdkParams) {
        super(sdkParams);
    }

    @Override
    public void init(Application application) {
        try {
            BstLog.e(TAG, "DouYinOpenApi init");
            DouYinOpenApiFactory.init(new DouYinOpenConfig(sdkParams.appKey));
        } catch (Exception e) {
            // Failure is only logged, so a bad key doesn't stop the app from starting.
            BstLog.e(TAG, "DouYinOpenApi init error", e);
        }
    }

    @Override
    public void login(OnLoginCallback callback) {
        // Kept before asking, since the answer arrives later; a second login replaces the first
        // callback, and it is never cleared.
        loginCallback = callback;
        try {
            Authorization.Request request = new Authorization.Request();
            request.scope = "user_info";
            // Nothing is answered here on success; the answer waits for loginResult, while an
            // exception is answered as failure at once below.
            DouYinOpenApiFactory.create(activity).authorize(request);
        } catch (Exception e) {
            BstLog.e(TAG, "douyin login error", e);
            callback.onLoginResult(false, null, "douyin login error: " + e);
        }
    }

    /**
     * json is {"authCode": "...", "errorCode": 0, "errorMsg": "..."}; errorCode 0 with an auth
     * code is success, anything else answers failure.
     */
    @Override
    public void loginResult(String json) {
        BstLog.i(TAG, "loginResult: " + json);
        // A result with no earlier login call is logged and dropped.
        if (loginCallback == null) {
            BstLog.e(TAG, "loginResult without a login");
            return;
        }
        JSONObject result;
        try {
            result = new JSONObject(json);
        } catch (Exception e) {
            BstLog.e(TAG, "loginResult error", e);
            // An unreadable body still answers, so the game isn't left waiting.
            loginCallback.onLoginResult(false, null, "unreadable login result");
            return;
        }
        // optString gives "" for a missing key, and optInt's -1 default makes a missing errorCode
        // fail; {"errorCode":-2,"errorMsg":"cancelled"} answers false with "cancelled".
        String authCode = result.optString("authCode");
        if (result.optInt("errorCode", -1) == 0 && !TextUtils.isEmpty(authCode)) {
            loginCallback.onLoginResult(true, authCode, null);
        } else {
            loginCallback.onLoginResult(false, null, result.optString("errorMsg"));
        }
    }
}
