/*
 * A dialog fragment that inflates the licenses list layout and binds a presenter to it. License
 * data and a result listener are set from outside, and the data may arrive before or after the
 * presenter exists. The presenter lives from onCreateView to onDestroyView. When the arguments
 * flag an unrecoverable activation, every resume shows a non-cancelable error dialog.
 */
package license.list.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import feature.license.list.presenter.LicensesListPresenter;

import com.syvetra.pandaav.LicenseData;
import com.syvetra.pandaav.UnrecoverableErrorDialogFragment;
import com.syvetra.pandaav.databinding.FragmentLicensesListBinding;
import com.syvetra.pandaav.BackPressHandler;
import com.syvetra.pandaav.LicenseDataConsumer;
import com.syvetra.pandaav.ViewResultListener;
import com.syvetra.pandaavapi.utils.Log;
import com.universal.trygghet.R;

/**
 * This populates LicensesListPresenter with licenseData
 */
public class LicensesListFragment extends DialogFragment implements LicenseDataConsumer, BackPressHandler {
    private static final String TAG = "FragmentLicensesList";
    LicenseData licenseData;
    /**
     * Null before the first onCreateView and again after onDestroyView.
     */
    LicensesListPresenter presenter = null;

    public static final String UNRECOVERABLE_ACTIVATION_FROM =
            "UnrecoverableActivationFrom";

    /**
     * Read only in onResume, after onCreateView has set it from the arguments.
     */
    private boolean unrecoverableActivation = false;

    @Override
    public void setLicenseData(LicenseData _licenseData)
    {
        licenseData = _licenseData;
        // If no presenter exists yet, the data is kept and handed over when onCreateView creates
        // one.
        if (presenter != null) {
            presenter.setLicenseData(licenseData);
        }
    }

    ViewResultListener listener;

    /** Sets where the presenter sends its results. The presenter reads it through getListener(). */
    public void setListener(ViewResultListener _listener) {
        listener = _listener;
    }

    public ViewResultListener getListener() {
        return listener;
    }

    @Override
    public boolean onBackPressed() {
        boolean handled = false;
        // Returns true only while a presenter exists; otherwise the caller keeps handling the back
        // press.
        if (presenter != null) {
            presenter.onBackPressed();
            handled = true;
        }
        return handled;
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle savedInstanceState) {
        FragmentLicensesListBinding binding = DataBindingUtil.inflate(_inflater, R.layout.fragment_licenses_list, _container, false);
        View view = binding.getRoot();

        Bundle args = getArguments();
        if (args != null) {
            // getBoolean returns false when the key is absent.
            unrecoverableActivation = args.getBoolean(UNRECOVERABLE_ACTIVATION_FROM);
        }
        else {
            unrecoverableActivation = false;
        }

        if (binding != null) {
            // Reuses a presenter that still exists; after onDestroyView a new one is built for the
            // new view.
            if (presenter == null) {
                presenter = new LicensesListPresenter(this, view);
                presenter.setLicenseData(licenseData);
                presenter.onCreate(null);
            }
            binding.setPresenter(presenter);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
            // Clearing it makes the next onCreateView build a fresh presenter and stops
            // setLicenseData and onBackPressed from reaching the destroyed one.
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");

        // Block the user with a non-cancelable error dialog when opened for an unrecoverable activation
        if (unrecoverableActivation) {

            UnrecoverableErrorDialogFragment dialog = new UnrecoverableErrorDialogFragment();
            // Non-cancelable, so back presses and outside taps do not close it.
            dialog.setCancelable(false);

            FragmentManager fragmentMgr = getActivity().getSupportFragmentManager();
            if (null != fragmentMgr) {
                // The tag lets the fragment manager find this dialog later.
                dialog.show(fragmentMgr, "unrecoverableErrorDialogFragment");
            }
        }
    }
}
