package com.ixvoza.smartlife.network.internal.httpclient

import com.ixvoza.smartlife.common.logging.Logger
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

/**
 * DNS used a sequential manner, meaning it uses one dns at a time.
 *
 * It regroups his DNSs from the  most to the least preferable option.
 */
class SequentialDnsSelector(private vararg val dns: Dns) : Dns {

    companion object {
        fun buildDns(): Dns {
            // Dns.SYSTEM is the fallback when PreferIpv4Dns returns nothing or throws
            // UnknownHostException.
            return SequentialDnsSelector(PreferIpv4Dns, Dns.SYSTEM)
        }
    }

    /**
     * Resolvers are tried in constructor order. An empty result or UnknownHostException moves on
     * to the next one, while other exceptions propagate. With no resolvers, this throws at once.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        dns.forEach { dnsInstance ->
            try {
                val lookedupAddresses = dnsInstance.lookup(hostname)
                if (lookedupAddresses.isNotEmpty()) {
                    return lookedupAddresses
                } else {
                    Logger.d("Didn't find any addresses for $hostname using ${dnsInstance.javaClass.simpleName}. Continuing...")
                }
            } catch (e: UnknownHostException) {
                Logger.d("Failed to resolve $hostname using ${dnsInstance.javaClass.simpleName}. Continuing...")
            }
        }
        Logger.d("Failed to resolve using any DNS.")
        throw UnknownHostException("Unable to resolve host \"$hostname\": No address associated with hostname")
    }
}
