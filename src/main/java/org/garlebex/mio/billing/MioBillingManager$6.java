package org.garlebex.mio.billing;

import android.app.AlertDialog;

/**
 * Asks the player, who must sign in to play, to sign in; its button signs in again.
 */
final class MioBillingManager$6 implements Runnable {

    public void run() {
        new AlertDialog.Builder(MioBillingManager.billingHost)
                .setTitle("提示")
                .setMessage("请登录小米账号后进入游戏")
                .setCancelable(false)
                .setPositiveButton("登录", new MioBillingManager$6$2(this))
                .show();
    }

}
