/*
 * Reports conversions through the BaiduAction SDK: init starts it from the numeric app id and the
 * app key, and activation, register, login and successful purchase actions are sent only after
 * init has set the inherited isInit flag. Each method catches and logs SDK or parsing errors
 * instead of throwing, and role events are ignored.
 */
package com.norriria.usrcck.plugin.channel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.baidu.mobads.action.BaiduAction;
import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.plugin.BasePlugin;
import com.norriria.usrcck.plugin.SDKParams;
import com.norriria.usrcck.units.BstLog;

import org.json.JSONObject;

public class Baidu extends BasePlugin {

    public Baidu(SDKParams sdkParams) {
        super(sdkParams);
    }

    @Override
    public void init(Application application) {
        try {
            // When the SDK is absent, Class.forName throws ClassNotFoundException rather than
            // returning null, so that case exits through the catch below.
            Class<?> baiduClass = Class.forName("com.baidu.mobads.action.BaiduAction");
            if (baiduClass == null) {
                return;
            }
            BstLog.e(TAG, "initBaiduSDK init");
            // An empty or non-numeric app id throws NumberFormatException here; the generic catch
            // logs it and isInit stays false.
            long appId = Long.parseLong(sdkParams.appId);
            String appKey = sdkParams.appKey;
            if (appId ==0 || TextUtils.isEmpty(appKey)){
                BstLog.e(TAG, "initBaiduSDK sdk appid and appkey is null");
                return;
            }
            // Failing to load the OAID native library is only logged; initialization carries on
            // without it.
            try {
                System.loadLibrary("msaoaidsec");
            } catch (UnsatisfiedLinkError e) {
                BstLog.e(TAG, "load OAID so error", e);
            } catch (Exception e) {
                BstLog.e(TAG, "load OAID so error", e);
            }
            BaiduAction.setPrintLog(BstLog.getDebugMode());
            BaiduAction.init(application, appId, appKey);
            //激活留存活跃天数设为7天
            BaiduAction.setActivateInterval(application, 7);
            // Set only after every step above completes, so any early return or exception leaves
            // all later reports disabled.
            isInit = true;
        } catch (UnsatisfiedLinkError | SecurityException | ClassNotFoundException e) {
            BstLog.e(TAG, "initBaiduSDK init error", e);
        }catch (Exception e) {
            BstLog.e(TAG, "initBaiduSDK init error", e);
        }
    }

    @Override
    public void activate(Activity activity) {
        super.activate(activity);
        try {
            // Without a finished init the privacy status is never set; the call is just logged.
            if (isInit){
                BaiduAction.setPrivacyStatus(1);
            }else{
                BstLog.e(TAG, "The activation event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "initBaiduSDK init error", e);
        }
    }

    @Override
    public void registerReport(String uid, String promotionId) {
        try {
            if (isInit){
                BstLog.e(TAG, "registerReport");
                BaiduAction.logAction("REGISTER");
            }else{
                BstLog.e(TAG, "The registerReport event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "baiduRegist error", e);
        }
    }

    @Override
    public void loginReport(String uid) {
        try {
            if (isInit){
                BstLog.e(TAG, "loginReport");
                BaiduAction.logAction("LOGIN");
            }else{
                BstLog.e(TAG, "The loginReport event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "baiduLogin error", e);
        }
    }

    /**
     * Role events are not sent to this channel.
     */
    @Override
    public void roleInfoReport(ProxyRole role) {
    }

    @Override
    public void payReport(boolean isSuccess, String goodsID, String goodsName, double amount, String promotionId) {
        try {
            if (isInit){
                BstLog.e(TAG, "baiduPay amount:" + amount + " isSuccess:" + isSuccess);
                if(!isSuccess){
                    //不统计支付失败
                    return;
                }
                //按分上报
                int price = (int) Math.round(amount * 100);
                // The price above is in hundredths of the amount, rounded to nearest: 6.48 gives
                // 648, and 0.1, whose product is 10.000000000000002, still gives 10.
                BstLog.e(TAG, "baiduPay price:" + price);
                JSONObject obj = new JSONObject();
                // The amount goes under the key purchase_money as the integer computed above, not
                // as the original double.
                obj.put("purchase_money", price);
                BaiduAction.logAction("PURCHASE", obj);
            }else{
                BstLog.e(TAG, "The payReport event requires the sdk to be initialized first");
            }
        } catch (Exception e) {
            BstLog.e(TAG, "baiduPay error", e);
        }
    }
}
