/*
 * Checks the lookup and display helpers of three data-model enums: DaysOfWeek's value and
 * platform-value lookups and its letters, ProfileColors' lookup and its drawn profile bitmap, and
 * UserProfileType's display names.
 */
package com.syvetra.family.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataModelTest {

    @Test
    public void daysOfWeekLookupsAndLetters() {
        // Values run from 1 to 7 with Monday first, so 0 and 8 give null and 7 is Sunday.
        assertNull(DaysOfWeek.fromValue(0));
        assertNull(DaysOfWeek.fromValue(8));
        assertEquals(DaysOfWeek.Sunday, DaysOfWeek.fromValue(7));
        // Calendar.SUNDAY is 1 on the platform but maps to value 7, so the two numberings differ;
        // 0 is no platform day and gives null.
        assertEquals(7, DaysOfWeek.fromPlatformValue(Calendar.SUNDAY).getValue());
        assertNull(DaysOfWeek.fromPlatformValue(0));
        StringBuilder letters = new StringBuilder();
        for (int v = 1; v <= 7; v++) {
            letters.append(DaysOfWeek.fromValue(v).getLetter());
        }
        assertEquals("MTWTFSS", letters.toString());
    }

    @Test
    public void profileColorsLookupAndCircleWithLetter() {
        assertNull(ProfileColors.fromValue(0));
        assertNull(ProfileColors.fromValue(9));
        assertEquals(ProfileColors.Color8, ProfileColors.fromValue(8));
        // The bitmap's size follows the width and height arguments, 40 by 30; the last argument
        // does not set it.
        Bitmap bmp = ProfileColors.Color8.getCircleWithLetterProfileBitmap("A", 40, 30, 12);
        assertEquals(40, bmp.getWidth());
        assertEquals(30, bmp.getHeight());
    }

    @Test
    public void userProfileTypeNamesComeFromResources() {
        assertEquals("Supervisor", UserProfileType.SUPERVISOR.toString());
        assertEquals("Supervised", UserProfileType.SUPERVISED.toString());
        assertEquals("UNKNOWN", UserProfileType.UNKNOWN.toString());
    }
}
