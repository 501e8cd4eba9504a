/*
 * Maps the ActionScript names of seven SDK functions to their implementations and offers static
 * helpers for screens with a notch. The helpers reach the vendor's notch and window-layout classes
 * by name through reflection. On devices without those classes they fall back to no notch, a {0,
 * 0} size or an unchanged layout.
 */
package com.huawei.ane.context;

import android.content.Context;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.huawei.ane.function.SdkConnectFunction;
import com.huawei.ane.function.SdkInitFunction;
import com.huawei.ane.function.SdkLoginFunction;
import com.huawei.ane.function.SdkPauseFunction;
import com.huawei.ane.function.SdkPayFunction;
import com.huawei.ane.function.SdkResumeFunction;
import com.huawei.ane.function.SdkSaveRoleInfoFunction;

import java.util.HashMap;
import java.util.Map;

public class HuaWeiSdkContext extends FREContext {
    private static final String TAG = "HuaWeiSdkContext";
    /** Huawei's window flag that lets the layout reach into the notch. */
    private static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    @Override
    public Map<String, FREFunction> getFunctions() {
        // A new map on each call; the keys must match the names the extension's ActionScript code
        // uses.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("init", new SdkInitFunction());
        functions.put("connect", new SdkConnectFunction());
        functions.put("login", new SdkLoginFunction());
        functions.put("pay", new SdkPayFunction());
        functions.put("pause", new SdkPauseFunction());
        functions.put("resume", new SdkResumeFunction());
        functions.put("saveRoleInfo", new SdkSaveRoleInfoFunction());
        return functions;
    }

    @Override
    public void dispose() {
    }

    /**
     * Whether the phone has a notch, through Huawei's notch API; false where it is absent.
     */
    public static boolean hasNotchInScreen(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // The static method is invoked with a null receiver; a missing class, a null result or
            // a non-Boolean result all end in false through the catch.
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The notch's {width, height}, through Huawei's notch API; {0, 0} where it is absent.
     */
    public static int[] getNotchSize(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // A missing class or a result of the wrong type gives {0, 0}; callers take the second
            // element as the notch height.
            return (int[]) util.getMethod("getNotchSize").invoke(null);
        } catch (Exception e) {
            return new int[] {0, 0};
        }
    }

    /**
     * Lets the window's layout use the notch area, through Huawei's window flags API.
     */
    public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
        // A null window is ignored rather than failing the caller.
        if (window == null) {
            return;
        }
        // These params are handed to updateViewLayout after the flag call, which applies them to
        // the decor view.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class<?> paramsEx = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Object layoutParamsEx = paramsEx.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            paramsEx.getMethod("addHwFlags", int.class).invoke(layoutParamsEx, FLAG_NOTCH_SUPPORT);
            window.getWindowManager().updateViewLayout(window.getDecorView(), layoutParams);
        } catch (Exception e) {
            // Missing classes and layout failures are only logged as a warning; the window keeps
            // its layout.
            Log.w(TAG, "no notch layout: " + e);
        }
    }
}
