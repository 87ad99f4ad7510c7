/*
 * Declares an empty abstract base class, which can only be subclassed.
 */
package com.ixvoza.smartlife.common;

public abstract class CommonBaseB {
}
