package org.garlebex.mio.media;

import org.garlebex.vmp.Vmp;

/**
 * run passes itself, and so the loader in this$0, to Vmp.call1.
 */
class BannerLoader$1 implements Runnable {

    final BannerLoader this$0;

    BannerLoader$1(BannerLoader loader) {
        this.this$0 = loader;
    }

    public void run() {
        Vmp.call1(143, new Object[]{this});
    }

}
