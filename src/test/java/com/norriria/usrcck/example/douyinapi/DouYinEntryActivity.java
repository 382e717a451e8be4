/*
 * onCreate has DouYinOpenApi parse the launching intent and call back onResp, which packs
 * errorCode, errorMsg and, for an authorization response, authCode into the JSON that
 * Xiaoshoubing.loginResult reads; finish then closes the screen. It must sit at the app package
 * plus .douyinapi, since that is the class authorize opens.
 */
package com.norriria.usrcck.example.douyinapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.norriria.usrcck.plugin.PluginManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The example host's entry activity: Douyin opens it with the authorization response, which it
 * forwards to PluginManager.loginResult as JSON.
 */
public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the stub, onResp runs inside this call; an intent without a response returns false
        // and the screen closes with nothing forwarded.
        DouYinOpenApiFactory.create(this).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        try {
            JSONObject json = new JSONObject()
                    .put("errorCode", resp.errorCode)
                    .put("errorMsg", resp.errorMsg);
            if (resp instanceof Authorization.Response) {
                // Other response types leave authCode out, which loginResult treats as failure.
                json.put("authCode", ((Authorization.Response) resp).authCode);
            }
            PluginManager.getInstance().loginResult(json.toString());
        } catch (JSONException e) {
            Log.e("DouYinEntryActivity", "onResp error", e);
        }
    }
}
