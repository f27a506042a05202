/*
 * Screen fragment that passes bar_title_application_info to ScreenFragment. Its PermissionGroup
 * enum holds only eGroupTrackLocation.
 */
package lib.core.apps.privacy;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentApplicationInfo extends ScreenFragment {

    public enum PermissionGroup { eGroupTrackLocation }

    public FragmentApplicationInfo() {
        super(R.string.bar_title_application_info);
    }
}
