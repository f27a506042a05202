/*
 * A screen fragment whose only code hands ScreenFragment its title string resource.
 */
package lib.core.preinstalled;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentPreinstalledFlow extends ScreenFragment {

    public FragmentPreinstalledFlow() {
        super(R.string.screen_preinstalled_title);
    }
}
