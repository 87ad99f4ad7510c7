/*
 * Empty abstract class with no members; it serves only as a type.
 */
package com.ixvoza.smartlife.common.constants;

public abstract class FaqQrCodeMarker {
}
