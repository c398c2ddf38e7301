// Stand-in for the ad network's SDK, which serves ads from its own servers: a full-screen ad for
// its ad unit, loaded at once, shown as a plain placeholder dialog.
package com.adnetwork;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {
    private final Activity activity;
    private final String adUnitId;
    private boolean loaded;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load() {
        loaded = true;
    }

    public void show() {
        if (!loaded) return;
        TextView content = new TextView(activity);
        content.setText("Ad " + adUnitId);
        content.setGravity(Gravity.CENTER);
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.show();
    }
}
