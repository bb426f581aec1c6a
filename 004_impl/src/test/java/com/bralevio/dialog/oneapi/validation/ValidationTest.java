/*
 * Checks that only a full URL passes, and that null, the empty string, a bare word, a scheme
 * without a host and a bare path are all rejected.
 */
package com.bralevio.dialog.oneapi.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationTest {

    @Test
    public void urlNeedsSchemeAndHost() {
        assertTrue(Validation.isCorrectlyFormattedURL("http://localhost:8080/sms/notify"));
        assertFalse(Validation.isCorrectlyFormattedURL(null));
        assertFalse(Validation.isCorrectlyFormattedURL(""));
        assertFalse(Validation.isCorrectlyFormattedURL("notaurl"));
        assertFalse(Validation.isCorrectlyFormattedURL("http://"));
        assertFalse(Validation.isCorrectlyFormattedURL("/sms/notify"));
    }
}
