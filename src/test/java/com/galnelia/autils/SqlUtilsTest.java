/*
 * Plain JUnit tests that pin the exact WHERE-clause text SqlUtils appends to a StringBuilder.
 */
package com.galnelia.autils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * SqlUtils: where clauses.
 */
public class SqlUtilsTest {

    @Test
    public void andOrSkipEmptyValuesAndEscapeQuotes() {
        StringBuilder sql = new StringBuilder();
        SqlUtils.and(sql, "name='%s'", "O'Neil");
        SqlUtils.and(sql, "breed='%s'", "");
        SqlUtils.or(sql, "sex='%s'", "1");
        // The first clause gets no leading connector, the empty breed value adds nothing, and the
        // single quote in O'Neil is doubled.
        assertEquals("name='O''Neil' or sex='1'", sql.toString());
    }

    @Test
    public void betweenBuildsRangesOrSingleBounds() {
        StringBuilder sql = new StringBuilder();
        SqlUtils.andBetween(sql, "t", "2024-01-01", "2024-02-01");
        SqlUtils.andBetween(sql, "d", "", "9");
        SqlUtils.orBetween(sql, "n", 9, 3);
        SqlUtils.andBetween(sql, "w", 1.5, 1.5);
        SqlUtils.andBetween(sql, "x", null, null);
        // Reversed bounds are swapped (9 and 3 become 3 to 9), and an empty lower bound leaves
        // only <=. Equal bounds give =, doubles print with six decimals, and two nulls add
        // nothing.
        assertEquals("(t>='2024-01-01' and t<='2024-02-01') and d<='9' or (n>=3 and n<=9) and w=1.500000",
                sql.toString());
    }
}
