/*
 * Stand-in for Huawei Mobile Services, which no registry here serves:
 * the answer to HMSAgent.Hwid.signIn.
 */
package com.huawei.android.hms.agent.hwid.handler;

import com.huawei.hms.support.api.hwid.SignInHuaweiId;

public interface SignInHandler {
    void onResult(int rtnCode, SignInHuaweiId signInResult);
}
