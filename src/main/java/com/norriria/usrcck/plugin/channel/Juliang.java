/*
 * Reports conversions through ByteDance's BDConvert SDK. init does nothing; activate builds the
 * config and starts the SDK with the activity, and isInit becomes true only when the SDK later
 * calls onInitSuccess. Registration and purchases go to ConvertReportHelper once that flag is set;
 * before it, each report is logged and dropped. Login and role events are ignored.
 */
package com.norriria.usrcck.plugin.channel;

import android.app.Activity;
import android.app.Application;

import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.plugin.BasePlugin;
import com.norriria.usrcck.plugin.SDKParams;
import com.norriria.usrcck.units.BstLog;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.ads.convert.event.ConvertReportHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Juliang extends BasePlugin {

    public Juliang(SDKParams sdkParams) {
        super(sdkParams);
    }

    /**
     * Left empty because the SDK start needs an Activity, which only activate receives.
     */
    @Override
    public void init(Application application) {

    }

    @Override
    public void activate(Activity activity) {
        super.activate(activity);
        try {
            // A missing SDK throws ClassNotFoundException here rather than returning null, so it
            // reaches the catch below.
            Class<?> sdkClass = Class.forName("com.bytedance.ads.convert.config.BDConvertConfig");
            if (sdkClass == null) {
                return;
            }
            BstLog.e(TAG, "BDConvert start init");
            BDConvertConfig config = new BDConvertConfig();
            config.setEnableLog(BstLog.getDebugMode());
            // Apart from onInitSuccess, these callbacks only log; a failed init leaves isInit
            // false and reports disabled.
            config.setLifecycleCallback(new BDConvertLifecycleCallback() {
                @Override
                public void onOtherError(int reason, Throwable throwable) {
                    BstLog.e(TAG, "onOtherError: " + reason, throwable);
                }

                @Override
                public void onEventSendFailure(String eventName, int reason, String requestId, Throwable throwable) {
                    BstLog.e(TAG, "onEventSendFailure: " + eventName + "-" + reason + " " + requestId, throwable);
                }

                @Override
                public void onInitFailure(int reason, Throwable throwable) {
                    BstLog.e(TAG, "onInitFailure: " + reason, throwable);
                }

                @Override
                public void onInitSuccess() {
                    BstLog.e(TAG, "onInitSuccess");
                    // Set asynchronously, so registerReport or payReport calls made right after
                    // activate may still find it false and be skipped.
                    isInit = true;
                }

                @Override
                public void onEventSendSuccess(String eventName, String requestId) {
                    BstLog.e(TAG, "onEventSendSuccess: " + eventName + "-" + requestId);
                }
            });
            BDConvert.INSTANCE.init(activity, config, activity);
        } catch (Exception e) {
            BstLog.e(TAG, "AppLog init error", e);
        }
    }

    @Override
    public void registerReport(String uid, String promotionId) {
        try {
            if (isInit){
                BstLog.e(TAG, "douyin_reg onEventRegister:" + promotionId);
                //注册事件埋点
                ConvertReportHelper.onEventRegister(promotionId, true);
            }else{
                BstLog.e(TAG, "The registerReport event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "douyin_reg error", e);
        }
    }

    /**
     * Login events are not sent to this channel.
     */
    @Override
    public void loginReport(String uid) {
    }

    @Override
    public void roleInfoReport(ProxyRole role) {
        //未接入
    }

    @Override
    public void payReport(boolean isSuccess, String goodsID, String goodsName, double amount, String promotionId) {
        try {
            if (isInit){
                BstLog.i(TAG, "onPay -- onEventRegister goodsName："+goodsName+" -- amount："+amount);
                //金额四舍五入取整后上报购买事件
                BigDecimal bigDecimal = new BigDecimal(amount+"");
                BigDecimal result = bigDecimal.setScale(0, RoundingMode.HALF_UP);
                int money = result.intValue();
                BstLog.i(TAG, "onPay -- onEventRegister goodsName："+goodsName+" -- money："+money);
                // goodsName fills both the type and name fields, the count is fixed at 1, and
                // isSuccess passes through, so failed payments are reported too.
                ConvertReportHelper.onEventPurchase(goodsName, goodsName, goodsID, 1, promotionId, "¥", isSuccess, money);
            }else{
                BstLog.e(TAG, "The payReport event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "douyin_reg error", e);
        }
    }
}
