package android.by.support.v4.app;

import android.app.Activity;

/**
 * Asks for runtime permissions, which exist only from API 23, so callers must check the level
 * first. The answer reaches the activity's onRequestPermissionsResult.
 */
public class ByActivityCompat {

    /** Implemented by an activity that asks for permissions. */
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
