// Stand-in TLS material for the local servers: a private certificate authority and the server
// certificate of the stand-in backend (stubs.server.Backend, https://127.0.0.1:8443) and of a local
// MQTT broker (mqtt.iot.eu-west-1.localhost). It also signs the MQTT client certificates that the
// stand-in mobile certificate broker hands out, and makes the JVM trust the authority.
package stubs.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import okhttp3.CertificatePinner;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.cert.X509CertificateHolder;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.openssl.PEMParser;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;

/**
 * The authority and server certificate are kept in {@code standins.tlsDir} (default
 * {@code <java.io.tmpdir>/smartlife-standins}) and reused while the server certificate has 30 days
 * or more left. Reuse matters: the app pins the first certificate it sees ("trust on first use") and
 * keeps the pin in its preferences, so a new key on every run would break an app whose data survives.
 */
public final class Tls {
    public static final String TRUST_STORE_PASSWORD = "changeit";
    public static final String[] SERVER_NAMES = {"127.0.0.1", "localhost", "mqtt.iot.eu-west-1.localhost"};
    private static final long DAY_MS = TimeUnit.DAYS.toMillis(1);

    private final File dir;
    private final HeldCertificate ca;
    private final HeldCertificate server;
    private File trustStore;

    Tls() {
        dir = new File(System.getProperty("standins.tlsDir",
                new File(System.getProperty("java.io.tmpdir"), "smartlife-standins").getPath()));
        dir.mkdirs();
        HeldCertificate[] pair = load();
        if (pair == null) pair = generate();
        ca = pair[0];
        server = pair[1];
    }

    public HeldCertificate ca() { return ca; }

    public HeldCertificate server() { return server; }

    public X509Certificate caCertificate() { return ca.certificate(); }

    /** For a server socket: the server certificate with its authority as chain. */
    public HandshakeCertificates serverHandshake() {
        return new HandshakeCertificates.Builder().heldCertificate(server, ca.certificate()).build();
    }

    /** For a test's own client: trusts the stand-in authority only. */
    public HandshakeCertificates clientHandshake() {
        return new HandshakeCertificates.Builder().addTrustedCertificate(ca.certificate()).build();
    }

    /** OkHttp pin ("sha256/...") of the server certificate, as the app's trust-on-first-use stores it. */
    public String serverPin() { return CertificatePinner.pin(server.certificate()); }

    public File trustStoreFile() { return trustStore; }

    /**
     * Writes a PKCS12 trust store holding the authority plus every entry of the trust store in
     * effect before (javax.net.ssl.trustStore, else the JDK cacerts), and points the JVM's default
     * trust managers at it (a TrustManagerFactory initialised with a null KeyStore reads these
     * properties when it is created, so clients built afterwards trust the stand-ins).
     */
    synchronized void installTrustStore() throws Exception {
        if (trustStore != null) return;
        KeyStore merged = KeyStore.getInstance("PKCS12");
        merged.load(null, null);
        KeyStore previous = previousTrustStore();
        if (previous != null) {
            for (Enumeration<String> e = previous.aliases(); e.hasMoreElements(); ) {
                String alias = e.nextElement();
                Certificate c = previous.getCertificate(alias);
                if (c != null && previous.isCertificateEntry(alias)) merged.setCertificateEntry(alias, c);
            }
        }
        merged.setCertificateEntry("smartlife-standins-ca", ca.certificate());
        File file = new File(dir, "truststore-" + ProcessHandle.current().pid() + ".p12");
        try (OutputStream out = new FileOutputStream(file)) {
            merged.store(out, TRUST_STORE_PASSWORD.toCharArray());
        }
        file.deleteOnExit();
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Also for code that uses the JVM's default context (HttpsURLConnection, plain SSLSocketFactory.getDefault()),
        // which may have been created before this point and would not read the properties again.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(merged);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        trustStore = file;
    }

