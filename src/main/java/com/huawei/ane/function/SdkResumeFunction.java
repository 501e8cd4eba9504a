/*
 * Shows the HMSAgent game float window on the calling context's activity, undoing
 * SdkPauseFunction, and returns nothing to the caller.
 */
package com.huawei.ane.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.huawei.android.hms.agent.HMSAgent;

public class SdkResumeFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] ObjectAry) {
        HMSAgent.Game.showFloatWindow(context.getActivity());
        return null;
    }

}
