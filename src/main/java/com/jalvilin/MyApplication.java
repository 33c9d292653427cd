package com.jalvilin;

import android.app.Application;

/**
 * The application object that every screen casts getApplication() to.
 */
public class MyApplication extends Application {
}
