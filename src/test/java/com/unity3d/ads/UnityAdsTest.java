/*
 * Checks the UnityAds shim after initialization with a launched activity. It reports initialized,
 * is ready for a named placement but not without one, and show returns without throwing.
 */
package com.unity3d.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.vms.media.Constants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsTest {
    @Test
    public void shimIsReadyForAPlacementAndShowsNothing() {
        Activity activity = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
        UnityAds.initialize(activity, Constants.APP_ID, new IUnityAdsListener() {});
        assertTrue(UnityAds.isInitialized());
        assertTrue(UnityAds.isReady("video"));
        assertFalse(UnityAds.isReady());
        // No assertion follows, so this step only requires show to complete without an exception.
        UnityAds.show(activity, "video");
    }
}
