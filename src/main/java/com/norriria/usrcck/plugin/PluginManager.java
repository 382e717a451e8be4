/*
 * Picks one ad-attribution channel plugin at startup from the "plugin" object of the
 * bst_params.json asset, then forwards every report, login and lifecycle call to it. Callers reach
 * one shared instance through getInstance and must call init first, since init stores the context
 * and is the only place the plugin is set. When reading the asset fails or the tag matches no
 * known channel, the plugin stays null: each forwarding method does nothing, and login returns
 * false.
 */
package com.norriria.usrcck.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.plugin.channel.Baidu;
import com.norriria.usrcck.plugin.channel.Juliang;
import com.norriria.usrcck.plugin.channel.Kuaishou;
import com.norriria.usrcck.plugin.channel.Xiaoshoubing;
import com.norriria.usrcck.units.BstConfig;
import com.norriria.usrcck.units.BstLog;
import com.norriria.usrcck.util.AssetsUtils;

import org.json.JSONObject;

public class PluginManager {
    /**
     * Holds the JSON "tag" once init reads it; it stays null before init, or when the asset or its
     * "plugin" object cannot be read.
     */
    private String tag;
    /**
     * Null until init matches a known tag; every public method checks it, so no match turns all
     * calls into silent no-ops.
     */
    private BasePlugin plugin;
    private Context context;
    private OnLoginCallback callback;

    /**
     * Volatile so a thread reading it outside the lock in getInstance sees a fully constructed
     * object.
     */
    private static volatile PluginManager pluginManager;

    private PluginManager() {

    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two instances.
     */
    public static PluginManager getInstance() {
        if (pluginManager == null) {
            synchronized (PluginManager.class) {
                if (pluginManager == null) {
                    pluginManager = new PluginManager();
                }
            }
        }
        return pluginManager;
    }

    public void init(Application application) {
        try {
            // Stored before the plugin is chosen, so whenever plugin is non-null, payReport has a
            // context for reading its metadata.
            context = application;
            String params = AssetsUtils.readAssetsString(application, "bst_params.json");
            // A missing asset, invalid JSON or an absent "plugin" object throws here or on the
            // next line, which lands in the catch below with plugin still null.
            JSONObject paramObj = new JSONObject(params).optJSONObject("plugin");
            SDKParams sdkParams = new SDKParams();
            sdkParams.tag = tag = paramObj.optString("tag");
            sdkParams.channelId = paramObj.optString("channelId");
            sdkParams.appId = paramObj.optString("appId");
            sdkParams.appName = paramObj.optString("appName");
            sdkParams.appKey = paramObj.optString("appKey");
            BstLog.i("PluginManager", "params :"+params);
            // Matching is exact and case-sensitive against the Tag constants; optString gives an
            // empty string for a missing key, and that falls through every case.
            switch (tag) {
                case Tag.juliang:
                    plugin = new Juliang(sdkParams);
                    break;
                case Tag.baidu:
                    plugin = new Baidu(sdkParams);
                    break;
                case Tag.kuaishou:
                    plugin = new Kuaishou(sdkParams);
                    break;
                case Tag.xiaoshoubing:
                    plugin = new Xiaoshoubing(sdkParams);
                    break;
            }
            if(plugin!=null){
                plugin.init(application);
            }
        } catch (Exception e) {
            BstLog.e("PluginManager", "init error", e);
        }
    }

    public void activate(Activity activity) {
        if(plugin!=null){
            plugin.activate(activity);
        }
    }

    public void registerReport(String uid, String promotionId) {
        if(plugin!=null){
            plugin.registerReport(uid, promotionId);
        }
    }

    public void loginReport(String uid) {
        if(plugin!=null){
            plugin.loginReport(uid);
        }
    }

    public void roleInfoReport(ProxyRole role) {
        if(plugin!=null){
            plugin.roleInfoReport(role);
        }
    }

    public void payReport(boolean isSuccess, String goodsID, String goodsName, double amount, String promotionId) {
        if(plugin!=null){
            // Only a positive percent scales the amount, e.g. 30.0 with bst_percent 50 gives
            // 30.0*50/100 = 15.0; zero or negative leaves it unchanged.
            int percent = BstConfig.getIntMeta(context, "bst_percent");
            BstLog.i("PluginManager", "payReport percent："+percent);
            if(percent>0){
                amount = amount*percent/100;
            }
            plugin.payReport(isSuccess, goodsID, goodsName, amount, promotionId);
        }
    }

    public void loginResult(String json) {
        if(plugin!=null){
            plugin.loginResult(json);
        }
    }

    public boolean login(OnLoginCallback loginCallback) {
        // The field is replaced before the plugin check, so a call that returns false still
        // overwrites any earlier callback.
        this.callback = loginCallback;
        if(plugin!=null){
            // The wrapper reads the field when the result arrives, so a later login call redirects
            // a still-pending result to the newer callback.
            plugin.login(new OnLoginCallback() {
                @Override
                public void onLoginResult(boolean success, String authCode, String error) {
                    if (PluginManager.this.callback != null) {
                        PluginManager.this.callback.onLoginResult(success, authCode, error);
                    }
                }
            });
            return true;
        }else{
            return false;
        }
    }

    public String getTag() {
        return tag;
    }


    public void onCreate(Activity activity) {
        if(plugin!=null){
            plugin.onCreate(activity);
        }
    }

    public void onRestart() {
        if(plugin!=null){
            plugin.onRestart();
        }
    }

    public void onStart() {
        if(plugin!=null){
            plugin.onStart();
        }
    }

    public void onPause() {
        if(plugin!=null){
            plugin.onPause();
        }
    }

    public void onResume() {
        if(plugin!=null){
            plugin.onResume();
        }
    }

    public void onStop() {
        if(plugin!=null){
            plugin.onStop();
        }
    }

    public void onDestroy() {
        if(plugin!=null){
            plugin.onDestroy();
        }
    }

    /**
     * These values must equal the "tag" string in bst_params.json exactly; the xiaoshoubing
     * channel is selected by "douyinxsb".
     */
    public class Tag {
        public static final String juliang = "Juliang";
        public static final String baidu = "Baidu";
        public static final String kuaishou = "Kuaishou";
        public static final String xiaoshoubing = "douyinxsb";
    }

}
