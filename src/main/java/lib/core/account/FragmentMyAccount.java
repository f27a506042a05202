/*
 * Screen fragment that passes bar_title_my_account to ScreenFragment and declares the single
 * dialog type DLG_ERROR_INAPP.
 */
package lib.core.account;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentMyAccount extends ScreenFragment {

    public enum DialogType { DLG_ERROR_INAPP }

    public FragmentMyAccount() {
        super(R.string.bar_title_my_account);
    }
}
