package org.garlebex.player;

import android.app.Activity;
import android.os.Bundle;

import org.garlebex.umeng.UmengEvent;

/**
 * The launcher activity named by Constants.MAIN_ACTIVITY. It starts Umeng; the game calls the
 * rest.
 */
public class PlayerMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is set up first. The launcher test expects initApplication
        // logged before initActivity.
        UmengEvent.initApplication(getApplicationContext());
        UmengEvent.initActivity(this);
    }
}
