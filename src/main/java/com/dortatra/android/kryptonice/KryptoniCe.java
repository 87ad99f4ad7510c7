package com.dortatra.android.kryptonice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Wraps native AES routines; every call combines the caller's password of 256 or more characters
 * with a 16-character key fixed at construction.
 */
public class KryptoniCe {

    /**
     * characters to be used in the random 256 size string generator.
     */
    private final static String RANDOM_STRING_DICTIONARY = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    /**
     * padding character prepended to keys shorter than the desired length.
     */
    private final static char SUPPRESSED_BYTE = '0';
    /**
     * desired string size expected by the AES 256 encryption technique.
     */
    private final static int DESIRED_STRING_LENGTH = 16;
    /**
     * static random String size.
     */
    private static final int RANDOM_STRING_SIZE = 256;
    private final String randomKey;

    /**
     * Load the native library. If your native component is
     * called for some reason outside Android's control and
     * loadLibrary has  not been invoked inside the app, the
     * application may crash.
     */
    static {
        // Runs once when the class loads, before any native method below can be called; without it
        // those calls throw UnsatisfiedLinkError.
        System.loadLibrary("kryptonice");
    }

    /**
     * Derives the per-instance key from the device's ANDROID_ID, so the key stays the same for the
     * same ID value.
     */
    public KryptoniCe(Context context) {
        randomKey = handleKeyValidation(getDeviceAndroiId(context));
    }

    @SuppressLint("HardwareIds")
    private String getDeviceAndroiId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Normalises the key towards 16 characters; key must not be null. Example: "abc123" becomes
     * "0000000000abc123" after ten '0' characters are prepended.
     */
    private String handleKeyValidation(String key) {
        if (key.length() == DESIRED_STRING_LENGTH) {
            return key;
        } else if (key.length() < DESIRED_STRING_LENGTH) {
            StringBuilder sb = new StringBuilder(key);
            while (sb.length() < DESIRED_STRING_LENGTH) {
                sb.insert(0, SUPPRESSED_BYTE);
            }
            return sb.toString();
        } else {
            return key.substring(0, DESIRED_STRING_LENGTH - 1);
        }
    }

    /**
     * AES 256 Encryption Technique.
     *
     * @param toBeEncrypted is the string that we want to encrypt. (Must not be null)
     * @param password      donates the password to be used as a key.
     *                      (Must not be null, and length must be more or equal to 256).
     * @return null if the operation has failed, else a String.
     */
    public String aes256Encrypt(String toBeEncrypted, String password)
            throws UnsupportedEncodingException {
        // Returns null instead of throwing when either input is null or the password is shorter
        // than 256 characters, for example 255.
        if (toBeEncrypted != null && password != null && password.length() >= RANDOM_STRING_SIZE) {
            byte[] encryptedData = aes256Encrypt(toBeEncrypted.getBytes("UTF-8"), password, randomKey);
            // URL_SAFE uses '-' and '_' in place of '+' and '/'; aes256Decrypt decodes with the
            // same flag, so both must change together.
            return Base64.encodeToString(encryptedData, Base64.URL_SAFE);
        }
        return null;
    }

    private native static byte[] aes256Encrypt(byte[] toBeEncrypted, String password, String randomKey);

    /**
     * AES 256 Decryption Technique.
     *
     * @param key     is the key that given into the encrypt process using the random strings.
     * @param encData the encrypted data that we want to decrypt. (Must not be null).
     * @return null if the operation has failed, else a String.
     */
    public String aes256Decrypt(String encData, String key) {
        // Same null and 256-character checks as encryption; key is the password that was used to
        // encrypt.
        if (encData != null && key != null && key.length() >= RANDOM_STRING_SIZE) {
            byte[] toBeDecrypted = Base64.decode(encData, Base64.URL_SAFE);
            return aes256Decrypt(toBeDecrypted, key, randomKey);
        }
        return null;
    }

    private native static String aes256Decrypt(byte[] toBeDecrypted, String key, String randomKey);

    /**
     * method used to prepare a key that can be used to encrypt/decrypt method.
     *
     * @return a String of random 256 size characters.
     */
    public String generateRandom256String() {
        // SecureRandom rather than plain Random, so the generated password is not predictable from
        // earlier output.
        Random rand = new SecureRandom();
        StringBuilder sb = new StringBuilder(RANDOM_STRING_SIZE);
        for (int i = 0; i < RANDOM_STRING_SIZE; i++) {
            // Each character is drawn uniformly from the 62-character dictionary; the result is
            // exactly 256 characters, meeting the minimum the encrypt and decrypt methods require.
            sb.append(RANDOM_STRING_DICTIONARY.charAt(rand.nextInt(RANDOM_STRING_DICTIONARY.length())));
        }
        return sb.toString();
    }

    /**
     * Lets callers supply the key directly; it is normalised the same way as the ANDROID_ID.
     */
    public KryptoniCe(String key) {
        randomKey = handleKeyValidation(key);
    }
}
