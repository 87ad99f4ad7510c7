package com.ixvoza.smartlife.bluetooth.pairing;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

/**
 * Bridge to get access from Java/Dagger 2 to {@link PairingModule.Companion}.
 */
public abstract class RxBleClientAccess {

    static {
        // Reading Companion here makes PairingModule initialize as soon as this class does.
        PairingModule.Companion companion = PairingModule.Companion;
    }

    public static RxBleClient provideRxBleClient(Context context) {
        return PairingModule.Companion.provideRxBleClient(context);
    }

}
