/*
 * Checks that checkMobileNumber accepts an eleven-digit number and rejects a number one digit
 * short, as well as empty input; null returns false rather than throwing.
 */
package com.sw.base.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextPatternCheckerTest {
    @Test
    public void mobileNumberNeedsElevenCharacters() {
        assertTrue(TextPatternChecker.checkMobileNumber("13800138000"));
        assertFalse(TextPatternChecker.checkMobileNumber("1380013800"));
        assertFalse(TextPatternChecker.checkMobileNumber(""));
        assertFalse(TextPatternChecker.checkMobileNumber(null));
    }
}
