/*
 * Runs ProtectChildren's play check and login gate against a launched PlayerMainActivity under
 * Robolectric, and reads the resulting dialogs back through ShadowDialog. StringBean and
 * ChannelTool hold static shared state, so each test first resets the holiday flag and server
 * time, and the overseas case restores its flag in a finally block. Within one test,
 * getShownDialogs counts every dialog shown so far, so later assertions compare running totals.
 */
package com.dorronix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.hcrtx.vivo.R;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.umeng.UmengEventTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ProtectChildrenTest {
    private Activity app;

    @Before
    public void start() {
        // setup() drives the activity through its lifecycle, so onCreate has already started Umeng
        // before any check runs.
        app = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
        // Without this reset, the singleton would carry values over from whichever test ran
        // before.
        StringBean.getSingleton().setIsHoliday("0");
        StringBean.getSingleton().setCurrentTime("");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void notHolidayShowsExitDialogWithOnlyTheExitButton() {
        ProtectChildren.getSingleton().checkIsCanPlay(app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("防沉迷提示", text(dialog, R.id.dialog_title));
        assertTrue(text(dialog, R.id.dialog_content).startsWith("尊敬的游戏用户"));
        assertEquals("退出游戏", text(dialog, R.id.dialog_yes_button));
        // The exit dialog keeps only one way out: the no button is GONE, not just disabled.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_no_button).getVisibility());
    }

    /**
     * With the holiday flag set, 20:30 shows nothing and 21:30 raises the total to 1. "20:30" does
     * not match yyyy-MM-dd HH:mm:ss, and the total stays at 1, so an unparseable time adds no
     * dialog.
     */
    @Test
    public void holidayChecksTheServersTimeAgainstTheWindowAndBadTimeShowsNothing() {
        StringBean.getSingleton().setIsHoliday("1");
        StringBean.getSingleton().setCurrentTime("2000-01-01 20:30:00");
        ProtectChildren.getSingleton().checkIsCanPlay(app);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        StringBean.getSingleton().setCurrentTime("2000-01-01 21:30:00");
        ProtectChildren.getSingleton().checkIsCanPlay(app);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        StringBean.getSingleton().setCurrentTime("20:30");
        ProtectChildren.getSingleton().checkIsCanPlay(app);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * With begin at 0 ms and end at 3,600,000 ms, both ends and the midpoint at 1,800,000 count as
     * inside. 3,601,000, one second past the end, does not.
     */
    @Test
    public void windowTakesBothEndsAndRefusesASecondPastTheEnd() {
        Date begin = new Date(0);
        Date end = new Date(3600 * 1000);
        assertTrue(ProtectChildren.isEffectiveDate(begin, begin, end));
        assertTrue(ProtectChildren.isEffectiveDate(end, begin, end));
        assertTrue(ProtectChildren.isEffectiveDate(new Date(1800 * 1000), begin, end));
        assertFalse(ProtectChildren.isEffectiveDate(new Date(3601 * 1000), begin, end));
    }

    @Test
    public void loginGateShowsOnceAndDismisses() {
        ProtectChildren.getSingleton().showLoginDialog(app);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录", text(dialog, R.id.dialog_yes_button));
        assertEquals("退出游戏", text(dialog, R.id.dialog_no_button));

        // A second call while the gate is open adds no dialog, so the total stays at 1.
        ProtectChildren.getSingleton().showLoginDialog(app);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ProtectChildren.getSingleton().dismissLoginDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void overseasBuildShowsNoDialog() {
        ChannelTool.isOverseas = true;
        try {
            ProtectChildren.getSingleton().checkIsCanPlay(app);
            ProtectChildren.getSingleton().showLoginDialog(app);
        } finally {
            // The flag is restored even if a call throws, so later tests in the same run see the
            // default.
            ChannelTool.isOverseas = false;
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void exitStepReachesUmengAsProgressEvent() {
        U3dPlugin.upLogProgressGame(ProtectChildren.SDK_KEY, "EXIT_GAME_NO_ADULT");
        // The progress JSON is logged as a map, and the expected text shows SDK_KEY logged as SDK.
        assertEquals("UmengEvent setEvent eventId：SDK eventInfo:{progress=EXIT_GAME_NO_ADULT}",
                UmengEventTest.lastLog());
    }
}
