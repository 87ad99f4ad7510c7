/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.ixvoza.smartlife.voip.call.incoming;

public abstract class IncomingCallNotifier {
}
