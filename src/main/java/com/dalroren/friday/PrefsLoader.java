/*
 * Gives Prefs its lazy initializer. It opens the private SharedPreferences file named storage
 * using the Application that Prefs.init stored, so it throws if init has not run.
 */
package com.dalroren.friday;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.SharedPreferences;

final class PrefsLoader extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PrefsLoader INSTANCE = new PrefsLoader();

    PrefsLoader() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        return Prefs.getContext(Prefs.INSTANCE).getSharedPreferences("storage", Context.MODE_PRIVATE);
    }
}
