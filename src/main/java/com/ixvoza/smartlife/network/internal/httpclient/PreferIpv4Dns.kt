package com.ixvoza.smartlife.network.internal.httpclient

import java.net.Inet6Address
import java.net.InetAddress
import okhttp3.Dns

/**
 * DNS used to prefer IPv4 address.
 *
 * To achieve that, it resolves through the system DNS and orders IPv4 addresses before IPv6 ones.
 */
internal object PreferIpv4Dns : Dns {

    /**
     * sortedBy is stable and false sorts before true, so IPv4 comes first, with each family in
     * system order.
     */
    override fun lookup(hostname: String): List<InetAddress> =
        Dns.SYSTEM
            .lookup(hostname)
            .sortedBy { mInetAddress -> mInetAddress is Inet6Address }
}
