/*
 * Plays the quizzes through their views: it types into the answer field, submits, and reads the
 * shown question or the score dialog. Expected texts come from the first questions of the quiz2,
 * quiz3 and quiz4 files.
 */
package com.jalvilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QuizTest extends ScreenTest {
    private static String question(Activity quiz) {
        return ((TextView) quiz.findViewById(R.id.question)).getText().toString();
    }

    private static void answer(Activity quiz, String answer) {
        ((EditText) quiz.findViewById(R.id.usd)).setText(answer);
        click(quiz.findViewById(R.id.rl_submit));
    }

    @Test
    public void quizEndsOnTheScore() {
        Main2Activity quiz = open(Main2Activity.class);
        assertEquals("How many days are in a leap year?", question(quiz));
        // The spaces are trimmed before comparison, so this answer counts.
        answer(quiz, " 366 ");
        answer(quiz, "Red");
        // No dialog may appear before the last question has been answered.
        assertNull(dialog());
        answer(quiz, "six");
        // Of the three answers, " 366 " plus exactly one of "Red" and "six" must be accepted to
        // give 2.
        assertEquals("You got 2 of 3 right", dialogMessage());
    }

    @Test
    public void emptyAnswerAsksForAValue() {
        Main2Activity quiz = open(Main2Activity.class);
        answer(quiz, "");
        assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
        // A rejected empty submit must not move on to the next question.
        assertEquals("How many days are in a leap year?", question(quiz));
    }

    @Test
    public void otherQuizzesReadTheirOwnFiles() {
        assertEquals("What is Batman's real name?", question(open(Main3Activity.class)));
        assertEquals("What is Iron Man's real name?", question(open(Main4Activity.class)));
    }
}
