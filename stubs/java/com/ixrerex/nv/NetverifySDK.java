// Stand-in for the ID-scan SDK's com.ixrerex.nv.NetverifySDK. It keeps the settings made by the
// app and puts them into the scan intent, which starts the stand-in NetverifyActivity; that
// activity returns the scan result (there is no camera capture or upload here).
package com.ixrerex.nv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ixrerex.core.enums.IxrerexDataCenter;
import com.ixrerex.core.exceptions.PlatformNotSupportedException;
import com.ixrerex.nv.data.document.NVDocumentType;

import java.util.ArrayList;
import java.util.List;

public class NetverifySDK {
    public static final int REQUEST_CODE = 200;

    public static final String EXTRA_API_TOKEN = "com.ixrerex.nv.API_TOKEN";
    public static final String EXTRA_DATA_CENTER = "com.ixrerex.nv.DATA_CENTER";
    public static final String EXTRA_CALLBACK_URL = "com.ixrerex.nv.CALLBACK_URL";
    public static final String EXTRA_USER_REFERENCE = "com.ixrerex.nv.USER_REFERENCE";
    public static final String EXTRA_CUSTOMER_INTERNAL_REFERENCE = "com.ixrerex.nv.CUSTOMER_INTERNAL_REFERENCE";
    public static final String EXTRA_IDENTITY_VERIFICATION = "com.ixrerex.nv.IDENTITY_VERIFICATION";
    public static final String EXTRA_DOCUMENT_TYPES = "com.ixrerex.nv.DOCUMENT_TYPES";
    public static final String EXTRA_PRESELECTED_COUNTRY = "com.ixrerex.nv.PRESELECTED_COUNTRY";
    /** Result extras. */
    public static final String EXTRA_SCAN_REFERENCE = "com.ixrerex.nv.SCAN_REFERENCE";
    public static final String EXTRA_SCAN_DOCUMENT_TYPE = "com.ixrerex.nv.SCAN_DOCUMENT_TYPE";
    public static final String EXTRA_SCAN_STARTED_AT = "com.ixrerex.nv.SCAN_STARTED_AT";
    public static final String EXTRA_ERROR_CODE = "com.ixrerex.nv.ERROR_CODE";
    public static final String EXTRA_ERROR_MESSAGE = "com.ixrerex.nv.ERROR_MESSAGE";

    private Activity activity;
    private final String apiToken;
    private final IxrerexDataCenter dataCenter;
    private boolean enableIdentityVerification;
    private String callbackUrl;
    private String userReference;
    private String customerInternalReference;
    private String preselectedCountry;
    private final List<NVDocumentType> documentTypes = new ArrayList<>();

    private NetverifySDK(Activity activity, String apiToken, IxrerexDataCenter dataCenter) {
        this.activity = activity;
        this.apiToken = apiToken;
        this.dataCenter = dataCenter;
    }

    /** The SDK needs Android 5 and a camera. */
    public static boolean isSupportedPlatform(Context context) {
        return Build.VERSION.SDK_INT >= 21
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * In this stub apiSecret is only checked for null and then dropped, and the credentials are
     * never verified. The real SDK uses the token and secret to authenticate the scan.
     */
    public static NetverifySDK create(Activity activity, String apiToken, String apiSecret, IxrerexDataCenter dataCenter)
            throws PlatformNotSupportedException {
        if (activity == null || apiToken == null || apiSecret == null || dataCenter == null) {
            throw new NullPointerException("activity, apiToken, apiSecret and dataCenter must not be null");
        }
        if (!isSupportedPlatform(activity)) throw new PlatformNotSupportedException("Platform not supported");
        return new NetverifySDK(activity, apiToken, dataCenter);
    }

    public void setEnableIdentityVerification(boolean enable) { enableIdentityVerification = enable; }
    public void setCallbackUrl(String url) { callbackUrl = url; }
    public void setUserReference(String reference) { userReference = reference; }
    public void setCustomerInternalReference(String reference) { customerInternalReference = reference; }
    public void setPreselectedCountry(String isoCountry) { preselectedCountry = isoCountry; }

    public void setPreselectedDocumentTypes(ArrayList<NVDocumentType> types) {
        documentTypes.clear();
        if (types != null) documentTypes.addAll(types);
    }

    public Intent getIntent() {
        if (activity == null) throw new IllegalStateException("NetverifySDK has been destroyed");
        String[] types = new String[documentTypes.size()];
        for (int i = 0; i < types.length; i++) types[i] = documentTypes.get(i).name();
        return new Intent(activity, NetverifyActivity.class)
                .putExtra(EXTRA_API_TOKEN, apiToken)
                .putExtra(EXTRA_DATA_CENTER, dataCenter.name())
                .putExtra(EXTRA_CALLBACK_URL, callbackUrl)
                .putExtra(EXTRA_USER_REFERENCE, userReference)
                .putExtra(EXTRA_CUSTOMER_INTERNAL_REFERENCE, customerInternalReference)
                .putExtra(EXTRA_IDENTITY_VERIFICATION, enableIdentityVerification)
                .putExtra(EXTRA_PRESELECTED_COUNTRY, preselectedCountry)
                .putExtra(EXTRA_DOCUMENT_TYPES, types);
    }

    public void destroy() {
        activity = null;
        documentTypes.clear();
    }
}
