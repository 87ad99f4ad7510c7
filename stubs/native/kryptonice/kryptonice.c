/*
 * Stand-in for the KryptoniCe native library (libkryptonice.so) that
 * com.dortatra.android.kryptonice.KryptoniCe loads. It implements the two native methods with
 * AES-256-CBC (PKCS#7 padding) from OpenSSL libcrypto:
 *   key = SHA-256(password), IV = first 16 bytes of SHA-256(randomKey).
 * Encrypt returns the ciphertext bytes; decrypt returns the UTF-8 plaintext as a String.
 * Both return null on any failure (bad arguments, wrong key, corrupt data).
 * This is not the original algorithm: data written by the original library does not decrypt.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <openssl/evp.h>
#include <openssl/sha.h>

static int derive(JNIEnv *env, jstring password, jstring randomKey,
                  unsigned char key[32], unsigned char iv[16]) {
    if (password == NULL || randomKey == NULL) return 0;
    const char *pw = (*env)->GetStringUTFChars(env, password, NULL);
    const char *rk = (*env)->GetStringUTFChars(env, randomKey, NULL);
    int ok = pw != NULL && rk != NULL;
    if (ok) {
        unsigned char digest[SHA256_DIGEST_LENGTH];
        SHA256((const unsigned char *) pw, strlen(pw), key);
        SHA256((const unsigned char *) rk, strlen(rk), digest);
        memcpy(iv, digest, 16);
        OPENSSL_cleanse(digest, sizeof digest);
    }
    if (pw) (*env)->ReleaseStringUTFChars(env, password, pw);
    if (rk) (*env)->ReleaseStringUTFChars(env, randomKey, rk);
    return ok;
}

/* Runs AES-256-CBC over the Java byte array; returns a malloc'ed buffer or NULL. */
static unsigned char *aes_crypt(JNIEnv *env, jbyteArray data, jstring password, jstring randomKey,
                            int encrypt, int *outLen) {
    unsigned char key[32], iv[16];
    if (data == NULL || !derive(env, password, randomKey, key, iv)) return NULL;
    jsize len = (*env)->GetArrayLength(env, data);
    if (!encrypt && (len == 0 || len % 16 != 0)) return NULL;
    jbyte *in = (*env)->GetByteArrayElements(env, data, NULL);
    unsigned char *out = malloc((size_t) len + 32);
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    int n1 = 0, n2 = 0;
    int ok = in != NULL && out != NULL && ctx != NULL
        && EVP_CipherInit_ex(ctx, EVP_aes_256_cbc(), NULL, key, iv, encrypt) == 1
        && EVP_CipherUpdate(ctx, out, &n1, (const unsigned char *) in, len) == 1
        && EVP_CipherFinal_ex(ctx, out + n1, &n2) == 1;
    EVP_CIPHER_CTX_free(ctx);
    OPENSSL_cleanse(key, sizeof key);
    if (in) (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    if (!ok) {
        free(out);
        return NULL;
    }
    *outLen = n1 + n2;
    return out;
}

JNIEXPORT jbyteArray JNICALL Java_com_dortatra_android_kryptonice_KryptoniCe_aes256Encrypt
        (JNIEnv *env, jclass cls, jbyteArray plain, jstring password, jstring randomKey) {
    int n = 0;
    unsigned char *out = aes_crypt(env, plain, password, randomKey, 1, &n);
    if (out == NULL) return NULL;
    jbyteArray result = (*env)->NewByteArray(env, n);
    if (result != NULL) (*env)->SetByteArrayRegion(env, result, 0, n, (const jbyte *) out);
    free(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_dortatra_android_kryptonice_KryptoniCe_aes256Decrypt
        (JNIEnv *env, jclass cls, jbyteArray cipher, jstring key, jstring randomKey) {
    int n = 0;
    unsigned char *out = aes_crypt(env, cipher, key, randomKey, 0, &n);
    if (out == NULL) return NULL;
    /* new String(bytes, "UTF-8"): standard UTF-8, unlike NewStringUTF's modified UTF-8. */
    jstring result = NULL;
    jbyteArray bytes = (*env)->NewByteArray(env, n);
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jmethodID ctor = stringClass ? (*env)->GetMethodID(env, stringClass, "<init>", "([BLjava/lang/String;)V") : NULL;
    jstring charset = (*env)->NewStringUTF(env, "UTF-8");
    if (bytes != NULL && ctor != NULL && charset != NULL) {
        (*env)->SetByteArrayRegion(env, bytes, 0, n, (const jbyte *) out);
        result = (jstring) (*env)->NewObject(env, stringClass, ctor, bytes, charset);
    }
    OPENSSL_cleanse(out, (size_t) n);
    free(out);
    return result;
}
