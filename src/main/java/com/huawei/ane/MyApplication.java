/*
 * Initialises HMSAgent with the application when the process starts, before any activity.
 */
package com.huawei.ane;

import android.app.Application;

import com.huawei.android.hms.agent.HMSAgent;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        HMSAgent.init(this);
    }
}
