/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package com.ixvoza.idtmlib.lib.ui.webviewelements;

public abstract class WebViewElement {
}
