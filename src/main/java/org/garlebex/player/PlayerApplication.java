package org.garlebex.player;

import android.app.Application;

import org.garlebex.mio.billing.MioBillingManager;
import org.garlebex.mio.media.MioMediaManager;

/**
 * The game's application: starts the ad and game center SDKs.
 */
public class PlayerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MioMediaManager.onApplicationCreate(this);
        MioBillingManager.onApplicationCreate(this);
    }

}
