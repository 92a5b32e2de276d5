// Stand-in for MoPub's SDK.
package com.mopub.nativeads;

public enum NativeErrorCode {
    MISSING_AD_UNIT_ID
}
