/*
 * A StartupActivity that supplies the wizard title and, whenever markCompleted is called, records
 * the integration wizard as completed in AppStatus.
 */
package com.syvetra.corporatecommons.integrationwizard;

import com.syvetra.pandaav.StartupActivity;
import com.syvetra.utils.AppStatus;
import com.universal.trygghet.R;

public class IntegrationWizardActivity extends StartupActivity {

    @Override
    protected int getTitleResId() {
        return R.string.screen_wizard_title;
    }

    @Override
    protected void markCompleted() {
        AppStatus.setIntegrationWizardCompleted(true);
    }
}
