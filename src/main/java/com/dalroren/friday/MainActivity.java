package com.dalroren.friday;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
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
     * Lets the anonymous color listener call the private updateWidgets.
     */
    public static final void refreshWidgets(MainActivity mainActivity) {
        mainActivity.updateWidgets();
    }

    /**
     * Sends APPWIDGET_UPDATE, addressed to FridayWidgetProvider, with this app's widget ids so that
     * its onUpdate redraws them. With no widgets placed, the array is empty.
     */
    private final void updateWidgets() {
        AppWidgetManager grant = AppWidgetManager.getInstance((Context) this);
        int[] appWidgetIds = grant.getAppWidgetIds(new ComponentName((Context) this, FridayWidgetProvider.class));
        sendBroadcast(new Intent("android.appwidget.action.APPWIDGET_UPDATE").setClass((Context) this, FridayWidgetProvider.class).putExtra("appWidgetIds", appWidgetIds));
        Logger logger = Logger.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(appWidgetIds, "widgetIds");
        Logger logger2 = logger;
        // A limit of -1 joins every id without truncation.
        logger2.log("notify " + ArraysKt.joinToString(appWidgetIds, ", ", "", "", -1, "...", null));
    }

    /**
     * Caches findViewById results by id for the activity's life. A null result is stored but
     * looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    @SuppressLint({ "SetTextI18n" })
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The default of true must match FridayWidgetProvider, or the two would disagree before
        // the first choice.
        boolean lightModeOn = Prefs.INSTANCE.getBoolean("light_mode", true);
        ((RadioGroup) findCachedView(R.id.rgColor)).check(lightModeOn ? R.id.rbColorLight : R.id.rbColorDark);
        ((RadioGroup) findCachedView(R.id.rgColor)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                // apply() updates the in-memory value at once, so the refresh that follows reads
                // the new color.
                Prefs.INSTANCE.setBoolean("light_mode", i == R.id.rbColorLight);
                MainActivity.refreshWidgets(MainActivity.this);
            }
        });
        TextView textView = (TextView) findCachedView(R.id.tvVersion);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvVersion");
        textView.setText((CharSequence) "Friday v0.1(Build 3)");
    }
}