    /**
     * Signs a PKCS#10 request (PEM) with the stand-in authority: the MQTT client certificate of the
     * stand-in mobile certificate broker. Subject and key come from the request.
     *
     * @return the certificate as PEM
     */
    public String signCsr(String csrPem, int days) throws Exception {
        Object parsed;
        try (PEMParser parser = new PEMParser(new StringReader(csrPem))) {
            parsed = parser.readObject();
        }
        if (!(parsed instanceof PKCS10CertificationRequest)) {
            throw new IllegalArgumentException("not a PEM certificate request");
        }
        PKCS10CertificationRequest csr = (PKCS10CertificationRequest) parsed;
        long now = System.currentTimeMillis();
        X509v3CertificateBuilder builder = new X509v3CertificateBuilder(
                X500Name.getInstance(ca.certificate().getSubjectX500Principal().getEncoded()),
                new BigInteger(64, new SecureRandom()),
                new Date(now - DAY_MS), new Date(now + days * DAY_MS),
                csr.getSubject(), csr.getSubjectPublicKeyInfo());
        String algorithm = "RSA".equals(ca.keyPair().getPrivate().getAlgorithm()) ? "SHA256withRSA" : "SHA256withECDSA";
        X509CertificateHolder holder = builder.build(new JcaContentSignerBuilder(algorithm).build(ca.keyPair().getPrivate()));
        String base64 = java.util.Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                .encodeToString(holder.getEncoded());
        return "-----BEGIN CERTIFICATE-----\n" + base64 + "\n-----END CERTIFICATE-----\n";
    }

    private KeyStore previousTrustStore() {
        String path = System.getProperty("javax.net.ssl.trustStore");
        String password = System.getProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        String type = System.getProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType());
        if (path == null || path.isEmpty() || "NONE".equals(path)) {
            File jssecacerts = new File(System.getProperty("java.home"), "lib/security/jssecacerts");
            path = (jssecacerts.isFile() ? jssecacerts : new File(System.getProperty("java.home"), "lib/security/cacerts")).getPath();
            password = "changeit";
            type = KeyStore.getDefaultType();
        }
        for (String t : new String[] {type, "PKCS12", "JKS"}) {
            try (InputStream in = new FileInputStream(path)) {
                KeyStore ks = KeyStore.getInstance(t);
                ks.load(in, password.toCharArray());
                return ks;
            } catch (Exception ignored) {
                // try the next type
            }
        }
        return null;
    }

    private HeldCertificate[] load() {
        File caFile = new File(dir, "ca.pem");
        File serverFile = new File(dir, "server.pem");
        if (!caFile.isFile() || !serverFile.isFile()) return null;
        try {
            HeldCertificate ca = HeldCertificate.decode(read(caFile));
            HeldCertificate server = HeldCertificate.decode(read(serverFile));
            server.certificate().verify(ca.certificate().getPublicKey());
            // Renewed with under 30 days left, after the app (which re-pins within 31 days of expiry) has re-pinned.
            if (server.certificate().getNotAfter().getTime() - System.currentTimeMillis() < 30 * DAY_MS) return null;
            return new HeldCertificate[] {ca, server};
        } catch (Exception e) {
            return null;
        }
    }

    private HeldCertificate[] generate() {
        HeldCertificate ca = new HeldCertificate.Builder()
                .certificateAuthority(0)
                .commonName("Smartlife stand-in CA")
                .organizationalUnit("stubs.server")
                .rsa2048()
                .validityInterval(System.currentTimeMillis() - DAY_MS, System.currentTimeMillis() + 3650 * DAY_MS)
                .build();
        HeldCertificate.Builder serverBuilder = new HeldCertificate.Builder()
                .commonName("127.0.0.1")
                .organizationalUnit("stubs.server")
                .rsa2048()
                .signedBy(ca)
                // Under 398 days, which clients accept for a leaf; well over the app's 31-day renewal margin.
                .validityInterval(System.currentTimeMillis() - DAY_MS, System.currentTimeMillis() + 390 * DAY_MS);
        for (String name : SERVER_NAMES) serverBuilder.addSubjectAlternativeName(name);
        HeldCertificate server = serverBuilder.build();
        try {
            write(new File(dir, "ca.pem"), ca.certificatePem() + ca.privateKeyPkcs8Pem());
            write(new File(dir, "server.pem"), server.certificatePem() + server.privateKeyPkcs8Pem());
        } catch (IOException e) {
            // Not fatal: the next start generates new material.
        }
        return new HeldCertificate[] {ca, server};
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.US_ASCII);
    }

    private static void write(File f, String text) throws IOException {
        File tmp = new File(f.getPath() + "." + ProcessHandle.current().pid() + ".tmp");
        Files.write(tmp.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        if (!tmp.renameTo(f)) {
            Files.write(f.toPath(), text.getBytes(StandardCharsets.US_ASCII));
            tmp.delete();
        }
    }

    /** PEM of the authority certificate, e.g. for a broker's or another client's trust file. */
    public String caPem() { return ca.certificatePem(); }
}
