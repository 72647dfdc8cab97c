/*
 * Confirms that the manifest's launcher component is Constants.MAIN_ACTIVITY. It also checks that
 * starting that component logs Umeng's application init before its activity init.
 */
package org.garlebex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.garlebex.umeng.UmengEventTest;
import org.garlebex.vms.media.Constants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerMainActivityTest {
    @Test
    public void launcherStartsMainActivityAndUmeng() throws Exception {
        // The launch intent is resolved from the manifest Robolectric loaded. If no launcher is
        // declared, getComponent fails with an exception.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.hcrtx.vivo").getComponent().getClassName();
        assertEquals(Constants.MAIN_ACTIVITY, launcher);

        // Loading the class by the name the manifest gives means the test starts the declared
        // component, not a hardcoded class.
        Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup();
        List<String> logs = UmengEventTest.logs();
        // Indexes 0 and 1 depend on this test's log starting empty and on onCreate calling
        // initApplication first.
        assertTrue(logs.get(0).startsWith("UmengEvent initApplication app_key:"));
        assertTrue(logs.get(1).startsWith("UmengEvent initActivity"));
    }
}
