// Stand-in for the OneSignal push SDK, whose served versions need packages that are not served:
// it registers nothing and sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        /**
         * Empty here; OneSignal's init starts the SDK with the chosen settings.
         */
        public void init() {
        }
    }
}
