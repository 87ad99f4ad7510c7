/*
 * Declares an abstract class whose only member, a static initialize method, has an empty body.
 */
package com.ixvoza.smartlife.voip.call.incoming;

public abstract class IncomingCallSetup {

    public static void initialize() {
    }

}
