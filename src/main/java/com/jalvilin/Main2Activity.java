/*
 * Runs a typed-answer quiz over questions read from a raw JSON resource. onCreate loads every
 * question through readQuestions, shows the one at index current, and the submit button checks the
 * typed text, moves on, and shows the score after the last question. The shared fields current and
 * score carry the quiz's progress between clicks. Subclasses change only questionsFile, so the
 * whole flow is reused with a different question set.
 */
package com.jalvilin;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvilin.freerobuxlotorbx.QuestionData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * A quiz over the questions of a raw JSON file: one question at a time, the score after the last.
 */
public class Main2Activity extends AppCompatActivity {
    CalculatorDialog calculatorDialog;
    TextView question;
    EditText editText;
    RelativeLayout rl_submit;
    ArrayList<QuestionData> questions = new ArrayList<>();
    /**
     * Index of the question on screen; always below questions.size() between clicks.
     */
    int current;
    /**
     * Count of questions answered correctly since the quiz last started.
     */
    int score;

    /** The raw resource that holds this quiz's questions. */
    protected int questionsFile() {
        return R.raw.quiz2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        calculatorDialog = new CalculatorDialog(this);
        question = findViewById(R.id.question);
        editText = findViewById(R.id.usd);
        rl_submit = findViewById(R.id.rl_submit);
        readQuestions();
        question.setText(questions.get(current).question);
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness test runs on the untrimmed text, so a field holding only spaces
                // passes and is then compared as an empty string.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(Main2Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();
                    return;
                }
                String answer = editText.getText().toString().trim();
                // A question may accept several answers, and any one counts. Both sides are
                // trimmed and compared ignoring case, so " 366 " matches "366". The break makes
                // each question score at most one point, even if an accepted answer is listed
                // twice.
                for (String accepted : questions.get(current).answer) {
                    if (accepted.trim().equalsIgnoreCase(answer)) {
                        score++;
                        break;
                    }
                }
                editText.setText("");
                current++;
                if (current == questions.size()) {
                    calculatorDialog.showDialog("Quiz", "You got " + score + " of " + questions.size() + " right");
                    // The quiz starts over once the score is shown.
                    current = 0;
                    score = 0;
                }
                question.setText(questions.get(current).question);
            }
        });
    }

    private void readQuestions() {
        // The delimiter \A matches only at the start of input, so next() returns the whole stream
        // as one token. An empty resource has no token, and next() throws NoSuchElementException.
        String json = new Scanner(getResources().openRawResource(questionsFile()), "UTF-8").useDelimiter("\\A").next();
        try {
            // Expects an array of objects, each with a "question" string and an "answer" array of
            // strings; a missing key or wrong type throws JSONException.
            JSONArray items = new JSONArray(json);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                QuestionData data = new QuestionData();
                data.question = item.getString("question");
                JSONArray answers = item.getJSONArray("answer");
                for (int j = 0; j < answers.length(); j++) {
                    data.answer.add(answers.getString(j));
                }
                questions.add(data);
            }
        } catch (JSONException e) {
            // Rethrowing as an unchecked exception lets the failure escape onCreate and stop the
            // screen.
            throw new IllegalStateException("Malformed questions file", e);
        }
    }
}
