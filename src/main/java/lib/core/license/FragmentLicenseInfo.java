/*
 * onCreateView binds a fresh LicenseInfoViewModel in the PROGRESS state and starts a background
 * thread. That thread reads the stored credentials, asks LicenseServer and turns its licenses
 * array into LicenseItems, then posts the list back to the main thread. onLicenses switches the
 * view model to LIST_LICENSES and builds the inner fragment by class name from the arguments. It
 * gives that fragment the licences, forwards the listener when it is a LicensesListFragment, and
 * places it in license_info_fragment_container. Back presses are then forwarded to that inner
 * fragment.
 */
package lib.core.license;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syvetra.pandaav.BackPressHandler;
import com.syvetra.pandaav.LicenseData;
import com.syvetra.pandaav.LicenseDataConsumer;
import com.syvetra.pandaav.OnKeyBackPressedListener;
import com.syvetra.pandaav.ViewResultListener;
import com.syvetra.pandaav.databinding.FragmentLicenseInfoBinding;
import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.utils.App;
import com.universal.trygghet.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import feature.license.info.LicenseItem;
import license.info.model.LicenseInfoViewModel;
import license.list.ui.LicensesListFragment;

/**
 * The licence screen: shows the loading message while it asks for the account's licences, then
 * shows the fragment named by FRAGMENT_TO_SHOW_WHEN_CREATED inside itself with those licences.
 */
public class FragmentLicenseInfo extends Fragment implements OnKeyBackPressedListener {
    private static final String TAG = "FragmentLicenseInfo";
    /**
     * Argument key for the inner fragment's fully qualified class name. The fragment must be
     * created with arguments holding it, because onLicenses calls requireArguments.
     */
    public static final String FRAGMENT_TO_SHOW_WHEN_CREATED = "FRAGMENT_TO_SHOW_WHEN_CREATED";

    /**
     * Passed on only to a LicensesListFragment inner fragment, and only when the licences arrive.
     * It must therefore be set before then to reach that fragment.
     */
    private ViewResultListener listener;
    private LicenseInfoViewModel viewModel;

    public void setListener(ViewResultListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLicenseInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_license_info, container, false);
        viewModel = new LicenseInfoViewModel();
        binding.setVmObj(viewModel);
        // The progress state is set and bound before the request starts, so the loading message
        // shows at once.
        viewModel.loadState.set(LicenseInfoViewModel.LoadState.PROGRESS.ordinal());
        viewModel.progressVisible.set(true);
        binding.executePendingBindings();
        askForLicenses();
        return binding.getRoot();
    }

    /** Asks the licence server for the account's licences away from the UI thread. A refusal means none. */
    private void askForLicenses() {
        // The credentials are read on the UI thread before the worker starts; when none are
        // stored, null is passed to the server as it is.
        String credentials = App.getContext().getSharedPreferences(LicenseManager.PREFS, Context.MODE_PRIVATE)
                .getString(LicenseManager.CREDENTIALS, null);
        Handler ui = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<LicenseItem> licenses = new ArrayList<>();
            try {
                // A missing or non-array licenses field gives an empty list.
                JSONArray answer = LicenseServer.getInstance().getLicenseInfo(credentials).optJSONArray("licenses");
                for (int i = 0; answer != null && i < answer.length(); i++) {
                    JSONObject license = answer.optJSONObject(i);
                    licenses.add(new LicenseItem(license.optString("name"), license.optString("activationCode")));
                }
            } catch (LicenseServer.RefusedException e) {
                Log.w(TAG, "askForLicenses: " + e.getMessage());
            }
            // Posted to the main looper because onLicenses touches the view model and the fragment
            // manager.
            ui.post(() -> onLicenses(licenses));
        }).start();
    }

    /** The account's licences arrived: the loading message goes and the inner fragment shows them. */
    private void onLicenses(List<LicenseItem> licenses) {
        // The answer can arrive after the fragment was removed, and in that case it is dropped.
        if (!isAdded()) {
            return;
        }
        Log.i(TAG, "licences: " + licenses.size());
        viewModel.progressVisible.set(false);
        viewModel.visible.set(false);
        // addAll appends, but the list is new because onCreateView created this view model empty.
        viewModel.licenses.addAll(licenses);
        viewModel.loadState.set(LicenseInfoViewModel.LoadState.LIST_LICENSES.ordinal());

        // The child FragmentFactory instantiates the named class. The cast below requires that
        // class to implement LicenseDataConsumer.
        Fragment inner = getChildFragmentManager().getFragmentFactory().instantiate(
                requireContext().getClassLoader(), requireArguments().getString(FRAGMENT_TO_SHOW_WHEN_CREATED));
        ((LicenseDataConsumer) inner).setLicenseData(new LicenseData(licenses));
        if (inner instanceof LicensesListFragment) {
            ((LicensesListFragment) inner).setListener(listener);
        }
        // replace removes any inner fragment already in the container, and commit runs the
        // transaction asynchronously.
        getChildFragmentManager().beginTransaction().replace(R.id.license_info_fragment_container, inner).commit();
    }

    /** Back goes to the inner fragment when it handles it. */
    @Override
    public boolean onKeyBackPressed() {
        // Returns false, leaving the press to the caller, when the container is empty or its
        // fragment is no BackPressHandler. Otherwise it returns that fragment's own answer.
        Fragment inner = getChildFragmentManager().findFragmentById(R.id.license_info_fragment_container);
        return inner instanceof BackPressHandler && ((BackPressHandler) inner).onBackPressed();
    }
}
