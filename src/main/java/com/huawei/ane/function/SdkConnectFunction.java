/*
 * Connects the HMS agent on the stored main activity and reports the outcome to the script side
 * asynchronously. On a successful connect it dispatches the connect-success event and then starts
 * an update check whose result is ignored. A failed result code only shows a toast and sends no
 * event. The connect-failed event is sent only if starting the connect throws.
 */
package com.huawei.ane.function;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.CheckUpdateHandler;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.ane.extension.HuaWeiSdkExtension;
import com.huawei.ane.utils.AppConstants;
import com.huawei.ane.utils.DefinitionEventName;

public class SdkConnectFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] ObjectAry) {
        try {
            // Uses the activity that SdkInitFunction stores, so init has to run before connect;
            // this call returns at once and the handler runs later.
            HMSAgent.connect(AppConstants.MAIN_ACTIVITY, new ConnectHandler() {
                @Override
                public void onConnect(int rst) {
                    if (rst == HMSAgent.AgentResultCode.HMSAGENT_SUCCESS) {
                        HuaWeiSdkExtension.freContext
                                .dispatchStatusEventAsync(DefinitionEventName.CONNECT_SUCCESS_EVENT, "0");
                        HMSAgent.checkUpdate(AppConstants.MAIN_ACTIVITY, new CheckUpdateHandler() {
                            @Override
                            public void onResult(int rst) {
                            }
                        });
                    } else {
                        Toast.makeText(HuaWeiSdkExtension.freContext.getActivity(), "连接华为账号服务失败 : " + rst,
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            HuaWeiSdkExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.CONNECT_FAILED_EVENT, "0");
        }

        return null;
    }

}
