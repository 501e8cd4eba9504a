/*
 * Records the calling activity as the shared main activity on first use, then checks the display
 * for a notch and sends the init-success event with a JSON payload holding the notch height. The
 * permission reminder toast appears only on that first call. If building the JSON fails, the event
 * still fires with "0" as its payload. Any other exception is swallowed and no event is sent.
 */
package com.huawei.ane.function;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.huawei.ane.context.HuaWeiSdkContext;
import com.huawei.ane.extension.HuaWeiSdkExtension;
import com.huawei.ane.utils.AppConstants;
import com.huawei.ane.utils.DefinitionEventName;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkInitFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] objectAry) {
        try {
            if (AppConstants.MAIN_ACTIVITY == null) {
                AppConstants.MAIN_ACTIVITY = context.getActivity();
                Toast.makeText(HuaWeiSdkExtension.freContext.getActivity(),
                        "温馨提示:为了正常使用应用内功能,请您授权所有权限", Toast.LENGTH_SHORT)
                        .show();
        }
        JSONObject jsonObject = new JSONObject();
       try {
           if (HuaWeiSdkContext.hasNotchInScreen(AppConstants.MAIN_ACTIVITY.getApplicationContext())) {
               HuaWeiSdkContext.setFullScreenWindowLayoutInDisplayCutout(AppConstants.MAIN_ACTIVITY.getWindow());
               // Index 1 of the array from getNotchSize is stored as notchInScreenH; screens
               // without a notch report 0 instead.
               jsonObject.put("notchInScreenH", HuaWeiSdkContext.getNotchSize(AppConstants.MAIN_ACTIVITY.getApplicationContext())[1]);
           }else
               jsonObject.put("notchInScreenH", 0);
           HuaWeiSdkExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.INIT_SUCCESS_EVENT, jsonObject.toString());
        } catch (JSONException e) {
           HuaWeiSdkExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.INIT_SUCCESS_EVENT, "0");
        }
        } catch (Exception e) {
        }
        return null;
    }

}
