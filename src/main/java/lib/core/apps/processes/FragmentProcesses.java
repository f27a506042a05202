/*
 * Screen fragment whose only code hands bar_title_process_manager to the ScreenFragment
 * constructor.
 */
package lib.core.apps.processes;

import com.syvetra.pandaav.ScreenFragment;
import com.universal.trygghet.R;

public class FragmentProcesses extends ScreenFragment {

    public FragmentProcesses() {
        super(R.string.bar_title_process_manager);
    }
}
