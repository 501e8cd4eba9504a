/*
 * Starts the given intents as activities by passing them and the options bundle unchanged to
 * Context.startActivities.
 */
package android.support.v4.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class ContextCompatJellybean {
    public static void startActivities(Context context, Intent[] intents, Bundle options) {
        context.startActivities(intents, options);
    }
}
