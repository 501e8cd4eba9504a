/*
 * Stand-in for the Adobe AIR runtime's FREContext: an extension's context, through which its
 * functions reach the game's activity and answer the game with status events. The runtime (here
 * the example host) hands over the activity and listens for the events.
 */
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

    /** The runtime's side of dispatchStatusEventAsync: the game's StatusEvent listener. */
    public interface StatusEventListener {
        void onStatusEvent(String code, String level);
    }

    private Activity activity;
    private StatusEventListener listener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setStatusEventListener(StatusEventListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener at once, unlike AIR, which queues the event.
     */
    public void dispatchStatusEventAsync(String code, String level) {
        if (listener != null) {
            listener.onStatusEvent(code, level);
        }
    }
}
