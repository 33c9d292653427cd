/*
 * Wraps AlertDialog so every screen shows a result the same way. Each call builds and shows a new
 * dialog on the activity given at construction, so that activity must still be alive. The OK
 * button has a null listener, so pressing it only dismisses the dialog.
 */
package com.jalvilin;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a result with a title and a message, and a button that closes it.
 */
public class CalculatorDialog {
    private final Activity activity;

    public CalculatorDialog(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
