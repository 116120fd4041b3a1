/*
 * Stores the application in Prefs at startup, before any preference is read.
 */
package com.dalroren.friday;

import android.app.Application;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.INSTANCE.init(this);
    }

}
