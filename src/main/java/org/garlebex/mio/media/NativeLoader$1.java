/*
 * Runnable bound to a NativeLoader. run passes itself to Vmp.call1, which reaches the loader
 * through this$0.
 */
package org.garlebex.mio.media;

import org.garlebex.vmp.Vmp;

class NativeLoader$1 implements Runnable{

    final NativeLoader this$0;

    NativeLoader$1(NativeLoader loader) {
        this.this$0 = loader;
    }

    public void run() {
        Vmp.call1(215, new Object[]{this});
    }

}
