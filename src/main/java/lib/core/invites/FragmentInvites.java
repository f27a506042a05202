/*
 * Screen fragment that only passes bar_title_invites to the ScreenFragment constructor.
 */
package lib.core.invites;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentInvites extends ScreenFragment {

    public FragmentInvites() {
        super(R.string.bar_title_invites);
    }
}
