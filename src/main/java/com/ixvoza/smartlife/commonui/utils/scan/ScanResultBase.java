/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.ixvoza.smartlife.commonui.utils.scan;

public abstract class ScanResultBase {
}
