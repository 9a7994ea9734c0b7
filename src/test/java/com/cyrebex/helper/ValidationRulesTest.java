package com.cyrebex.helper;

import static com.cyrebex.helper.util.ValidationUtilsKt.isValidUaeNumber;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the login, sign-up and profile forms check before they call the backend. */
public class ValidationRulesTest {

    @Test
    public void uaeMobileInItsThreeForms() {
        assertTrue(isValidUaeNumber("0501234567"));
        assertTrue(isValidUaeNumber("971501234567"));
        assertTrue(isValidUaeNumber("00971501234567"));
        assertFalse(isValidUaeNumber("+971501234567"));
        assertFalse(isValidUaeNumber("050123456"));
        assertFalse(isValidUaeNumber("0401234567"));
    }
}
