/*
 * Stand-in for Huawei's window flags API, which exists only on Huawei's Android: it logs the
 * flags added to a window's attributes under the tag "LayoutParamsEx".
 */
package com.huawei.android.view;

import android.util.Log;
import android.view.WindowManager;

public class LayoutParamsEx {
    private final WindowManager.LayoutParams params;

    public LayoutParamsEx(WindowManager.LayoutParams params) {
        this.params = params;
    }

    /**
     * Only logs; Huawei's sets the flags.
     */
    public void addHwFlags(int flags) {
        Log.i("LayoutParamsEx", "addHwFlags: 0x" + Integer.toHexString(flags) + " on " + params.getTitle());
    }
}
