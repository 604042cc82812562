/*
 * Decrypts Base64 AES ciphertext with a password of any length. The UTF-8 password is hashed with
 * MD5, and the digest is used directly as an AES-128 key for ECB mode with PKCS5 padding. Empty
 * input, bad Base64, a wrong key or bad padding all surface as one AesException.
 */
package com.galnelia.autils;

import com.galnelia.autils.exception.AesException;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES解密工具类。
 * 密钥：密码字符串(UTF-8)的MD5摘要的16个字节(AES-128)；
 * 算法：AES/ECB/PKCS5Padding；密文：标准Base64编码(无换行)；明文：UTF-8。
 */
public final class AesUtils {
    private static final String CHARSET = "UTF-8";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AesUtils() {
    }

    /**
     * 使用任意长度的密码解密。
     *
     * @param cipherText Base64编码的密文
     * @param password   密码
     * @return 明文
     * @throws AesException 密文或密码为空、Base64格式错误、密钥错误等任何解密失败
     */
    public static String decryptAnyKey(String cipherText, String password) throws AesException {
        if (StrUtils.isEmpty(cipherText)) {
            throw new AesException("密文为空");
        }
        if (StrUtils.isEmpty(password)) {
            throw new AesException("密码为空");
        }
        try {
            // MD5 always yields 16 bytes, so every password maps to a valid AES-128 key.
            byte[] key = MessageDigest.getInstance("MD5").digest(password.getBytes(CHARSET));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            // The ciphertext is trimmed first so that surrounding whitespace does not break Base64
            // decoding. A wrong key typically fails here, on the padding check.
            byte[] plain = cipher.doFinal(Base64Utils.decodeBytes(cipherText.trim()));
            return new String(plain, CHARSET);
        } catch (Exception e) {
            throw new AesException("解密失败", e);
        }
    }
}
