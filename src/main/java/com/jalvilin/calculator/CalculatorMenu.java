package com.jalvilin.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
        open(R.id.calculator2, Calculator2Activity.class);
        open(R.id.calculator3, Calculator3Activity.class);
        open(R.id.calculator4, Calculator4Activity.class);
    }

    private void open(int button, final Class<?> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CalculatorMenu.this, screen));
            }
        });
    }
}
