/*
 * Robolectric tests that check four things: the application initialises Prefs, the main screen
 * reflects the stored colour and shows the version text, picking a colour saves it and redraws
 * widgets already placed, and placed widgets show today's answer and open the main screen. All
 * tests share the "storage" preferences, which are reached through Prefs itself and emptied before
 * each test. After each UI action the main looper is idled so that work posted to the main thread
 * runs before the assertions.
 */
package com.dalroren.friday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Prefs opens "storage" once per run and Robolectric keeps its class loaded between tests. */
    private static SharedPreferences storage() throws Exception {
        // Going through Prefs's own accessor reads the same instance the app writes to. If the
        // method is renamed, getDeclaredMethod throws and every test fails in clearStorage.
        Method getSp = Prefs.class.getDeclaredMethod("getSp");
        getSp.setAccessible(true);
        return (SharedPreferences) getSp.invoke(Prefs.INSTANCE);
    }

    @Before
    public void clearStorage() throws Exception {
        // commit writes synchronously, so the store is empty before the test body runs, and the
        // tests expect an empty store to show light mode.
        storage().edit().clear().commit();
    }

    private static ShadowAppWidgetManager widgets() {
        // The shadow records each widget created in a test and the views last applied to it.
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    private static TextView answer(int widgetId) {
        return widgets().getViewFor(widgetId).findViewById(R.id.tvAnswer);
    }

    @Test
    public void hostCreatesAppWhichInitsPrefs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // The application context is already in Prefs before any test code runs, which the lazy
        // "storage" loader depends on.
        assertSame(RuntimeEnvironment.getApplication(), Prefs.getContext(Prefs.INSTANCE));
    }

    @Test
    public void mainScreenShowsSavedColourAndVersion() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.id.rbColorLight, ((RadioGroup) activity.findViewById(R.id.rgColor)).getCheckedRadioButtonId());
        assertEquals("Friday v0.1(Build 3)", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());

        // Writing through Prefs and then starting a fresh activity checks that the screen reads
        // the stored value when it is created.
        Prefs.INSTANCE.setBoolean("light_mode", false);
        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.id.rbColorDark, ((RadioGroup) activity.findViewById(R.id.rgColor)).getCheckedRadioButtonId());
    }

    @Test
    public void colourChoiceIsStoredAndRedrawsPlacedWidgets() throws Exception {
        // The widget is placed first so the colour change has an existing id to notify.
        int widgetId = widgets().createWidget(FridayWidgetProvider.class, R.layout.friday_widget_layout);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Clearing the log makes index 0 the message caused by the colour change, not one left
        // from creating the widget.
        ShadowLog.reset();

        ((RadioButton) activity.findViewById(R.id.rbColorDark)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true means this passes only if false was actually written; the default of
        // false in the later check works the same way.
        assertFalse(storage().getBoolean("light_mode", true));
        assertEquals(Color.BLACK, answer(widgetId).getCurrentTextColor());
        assertEquals("notify " + widgetId, ShadowLog.getLogsForTag("Friday").get(0).msg);
        assertEquals(new ComponentName(activity, FridayWidgetProvider.class), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getComponent());

        ((RadioButton) activity.findViewById(R.id.rbColorLight)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(storage().getBoolean("light_mode", false));
        assertEquals(Color.WHITE, answer(widgetId).getCurrentTextColor());
    }

    @Test
    public void placedWidgetShowsTodaysAnswerAndOpensMainScreen() throws Exception {
        ComponentName provider = new ComponentName(RuntimeEnvironment.getApplication(), FridayWidgetProvider.class);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Takes initialLayout from the provider's declared meta-data XML, so the widgets use the
        // layout the manifest names; the loop advances to the root start tag before reading its
        // attributes.
        XmlResourceParser info = pm.getReceiverInfo(provider, PackageManager.GET_META_DATA).loadXmlMetaData(pm, "android.appwidget.provider");
        while (info.next() != XmlResourceParser.START_TAG) { }
        int initialLayout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
        ShadowLog.reset();

        int[] ids = widgets().createWidgets(FridayWidgetProvider.class, initialLayout, 2);

        String[] answers = {"周末哦 😎", "还早 😱", "不是 😒", "快了 😔", "马上了 😌", "没错 😊", "周末哦 😎"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes 0 to 6; for example,
        // Friday is 6 and gives "没错 😊".
        String today = answers[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
        for (int id : ids) {
            assertEquals(today, answer(id).getText().toString());
            assertEquals(Color.WHITE, answer(id).getCurrentTextColor());
        }
        assertEquals("Update => " + ids[0], ShadowLog.getLogsForTag("Friday").get(0).msg);
        assertEquals("Update => " + ids[1], ShadowLog.getLogsForTag("Friday").get(1).msg);

        // Clicking the container fires its pending intent, and idling lets the activity start be
        // recorded.
        widgets().getViewFor(ids[0]).findViewById(R.id.lay_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
