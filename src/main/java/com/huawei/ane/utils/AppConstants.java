/*
 * Process-wide mutable state shared by the function classes, plus a package-name signing helper.
 */
package com.huawei.ane.utils;

import android.app.Activity;

public class AppConstants {
    public static Activity MAIN_ACTIVITY = null;
    public static String PRIVATE_KEY = null;
    
    /**
     * Signs the UTF-8 bytes of the package name via RSAUtil; returns null if that throws.
     */
    public static String createGameSign(String mPackageName, String mPrivateKey) {
        String sign = null;
        try {
            // RSA签名
            sign = RSAUtil.sha256WithRsa(mPackageName.getBytes("UTF-8"), mPrivateKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }
}
