// Stand-in for the Tapdaq ad listener: every callback does nothing until overridden.
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.common.TMAdError;

public class TMAdListener {
    public void didLoad() {
    }

    public void didFailToLoad(TMAdError error) {
    }

    public void didRefresh() {
    }

    public void didFailToRefresh(TMAdError error) {
    }

    public void didClick() {
    }
}
