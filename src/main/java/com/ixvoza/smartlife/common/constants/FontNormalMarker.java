/*
 * Empty abstract class with no members, used only as a distinct type.
 */
package com.ixvoza.smartlife.common.constants;

public abstract class FontNormalMarker {
}
