/*
 * Reports the storage state of a path by delegating to Environment.getStorageState.
 */
package android.support.v4.os;

import android.os.Environment;

import java.io.File;

class EnvironmentCompatKitKat {
    public static String getStorageState(File path) {
        return Environment.getStorageState(path);
    }
}
