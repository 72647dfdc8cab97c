/*
 * Collects UmengEvent's output from Robolectric's captured log under the UMENG_EVENT tag. Other
 * tests reuse these helpers to assert what was reported.
 */
package org.garlebex.umeng;

import static org.junit.Assert.assertEquals;

import org.garlebex.player.PlayerMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UmengEventTest {
    /** What UmengEvent has logged in this test, oldest first. */
    public static List<String> logs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMENG_EVENT")) {
            logs.add(item.msg);
        }
        return logs;
    }

    public static String lastLog() {
        List<String> logs = logs();
        // Throws IndexOutOfBoundsException when nothing was logged, since size minus one is then
        // -1.
        return logs.get(logs.size() - 1);
    }

    /**
     * A JSON object string is logged as a map of its fields, so {"level":3} appears as {level=3}.
     * Text that is not JSON is logged as an empty map instead of throwing.
     */
    @Test
    public void setEventSendsJsonAsStringMapAndOtherTextAsEmptyMap() {
        Robolectric.buildActivity(PlayerMainActivity.class).setup();
        UmengEvent.setEvent("LEVEL", "{\"level\":3}");
        assertEquals("UmengEvent setEvent eventId：LEVEL eventInfo:{level=3}", lastLog());
        UmengEvent.setEvent("LEVEL", "not json");
        assertEquals("UmengEvent setEvent eventId：LEVEL eventInfo:{}", lastLog());
    }
}
