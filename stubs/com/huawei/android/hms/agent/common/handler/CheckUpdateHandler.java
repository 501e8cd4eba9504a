/*
 * Stand-in for Huawei Mobile Services, which no registry here serves:
 * the answer to HMSAgent.checkUpdate.
 */
package com.huawei.android.hms.agent.common.handler;

public interface CheckUpdateHandler {
    void onResult(int rst);
}
