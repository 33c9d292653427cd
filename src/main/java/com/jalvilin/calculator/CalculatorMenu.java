/*
 * Wires each of the three calculator buttons to its screen through SplashActivity.opens. The calls
 * come after setContentView because opens looks up each button in the inflated layout.
 */
package com.jalvilin.calculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvilin.R;

/**
 * Menu screen with a button for each calculator.
 */
public class CalculatorMenu extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_menu);
        SplashActivity.opens(this, R.id.calculator2, Calculator2Activity.class);
        SplashActivity.opens(this, R.id.calculator3, Calculator3Activity.class);
        SplashActivity.opens(this, R.id.calculator4, Calculator4Activity.class);
    }
}
