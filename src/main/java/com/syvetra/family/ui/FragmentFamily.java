package com.syvetra.family.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvetra.commons.ui.ViewHostFragment;
import com.syvetra.family.FamilyManager;
import com.syvetra.family.datamodel.UserProfileType;
import com.syvetra.family.fragments.HomeSupervisedFragment;
import com.syvetra.pandaav.FragmentResults;
import com.syvetra.pandaav.OnKeyBackPressedListener;
import com.syvetra.pandaav.ViewResultListener;
import com.syvetra.pandaav.databinding.FragmentFamilyOnboardingBinding;
import com.syvetra.pandaavapi.utils.Log;
import com.universal.trygghet.R;

/**
 * The family screen: the home for this device's profile type and, above it, the screens opened
 * from there, which back closes one at a time. With no profile yet it shows the onboarding; with
 * no home for the profile it reports FAMILY_FINISH.
 */
public class FragmentFamily extends Fragment implements OnKeyBackPressedListener {

    private static final String TAG = "FragmentFamily";

    private ViewResultListener listener = null;

    public void setListener(ViewResultListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_family_main, container, false).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        UserProfileType type = FamilyManager.getInstance().getUserProfileType();
        if (type == UserProfileType.SUPERVISED) {
            showSupervisedHome();
        } else if (type == UserProfileType.UNKNOWN) {
            showOnboarding((ViewGroup) view);
        } else {
            Log.i(TAG, "no family home for profile type " + type.name());
            listener.onViewResult(FragmentResults.ResultValue.FAMILY_FINISH.ordinal(), null);
        }
    }

    /** Offers to set this device up as the supervised one; doing so opens the supervised home. */
    private void showOnboarding(ViewGroup container) {
        FragmentFamilyOnboardingBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.fragment_family_onboarding, container, true);
        binding.familyOnboardingSupervised.setText(UserProfileType.SUPERVISED.toString());
        binding.familyOnboardingSupervised.setOnClickListener(v -> {
            FamilyManager.getInstance().setUserProfileType(UserProfileType.SUPERVISED);
            container.removeView(binding.getRoot());
            showSupervisedHome();
        });
    }

    private void showSupervisedHome() {
        getChildFragmentManager().beginTransaction()
                .add(R.id.family_main_container, new HomeSupervisedFragment()).commit();
    }

    @Override
    public boolean onKeyBackPressed() {
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() == 0) {
            return false;
        }
        fm.popBackStack();
        return true;
    }

    /** Opens screen above from's screen, inside the family screen. */
    public static void show(Fragment from, Fragment screen) {
        from.getParentFragmentManager().beginTransaction()
                .add(R.id.family_main_container, screen).addToBackStack(null).commit();
    }

    /** Opens the view that factory builds as a screen above from's screen, with args as its arguments. */
    public static void showView(Fragment from, ViewHostFragment.ViewFactory factory, Bundle args) {
        show(from, ViewHostFragment.newInstance(factory, args));
    }
}
