// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

/** Returned by executeTransactionAsync; the stand-in runs the transaction before returning. */
public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
