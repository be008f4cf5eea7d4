package com.applovin.impl.adview;

import android.widget.RelativeLayout;

/** Stand-in for the AppLovin SDK's layout helper: RelativeLayout params of the given size with one rule. */
public class x_2 {

    public static RelativeLayout.LayoutParams a(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
