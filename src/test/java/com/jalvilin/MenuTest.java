/*
 * Checks that each menu button starts the expected screen, through the shared opens helper and
 * Robolectric's record of started intents.
 */
package com.jalvilin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jalvilin.calculator.Bpmenu;
import com.jalvilin.calculator.Calculator2Activity;
import com.jalvilin.calculator.Calculator3Activity;
import com.jalvilin.calculator.Calculator4Activity;
import com.jalvilin.calculator.CalculatorMenu;
import com.jalvilin.calculator.SplashActivity;

import org.junit.Test;

public class MenuTest extends ScreenTest {
    /**
     * Clicks the button, then consumes the next started intent and returns its target class name.
     * Because the intent is consumed, successive calls each see only their own click.
     */
    private static String opens(Activity menu, int button) {
        click(menu.findViewById(button));
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashActivityOpensBothMenus() {
        SplashActivity menu = open(SplashActivity.class);
        assertEquals(CalculatorMenu.class.getName(), opens(menu, R.id.calculators));
        assertEquals(Bpmenu.class.getName(), opens(menu, R.id.bpmenu));
    }

    @Test
    public void calculatorMenuOpensEachCalculator() {
        CalculatorMenu menu = open(CalculatorMenu.class);
        assertEquals(Calculator2Activity.class.getName(), opens(menu, R.id.calculator2));
        assertEquals(Calculator3Activity.class.getName(), opens(menu, R.id.calculator3));
        assertEquals(Calculator4Activity.class.getName(), opens(menu, R.id.calculator4));
    }
}
