/*
 * Turns a whole number typed into the usd field into an amount by multiplying it by 15.0 and
 * showing the result in a CalculatorDialog, while loading two Tapdaq video placements and a
 * standard banner. A tap on the submit layout checks for empty text, then posts the parse and
 * multiply to run 100 ms later on the main thread. Back opens a Rate Us / Exit dialog; in this
 * screen Exit only navigates to SplashActivity and shows no video.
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

public class Calculator3Activity extends AppCompatActivity {


    MyApplication application;
    CalculatorDialog calculatorDialog;
    RelativeLayout rl_submit;
    EditText editText;
    private TMBannerAdView mBannerAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        Tapdaq.getInstance().config()
                .setAutoReloadAds(true);
        // The two loads that follow may run before initialization ends, so InitListener issues
        // them again when didInitialise fires.
        Tapdaq.getInstance().initialize(Calculator3Activity.this, "YOUR_APP_ID", "YOUR_CLIENT_KEY", new InitListener());
        Tapdaq.getInstance().loadVideo(Calculator3Activity.this, "calcactivitiesint", new VideoListener());
        Tapdaq.getInstance().loadVideo(Calculator3Activity.this, "backinterstitial", new VideoListener());
        mBannerAd = findViewById(R.id.adBanner);
        mBannerAd.load(Calculator3Activity.this, "banner", TMBannerAdSizes.STANDARD, new BannerListener());
        application=(MyApplication)getApplication();
        // One dialog instance is created here and reused for every submit.
        calculatorDialog = new CalculatorDialog(Calculator3Activity.this);
        rl_submit=findViewById(R.id.rl_submit);
        editText=findViewById(R.id.usd);

        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank input stops here with a toast; non-numeric text gets past this check and
                // fails at parsing instead.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(Calculator3Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();

                } else {
                    // The Handler is created on the main thread inside onClick, so the Runnable
                    // runs there after about 100 ms and uses whatever text the field holds at that
                    // point.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            double value;
                            try {
                                // For "4" the value is 15.0 * 4 = 60.0; "-4" gives -60.0;
                                // decimals, spaces or numbers beyond the int range make parseInt
                                // throw NumberFormatException.
                                value = 15.0 * Integer.parseInt((editText.getText().toString()));
                            } catch (NumberFormatException e) {
                                // A failed parse shows the same toast as empty input and returns
                                // before any dialog appears.
                                Toast.makeText(Calculator3Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The double is printed with a decimal part, and from ten million up
                            // in exponent form: an input of 666667 gives 10000005.0, shown as
                            // 1.0000005E7.
                            calculatorDialog.showDialog("Daily Robux Calc", "This amount will get You: " + String.valueOf(value) + " Robux");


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

    /**
     * After the SDK reports ready, this callback requests both video placements again.
     */
    private class InitListener extends TMInitListener {

        @Override
        public void didInitialise() {
            super.didInitialise();
            Tapdaq.getInstance().loadVideo(Calculator3Activity.this, "calcactivitiesint", new VideoListener());
            Tapdaq.getInstance().loadVideo(Calculator3Activity.this, "backinterstitial", new VideoListener());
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
        Tapdaq.getInstance().showVideo(Calculator3Activity.this, "calcactivitiesint", new VideoListener());
    }
    public void ShowInterstitialBack() {
        Tapdaq.getInstance().showVideo(Calculator3Activity.this, "backinterstitial", new VideoListener());
    }
    /**
     * Without a call to super.onBackPressed, Back only opens this dialog and leaves the choice to
     * its buttons.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(Calculator3Activity.this);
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
                    // Used when no app handles the market: scheme and startActivity throws
                    // ActivityNotFoundException; the listing then opens by its web address.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                dialog.dismiss();
                // finish runs after the store intent has been sent, so this screen is gone when
                // the user comes back.
                finish();
            }
        });


        alert.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Intent intent = new Intent(Calculator3Activity.this, SplashActivity.class);
                // An existing SplashActivity in the task is brought forward with the screens above
                // it finished and receives the intent through onNewIntent; if there is none, a new
                // one is created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        alert.create();
        alert.show();
    }

}
