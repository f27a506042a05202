/*
 * Checks that SettingsManager listeners registered for a key on one instance are called when any
 * instance writes that key. It also checks that they are called only when the stored value
 * actually changes, and that each call receives the key, the old value and the new value.
 */
package com.syvetra.pandaavapi.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsManagerTest {

    @Test
    public void listenersOfAKeyFireOnlyWhenItsValueChanges() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object[]> calls = new ArrayList<>();
        SettingsManager.OnItemChange listener = (key, oldValue, newValue) ->
                calls.add(new Object[]{key, oldValue, newValue});
        new SettingsManager(context).addListener("k", listener);
        // The same listener is registered twice, through two instances. Each change still produces
        // exactly one call, so the second registration does not double the calls.
        new SettingsManager(context).addListener("k", listener);

        // Another instance writes: listeners are shared.
        SettingsManager settings = new SettingsManager(context);
        settings.setConfigBool("k", true);
        settings.setConfigBool("k", true);
        settings.setConfigBool("other", true);
        settings.setConfigBool("k", false);
        settings.setConfigString("k", "x");
        settings.setConfigString("k", "x");

        // Traced: the first true changes null to true (call 1), the repeated true is unchanged,
        // "other" is a different key, false changes true to false (call 2), "x" changes false to
        // "x" (call 3), and the second "x" is unchanged.
        assertEquals(3, calls.size());
        assertArrayEquals(new Object[]{"k", null, true}, calls.get(0));
        assertArrayEquals(new Object[]{"k", true, false}, calls.get(1));
        assertArrayEquals(new Object[]{"k", false, "x"}, calls.get(2));
    }
}
