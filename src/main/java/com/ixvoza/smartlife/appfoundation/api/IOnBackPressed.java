/*
 * Single-method callback interface for handling a back press, marked deprecated.
 */
package com.ixvoza.smartlife.appfoundation.api;

@Deprecated
public interface IOnBackPressed {
    void onBackWasPressed();
}
