// Stand-in for the Tapdaq ad SDK, which can't be had here: no network, no real ads. Each load and
// show is logged under the tag "Tapdaq" and a load reports didLoad to its listener.
package com.tapdaq.sdk;

import android.app.Activity;
import android.util.Log;

import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

public class Tapdaq {
    private static final Tapdaq INSTANCE = new Tapdaq();
    private final Config config = new Config();

    public static Tapdaq getInstance() {
        return INSTANCE;
    }

    public Config config() {
        return config;
    }

    public void initialize(Activity activity, String appId, String clientKey, TMInitListener listener) {
        Log.i("Tapdaq", "initialise " + appId);
        listener.didInitialise();
    }

    public void loadVideo(Activity activity, String placement, TMAdListener listener) {
        Log.i("Tapdaq", "load " + placement);
        listener.didLoad();
    }

    public void showVideo(Activity activity, String placement, TMAdListener listener) {
        // Only logs; Tapdaq would display the ad and report to the listener.
        Log.i("Tapdaq", "show " + placement);
    }

    public static class Config {
        public void setAutoReloadAds(boolean autoReloadAds) {
        }
    }
}
