/*
 * Follows the same flow as the camera function but starts OpenCameraRollActivity, with the first
 * argument carried as the location that the comment says comes back in the final callback.
 */
package com.elvibex.ane.function;

import android.content.Intent;
import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elvibex.ane.activity.OpenCameraRollActivity;
import com.elvibex.ane.receiver.ElviBexReceiver;
import com.elvibex.ane.utils.AppConstants;

public class OpenCameraRollFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			String location =  args[0].getAsString();
			// The single receiver is shared with the camera and microphone functions, so whichever
			// function runs first registers it on its activity.
			if(AppConstants.receiver == null){
				AppConstants.receiver = new ElviBexReceiver(context);
				context.getActivity().registerReceiver(AppConstants.receiver,new IntentFilter(ElviBexReceiver.RECEIVER_ACTION));
			}
			Intent intent = new Intent();
			intent.setClass(context.getActivity(),OpenCameraRollActivity.class);
			
			//在Intent中携带Location，在最后回调时带回
			try {
				intent.putExtra("location", location);
			} catch (Exception e) {
			}
			
			context.getActivity().startActivity(intent);
		} catch (Exception e) {
		}
		// Returns null in every case; any exception ends the call silently.
		return null;
	}

}
