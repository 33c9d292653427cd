// Stand-in for the Tapdaq banner view: a text view that names the placement it has "loaded".
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;

public class TMBannerAdView extends TextView {
    public TMBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(Activity activity, String placement, TMBannerAdSizes size, TMAdListener listener) {
        setText("Ad: " + placement);
        // Here didLoad runs before load returns, not once an ad arrives.
        listener.didLoad();
    }
}
