/*
 * Rejects an inbound notification value that fails the shared URL format check by raising an
 * SVC0001 service error; a well-formed URL returns without effect.
 */
package com.bralevio.dialog.oneapi.validation.impl;

import com.bralevio.dialog.oneapi.validation.BralevioException;
import com.bralevio.dialog.oneapi.validation.IServiceValidate;
import com.bralevio.dialog.oneapi.validation.Validation;

public class ValidateSmsInboundNotifications implements IServiceValidate {

    @Override
    public void validate(Object objectvalues) throws BralevioException {
        // Non-String input throws ClassCastException here rather than BralevioException.
        String url = (String) objectvalues;
        // Only this format check decides the outcome; nothing else about the URL is inspected
        // here.
        if(!(Validation.isCorrectlyFormattedURL(url))){
            throw new BralevioException("SVC0001", new String[]{"Request is missing required URI components"});
        }
    }
}
