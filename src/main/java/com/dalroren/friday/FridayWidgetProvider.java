/*
 * Draws home-screen widgets that show a fixed text for the current weekday. onUpdate picks the
 * text from the answers map by Calendar day and picks the text colour from the light_mode
 * preference in Prefs: white when it is on or unset, black otherwise. It also makes each widget
 * open MainActivity when tapped. MainActivity starts this same pass whenever the colour setting
 * changes, so the widgets redraw right away.
 */
package com.dalroren.friday;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Map;

public final class FridayWidgetProvider extends AppWidgetProvider {

    public static final Companion Companion = new Companion(null);
    /**
     * Covers all seven Calendar weekday values, so the lookup in onUpdate always finds a text.
     */
    private final Map<Integer, String> answers = MapsKt.mapOf(TuplesKt.to(Calendar.MONDAY, "还早 \uD83D\uDE31"), TuplesKt.to(Calendar.TUESDAY, "不是 \uD83D\uDE12"), TuplesKt.to(Calendar.WEDNESDAY, "快了 \uD83D\uDE14"), TuplesKt.to(Calendar.THURSDAY, "马上了 \uD83D\uDE0C"), TuplesKt.to(Calendar.FRIDAY, "没错 \uD83D\uDE0A"), TuplesKt.to(Calendar.SATURDAY, "周末哦 \uD83D\uDE0E"), TuplesKt.to(Calendar.SUNDAY, "周末哦 \uD83D\uDE0E"));

    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appWidgetManager, "appWidgetManager");
        Intrinsics.checkParameterIsNotNull(appWidgetIds, "appWidgetIds");
        // Read once so that every widget in this pass shows the same day.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Reading the preference goes through Prefs, which needs App.onCreate to have run init
        // first.
        int textColorId = Prefs.INSTANCE.getBoolean("light_mode", true) ? android.R.color.white : android.R.color.black;
        for (int widgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.friday_widget_layout);
            remoteViews.setTextViewText(R.id.tvAnswer, this.answers.get(dayOfWeek));
            remoteViews.setTextColor(R.id.tvAnswer, ContextCompat.getColor(context, textColorId));
            // Every widget uses the same request code, 233, and an equal intent, so they share one
            // PendingIntent; FLAG_UPDATE_CURRENT refreshes its extras rather than creating
            // another.
            remoteViews.setOnClickPendingIntent(R.id.lay_container, PendingIntent.getActivity(context, 233, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
            Logger.INSTANCE.log("Update => " + widgetId);
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
