/*
 * Creates CertificateSigningRequestCreator for injection through its constructor, which takes no
 * arguments. create() returns one shared factory kept in a holder that is initialized lazily, and
 * every get() builds a fresh CertificateSigningRequestCreator because this factory caches nothing.
 */
package com.ixvoza.smartlife.mqtt.mobilecertificatebroker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CertificateSigningRequestCreator_Factory implements Factory<CertificateSigningRequestCreator> {
    @Override
    public CertificateSigningRequestCreator get() {
        return newInstance();
    }

    public static CertificateSigningRequestCreator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    // Lets callers construct the object directly without going through a Provider.
    public static CertificateSigningRequestCreator newInstance() {
        return new CertificateSigningRequestCreator();
    }

    private static final class InstanceHolder {
        private static final CertificateSigningRequestCreator_Factory INSTANCE = new CertificateSigningRequestCreator_Factory();
    }
}
