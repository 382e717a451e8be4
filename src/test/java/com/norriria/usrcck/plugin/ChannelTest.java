/*
 * Builds the Baidu and Kuaishou channels directly, bypassing PluginManager, and compares the lines
 * their stub SDKs log, read through ExampleAppTest.logs, with the calls each channel should make.
 */
package com.norriria.usrcck.plugin;

import static com.norriria.usrcck.plugin.ExampleAppTest.activity;
import static com.norriria.usrcck.plugin.ExampleAppTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.norriria.proxy.ProxyRole;
import com.norriria.usrcck.plugin.channel.Baidu;
import com.norriria.usrcck.plugin.channel.Kuaishou;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The Baidu and Kuaishou channels' own jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    /**
     * Only appId and channelId vary; the fixed appKey and appName show up in the expected init
     * lines.
     */
    private static SDKParams params(String appId, String channelId) {
        SDKParams params = new SDKParams();
        params.appId = appId;
        params.appName = "Example Game";
        params.appKey = "key1";
        params.channelId = channelId;
        return params;
    }

    private static ProxyRole role(String eventname, String level) {
        ProxyRole role = new ProxyRole();
        role.setEventname(eventname);
        role.setRoleid("role1");
        role.setRolelevel(level);
        return role;
    }

    @Test
    public void baiduReportsLoginsAndOnlySuccessfulPaymentsInCents() {
        Baidu baidu = new Baidu(params("123", ""));
        baidu.init((Application) RuntimeEnvironment.getApplication());
        baidu.loginReport("uid1");
        baidu.payReport(false, "g1", "Gems", 8.0, "promo1");
        baidu.payReport(true, "g1", "Gems", 8.0, "promo1");
        // The failed payment leaves no line, 8.0 becomes purchase_money 800, and init shows appId
        // read as the number 123.
        assertEquals(List.of("setPrintLog false", "init 123 key1", "setActivateInterval 7",
                "logAction LOGIN", "logAction PURCHASE {\"purchase_money\":800}"), logs("BaiduAction"));
    }

    @Test
    public void baiduWithoutANumericAppIdDropsEvents() {
        Baidu baidu = new Baidu(params("", ""));
        baidu.init((Application) RuntimeEnvironment.getApplication());
        baidu.loginReport("uid1");
        // An empty appId has no numeric value, so not even init or setPrintLog is expected to log.
        assertEquals(List.of(), logs("BaiduAction"));
    }

    @Test
    public void kuaishouDefaultsToKwaiAndTellsRoleCreationFromLevelUp() {
        Kuaishou kuaishou = new Kuaishou(params("100001", ""));
        kuaishou.activate(activity());
        kuaishou.roleInfoReport(role("创建角色", "1"));
        kuaishou.roleInfoReport(role("2", "1"));
        kuaishou.roleInfoReport(role("levelup", "30"));
        // The first line shows activate alone starting TurboAgent, with the empty channelId
        // becoming "kwai"; the Chinese creation name and "2" both give onGameCreateRole, "levelup"
        // gives the level 30, and creation levels aren't logged.
        assertEquals(List.of("init 100001 Example Game kwai false", "onGameCreateRole role1",
                "onGameCreateRole role1", "onGameUpgradeRole 30"), logs("TurboAgent"));
    }

    @Test
    public void loginOnAChannelWithoutOneAnswersFailure() {
        String[] error = new String[1];
        boolean[] success = {true};
        // No init or activate is needed: the base login answers before returning, so the arrays
        // are already filled.
        new Kuaishou(params("100001", "")).login((ok, authCode, message) -> {
            success[0] = ok;
            error[0] = message;
        });
        assertFalse(success[0]);
        assertNotNull(error[0]);
    }
}
