// Stand-in for the OneSignal push SDK, whose service and its Firebase messaging are not reachable
// here: it keeps the app id it is started with and whether push is disabled.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static Context appContext;
    private static String appId;
    private static boolean pushDisabled;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void disablePush(boolean disable) {
        pushDisabled = disable;
    }

    public static boolean isPushDisabled() {
        return pushDisabled;
    }
}
