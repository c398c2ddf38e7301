// Stand-in for the ad network's SDK, which serves ads from its own servers: a banner that shows a
// plain placeholder for its ad unit.
package com.adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {
    private final String adUnitId;

    public BannerView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void load() {
        setText("Ad " + adUnitId);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(0xFF, 0xEB, 0x3B));
        setMinHeight(120);
    }
}
