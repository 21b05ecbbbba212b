/*
 * Receives the device-identifier support result and forwards itself, the support flag and the
 * IdSupplier to Vmp.call1.
 */
package org.garlebex.mio.media;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import org.garlebex.vmp.Vmp;

class SplashActivity$1 implements IIdentifierListener
{
    final SplashActivity this$0;

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier)
    {
        Vmp.call1(156, new Object[] {this, b, idSupplier});
    }

    SplashActivity$1(SplashActivity this$0)
    {
        this.this$0 = this$0;
    }
}
