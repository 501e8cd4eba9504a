/*
 * Stand-in for the Adobe AIR runtime's FREFunction: what the runtime calls when the game's
 * ActionScript calls a function of an extension context by name.
 */
package com.adobe.fre;

public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
