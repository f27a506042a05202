/*
 * Fills the block screen from the package name stored under FamilyManager.KEY_PACKAGE_NAME in the
 * fragment's arguments. The PackageManager supplies the app's label and icon, and the label is
 * inserted into the description string.
 */
package com.syvetra.family.viewmodels.supervised;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.FamilyManager;
import com.syvetra.pandaavapi.utils.Log;
import com.syvetra.utils.App;
import com.universal.trygghet.R;

/** Says that the app the fragment's arguments name is blocked. */
public class SupervisedBlockViewModel extends ViewViewModelBase {

    public String name;
    public Drawable image;
    public String description;

    public SupervisedBlockViewModel(Fragment fragment, View viewContainer) {
        super(fragment, viewContainer);
    }

    @Override
    public void onLoad() {
        PackageManager pm = App.getContext().getPackageManager();
        try {
            // requireArguments throws if the fragment has no arguments. A package that isn't
            // installed throws NameNotFoundException instead; that is only logged, and name, image
            // and description stay null.
            ApplicationInfo app = pm.getApplicationInfo(fragment.requireArguments().getString(FamilyManager.KEY_PACKAGE_NAME), 0);
            name = pm.getApplicationLabel(app).toString();
            image = pm.getApplicationIcon(app);
            description = App.getContext().getString(R.string.family_block_description, name);
        } catch (PackageManager.NameNotFoundException e) {
            Log.exception(e);
        }
    }
}
