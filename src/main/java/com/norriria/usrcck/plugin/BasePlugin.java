/*
 * Channels subclass it: the constructor keeps the params, init gets the Application, activate
 * keeps the Activity for later calls, and the four abstract report methods carry game events. TAG
 * is the concrete subclass's simple name, so logs and the default login error name the channel.
 */
package com.norriria.usrcck.plugin;

import android.app.Activity;
import android.app.Application;

import com.norriria.proxy.ProxyRole;

/**
 * Base of the channels. Events are reported only once isInit is true; login and the lifecycle
 * hooks do nothing unless a channel overrides them.
 */
public abstract class BasePlugin {
    protected final String TAG = getClass().getSimpleName();
    protected SDKParams sdkParams;
    protected Activity activity;
    /**
     * Never set in this class; each subclass decides when it turns true.
     */
    protected boolean isInit;

    public BasePlugin(SDKParams sdkParams) {
        this.sdkParams = sdkParams;
    }

    public abstract void init(Application application);

    public void activate(Activity activity) {
        // Stays null until this runs; Xiaoshoubing.login hands it to Douyin, so activate must come
        // first.
        this.activity = activity;
    }

    public abstract void registerReport(String uid, String promotionId);

    public abstract void loginReport(String uid);

    public abstract void roleInfoReport(ProxyRole role);

    public abstract void payReport(boolean isSuccess, String goodsID, String goodsName, double amount, String promotionId);

    /**
     * A channel without a login of its own answers failure at once, so the caller takes another path.
     */
    public void login(OnLoginCallback callback) {
        callback.onLoginResult(false, null, TAG + " has no login");
    }

    public void loginResult(String json) {
    }

    public void onCreate(Activity activity) {
    }

    public void onRestart() {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
