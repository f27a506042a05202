/*
 * Draws the rows once both the row container, found in onCreate, and the data, from
 * setLicenseData, are present. Whichever of the two arrives last triggers the drawing, and
 * onDestroy drops the container so later data draws nothing. Every action ends in send, which logs
 * the result code and passes it with its Bundle to the owning fragment's listener. List results
 * carry the LicensesListResult ordinal under the RESULT key.
 */
package feature.license.list.presenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.syvetra.pandaav.FragmentResults;
import com.syvetra.pandaav.LicenseData;
import com.syvetra.pandaav.databinding.FragmentLicenseListItemBinding;
import com.syvetra.pandaavapi.utils.Log;
import com.universal.trygghet.R;

import feature.license.info.LicenseItem;
import license.list.ui.LicensesListFragment;

/**
 * Lists the licences of its LicenseData, one fragment_license_list_item row each, and sends the
 * user's choice to the fragment's listener as a LICENSES_LIST result.
 */
public class LicensesListPresenter {
    private static final String TAG = "LicensesListPresenter";

    /**
     * Source of the listener, looked up again on every send.
     */
    private final LicensesListFragment fragment;
    private final View view;
    /**
     * May be set before or after onCreate; showLicenses handles either order.
     */
    private LicenseData licenseData;
    /** The rows' parent; null before onCreate and after onDestroy. */
    private ViewGroup rows;

    public LicensesListPresenter(LicensesListFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public void setLicenseData(LicenseData licenseData) {
        this.licenseData = licenseData;
        showLicenses();
    }

    public void onCreate(Bundle savedInstanceState) {
        rows = view.findViewById(R.id.licenses_list_rows);
        showLicenses();
    }

    public void onDestroy() {
        rows = null;
    }

    /** Back returns to MainActivity's home. */
    public void onBackPressed() {
        // HOME is sent with null params, unlike the LICENSES_LIST results, which always carry a
        // Bundle.
        send(FragmentResults.ResultValue.HOME.ordinal(), null);
    }

    public void onLicenseSelected(LicenseItem item) {
        // Example: choosing a licence with activation code X sends LICENSES_LIST with RESULT set
        // to ACTIVATE_CODE.ordinal() and ACTIVATION_CODE set to X. Both keys are the enums'
        // toString values.
        Bundle params = resultParams(FragmentResults.LicensesListResult.ACTIVATE_CODE);
        params.putString(FragmentResults.LicensesListKey.ACTIVATION_CODE.toString(), item.activationCode);
        send(FragmentResults.ResultValue.LICENSES_LIST.ordinal(), params);
    }

    public void onEnterMyOwnCode() {
        sendListResult(FragmentResults.LicensesListResult.ENTER_MY_OWN_CODE);
    }

    public void onEnterNewCode() {
        sendListResult(FragmentResults.LicensesListResult.SHOW_ENTER_NEW_CODE);
    }

    public void onShowShop() {
        sendListResult(FragmentResults.LicensesListResult.SHOW_SHOP);
    }

    /** Nothing is shown until both the view and the data are there. No licence at all is NO_ELEMENTS. */
    private void showLicenses() {
        if (rows == null || licenseData == null) {
            return;
        }
        // An empty list returns before clearing or drawing any rows and reports NO_ELEMENTS
        // instead.
        if (licenseData.getLicenses().isEmpty()) {
            sendListResult(FragmentResults.LicensesListResult.NO_ELEMENTS);
            return;
        }
        // Clearing first lets showLicenses run again, for new data or for onCreate after
        // setLicenseData, without duplicating rows.
        rows.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (LicenseItem item : licenseData.getLicenses()) {
            // attachToRoot true appends each row to rows, in list order. The item and this
            // presenter become the row binding's variables.
            FragmentLicenseListItemBinding row = DataBindingUtil.inflate(inflater, R.layout.fragment_license_list_item, rows, true);
            row.setObj(item);
            row.setPresenter(this);
            // Applies the variables now rather than on the next frame.
            row.executePendingBindings();
        }
    }

    private static Bundle resultParams(FragmentResults.LicensesListResult result) {
        Bundle params = new Bundle();
        // The result travels as the enum's ordinal, so reordering LicensesListResult changes the
        // numbers the listener receives.
        params.putInt(FragmentResults.LicensesListKey.RESULT.toString(), result.ordinal());
        return params;
    }

    private void sendListResult(FragmentResults.LicensesListResult result) {
        send(FragmentResults.ResultValue.LICENSES_LIST.ordinal(), resultParams(result));
    }

    private void send(int result, Bundle params) {
        Log.i(TAG, "send " + result);
        // The fragment's listener is fetched at send time, not at construction.
        fragment.getListener().onViewResult(result, params);
    }
}
