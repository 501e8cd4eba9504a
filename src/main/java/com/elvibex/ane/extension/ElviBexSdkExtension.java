/*
 * Entry point of the AIR native extension: it creates the context object and keeps it in a public
 * static field.
 */
package com.elvibex.ane.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.elvibex.ane.context.ElviBexSdkContext;

public class ElviBexSdkExtension implements FREExtension {
	
	public static ElviBexSdkContext freContext;
	
	@Override
	public void initialize() {
		
	}

	@Override
	public FREContext createContext(String extId) {
		// Each call replaces the stored context, so the field holds the most recent one.
		freContext = new ElviBexSdkContext();
		
		return freContext;
	}

	@Override
	public void dispose() {
		
	}

}
