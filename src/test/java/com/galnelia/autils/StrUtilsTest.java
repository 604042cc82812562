/*
 * Robolectric tests of string, type and date helpers: numeric version comparison, empty checks,
 * integer parsing with defaults, hex encoding and the two timestamp formats.
 */
package com.galnelia.autils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * StrUtils, DateUtils, TypeUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class StrUtilsTest {

    @Test
    public void cmpVersionsComparesPartsAsNumbers() {
        assertTrue(StrUtils.cmpVersions("1.2.10", "1.2.9") > 0);
        assertTrue(StrUtils.cmpVersions("1.9", "1.10") < 0);
        // Missing parts count as equal here, so 2.0 equals 2.0.0, yet 2.0.1 is greater than 2. An
        // empty string ranks below 1.0.
        assertEquals(0, StrUtils.cmpVersions("2.0", "2.0.0"));
        assertTrue(StrUtils.cmpVersions("2.0.1", "2") > 0);
        assertTrue(StrUtils.cmpVersions("1.0", "") > 0);
    }

    @Test
    public void isEmptyAndStr2Int() {
        assertTrue(StrUtils.isEmpty(null));
        assertTrue(StrUtils.isEmpty(""));
        // A single space is not empty. str2Int trims spaces, but a decimal string gives the
        // default.
        assertFalse(StrUtils.isEmpty(" "));
        assertEquals(12, TypeUtils.str2Int(" 12 ", -1));
        assertEquals(-1, TypeUtils.str2Int("1.2", -1));
        assertEquals(7, TypeUtils.str2Int(null, 7));
    }

    @Test
    public void bytes2HexStrIsLowerCaseTwoDigitsPerByte() {
        // Each byte gives two lower-case digits and keeps its leading zero: 0x0f becomes 0f, and
        // 0xa0 becomes a0.
        assertEquals("000fa0ff", TypeUtils.bytes2HexStr(new byte[]{0, 0x0f, (byte) 0xa0, (byte) 0xff}));
    }

    @Test
    public void dateStringsHaveTheFormatsTheCallersUse() {
        assertTrue(DateUtils.getNowLong().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(DateUtils.getNowShort().matches("\\d{14}"));
        // Both come from the same clock: the short stamp is the long one without separators.
        String longNow = DateUtils.getNowLong().replaceAll("[- :]", "").substring(0, 12);
        // Only the first 12 digits are compared, so seconds changing between the two calls do not
        // affect the result.
        assertEquals(longNow, DateUtils.getNowShort().substring(0, 12));
    }
}
