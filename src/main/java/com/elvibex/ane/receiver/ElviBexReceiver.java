/*
 * Turns broadcasts from the activities into AIR status events: the event-name extra becomes the
 * event code and the data extra becomes its level.
 */
package com.elvibex.ane.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.elvibex.ane.utils.DefinitionKeyName;

public class ElviBexReceiver extends BroadcastReceiver {

	/**
	 * The FREContext that events are dispatched through, set once by the constructor.
	 */
	private FREContext context;
	
	public static final String RECEIVER_ACTION = "com.elvibex.ane.receiver.receiver";
	
	/** 
     * 保存用于派发事件的FREContext 
     * @param context
     */  
    public ElviBexReceiver(FREContext context){
        this.context = context;  
    }

	@Override
	public void onReceive(Context arg0, Intent intent) {
		Bundle bundle = intent.getExtras();
		String eventName = bundle.getString(DefinitionKeyName.RECEIVER_EVENT_NAME);
		String data = bundle.getString(DefinitionKeyName.RECEIVER_DATA);
		// A missing data extra is replaced by an empty string, so AIR always receives a non-null
		// level.
		if (data == null) {
			data = "";
		}
		context.dispatchStatusEventAsync(eventName, data);
	}

}
