/*
 * Builds the encrypted id that the URL form of a system code carries, so the scan tests can hand
 * that form to the camera.
 */
package com.galnelia.smartdog.isolate;

import com.galnelia.smartdog.http.AppConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The system's codes as the scan tests build them (the camera and scan head helpers are in AppTestSupport). */
final class ScanSupport {

    private ScanSupport() {
    }

    /** The system's cipher of a bare id, as the URL form of a code carries it. */
    static String cipher(String plain) {
        try {
            // The AES key is the 16-byte MD5 digest of the UTF-8 bytes of AppConfig.APPKEY, which
            // makes it AES-128.
            byte[] key = MessageDigest.getInstance("MD5").digest(AppConfig.APPKEY.getBytes(StandardCharsets.UTF_8));
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            // NO_WRAP leaves the Base64 text without line breaks, so it can be appended straight
            // into a URL string.
            return android.util.Base64.encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)), android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            // Checked crypto exceptions are rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
