// Stand-in for the Tapdaq initialisation listener.
package com.tapdaq.sdk.listeners;

public class TMInitListener {
    public void didInitialise() {
    }
}
