/*
 * Exposes three native functions under the names the ActionScript side calls them by; getFunctions
 * builds a new map on each call, and dispose has nothing to release.
 */
package com.elvibex.ane.context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elvibex.ane.function.OpenCameraFunction;
import com.elvibex.ane.function.OpenCameraRollFunction;
import com.elvibex.ane.function.OpenMicPermissionFunction;

import java.util.HashMap;
import java.util.Map;

public class ElviBexSdkContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("openCamera", new OpenCameraFunction());
		functions.put("openCameraRoll", new OpenCameraRollFunction());
		functions.put("openMicPermission", new OpenMicPermissionFunction());
		return functions;
	}

	@Override
	public void dispose() {
		
	}

}
