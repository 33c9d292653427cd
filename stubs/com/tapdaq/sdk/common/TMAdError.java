// Stand-in for the Tapdaq ad error; the stand-in SDK never fails.
package com.tapdaq.sdk.common;

/**
 * No code or message, unlike Tapdaq's.
 */
public class TMAdError {
}
