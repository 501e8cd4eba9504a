/*
 * Hides the HMSAgent game float window on the calling context's activity; SdkResumeFunction shows
 * it again.
 */
package com.huawei.ane.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.huawei.android.hms.agent.HMSAgent;

public class SdkPauseFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] ObjectAry) {
        HMSAgent.Game.hideFloatWindow(context.getActivity());
        return null;
    }

}
