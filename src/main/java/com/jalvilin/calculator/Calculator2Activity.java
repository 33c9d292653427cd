/*
 * Turns a whole number typed into the usd field into an amount by multiplying it by 80.0 and
 * showing the result in a CalculatorDialog, while loading two Tapdaq video placements and a
 * standard banner. The submit layout first rejects empty text with a toast, then posts the parse
 * and multiply to run 100 ms later on the main thread. Back opens a Rate Us / Exit dialog; Exit
 * returns to SplashActivity and then shows the backinterstitial placement.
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

public class Calculator2Activity extends AppCompatActivity {
    MyApplication application;
    CalculatorDialog calculatorDialog;
    EditText editText;
    RelativeLayout rl_submit;
    private TMBannerAdView mBannerAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caclulator2);
        Tapdaq.getInstance().config()
                .setAutoReloadAds(true);
        // InitListener repeats the two loads below once the SDK reports ready, since these first
        // requests may be made before initialization has finished.
        Tapdaq.getInstance().initialize(Calculator2Activity.this, "YOUR_APP_ID", "YOUR_CLIENT_KEY", new InitListener());
        Tapdaq.getInstance().loadVideo(Calculator2Activity.this, "calcactivitiesint", new VideoListener());
        Tapdaq.getInstance().loadVideo(Calculator2Activity.this, "backinterstitial", new VideoListener());
        mBannerAd = findViewById(R.id.adBanner);
        mBannerAd.load(Calculator2Activity.this, "banner", TMBannerAdSizes.STANDARD, new BannerListener());
        application = (MyApplication) getApplication();
        calculatorDialog = new CalculatorDialog(Calculator2Activity.this);
        rl_submit = findViewById(R.id.rl_submit);
        editText = findViewById(R.id.usd);
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the empty string is caught here; text that is present but is not a valid
                // int passes this check and is rejected later inside the Runnable.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(Calculator2Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();

                } else {
                    // The no-argument Handler uses the current thread's Looper, which is the main
                    // thread inside onClick, so the Runnable runs there about 100 ms later and
                    // reads the field's text as it is at that moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            double value;
                            try {
                                // Integer.parseInt accepts an optional sign and digits only: "12"
                                // gives 80.0 * 12 = 960.0 and "-2" gives -160.0, while "2.5", " 5"
                                // or anything above 2147483647 throws NumberFormatException.
                                value = 80.0 * Integer.parseInt((editText.getText().toString()));
                            } catch (NumberFormatException e) {
                                // Invalid text gets the same toast as empty input, and no dialog
                                // is shown.
                                Toast.makeText(Calculator2Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // String.valueOf(double) prints 960.0 rather than 960 and switches to
                            // exponent form at ten million or more, so an input of 125000 shows as
                            // 1.0E7.
                            calculatorDialog.showDialog("Daily Free Robux and Gears", "This Amount will Get you: " + String.valueOf(value) + " Robux");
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
            Tapdaq.getInstance().loadVideo(Calculator2Activity.this, "calcactivitiesint", new VideoListener());
            Tapdaq.getInstance().loadVideo(Calculator2Activity.this, "backinterstitial", new VideoListener());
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
        Tapdaq.getInstance().showVideo(Calculator2Activity.this, "calcactivitiesint", new VideoListener());
    }
    public void ShowInterstitialBack() {
        Tapdaq.getInstance().showVideo(Calculator2Activity.this, "backinterstitial", new VideoListener());
    }
    /**
     * Back is fully replaced by the dialog; super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(Calculator2Activity.this);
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
                    // Reached when no installed app accepts the market: URI; the same listing is
                    // then opened through its web address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialog.dismiss();
                finish();
            }
        });


        alert.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent(Calculator2Activity.this, SplashActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing SplashActivity in this task,
                // finishing the screens above it and delivering the intent to onNewIntent;
                // otherwise a fresh instance starts.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                ShowInterstitialBack();
            }
        });

        alert.create();
        alert.show();
    }

}
