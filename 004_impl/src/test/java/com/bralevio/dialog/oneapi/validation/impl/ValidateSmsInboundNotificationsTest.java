/*
 * Drives ValidateSmsInboundNotifications through the IServiceValidate interface. A well-formed
 * notify URL must pass without throwing. A malformed one must be rejected with a BralevioException
 * whose code is SVC0001 and whose only message variable says which URI parts are missing.
 */
package com.bralevio.dialog.oneapi.validation.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bralevio.dialog.oneapi.validation.BralevioException;
import com.bralevio.dialog.oneapi.validation.IServiceValidate;
import org.junit.Test;

public class ValidateSmsInboundNotificationsTest {

    @Test
    public void goodUrlPassesAndMalformedOneGivesSvc0001() throws Exception {
        IServiceValidate validator = new ValidateSmsInboundNotifications();
        // Returning without an exception is the whole check for the good URL.
        validator.validate("http://localhost:8080/sms/notify");
        try {
            validator.validate("notaurl");
            fail("expected SVC0001");
        } catch (BralevioException e) {
            assertEquals("SVC0001", e.getErrcode());
            assertArrayEquals(new String[]{"Request is missing required URI components"}, e.getErrvar());
        }
    }
}
