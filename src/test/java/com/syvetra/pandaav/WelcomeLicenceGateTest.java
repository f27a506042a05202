/*
 * Checks that pressing the welcome screen's button without a licence ends it with RESULT_CLOSE_APP
 * and leaves the welcome step marked as not completed.
 */
package com.syvetra.pandaav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.syvetra.utils.AppStatus;
import com.universal.trygghet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeLicenceGateTest {

    @Test
    public void welcomeWithoutLicenceClosesTheAppUncompleted() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.screen_button).performClick();
        assertEquals(StartupActivity.RESULT_CLOSE_APP, shadowOf(welcome).getResultCode());
        // Closing this way must not count as completing the welcome screen.
        assertFalse(AppStatus.isWelcomeCompleted());
    }
}
