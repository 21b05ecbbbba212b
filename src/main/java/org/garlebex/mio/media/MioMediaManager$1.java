/*
 * Listener for the mediation config initialisation result. It has no reference to an enclosing
 * instance. onSuccess forwards only itself, and onFailed also forwards the failure code as an
 * Integer.
 */
package org.garlebex.mio.media;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

import org.garlebex.vmp.Vmp;

final class MioMediaManager$1 implements IMediationConfigInitListener {

    @Override
    public void onSuccess() {
        Vmp.call1(179, new Object[]{this});
    }

    @Override
    public void onFailed(int code) {
        Vmp.call1(178, new Object[]{this, code});
    }

}
