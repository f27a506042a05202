/*
 * Holds a snapshot of one RestrictionsAppItem, taken when the row is built. The public fields are
 * what the row's layout reads. The package name stays private and is used only to build the block
 * screen's arguments.
 */
package com.syvetra.family.viewmodels.supervised;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.FamilyManager;
import com.syvetra.family.fragments.SupervisedBlockFragment;
import com.syvetra.family.lists.supervised.RestrictionsAppItem;
import com.syvetra.family.ui.FragmentFamily;

/** One app's row in the restrictions; tapping a blocked one shows its block screen. */
public class RestrictionsAppItemViewModel extends ViewViewModelBase {

    public final String name;
    public final Drawable image;
    public final boolean isBlock;
    private final String packageName;

    public RestrictionsAppItemViewModel(Fragment fragment, View viewContainer, RestrictionsAppItem item) {
        super(fragment, viewContainer);
        name = item.name;
        image = item.image;
        isBlock = item.isBlock;
        packageName = item.packageName;
    }

    /**
     * Tapping an unblocked row does nothing. The arguments are attached before FragmentFamily
     * shows the fragment, so they are already in place when the block screen reads its package
     * name.
     */
    public void onClick() {
        if (isBlock) {
            SupervisedBlockFragment block = new SupervisedBlockFragment();
            block.setArguments(FamilyManager.appArguments(packageName));
            FragmentFamily.show(fragment, block);
        }
    }
}
