/*
 * Tests the two chance games by clicking their spin buttons and checking that the dialog agrees
 * with what was drawn. Draws are not seeded, so the slot test reads the reels after each spin
 * instead of predicting them.
 */
package com.jalvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalvilin.calculator.LuckyWheel;
import com.jalvilin.calculator.luckyenought;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class GamesTest extends ScreenTest {
    @Test
    public void wheelSpinShowsOneOfThePrizes() {
        List<String> prizes = Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.wheel_prizes));
        click(open(LuckyWheel.class).findViewById(R.id.spin));
        assertEquals("Lucky Wheel", ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        String message = dialogMessage();
        // "You got: " is 9 characters long, so substring(9) leaves just the prize, which must be
        // one of the array's entries.
        assertTrue(message, message.startsWith("You got: ") && prizes.contains(message.substring(9)));
    }

    @Test
    public void slotWinsExactlyWhenTheThreeReelsAreAlike() {
        luckyenought slot = open(luckyenought.class);
        int wins = 0;
        int losses = 0;
        // After each spin the message must be the win text exactly when the three reels read
        // alike, matching the rule in luckyenought.
        for (int spin = 0; spin < 200; spin++) {
            click(slot.findViewById(R.id.spin));
            String first = ((TextView) slot.findViewById(R.id.reel1)).getText().toString();
            boolean alike = first.equals(((TextView) slot.findViewById(R.id.reel2)).getText().toString())
                    && first.equals(((TextView) slot.findViewById(R.id.reel3)).getText().toString());
            assertEquals(alike, dialogMessage().equals("Three alike, you win!"));
            if (alike) {
                wins++;
            } else {
                losses++;
            }
        }
        // Requires both outcomes within 200 spins. The test relies on chance here: with 4 symbols,
        // the odds of no win in 200 spins are about (15/16)^200, roughly 2.5 in a million.
        assertTrue(wins > 0 && losses > 0);
    }
}
