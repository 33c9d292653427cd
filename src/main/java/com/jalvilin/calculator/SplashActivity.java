/*
 * Serves as a menu screen and holds the static helper that every menu uses to bind a button to the
 * screen it opens. The helper must be called after the menu's layout is set.
 */
package com.jalvilin.calculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvilin.R;

/**
 * Menu screen that opens the calculator menu and Bpmenu.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must come after setContentView: opens looks up the button in the layout, and before that
        // lookup returns null.
        opens(this, R.id.calculators, CalculatorMenu.class);
        opens(this, R.id.bpmenu, Bpmenu.class);
    }

    /** Makes a menu's button open a screen. */
    static void opens(final Activity menu, int button, final Class<?> screen) {
        // A missing button id makes findViewById return null, and the call throws
        // NullPointerException here. Each click starts a new screen and leaves the menu under it,
        // so back returns to the menu.
        menu.findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.startActivity(new Intent(menu, screen));
            }
        });
    }
}
