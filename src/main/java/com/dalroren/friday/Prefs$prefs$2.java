package com.dalroren.friday;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

final class Prefs$prefs$2 extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final Prefs$prefs$2 INSTANCE = new Prefs$prefs$2();

    Prefs$prefs$2() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        // Runs once, on first access, opening the private file "storage". It throws if Prefs.init
        // has not been called yet.
        return Prefs.getContext(Prefs.INSTANCE).getSharedPreferences("storage", 0);
    }
}
