/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.ixvoza.smartlife.appfoundation.fragments.map;

public abstract class MapFragmentBase {

}
