/*
 * Robolectric tests of the codec helpers. They cover MD5 digests in 32- and 16-digit hex form,
 * Base64 without line breaks, AES decryption of ciphertext produced outside the app, and JSON
 * mapping of LastVersionInfo. The AES tests pin one successful decrypt with the shared key, and
 * that every failure surfaces as AesException carrying a cause message. The JSON test also fixes
 * how null, empty and empty-array inputs map.
 */
package com.galnelia.autils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.galnelia.autils.exception.AesException;
import com.galnelia.autils.upgrade.LastVersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Base64Utils, JsonUtils, Md5Utils, AesException, AesUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class CodecUtilsTest {
    // Made with: openssl enc -aes-128-ecb -K <md5("smartdog-qr-key")> | base64
    private static final String KEY = "smartdog-qr-key";
    /**
     * Fixed Base64 ciphertexts made with KEY. The decrypt test depends on these exact strings
     * matching its expected plain text.
     */
    private static final String CIPHER = "3s/W6ogf691yoW5+6lUIo3XisGC+Z5MiRxvV86Si2ys=";
    private static final String CIPHER_OF_EMPTY = "deKwYL5nkyJHG9XzpKLbKw==";

    @Test
    public void md5GivesTheKnownDigest() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.encrypt32("abc"));
        // The 16-digit form is the middle of the 32-digit digest, characters 8 to 23, as these two
        // expected values show.
        assertEquals("3cd24fb0d6963f7d", Md5Utils.encrypt16("abc"));
        // Empty input gives an empty string rather than a digest.
        assertEquals("", Md5Utils.encrypt32(""));
    }

    @Test
    public void base64EncodesWithoutLineBreaksAndDecodesBack() {
        assertEquals("aGVsbG8=", Base64Utils.encode("hello"));
        String longText = "犬只收容-隔离检疫-无害化处理-犬只收容-隔离检疫-无害化处理-犬只收容";
        String encoded = Base64Utils.encode(longText);
        // This text encodes to far more than 76 characters, the MIME line length, so index -1
        // shows no newline was inserted.
        assertEquals(-1, encoded.indexOf('\n'));
        assertEquals(longText, Base64Utils.decode(encoded));
    }

    @Test
    public void aesDecryptsTextMadeByOpenssl() throws AesException {
        String plain = AesUtils.decryptAnyKey(CIPHER, KEY);
        assertEquals("00000C犬牌A001", plain);
        assertEquals('C', plain.charAt(5));
        // A ciphertext of empty text decrypts to an empty string rather than failing.
        assertEquals("", AesUtils.decryptAnyKey(CIPHER_OF_EMPTY, KEY));
    }

    @Test
    public void aesFailuresThrowAesException() {
        // The cases are: wrong key, text that is not Base64, empty ciphertext, null key, and valid
        // Base64 of 5 bytes, which is not a whole 16-byte AES block.
        String[][] cases = {{CIPHER, "wrong-key"}, {"not base64 !!", KEY}, {"", KEY}, {CIPHER, null}, {"aGVsbG8=", KEY}};
        for (String[] c : cases) {
            try {
                AesUtils.decryptAnyKey(c[0], c[1]);
                // fail throws AssertionError, which the AesException catch does not catch, so any
                // case that decrypts fails the test.
                fail("no AesException for " + c[0] + " / " + c[1]);
            } catch (AesException e) {
                assertNotNull(e.getCauseMessage());
            }
        }
    }

    @Test
    public void jsonRoundTrip() {
        LastVersionInfo info = new LastVersionInfo();
        info.appName = "SmartDog.apk";
        info.version = "1.2.0";
        LastVersionInfo back = JsonUtils.parseObject(JsonUtils.toJson(info), LastVersionInfo.class);
        assertEquals("SmartDog.apk", back.appName);
        assertEquals("1.2.0", back.version);
        // null serialises to an empty object, while empty input and an empty array both parse to
        // null, not to an empty instance or list.
        assertEquals("{}", JsonUtils.toJson(null));
        assertNull(JsonUtils.parseObject("", LastVersionInfo.class));
        List<LastVersionInfo> list = JsonUtils.parseArray("[{\"version\":\"1\"},{\"version\":\"2\"}]", LastVersionInfo.class);
        assertEquals("2", list.get(1).version);
        assertNull(JsonUtils.parseArray("[]", LastVersionInfo.class));
    }
}
