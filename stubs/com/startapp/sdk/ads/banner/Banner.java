package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for StartApp's banner view (ad services are not rebuilt here): no ad fills it, so it stays empty. */
public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
