/*
 * Holds observable state that data binding can watch for a license info screen: two integer states
 * holding LoadState ordinals, progress and visibility flags, a loading message and a license list.
 * The lifecycle overrides are empty, so these values change only when other code sets them.
 */
package license.info.model;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import feature.license.info.LicenseItem;

import com.syvetra.commons.viewmodel.BaseViewModel;
import com.syvetra.utils.App;
import com.syvetra.utils.TextFormatter;
import com.universal.trygghet.R;

public class LicenseInfoViewModel extends BaseViewModel {
    private static final String TAG = "FragmentLicenseInfoModel";

    public enum LoadState {
        UNKNOWN, PROGRESS, LIST_LICENSES
    }

    /**
     * Stores an ordinal, so reordering the LoadState constants changes what these values mean.
     */
    public ObservableInt state = new ObservableInt(LoadState.UNKNOWN.ordinal());

    public ObservableInt loadState = new ObservableInt(LoadState.UNKNOWN.ordinal());

    /**
     * Starts as null, not false.
     */
    public final ObservableField<Boolean> progressVisible = new ObservableField<>();

    /**
     * Built when the view model is created, so App.getContext() must already be available then.
     */
    public final ObservableField<String> message = new ObservableField<>(
            TextFormatter.getInstance().format(App.getContext().getString(R.string.licenses_list_loading)));

    public final ObservableField<Boolean> visible = new ObservableField<>(true);

    public final ObservableArrayList<LicenseItem> licenses =
            new ObservableArrayList<>();

    @Override
    public void onUnload() {
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onRefresh() {

    }

}
