/*
 * Spins a prize wheel: each spin click picks one prize uniformly at random from a string-array
 * resource and shows it in a CalculatorDialog. No state survives between spins.
 */
package com.jalvilin.calculator;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvilin.CalculatorDialog;
import com.jalvilin.R;

import java.util.Random;

/**
 * A wheel of prizes: each spin picks one at random and shows it.
 */
public class LuckyWheel extends AppCompatActivity {
    CalculatorDialog calculatorDialog;
    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_wheel);
        calculatorDialog = new CalculatorDialog(this);
        findViewById(R.id.spin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array is read again on every click. An empty array would make nextInt(0)
                // throw IllegalArgumentException.
                String[] prizes = getResources().getStringArray(R.array.wheel_prizes);
                // nextInt(n) yields 0 to n-1, so with 4 prizes each one has a 1 in 4 chance per
                // spin.
                calculatorDialog.showDialog("Lucky Wheel", "You got: " + prizes[random.nextInt(prizes.length)]);
            }
        });
    }
}
