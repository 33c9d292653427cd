// Stand-in for the Tapdaq banner sizes.
package com.tapdaq.sdk.common;

public enum TMBannerAdSizes {
    /**
     * A single size; Tapdaq offers several.
     */
    STANDARD
}
