package org.garlebex.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.garlebex.mio.billing.MioBillingManager;
import org.garlebex.mio.media.MioMediaManager;

/**
 * The game's screen: its container holds the game and the ads; the player signs in here.
 */
public class PlayerMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        MioMediaManager.onActivityCreate(this, container);
        MioBillingManager.onActivityCreate(this);
    }

    @Override
    protected void onDestroy() {
        MioBillingManager.onActivityDestroy();
        super.onDestroy();
    }

}
