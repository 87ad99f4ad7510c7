// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
