package com.ixvoza.smartlife.vbike.utils;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

/**
 * Creates a {@link android.icu.util.Measure} from a number and a unit.
 */
public abstract class MeasureUtils {

    /**
     * Returns a new Measure on every call, with the number and unit passed straight through.
     */
    public static Measure createMeasure(final Number number, final MeasureUnit unit) {
        return new Measure(number, unit);
    }

}
