/*
 * Returns the activity's referrer Uri by calling the platform Activity.getReferrer directly.
 */
package android.support.v4.app;

import android.app.Activity;
import android.net.Uri;

class ActivityCompat22 {
    public static Uri getReferrer(Activity activity) {
        return activity.getReferrer();
    }
}
