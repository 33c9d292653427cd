/*
 * Plays a three-reel slot machine. Each spin fills the three TextViews with random symbols from a
 * string-array resource, then compares what they show and reports a win or loss in a
 * CalculatorDialog. The reels array is filled once in onCreate and reused by every spin.
 */
package com.jalvilin.calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvilin.CalculatorDialog;
import com.jalvilin.R;

import java.util.Random;

/**
 * A slot machine of three reels: a spin wins when all three show the same symbol.
 */
public class luckyenought extends AppCompatActivity {
    CalculatorDialog calculatorDialog;
    TextView[] reels;
    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luckyenought);
        calculatorDialog = new CalculatorDialog(this);
        // Fixes the order reel1, reel2, reel3; the win check below relies on reels[0] being the
        // one compared against the other two.
        reels = new TextView[] {findViewById(R.id.reel1), findViewById(R.id.reel2), findViewById(R.id.reel3)};
        findViewById(R.id.spin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] symbols = getResources().getStringArray(R.array.slot_symbols);
                for (TextView reel : reels) {
                    // Each reel draws on its own, so with n symbols a win has chance 1/n²; with 4
                    // symbols that is 1/16. An empty array makes nextInt(0) throw.
                    reel.setText(symbols[random.nextInt(symbols.length)]);
                }
                String first = reels[0].getText().toString();
                // Compares the shown text rather than the drawn indices, so two array entries with
                // equal text count as alike.
                if (first.equals(reels[1].getText().toString()) && first.equals(reels[2].getText().toString())) {
                    calculatorDialog.showDialog("Slot Machine", "Three alike, you win!");
                } else {
                    calculatorDialog.showDialog("Slot Machine", "No luck this spin, try again.");
                }
            }
        });
    }
}
