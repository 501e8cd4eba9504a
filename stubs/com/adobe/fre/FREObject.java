/*
 * Stand-in for the Adobe AIR runtime's FREObject: an ActionScript value handed to a function.
 * Only strings are passed by the calls here.
 */
package com.adobe.fre;

public class FREObject {
    private final String value;

    private FREObject(String value) {
        this.value = value;
    }

    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    public String getAsString() {
        return value;
    }
}
