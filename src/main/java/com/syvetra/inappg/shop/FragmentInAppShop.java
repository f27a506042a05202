package com.syvetra.inappg.shop;

import android.content.Intent;

import com.syvetra.inappg.InAppStore;
import com.syvetra.pandaav.FragmentResults;
import com.syvetra.pandaav.ScreenFragment;
import com.syvetra.pandaavapi.utils.Log;
import com.universal.trygghet.R;

/** The in-app shop; the store's purchase results come back to it through MainActivity. */
public class FragmentInAppShop extends ScreenFragment {

    private static final String TAG = "FragmentInAppShop";

    public FragmentInAppShop() {
        super(R.string.bar_title_inapp_purchase);
    }

    /**
     * Asks the store whether the purchase was paid and reports the shop's end as INAPP_SHOP_RESULT.
     * No licence is granted here: a licence comes only from the licence server.
     */
    public void handlePurchaseResult(int requestCode, int resultCode, Intent data) {
        boolean paid = InAppStore.getInstance().isPaid(resultCode, data);
        Log.i(TAG, "handlePurchaseResult: requestCode " + requestCode + " resultCode " + resultCode + " paid " + paid);
        listener.onViewResult(FragmentResults.ResultValue.INAPP_SHOP_RESULT.ordinal(), null);
    }
}
