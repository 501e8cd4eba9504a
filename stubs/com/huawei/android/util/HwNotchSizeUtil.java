/*
 * Stand-in for Huawei's notch API, which exists only on Huawei's Android: it answers the notch
 * that the example or a test gives the phone, none by default.
 */
package com.huawei.android.util;

public class HwNotchSizeUtil {
    private static int[] notchSize;

    /** The phone's notch as {width, height}; null for none. */
    public static void setNotchSize(int[] size) {
        notchSize = size;
    }

    public static boolean hasNotchInScreen() {
        return notchSize != null;
    }

    public static int[] getNotchSize() {
        return notchSize == null ? new int[] {0, 0} : notchSize.clone();
    }
}
