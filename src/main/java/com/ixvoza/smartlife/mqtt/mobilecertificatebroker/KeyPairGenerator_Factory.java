/*
 * Builds this package's own KeyPairGenerator type, not java.security.KeyPairGenerator, with its
 * constructor that takes no arguments. create() returns a single shared factory, and each get()
 * returns a new instance.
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
public final class KeyPairGenerator_Factory implements Factory<KeyPairGenerator> {
    @Override
    public KeyPairGenerator get() {
        return newInstance();
    }

    public static KeyPairGenerator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static KeyPairGenerator newInstance() {
        return new KeyPairGenerator();
    }

    // Initialized once, on the first call to create().
    private static final class InstanceHolder {
        private static final KeyPairGenerator_Factory INSTANCE = new KeyPairGenerator_Factory();
    }
}
