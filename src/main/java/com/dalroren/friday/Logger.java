/*
 * Writes debug messages to the Android log under the tag Friday, for both the widget provider and
 * the activity.
 */
package com.dalroren.friday;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

public final class Logger {

    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public final void log(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Log.d("Friday", message);
    }
}
