/*
 * Extension entry point that creates the context and publishes it statically for the function
 * classes.
 */
package com.huawei.ane.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.huawei.ane.context.HuaWeiSdkContext;

public class HuaWeiSdkExtension implements FREExtension {
    /**
     * Null until createContext runs; each call overwrites it.
     */
    public static HuaWeiSdkContext freContext = null;

    @Override
    public void dispose() {
    }

    @Override
    public void initialize() {
    }

    @Override
    public FREContext createContext(String arg0) {
        freContext = new HuaWeiSdkContext();
        return freContext;
    }

}
