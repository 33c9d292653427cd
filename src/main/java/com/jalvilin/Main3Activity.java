/*
 * Reuses the whole quiz flow and swaps only the question source, to quiz3.
 */
package com.jalvilin;

/**
 * The quiz over the questions of quiz3.json.
 */
public class Main3Activity extends Main2Activity {
    @Override
    protected int questionsFile() {
        return R.raw.quiz3;
    }
}
