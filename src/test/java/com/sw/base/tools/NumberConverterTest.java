/*
 * Checks integer2Chinese on small, zero-containing and large values: a run of zero digits inside a
 * number is written once, and 0 gives an empty string.
 */
package com.sw.base.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberConverterTest {

    @Test
    public void writesChineseNumeralsAndFoldsZeros() {
        assertEquals("二十三", NumberConverter.integer2Chinese(23));
        assertEquals("一千零五", NumberConverter.integer2Chinese(1005));
        assertEquals("一十万零一十", NumberConverter.integer2Chinese(100010));
        assertEquals("一亿", NumberConverter.integer2Chinese(100000000));
        assertEquals("", NumberConverter.integer2Chinese(0));
    }
}
