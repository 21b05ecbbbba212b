/*
 * Template (native) ad loader that is also its own load listener. init stores a host and
 * container, load starts a request, and the error and success callbacks receive the outcome. Every
 * method passes this instance to Vmp.call1. Size values are static, so they are shared by all
 * instances.
 */
package org.garlebex.mio.media;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

import org.garlebex.vmp.Vmp;

public class NativeLoader implements MMAdTemplate.TemplateAdListener{


    private FrameLayout.LayoutParams layoutParams;
    private ViewGroup container;
    /**
     * 700 by 394 are static defaults. Changing them affects every NativeLoader instance.
     */
    public static int nativeWidth = 700;
    public static int nativeHeight = 394;
    private static int mSize = 50;

    private FrameLayout mContainer;
    private Activity mHost;

    private MMAdConfig adConfig;
    private MMAdTemplate mNative;

    // 供内部类调用的访问方法
    static ViewGroup access$000(NativeLoader loader) {
        // Package-private accessors, so the numbered classes in this package can read loader
        // state. Each result is cast to the declared type, and a wrong type throws
        // ClassCastException.
        return (ViewGroup) Vmp.call1(216, new Object[]{loader});
    }

    static FrameLayout.LayoutParams access$100(NativeLoader loader) {
        return (FrameLayout.LayoutParams) Vmp.call1(217, new Object[]{loader});
    }

    static FrameLayout access$200(NativeLoader loader) {
        return (FrameLayout) Vmp.call1(218, new Object[]{loader});
    }

    public void init(Activity host, FrameLayout container) {
        Vmp.call1(219, new Object[]{this, host, container});
    }

    public void load(){
        Vmp.call1(220, new Object[]{this});
    }

    @Override
    public void onTemplateAdLoadError(MMAdError mmAdError) {
        Vmp.call1(221, new Object[]{this, mmAdError});
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> list) {
        // The list can hold zero or more ads, and it is passed on as is without checks.
        Vmp.call1(222, new Object[]{this, list});
    }
}
