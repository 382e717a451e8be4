/*
 * Reports conversions through Kuaishou's TurboAgent SDK. activate starts it with the app id, app
 * name and channel, and sets isInit as soon as TurboAgent.init returns. Registration, role and
 * successful payment reports then call the matching TurboAgent event; before that they only log.
 * init and loginReport do nothing.
 */
package com.norriria.usrcck.plugin.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.plugin.BasePlugin;
import com.norriria.usrcck.plugin.SDKParams;
import com.norriria.usrcck.units.BstLog;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;

public class Kuaishou extends BasePlugin {

    public Kuaishou(SDKParams sdkParams) {
        super(sdkParams);
    }

    /**
     * Empty; the SDK starts in activate, which has the Activity the config builder takes.
     */
    @Override
    public void init(Application application) {

    }

    @Override
    public void activate(Activity activity) {
        super.activate(activity);
        try {
            BstLog.e(TAG, "kwaiInit init");
            // A missing SDK throws ClassNotFoundException rather than returning null, and the
            // catch below logs it.
            Class<?> sdkClass = Class.forName("com.kwai.monitor.log.TurboAgent");
            if (sdkClass == null) {
                return;
            }
            String channel;
            // An empty or null channelId falls back to "kwai".
            if (TextUtils.isEmpty(sdkParams.channelId)){
                channel = "kwai";
            }else{
                channel = sdkParams.channelId;
            }
            boolean enableDebug = BstLog.getDebugMode();
            TurboAgent.init(TurboConfig.TurboConfigBuilder
                    .create(activity)
                    .setAppId(sdkParams.appId)
                    .setAppName(sdkParams.appName)
                    .setAppChannel(channel)
                    .setEnableDebug(enableDebug)
                    .build());
            // Set right after init returns, so reports may follow activate at once.
            isInit = true;
            BstLog.e(TAG, "kwaiInit init success appId:" + sdkParams.appId +
                    " -- appName:"+sdkParams.appName+
                    " -- channel:"+channel+
                    " -- enableDebug:"+enableDebug);
        } catch (Exception e) {
            BstLog.e(TAG, "kwai init error", e);
        }
    }

    @Override
    public void registerReport(String uid, String promotionId) {
        try {
            if (isInit){
                TurboAgent.onRegister();
            }else{
                BstLog.e(TAG, "The registerReport event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "kwaiRegist error", e);
        }
    }

    @Override
    public void loginReport(String uid) {
    }

    @Override
    public void roleInfoReport(ProxyRole role) {
        try {
            if (isInit){
                // A null event name or a non-numeric role level throws below; the catch logs it,
                // and nothing is sent.
                String eventName = role.getEventname();
                BstLog.e(TAG, "upRoleInfo evenName:" + eventName);
                // Any event name containing 创 or 建, or exactly "2", counts as role creation; any
                // other name is a level-up using the parsed role level.
                if(eventName.contains("创") || eventName.contains("建") || TextUtils.equals(eventName, "2")){
                    TurboAgent.onGameCreateRole(role.getRoleid());
                }else{
                    //如，游戏等级提升到30
                    TurboAgent.onGameUpgradeRole(Integer.parseInt(role.getRolelevel()));
                }
            }else{
                BstLog.e(TAG, "The roleInfoReport event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "upRoleInfo error", e);
        }
    }

    @Override
    public void payReport(boolean isSuccess, String goodsID, String goodsName, double amount, String promotionId) {
        try {
            if (isInit){
                BstLog.e(TAG, "kwaiPay amount:" + amount + " isSuccess:" + isSuccess);
                if(!isSuccess){
                    //不统计支付失败
                    return;
                }
                BstLog.e(TAG, "kwaiPay amount:" + amount);
                // The amount is passed on unchanged as a double, with no rounding or unit
                // conversion.
                TurboAgent.onPay(amount);
            }else{
                BstLog.e(TAG, "The payReport event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "kwaiPay error", e);
        }
    }
}
