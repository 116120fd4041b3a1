/*
 * Shows a settings screen whose radio group chooses light or dark text for the widgets. The choice
 * is stored under light_mode in Prefs, and each change sends a widget update so
 * FridayWidgetProvider redraws with the new colour. Views are looked up through findCachedView,
 * which keeps findViewById results in viewCache so repeated lookups skip the view tree.
 */
package com.dalroren.friday;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class MainActivity extends AppCompatActivity {
    private HashMap viewCache;

    /**
     * Static entry point that lets the anonymous listener reach the private updateWidgets.
     */
    public static final void refreshWidgets(MainActivity mainActivity) {
        mainActivity.updateWidgets();
    }

    /**
     * Sends APPWIDGET_UPDATE, addressed to FridayWidgetProvider, with this app's widget ids so that
     * its onUpdate redraws them. With no widgets placed, the array is empty.
     */
    private final void updateWidgets() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, FridayWidgetProvider.class));
        sendBroadcast(new Intent("android.appwidget.action.APPWIDGET_UPDATE").setClass(this, FridayWidgetProvider.class).putExtra("appWidgetIds", appWidgetIds));
        Intrinsics.checkExpressionValueIsNotNull(appWidgetIds, "widgetIds");
        Logger.INSTANCE.log("notify " + ArraysKt.joinToString(appWidgetIds, ", ", "", "", -1, "...", null));
    }

    /**
     * Creates the cache on the first call. A null from findViewById is stored but reads back as a
     * miss, so that id is searched for again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.viewCache.put(id, foundView);
        return foundView;
    }

    @Override
    @SuppressLint({ "SetTextI18n" })
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Defaults to true, as the provider does, so a fresh install shows the light option
        // checked.
        boolean lightModeOn = Prefs.INSTANCE.getBoolean("light_mode", true);
        ((RadioGroup) findCachedView(R.id.rgColor)).check(lightModeOn ? R.id.rbColorLight : R.id.rbColorDark);
        ((RadioGroup) findCachedView(R.id.rgColor)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any checked id other than the light button stores false, which selects dark
                // text.
                Prefs.INSTANCE.setBoolean("light_mode", checkedId == R.id.rbColorLight);
                MainActivity.refreshWidgets(MainActivity.this);
            }
        });
        TextView textView = (TextView) findCachedView(R.id.tvVersion);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvVersion");
        textView.setText("Friday v0.1(Build 3)");
    }
}
