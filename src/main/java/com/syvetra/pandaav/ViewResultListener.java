package com.syvetra.pandaav;

import android.os.Bundle;

/** Receives the results that screens send, as a {@link FragmentResults.ResultValue} ordinal. */
public interface ViewResultListener {
    void onViewResult(int result, Bundle params);
}
