/*
 * Builds the restrictions rows once, on load. It asks the PackageManager for the installed
 * applications, orders them by label, and skips system apps and this app's own package. It then
 * inflates one RestrictionsAppItemView per remaining app into the container. Each row's blocked
 * state is read from FamilyManager at that moment and kept in a final field, so rows already built
 * don't change afterwards.
 */
package com.syvetra.family.viewmodels.supervised;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syvetra.commons.viewmodels.ViewViewModelBase;
import com.syvetra.family.FamilyManager;
import com.syvetra.family.fragments.RestrictionsAppItemView;
import com.syvetra.family.lists.supervised.RestrictionsAppItem;
import com.syvetra.utils.App;

import java.util.Collections;
import java.util.List;

/** One row per app installed by the user, saying whether it is blocked. */
public class RestrictionsViewModel extends ViewViewModelBase {

    public RestrictionsViewModel(Fragment fragment, View viewContainer) {
        super(fragment, viewContainer);
    }

    @Override
    public void onLoad() {
        Context context = App.getContext();
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        // The comparator orders apps by the label the user sees, not by package name.
        Collections.sort(apps, new ApplicationInfo.DisplayNameComparator(pm));
        for (ApplicationInfo app : apps) {
            // FLAG_SYSTEM drops preinstalled apps, and the name check keeps this app out of its
            // own list.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || app.packageName.equals(context.getPackageName())) {
                continue;
            }
            RestrictionsAppItem item = new RestrictionsAppItem(app.packageName, pm.getApplicationLabel(app).toString(),
                    pm.getApplicationIcon(app), FamilyManager.getInstance().isAppBlocked(app.packageName));
            // viewContainer must be a ViewGroup for this cast. Rows are appended in sorted order.
            new RestrictionsAppItemView(fragment, item).inflate((ViewGroup) viewContainer);
        }
    }
}
