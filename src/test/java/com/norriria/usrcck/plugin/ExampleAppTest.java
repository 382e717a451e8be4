/*
 * Runs the example app under Robolectric, so PluginManager reads its channel from the packaged
 * params, and checks what reaches the stub SDKs through their log tags. logs and activity are
 * shared with ChannelTest; manager is the process-wide singleton.
 */
package com.norriria.usrcck.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.norriria.usrcck.example.douyinapi.DouYinEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The example app (src/test/AndroidManifest.xml, assets/bst_params.json naming douyinxsb,
 * bst_percent 80) as a game drives it through PluginManager.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleAppTest {
    private final PluginManager manager = PluginManager.getInstance();

    /**
     * Message texts for one tag, in logging order, so tests compare whole call sequences.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static Activity activity() {
        // setup runs create through resume, so the Activity is live and can start others.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void activateStartsTheChannelNamedInParams() {
        manager.activate(activity());
        assertEquals(PluginManager.Tag.xiaoshoubing, manager.getTag());
        // The BDConvert stub logs once per init, so this checks the conversion SDK starts exactly
        // once.
        assertEquals(1, logs("BDConvert").size());
    }

    @Test
    public void registerReportReachesTheChannel() {
        manager.activate(activity());
        manager.registerReport("uid1", "promo1");
        // promotionId arrives as the method with isSuccess true; uid isn't passed on.
        assertEquals(List.of("onEventRegister promo1 true"), logs("ConvertReportHelper"));
    }

    @Test
    public void payReportTakesTheShareOnceAndRoundsHalfUp() {
        manager.activate(activity());
        // 80% of 10.625 is 8.5, reported as 9.
        manager.payReport(true, "g1", "Gems", 10.625, "promo1");
        // The goods name fills both type and name, the count is 1 and the currency ¥; taking 80%
        // twice (6.8, reported 7) or rounding 8.5 down would fail.
        assertEquals(List.of("onEventPurchase Gems Gems g1 1 promo1 ¥ true 9"), logs("ConvertReportHelper"));
    }

    @Test
    public void eventsBeforeTheChannelIsSetUpAreDropped() {
        manager.registerReport("uid1", "promo1");
        manager.payReport(true, "g1", "Gems", 10.0, "promo1");
        assertTrue(logs("ConvertReportHelper").isEmpty());
    }

    @Test
    public void loginThroughDouyinAnswersTheAuthCode() {
        Activity activity = activity();
        manager.activate(activity);
        Object[] result = new Object[2];
        // true means a channel took the request; the answer comes later through the entry
        // activity.
        assertTrue(manager.login((success, authCode, error) -> {
            result[0] = success;
            result[1] = authCode;
        }));
        // Robolectric records the start instead of launching it, so the test starts the entry
        // activity itself.
        Intent entry = shadowOf(activity).getNextStartedActivity();
        assertEquals(DouYinEntryActivity.class.getName(), entry.getComponent().getClassName());
        Robolectric.buildActivity(DouYinEntryActivity.class, entry).create();
        assertEquals(true, result[0]);
        assertNotNull(result[1]);
    }

    @Test
    public void refusedOrUnreadableAuthorizationAnswersFailure() {
        manager.activate(activity());
        Object[] result = new Object[2];
        manager.login((success, authCode, error) -> {
            result[0] = success;
            result[1] = error;
        });
        // A non-zero errorCode answers failure with errorMsg as the error.
        manager.loginResult("{\"errorCode\": -2, \"errorMsg\": \"cancelled\"}");
        assertEquals(false, result[0]);
        assertEquals("cancelled", result[1]);
        // Reset so the next check shows the unreadable body answered false by itself.
        result[0] = true;
        manager.loginResult("not json");
        assertFalse((Boolean) result[0]);
    }
}
