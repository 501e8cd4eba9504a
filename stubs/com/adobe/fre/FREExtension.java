/*
 * Stand-in for the Adobe AIR runtime's FREExtension, which no registry serves: the interface that
 * an extension's initializer class implements. The runtime (here the example host) creates it
 * from the descriptor's <initializer>, calls initialize() and asks it for a context.
 */
package com.adobe.fre;

public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
