package com.jalvilin.calculator;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onesignal.OneSignal;
import com.jalvilin.Main2Activity;
import com.jalvilin.Main3Activity;
import com.jalvilin.Main4Activity;
import com.jalvilin.MyApplication;
import com.jalvilin.R;
import com.tapdaq.sdk.TMBannerAdView;
import com.tapdaq.sdk.Tapdaq;
import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.common.TMBannerAdSizes;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;

import java.util.Random;

public class splashactivity2 extends AppCompatActivity {

    Context context = this;
   Button startbtn,wheel_btn,rl_quiz,gotoslot,gotoslotlocked;
    ImageView closePopUp;
    Dialog epicDialog;
    boolean isExitPending = false;
    private TMBannerAdView mBannerAd;

    TextView titleText1,titleText2;

    MyApplication application;
    Button MoreappsBTN;
    Button RateAppBTN;

    SharedPreferences.Editor editor;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    SharedPreferences pref;



    public void onResume(){
        super.onResume();

        boolean isEnabled = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("isEnabled", true);
        gotoslotlocked.setEnabled(isEnabled);

        // Get Remote Config instance.


       final FirebaseRemoteConfig   mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetch(0)

                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.activateFetched();
                        }

               DisplaySlotLockedButton();
                    }

                    private void DisplaySlotLockedButton() {
                        Boolean LockedBtnVisible = mFirebaseRemoteConfig.getBoolean("ovasta_robuxcasino_lockedbtn");

                      gotoslotlocked.setVisibility(View.GONE);

                        if(LockedBtnVisible.equals(true)){

                            gotoslotlocked.setVisibility(View.VISIBLE);
                        }

                    }





                });




    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        setContentView(R.layout.activity_splashactivity2);





        Tapdaq.getInstance().config().setAutoReloadAds(true);
        Tapdaq.getInstance().initialize(this, "YOUR_APP_ID", "YOUR_CLIENT_KEY", new InitListener());

        mBannerAd = findViewById(R.id.adBanner);
        mBannerAd.load(this, "banner", TMBannerAdSizes.STANDARD, new BannerListener());
        //---------Video Ad---------
        Tapdaq.getInstance().loadVideo(this, "interstitial", new VideoListener());




        application = (MyApplication) getApplication();



        startbtn=findViewById(R.id.startbtn);
        wheel_btn=findViewById(R.id.wheel_btn);
        rl_quiz=findViewById(R.id.rl_quiz);
        gotoslot=findViewById(R.id.gotoslot);
        gotoslotlocked=findViewById(R.id.gotoslotlocked);


        gotoslotlocked.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
            ShowPositivePopup();




            }
        });





        epicDialog = new Dialog(this);





        application = (MyApplication) getApplication();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


            Window window =getWindow();
            window.setStatusBarColor(Color.parseColor("#0F136D"));
        }




        wheel_btn.setOnClickListener(new View.OnClickListener()
        {


            public void onClick(View v)
            {




                startActivity(new Intent(splashactivity2.this, LuckyWheel.class));
                ShowInterstitial();

            }
        });
        startbtn.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {


                startActivity(new Intent(splashactivity2.this, SplashActivity.class));
                ShowInterstitial();

            }
        });
        gotoslot.setOnClickListener(new View.OnClickListener()
        {


            public void onClick(View v)
            {




                startActivity(new Intent(splashactivity2.this, luckyenought.class));

            }
        });

        rl_quiz.setOnClickListener(new View.OnClickListener()
        {


            public void onClick(View v)
            {

                int min =1;
                int max =4;
                Random r = new Random();
                int rand = r.nextInt((max - min) + 1) + min;


                Intent intent;

                Class activity;

                switch (rand){
                    case  1:
                        activity=  Main2Activity.class;
                        break;
                    case  2:
                        activity= Main2Activity.class;
                        break;
                    case  3:
                        activity= Main3Activity.class;
                        break;
                    default:
                        activity= Main4Activity.class;
                        break;



                }

                intent = new Intent(getBaseContext(), activity);

                startActivity(intent);

            }
        });



        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);

        boolean isFirstRun= prefs.getBoolean("firstStart", true);
        if(isFirstRun){

            showStartDialog();

        }

    }



    public void ShowInterstitial(){

        Tapdaq.getInstance().showVideo(this, "interstitial", new VideoListener());
    }


    private void showStartDialog() {

        new AlertDialog.Builder(this)
                .setTitle("Welcome!")
                .setIcon(R.drawable.icon512)
                .setMessage("Thank you for installing our App! In order to protect your rights, please review our Privacy Policy and Terms of use.\n\nBy tapping Accept and continue you are accept our EULA and Privacy policy.")//Here you can write the message
                .setNeutralButton("Accept and Continue", new DialogInterface.OnClickListener() {//Set your button text and its click listener

                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                })
                .setNegativeButton("Privacy Policy", new DialogInterface.OnClickListener()

                {

                    public void onClick(DialogInterface dialog, int which) {

                        Intent browserIntent = new Intent();
                        browserIntent.setAction(Intent.ACTION_VIEW);
                        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        browserIntent.setData(Uri.parse("https://apps.example/p/privacy-policy.html"));
                        startActivity(browserIntent);
                    }
                })
                .setPositiveButton("Terms of services", new DialogInterface.OnClickListener()

                {

                    public void onClick(DialogInterface dialog, int which) {
                        Intent browserIntent = new Intent();
                        browserIntent.setAction(Intent.ACTION_VIEW);
                        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        browserIntent.setData(Uri.parse("https://apps.example/p/terms-of-use.html"));
                        startActivity(browserIntent);
                    }

                }).create().show();

        SharedPreferences.Editor editor=getSharedPreferences("prefs",MODE_PRIVATE).edit();
        editor.putBoolean("firstStart",false);
        editor.apply();
    }



    @Override
    public void onBackPressed() {
        if (isExitPending) {
            super.onBackPressed();
            finishAffinity();
        } else {
            isExitPending = true;
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExitPending = false;
                }
            }, 2000);
        }
    }

    boolean isUnlocked =false;

    public void ShowPositivePopup(){

            epicDialog.setContentView(R.layout.epic_popup_positive);


            closePopUp = epicDialog.findViewById(R.id.closePopUp);
            RateAppBTN = epicDialog.findViewById(R.id.rateBTN);

            RateAppBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent browserIntent = new Intent();
                    browserIntent.setAction(Intent.ACTION_VIEW);
                    browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    browserIntent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(browserIntent);
                    MoreappsBTN.setEnabled(true);
                    MoreappsBTN.setBackgroundResource(R.drawable.installapp);
                    RateAppBTN.setEnabled(false);
                    RateAppBTN.setBackgroundResource(R.drawable.rate_us_p);

                }
            });


            MoreappsBTN = epicDialog.findViewById(R.id.MoreappsBTN);
            MoreappsBTN.setEnabled(false);
            MoreappsBTN.setBackgroundResource(R.drawable.installapp_p);

            final SharedPreferences  getPrefs = getPreferences(MODE_PRIVATE);

            boolean ranBefore = getPrefs.getBoolean("RanBefore", false);
            if (!ranBefore) {
                MoreappsBTN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent browserIntent = new Intent();
                        browserIntent.setAction(Intent.ACTION_VIEW);
                        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        browserIntent.setData(Uri.parse("https://www.verifysuper.com/cl.php?id=YOUR_LOCKER_ID"));
                        startActivity(browserIntent);

                        SharedPreferences.Editor editor = getPrefs.edit();
                        editor.putBoolean("RanBefore", true);
                        editor.commit();

                        PreferenceManager.getDefaultSharedPreferences(context)
                                .edit()
                                .putBoolean("isEnabled", false)
                                .commit();

                        gotoslotlocked.setEnabled(false);



                        epicDialog.dismiss();



                    }
                });

            }










            titleText1 = epicDialog.findViewById(R.id.titleText1);
            titleText2 = epicDialog.findViewById(R.id.titleText2);


            closePopUp.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {


                    epicDialog.dismiss();

                    SharedPreferences getPrefs = getPreferences(MODE_PRIVATE);
                    getPrefs.edit().clear().apply();
                }
            });

            epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            epicDialog.show();

        
    }





    public class BannerListener extends TMAdListener {
        @Override
        public void didFailToLoad(TMAdError error) {

        }

        @Override
        public void didLoad() {

        }

        @Override
        public void didFailToRefresh(TMAdError error) {

        }

        @Override
        public void didRefresh() {

        }

        @Override
        public void didClick() {
        }


    }
    public class VideoListener extends TMAdListener {
        @Override
        public void didLoad() {

        }
    }

    private class InitListener extends TMInitListener {
        public void didInitialise() {
            super.didInitialise();
            Tapdaq.getInstance().loadVideo(splashactivity2.this, "interstitial", new VideoListener());
        }
    }
}
