/*
 * Relays each barcode that Mobile Vision begins tracking to the listener passed in; only the first
 * sighting (onNewItem) is reported, not later updates.
 */
package com.ixvoza.smartlife.commonui.utils.scan;

import androidx.annotation.UiThread;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeTracker extends Tracker<Barcode> {
    private BarcodeUpdateListener mBarcodeUpdateListener;

    /**
     * Package-private, so BarcodeTrackerFactory in this package creates the instances.
     */
    BarcodeTracker(BarcodeUpdateListener barcodeUpdateListener) {
        mBarcodeUpdateListener = barcodeUpdateListener;
    }


    @Override
    public void onNewItem(int id, Barcode item) {
        mBarcodeUpdateListener.onBarcodeDetected(item);
    }

    public interface BarcodeUpdateListener {
        @UiThread
        void onBarcodeDetected(Barcode barcode);
    }
}
