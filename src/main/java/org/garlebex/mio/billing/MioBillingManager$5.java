/*
 * Payment-result listener that holds the five values it was built with. finishPayProcess passes
 * itself and the result code to Vmp.call1, so whatever handles the call can reach the product,
 * callback string and parsed pay info through this instance's fields.
 */
package org.garlebex.mio.billing;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.garlebex.vmp.Vmp;

final class MioBillingManager$5 implements OnPayProcessListener {

    /**
     * These values are fixed at construction, so each payment attempt needs its own listener
     * instance.
     */
    final String val$productParams;
    final MiBuyInfo val$miBuyInfo;
    final String val$callbackStr;
    final MioBillingManager.ProxyPayInfo val$proxyPayInfo;
    final String val$productId;

    MioBillingManager$5(String productParams, MiBuyInfo miBuyInfo, String callbackStr, MioBillingManager.ProxyPayInfo proxyPayInfo, String productId) {
        this.val$productParams = productParams;
        this.val$miBuyInfo = miBuyInfo;
        this.val$callbackStr = callbackStr;
        this.val$proxyPayInfo = proxyPayInfo;
        this.val$productId = productId;
    }

    @Override
    public void finishPayProcess(int code) {
        Vmp.call1(121, new Object[]{this, code});
    }

}
