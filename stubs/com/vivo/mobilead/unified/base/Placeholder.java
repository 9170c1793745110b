package com.vivo.mobilead.unified.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the store's ad SDK: the solid shape, with its word, shown where an ad would be. */
public class Placeholder {
    public static TextView of(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(180, 90, 0));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
