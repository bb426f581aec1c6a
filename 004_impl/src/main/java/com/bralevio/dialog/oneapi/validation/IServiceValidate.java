/*
 * Contract for validators that check a request value and reject it by throwing BralevioException.
 */
package com.bralevio.dialog.oneapi.validation;

public interface IServiceValidate {

    public void validate(Object objectvalues) throws BralevioException;

}
