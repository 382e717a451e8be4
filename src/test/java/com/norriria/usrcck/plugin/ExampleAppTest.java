package com.norriria.usrcck.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void activateStartsTheChannelNamedInParams() {
        manager.activate(activity());
        assertEquals(PluginManager.Tag.xiaoshoubing, manager.getTag());
        assertEquals(1, logs("BDConvert").size());
    }

    @Test
    public void registerReportReachesTheChannel() {
        manager.activate(activity());
        manager.registerReport("uid1", "promo1");
        assertEquals(List.of("onEventRegister promo1 true"), logs("ConvertReportHelper"));
    }

    @Test
    public void payReportTakesTheShareOnceAndRoundsHalfUp() {
        manager.activate(activity());
        // 80% of 10.625 is 8.5, reported as 9.
        manager.payReport(true, "g1", "Gems", 10.625, "promo1");
        assertEquals(List.of("onEventPurchase Gems Gems g1 1 promo1 ¥ true 9"), logs("ConvertReportHelper"));
    }

    @Test
    public void eventsBeforeTheChannelIsSetUpAreDropped() {
        manager.registerReport("uid1", "promo1");
        manager.payReport(true, "g1", "Gems", 10.0, "promo1");
        assertTrue(logs("ConvertReportHelper").isEmpty());
    }
}
