/*
 * Screen fragment that only hands the bar_title_license string to the ScreenFragment constructor.
 */
package lib.core.license;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentLicenseActivation extends ScreenFragment {

    public FragmentLicenseActivation() {
        super(R.string.bar_title_license);
    }
}
