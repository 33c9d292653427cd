package com.jalvilin.freerobuxlotorbx;

import java.util.ArrayList;

public class QuestionData {

    public String question;
    public ArrayList<String> answer;

    public QuestionData() {
        question = "";
        answer = new ArrayList<>();
    }
}
