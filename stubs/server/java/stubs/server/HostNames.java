// Host-name resolution for the stand-in servers: makes a fixed host name the app dials (the MQTT
// endpoint mqtt.iot.eu-west-1.localhost of stubs.server.MqttBroker) resolve to 127.0.0.1 inside the
// test JVM. Not a stand-in for any server by itself.
package stubs.server;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.Map;
import java.util.logging.Logger;

/**
 * No JVM option is needed: the name is put into the JDK's own address cache
 * ({@code InetAddress.cache}) as an entry that never expires, written through sun.misc.Unsafe (module
 * jdk.unsupported, open to everyone), so {@code --add-opens} is not required either. Every other name
 * resolves as before (system resolver, /etc/hosts). Works on JDK 11 to 25 (entry class
 * {@code InetAddress$CachedAddresses}, or {@code $CachedLookup} from JDK 21).
 *
 * <p>If that ever fails (another JDK layout), the name still resolves when the JVM is started with
 * {@code -Djdk.net.hosts.file=<file>} listing it (note: such a file replaces the system resolver, so it
 * must also list localhost and the machine's own host name).
 */
final class HostNames {
    private static final Logger LOG = Logger.getLogger(HostNames.class.getName());

    private HostNames() {}

    /** Makes {@code host} resolve to 127.0.0.1; true when it does afterwards. */
    static synchronized boolean mapToLoopback(String host) {
        if (resolvesToLoopback(host)) return true;
        Exception failure = null;
        try {
            Field uf = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            uf.setAccessible(true);
            sun.misc.Unsafe u = (sun.misc.Unsafe) uf.get(null);
            Field cacheField = InetAddress.class.getDeclaredField("cache");
            @SuppressWarnings("unchecked")
            Map<String, Object> cache = (Map<String, Object>) u.getObject(u.staticFieldBase(cacheField), u.staticFieldOffset(cacheField));
            Class<?> entryClass = null;
            for (String name : new String[] {"java.net.InetAddress$CachedAddresses", "java.net.InetAddress$CachedLookup"}) {
                try {
                    entryClass = Class.forName(name);
                    break;
                } catch (ClassNotFoundException ignored) {
                    // next layout
                }
            }
            if (entryClass == null) throw new IllegalStateException("no InetAddress cache entry class");
            Object entry = u.allocateInstance(entryClass);
            InetAddress[] addresses = {InetAddress.getByAddress(host, new byte[] {127, 0, 0, 1})};
            u.putObject(entry, u.objectFieldOffset(entryClass.getDeclaredField("host")), host);
            u.putObject(entry, u.objectFieldOffset(entryClass.getDeclaredField("inetAddresses")), addresses);
            u.putLong(entry, u.objectFieldOffset(entryClass.getDeclaredField("expiryTime")), Long.MAX_VALUE);
            cache.put(host, entry);
        } catch (Exception | LinkageError e) {
            failure = e instanceof Exception ? (Exception) e : new RuntimeException(e);
        }
        boolean ok = resolvesToLoopback(host);
        if (!ok) {
            LOG.warning("Could not make " + host + " resolve to 127.0.0.1 (" + failure + "); start the JVM with "
                    + "-Djdk.net.hosts.file=<file> listing '127.0.0.1 localhost " + host + " <this host name>'");
        }
        return ok;
    }

    private static boolean resolvesToLoopback(String host) {
        try {
            return InetAddress.getByName(host).isLoopbackAddress();
        } catch (Exception e) {
            return false;
        }
    }
}
