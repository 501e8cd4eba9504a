/*
 * Starts a sign-in through HMSAgent.Hwid and turns the asynchronous result into one of three
 * events for the script side. A success code with a non-null account is serialised to JSON (open
 * id, display name, access token, photo URL, union id) and sent as the success payload. Code 7004
 * is sent as the cancel event; every other code goes to the failure event with the code appended.
 * The function itself returns null right away, before the result arrives.
 */
package com.huawei.ane.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.hwid.handler.SignInHandler;
import com.huawei.ane.extension.HuaWeiSdkExtension;
import com.huawei.ane.utils.DefinitionEventName;
import com.huawei.hms.support.api.hwid.SignInHuaweiId;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkLoginFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] ObjectAry) {
        HMSAgent.Hwid.signIn(true, new SignInHandler() {
            @Override
            public void onResult(int rtnCode, SignInHuaweiId signInResult) {
                if (rtnCode == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS && null != signInResult) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The key playerId is filled from the open id, so the script side receives
                        // the open id under that name.
                        jsonObject.put("playerId", signInResult.getOpenId());
                        jsonObject.put("displayName", signInResult.getDisplayName());
                        jsonObject.put("accessToken", signInResult.getAccessToken());
                        jsonObject.put("photoUrl", signInResult.getPhotoUrl());
                        jsonObject.put("unionID", signInResult.getUnionId());

                    } catch (JSONException e) {
                        HuaWeiSdkExtension.freContext
                                .dispatchStatusEventAsync(DefinitionEventName.LOGIN_FAILURE_EVENT, "获取用户数据失败 : " + jsonObject.toString());
                    }
                    HuaWeiSdkExtension.freContext
                            .dispatchStatusEventAsync(DefinitionEventName.LOGIN_SUCCESS_EVENT, jsonObject.toString());
                } else if (rtnCode == 7004) {
                    HuaWeiSdkExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.LOGIN_CANCLE_EVENT, "取消登录");

                } else {
                    HuaWeiSdkExtension.freContext
                            .dispatchStatusEventAsync(DefinitionEventName.LOGIN_FAILURE_EVENT, "登录失败 : " + rtnCode);
                }
            }
        });
        return null;
    }

}
