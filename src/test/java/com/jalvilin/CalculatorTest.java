/*
 * Runs the calculator screens, their back dialogs and the rate option under Robolectric. It checks
 * result messages, the validation toast, the ad calls logged under the Tapdaq tag, and the intents
 * each choice starts. Every helper call opens a fresh screen instance, so tests do not share
 * screen state.
 */
package com.jalvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalvilin.calculator.Bpmenu;
import com.jalvilin.calculator.Calculator2Activity;
import com.jalvilin.calculator.Calculator3Activity;
import com.jalvilin.calculator.Calculator4Activity;
import com.jalvilin.calculator.CalculatorMenu;
import com.jalvilin.calculator.Luckyspins;
import com.jalvilin.calculator.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class CalculatorTest extends ScreenTest {
    private static void enter(Class<? extends Activity> calculator, String entered) {
        Activity screen = open(calculator);
        ((EditText) screen.findViewById(R.id.usd)).setText(entered);
        click(screen.findViewById(R.id.rl_submit));
        // Advances the main looper clock by 100 ms so that work posted with a delay of up to that
        // long runs before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String submit(Class<? extends Activity> calculator, String entered) {
        enter(calculator, entered);
        // Reads the newest dialog; if the submit showed none, the lookup in dialogMessage fails.
        return dialogMessage();
    }

    @Test
    public void eachCalculatorShowsItsAmountAfterSubmit() {
        // Each calculator is checked on one input. For example, 5 entered in the second calculator
        // must give a message that ends in 400.0.
        assertEquals("This Amount will Get you: 400.0 Robux", submit(Calculator2Activity.class, "5"));
        assertEquals("This amount will get You: 15.0 Robux", submit(Calculator3Activity.class, "1"));
        assertEquals("If you are a Turbo Club member you will get: 35.0 Robux", submit(Calculator4Activity.class, "1"));
    }

    @Test
    public void emptyOrNonWholeFieldAsksForAValue() {
        // Four rejected inputs: empty, a decimal, a trailing space (not trimmed), and 3000000000,
        // which is above the int maximum of 2147483647. Each must raise the toast, giving a count
        // of 4, and none may open a dialog.
        enter(Calculator2Activity.class, "");
        enter(Calculator2Activity.class, "2.5");
        enter(Calculator3Activity.class, "5 ");
        enter(Calculator4Activity.class, "3000000000");
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
    }

    /** Presses back on the screen, then the back dialog's button; returns the screen it opened. */
    private static Intent back(Activity screen, int button) {
        // Back does not leave directly; it opens a dialog whose buttons choose between leaving and
        // rating.
        screen.onBackPressed();
        click(((AlertDialog) dialog()).getButton(button));
        // Reads and consumes the next intent the screen started, so each call sees only the intent
        // from its own button.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void exitReturnsToItsMenuAndShowsTheBackInterstitialButOnCalculator3() {
        assertEquals(SplashActivity.class.getName(), back(open(Calculator2Activity.class), AlertDialog.BUTTON_POSITIVE).getComponent().getClassName());
        assertEquals("show backinterstitial", ads().get(ads().size() - 1));
        assertEquals(SplashActivity.class.getName(), back(open(Bpmenu.class), AlertDialog.BUTTON_POSITIVE).getComponent().getClassName());
        assertEquals("show backinterstitial", ads().get(ads().size() - 1));
        Intent menu = back(open(Calculator4Activity.class), AlertDialog.BUTTON_POSITIVE);
        assertEquals(CalculatorMenu.class.getName(), menu.getComponent().getClassName());
        // These flags make the return reuse a CalculatorMenu already on the stack and drop the
        // screens above it, instead of stacking a new menu.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, menu.getFlags());
        assertEquals("show backinterstitial", ads().get(ads().size() - 1));

        // Records the ad-log length so that the check below sees only calls made by the
        // Calculator3 exit.
        int shown = ads().size();
        assertEquals(SplashActivity.class.getName(), back(open(Calculator3Activity.class), AlertDialog.BUTTON_POSITIVE).getComponent().getClassName());
        assertFalse(ads().subList(shown, ads().size()).contains("show backinterstitial"));
    }

    @Test
    public void rateUsOpensTheStoreOrElseItsWebPageAndCloses() {
        Activity screen = open(Calculator2Activity.class);
        // The store link is tried first, and the screen finishes after it starts.
        assertEquals("market://details?id=com.jalvilin", back(screen, AlertDialog.BUTTON_NEGATIVE).getDataString());
        assertTrue(screen.isFinishing());

        String web = "http://play.google.com/store/apps/details?id=com.jalvilin";
        // With activity checking on, Robolectric throws when no activity resolves an intent. Only
        // the web page is registered, so the store link fails and the screen falls back to the web
        // page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new android.content.pm.ResolveInfo());
        assertEquals(web, back(open(Bpmenu.class), AlertDialog.BUTTON_NEGATIVE).getDataString());
    }

    @Test
    public void bpmenuSpinsOpensLuckyspins() {
        Bpmenu menu = open(Bpmenu.class);
        click(menu.findViewById(R.id.spins));
        assertEquals(Luckyspins.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
