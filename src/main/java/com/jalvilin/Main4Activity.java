/*
 * Reuses the whole quiz flow and swaps only the question source, to quiz4.
 */
package com.jalvilin;

/**
 * The quiz over the questions of quiz4.json.
 */
public class Main4Activity extends Main2Activity {
    @Override
    protected int questionsFile() {
        return R.raw.quiz4;
    }
}
