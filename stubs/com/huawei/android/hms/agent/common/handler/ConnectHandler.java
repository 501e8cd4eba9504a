/*
 * Stand-in for Huawei Mobile Services, which no registry here serves:
 * the answer to HMSAgent.connect.
 */
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
