// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm.exceptions;

/** Problems with the realm file (here only: writeEncryptedCopyTo onto an existing file). */
public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
