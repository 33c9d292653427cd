/*
 * Turns a whole number typed into the usd field into an amount by multiplying it by 35.0 and
 * showing the result in a CalculatorDialog, while loading two Tapdaq video placements and a
 * standard banner. The submit layout rejects empty text with a toast and otherwise posts the parse
 * and multiply to run 100 ms later on the main thread. Back opens a Rate Us / Exit dialog; Exit
 * returns to CalculatorMenu rather than the splash screen and then shows the backinterstitial
 * placement.
 */
package com.jalvilin.calculator;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvilin.CalculatorDialog;
import com.jalvilin.MyApplication;
import com.jalvilin.R;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

public class Calculator4Activity extends AppCompatActivity {

    MyApplication application;
    CalculatorDialog calculatorDialog;
    EditText editText;
    RelativeLayout rl_submit;
    private TMBannerAdView mBannerAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator4);

        Tapdaq.getInstance().config()
                .setAutoReloadAds(true);
        // InitListener.didInitialise requests the same two placements again, because the loads
        // right below may be sent before initialization has finished.
        Tapdaq.getInstance().initialize(Calculator4Activity.this, "YOUR_APP_ID", "YOUR_CLIENT_KEY", new InitListener());
        Tapdaq.getInstance().loadVideo(Calculator4Activity.this, "calcactivitiesint", new VideoListener());
        Tapdaq.getInstance().loadVideo(Calculator4Activity.this, "backinterstitial", new VideoListener());
        mBannerAd = findViewById(R.id.adBanner);
        // BannerListener ignores every callback, so banner failures or clicks do not affect the
        // calculator.
        mBannerAd.load(Calculator4Activity.this, "banner", TMBannerAdSizes.STANDARD, new BannerListener());

        application = (MyApplication) getApplication();
        calculatorDialog = new CalculatorDialog(Calculator4Activity.this);
        rl_submit = findViewById(R.id.rl_submit);
        editText = findViewById(R.id.usd);
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused here; text such as "abc" passes and is caught
                // when parsed.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(Calculator4Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();

                } else {
                    // Built on the main thread inside onClick, this Handler runs the Runnable
                    // there about 100 ms later, reading the field's text at that time, not at the
                    // moment of the tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            double value;
                            try {
                                // For "3" the value is 35.0 * 3 = 105.0; a leading minus is
                                // accepted, but decimals, spaces or values above 2147483647 throw
                                // NumberFormatException.
                                value = 35.0 * Integer.parseInt((editText.getText().toString()));
                            } catch (NumberFormatException e) {
                                // Same toast as for empty input; the return skips the dialog.
                                Toast.makeText(Calculator4Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The result always carries a decimal part, and at ten million or more
                            // it appears in exponent form: an input of 285715 gives 10000025.0,
                            // shown as 1.0000025E7.
                            calculatorDialog.showDialog("Daily Free Robux calc", "If you are a Turbo Club member you will get: " + String.valueOf(value) + " Robux");
                        }
                    }, 100);
                }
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
            Tapdaq.getInstance().loadVideo(Calculator4Activity.this, "calcactivitiesint", new VideoListener());
            Tapdaq.getInstance().loadVideo(Calculator4Activity.this, "backinterstitial", new VideoListener());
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
    public void ShowInterstitialBack() {
        Tapdaq.getInstance().showVideo(Calculator4Activity.this, "backinterstitial", new VideoListener());
    }
    public void ShowInterstitial() {
        Tapdaq.getInstance().showVideo(Calculator4Activity.this, "calcactivitiesint", new VideoListener());
    }
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(Calculator4Activity.this);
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
                    // Runs only if no app accepts the market: URI; the listing is then opened by
                    // its web address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialog.dismiss();
                // The screen finishes after the store intent is sent, so returning does not show
                // it again.
                finish();
            }
        });


        alert.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent(Calculator4Activity.this, CalculatorMenu.class);
                // If CalculatorMenu is already in the task, the activities above it, including
                // this one, are finished and it receives the intent through onNewIntent; otherwise
                // a new CalculatorMenu starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // The backinterstitial placement is shown only after the navigation to
                // CalculatorMenu has been started.
                ShowInterstitialBack();
            }
        });

        alert.create();
        alert.show();
    }
}
