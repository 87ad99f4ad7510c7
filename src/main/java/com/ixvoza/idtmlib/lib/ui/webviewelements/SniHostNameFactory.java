/*
 * Wraps a host name in an SNIHostName for TLS server name indication.
 */
package com.ixvoza.idtmlib.lib.ui.webviewelements;

import javax.net.ssl.SNIHostName;

public abstract class SniHostNameFactory {

    public static SNIHostName createSniHostName(String hostName) {
        return new SNIHostName(hostName);
    }
}
