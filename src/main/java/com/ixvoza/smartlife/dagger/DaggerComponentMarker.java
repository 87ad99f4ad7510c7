/*
 * Empty abstract class with no members; the annotation silences the empty-abstract-class
 * inspection.
 */
package com.ixvoza.smartlife.dagger;

@SuppressWarnings("EmptyAbstractClass")
public abstract class DaggerComponentMarker {
}
