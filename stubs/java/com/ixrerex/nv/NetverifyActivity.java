// Stand-in for the ID-scan SDK's scan activity (needs a manifest <activity> entry). It does not
// capture anything: it finishes at once with RESULT_OK and a scan reference plus the settings from
// the intent, or RESULT_CANCELED with an error code when the user reference is over 100 characters.
// Credentials are not checked (there is no backend to check them against).
package com.ixrerex.nv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class NetverifyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent result = new Intent();
        String userReference = request.getStringExtra(NetverifySDK.EXTRA_USER_REFERENCE);
        if (userReference != null && userReference.length() > 100) {
            result.putExtra(NetverifySDK.EXTRA_ERROR_CODE, "A10001").putExtra(NetverifySDK.EXTRA_ERROR_MESSAGE, "User reference too long");
            setResult(RESULT_CANCELED, result);
        } else {
            String[] types = request.getStringArrayExtra(NetverifySDK.EXTRA_DOCUMENT_TYPES);
            result.putExtras(request);
            result.removeExtra(NetverifySDK.EXTRA_API_TOKEN);
            result.putExtra(NetverifySDK.EXTRA_SCAN_REFERENCE, UUID.randomUUID().toString())
                    .putExtra(NetverifySDK.EXTRA_SCAN_DOCUMENT_TYPE, types != null && types.length > 0 ? types[0] : "PASSPORT")
                    .putExtra(NetverifySDK.EXTRA_SCAN_STARTED_AT, System.currentTimeMillis());
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
