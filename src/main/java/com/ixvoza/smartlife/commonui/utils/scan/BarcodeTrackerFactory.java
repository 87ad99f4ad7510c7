/*
 * Gives a MultiProcessor one BarcodeTracker per tracked barcode, all sharing one listener.
 */
package com.ixvoza.smartlife.commonui.utils.scan;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private final BarcodeTracker.BarcodeUpdateListener listener;

    public BarcodeTrackerFactory(BarcodeTracker.BarcodeUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // The tracker is built without this barcode; it receives the item when the MultiProcessor
        // calls onNewItem.
        return new BarcodeTracker(listener);
    }

}
