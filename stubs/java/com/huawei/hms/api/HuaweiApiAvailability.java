// Stand-in for Huawei HMS base's com.huawei.hms.api.HuaweiApiAvailability (com.huawei.hms:base).
// There is no HMS Core client here, so it always answers that the services are missing.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }

    public int isHuaweiMobileServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
