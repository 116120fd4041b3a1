/*
 * Holds boolean settings in a private SharedPreferences file, which is opened through PrefsLoader
 * on the first get or set. init must store the Application before that first access, or opening
 * the file throws. Once opened, the SharedPreferences instance is kept and reused by every later
 * call.
 */
package com.dalroren.friday;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.app.Application;
import android.content.SharedPreferences;

public final class Prefs {

    /**
     * Set by init from App.onCreate and read only through getContext.
     */
    private static Application context;
    // Reflection metadata for the lazily created "sp" property
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prefs.class), "sp", "getSp()Landroid/content/SharedPreferences;"))};
    public static final Prefs INSTANCE = new Prefs();
    /**
     * Runs PrefsLoader on the first getSp call and returns that same result on later calls.
     */
    private static final Lazy prefsDelegate = LazyKt.lazy(PrefsLoader.INSTANCE);

    private Prefs() {
    }

    // Throws if init() has not been called yet
    public static final Application getContext(Prefs prefs) {
        Application application = context;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return application;
    }

    private final SharedPreferences getSp() {
        return (SharedPreferences) prefsDelegate.getValue();
    }

    public final void init(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "context");
        context = application;
    }

    public final void setBoolean(String key, boolean value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // apply writes to disk in the background, while readers in the same process see the new
        // value at once.
        getSp().edit().putBoolean(key, value).apply();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Returns defaultValue when the key has never been stored.
        return getSp().getBoolean(key, defaultValue);
    }
}
