/*
 * Tests the launcher home screen: its first-run welcome dialog and links, the buttons to other
 * screens and the ads they trigger, the locked button driven by a remote boolean, and the
 * back-twice exit. Remote values come from a temporary properties file that the remote-config
 * class reads through a system property. The @After hook clears that property so it does not carry
 * into later tests. Screen state that must survive reopening, such as the welcome and the disabled
 * locked button, is checked by opening a second instance.
 */
package com.jalvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalvilin.calculator.LuckyWheel;
import com.jalvilin.calculator.SplashActivity;
import com.jalvilin.calculator.luckyenought;
import com.jalvilin.calculator.splashactivity2;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

public class HomeScreenTest extends ScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetRemoteConfig() {
        // Without this, a later test's fetch would still read an old file; once cleared, the fetch
        // in the remote-config stub fails.
        System.clearProperty("firebase.remoteconfig.file");
    }

    /** The start: the launcher that the manifest names opens; README's start command runs this test. */
    @Test
    public void launcherOpensTheHomeScreenAndWelcomesOnce() throws Exception {
        // Resolves the launcher the same way the system does. The cast below fails if the manifest
        // names anything other than splashactivity2.
        ComponentName launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalvilin").getComponent();
        splashactivity2 home = (splashactivity2) open(Class.forName(launcher.getClassName()).asSubclass(android.app.Activity.class));
        System.out.println("Screen of " + launcher.getClassName() + ":");
        print(home.getWindow().getDecorView());
        AlertDialog welcome = (AlertDialog) dialog();
        System.out.println("Dialog: " + ((TextView) welcome.findViewById(android.R.id.message)).getText());

        // The banner view writes "Ad: " plus its placement, so this confirms the placement loaded
        // was "banner".
        assertEquals("Ad: banner", ((TextView) home.findViewById(R.id.adBanner)).getText().toString());
        assertTrue(ads().containsAll(Arrays.asList("initialise YOUR_APP_ID", "load interstitial")));
        // The negative button opens the privacy policy and the positive button opens the terms
        // page, each as a started intent.
        click(welcome.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("https://apps.example/p/privacy-policy.html", shadowOf(home).getNextStartedActivity().getDataString());
        click(welcome.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("https://apps.example/p/terms-of-use.html", shadowOf(home).getNextStartedActivity().getDataString());

        // Clears the dialog record so that a welcome shown by the second instance would be
        // detected; null means the welcome appears only on the first open.
        ShadowDialog.reset();
        open(splashactivity2.class);
        assertNull(dialog());
    }

    private static void print(View view) {
        // A hidden view, whether invisible or gone, skips its whole subtree, so the printout lists
        // only text a person could see.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        splashactivity2 home = open(splashactivity2.class);
        click(home.findViewById(R.id.startbtn));
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The start and wheel buttons each log an interstitial show. The slot button is not
        // checked for an ad.
        assertEquals("show interstitial", ads().get(ads().size() - 1));
        click(home.findViewById(R.id.wheel_btn));
        assertEquals(LuckyWheel.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("show interstitial", ads().get(ads().size() - 1));
        click(home.findViewById(R.id.gotoslot));
        assertEquals(luckyenought.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.rl_quiz));
        String quiz = shadowOf(home).getNextStartedActivity().getComponent().getClassName();
        // The quiz button may open any one of the three quizzes, so the test accepts any of them.
        assertTrue(quiz, Arrays.asList(Main2Activity.class.getName(), Main3Activity.class.getName(), Main4Activity.class.getName()).contains(quiz));
    }

    private splashactivity2 homeWithRemoteValue(String value) throws Exception {
        File server = folder.newFile();
        // Writes a one-line properties file in key=value form; each call uses a new file in the
        // temporary folder.
        Files.write(server.toPath(), ("ovasta_robuxcasino_lockedbtn=" + value).getBytes());
        System.setProperty("firebase.remoteconfig.file", server.getPath());
        splashactivity2 home = open(splashactivity2.class);
        // Lets the fetch task's listeners run, so the home screen has applied the value before it
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void lockedButtonFollowsTheRemoteValue() throws Exception {
        assertEquals(View.VISIBLE, homeWithRemoteValue("true").findViewById(R.id.gotoslotlocked).getVisibility());
        assertEquals(View.GONE, homeWithRemoteValue("false").findViewById(R.id.gotoslotlocked).getVisibility());
    }

    @Test
    public void lockedPopupRateThenLinkDisablesTheButtonForGood() throws Exception {
        splashactivity2 home = homeWithRemoteValue("true");
        // Discards intents started while opening, so the next reads below see only the popup's
        // intents.
        shadowOf(home).getNextStartedActivity();
        click(home.findViewById(R.id.gotoslotlocked));
        Dialog popup = dialog();
        Button second = popup.findViewById(R.id.MoreappsBTN);
        // The link button starts disabled and is enabled only after the rate button has been used.
        assertFalse(second.isEnabled());

        click(popup.findViewById(R.id.rateBTN));
        assertEquals("http://play.google.com/store/apps/details?id=com.jalvilin", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(second.isEnabled());
        click(second);
        assertEquals("https://www.verifysuper.com/cl.php?id=YOUR_LOCKER_ID", shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(popup.isShowing());
        assertFalse(home.findViewById(R.id.gotoslotlocked).isEnabled());
        // A fresh instance also shows the button disabled, so the disabled state is stored outside
        // the activity.
        assertFalse(open(splashactivity2.class).findViewById(R.id.gotoslotlocked).isEnabled());
    }

    @Test
    public void lockedPopupCloses() throws Exception {
        splashactivity2 home = homeWithRemoteValue("true");
        click(home.findViewById(R.id.gotoslotlocked));
        Dialog popup = dialog();
        click(popup.findViewById(R.id.closePopUp));
        assertFalse(popup.isShowing());
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        splashactivity2 home = open(splashactivity2.class);
        home.onBackPressed();
        // Exactly 2000 ms after the first press, the next press counts as a new first press and
        // does not finish; only the third press, made at once after it, closes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
