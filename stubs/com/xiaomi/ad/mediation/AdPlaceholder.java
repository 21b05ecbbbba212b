package com.xiaomi.ad.mediation;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the Xiaomi ad mediation SDK's creatives: every ad is a solid block with the word 广告.
 */
public final class AdPlaceholder {

    /** A null or empty position id cannot fill. */
    public static MMAdError check(String positionId) {
        return positionId == null || positionId.isEmpty()
                ? new MMAdError(MMAdError.NO_POSITION, "empty position id") : null;
    }

    /** Puts the placeholder into the config's container; a tap on it runs onTap, if any. */
    public static void fill(MMAdConfig config, Runnable onTap) {
        config.container.removeAllViews();
        config.container.addView(view(config.container.getContext(), onTap),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Shows the placeholder over the config's activity; a tap closes it, then onClose runs. */
    public static void dialog(MMAdConfig config, Runnable onClose) {
        Dialog dialog = new Dialog(config.activity);
        dialog.setContentView(view(config.activity, dialog::dismiss));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }

    private static TextView view(Context context, Runnable onTap) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0xD8, 0x4A, 0x1B));
        if (onTap != null) {
            view.setOnClickListener(v -> onTap.run());
        }
        return view;
    }
}
