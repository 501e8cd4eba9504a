package android.by.support.v4.content;

import android.content.Context;
import android.os.Process;

/**
 * Checks whether this process holds a permission.
 */
public class ByContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
