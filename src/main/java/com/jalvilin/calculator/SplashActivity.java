package com.jalvilin.calculator;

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
        open(R.id.calculators, CalculatorMenu.class);
        open(R.id.bpmenu, Bpmenu.class);
    }

    private void open(int button, final Class<?> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashActivity.this, screen));
            }
        });
    }
}
