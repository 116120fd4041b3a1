package com.dalroren.friday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Prefs opens "storage" once per run and Robolectric keeps its class loaded between tests. */
    private static SharedPreferences storage() throws Exception {
        Method getSp = Prefs.class.getDeclaredMethod("getSp");
        getSp.setAccessible(true);
        return (SharedPreferences) getSp.invoke(Prefs.INSTANCE);
    }

    @Before
    public void clearStorage() throws Exception {
        storage().edit().clear().commit();
    }

    @Test
    public void hostCreatesAppWhichInitsPrefs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), Prefs.getContext(Prefs.INSTANCE));
    }

    @Test
    public void mainScreenShowsSavedColourAndVersion() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.id.rbColorLight, ((RadioGroup) activity.findViewById(R.id.rgColor)).getCheckedRadioButtonId());
        assertEquals("Friday v0.1(Build 3)", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());

        Prefs.INSTANCE.setBoolean("light_mode", false);
        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.id.rbColorDark, ((RadioGroup) activity.findViewById(R.id.rgColor)).getCheckedRadioButtonId());
    }

    @Test
    public void colourChoiceIsStored() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLog.reset();

        ((RadioButton) activity.findViewById(R.id.rbColorDark)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(storage().getBoolean("light_mode", true));
        assertEquals("notify ", ShadowLog.getLogsForTag("Friday").get(0).msg);

        ((RadioButton) activity.findViewById(R.id.rbColorLight)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(storage().getBoolean("light_mode", false));
    }
}
