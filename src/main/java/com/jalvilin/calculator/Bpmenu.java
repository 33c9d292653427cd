/*
 * Shows a menu screen with a button that opens Luckyspins, and sets up Tapdaq ads along the way:
 * auto-reload is switched on, the SDK is initialized, two video placements are requested and a
 * standard banner is loaded. The same two video loads are issued once from onCreate and again from
 * InitListener when the SDK reports it is ready. Back does not leave the screen directly; it opens
 * a dialog whose Rate Us button opens the store listing and finishes, and whose Exit button
 * returns to SplashActivity and then shows the backinterstitial placement.
 */
package com.jalvilin.calculator;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvilin.MyApplication;
import com.jalvilin.R;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

public class Bpmenu extends AppCompatActivity {
    MyApplication application;
    Button spins;
    private TMBannerAdView mBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpmenu);
        application = (MyApplication) getApplication();
        spins=findViewById(R.id.spins);
        // Auto-reload is configured before initialize is called, so the setting is already in
        // place when initialization starts.
        Tapdaq.getInstance().config()
                .setAutoReloadAds(true);
        Tapdaq.getInstance().initialize(Bpmenu.this, "YOUR_APP_ID", "YOUR_CLIENT_KEY", new InitListener());
        // These requests can go out before initialization completes; InitListener.didInitialise
        // repeats both once the SDK reports it is ready.
        Tapdaq.getInstance().loadVideo(Bpmenu.this, "calcactivitiesint", new VideoListener());
        Tapdaq.getInstance().loadVideo(Bpmenu.this, "backinterstitial", new VideoListener());
        mBannerAd = findViewById(R.id.adBanner);
        // Every BannerListener callback is empty, so banner loads, refreshes, failures and clicks
        // change nothing on this screen.
        mBannerAd.load(Bpmenu.this, "banner", TMBannerAdSizes.STANDARD, new BannerListener());

        spins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Bpmenu.this, Luckyspins.class));
            }

        });

    }
    public class VideoListener extends TMAdListener
    {

        @Override
        public void didLoad() {
        }
    }

    private class InitListener extends TMInitListener {

        @Override
        public void didInitialise() {
            super.didInitialise();
            Tapdaq.getInstance().loadVideo(Bpmenu.this, "calcactivitiesint", new VideoListener());
            Tapdaq.getInstance().loadVideo(Bpmenu.this, "backinterstitial", new VideoListener());
        }
    }

    public class BannerListener extends TMAdListener
    {
        @Override
        public void didLoad() {
        }

        @Override
        public void didRefresh() {
        }

        @Override
        public void didFailToLoad(TMAdError error) {
        }

        @Override
        public void didFailToRefresh(TMAdError error) {
        }

        @Override
        public void didClick() {
        }
    }

    // [start show interstitial an show video ad]
    public void ShowInterstitial() {
        Tapdaq.getInstance().showVideo(Bpmenu.this, "calcactivitiesint", new VideoListener());
    }
    public void ShowInterstitialBack() {
        Tapdaq.getInstance().showVideo(Bpmenu.this, "backinterstitial", new VideoListener());
    }

    /**
     * super.onBackPressed is not called, so Back never closes the screen by itself; the outcome
     * depends on the dialog button pressed.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(Bpmenu.this);
        alert.setTitle("Rate Us:");
        alert.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        alert.setNegativeButton("Rate Us", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    // startActivity throws ActivityNotFoundException when nothing on the device
                    // handles the market: scheme, so the same listing is opened as a web URL
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialog.dismiss();
                // Finishing here removes this menu, so returning from the store does not land on
                // it again.
                finish();
            }
        });


        alert.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent(Bpmenu.this, SplashActivity.class);
                // CLEAR_TOP finishes any activities above an existing SplashActivity in the task,
                // and SINGLE_TOP hands that instance the intent through onNewIntent instead of
                // creating a new one; if none exists, a new one is started.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                ShowInterstitialBack();
            }
        });

        alert.create();
        alert.show();
    }
}
