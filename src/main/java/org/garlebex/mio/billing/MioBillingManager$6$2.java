/*
 * Dialog button listener bound to its enclosing MioBillingManager$6. onClick forwards itself, the
 * dialog and the clicked button index to Vmp.call1.
 */
package org.garlebex.mio.billing;

import android.content.DialogInterface;

import org.garlebex.vmp.Vmp;

class MioBillingManager$6$2 implements DialogInterface.OnClickListener {

    final MioBillingManager$6 this$0;

    MioBillingManager$6$2(MioBillingManager$6 outer) {
        this.this$0 = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Vmp.call1(122, new Object[]{this, dialog, which});
    }

}
