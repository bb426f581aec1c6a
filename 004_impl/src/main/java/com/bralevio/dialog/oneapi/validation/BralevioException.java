/*
 * Carries a service error code, which is also the exception's message, together with the variables
 * for that code's message text. The getters give back the very fields passed in, and the array is
 * not copied.
 */
package com.bralevio.dialog.oneapi.validation;

/**
 * Checked exception that carries a service error code and the variables of its message.
 */
public class BralevioException extends Exception {

    private final String errcode;
    private final String[] errvar;

    public BralevioException(String errcode, String[] errvar) {
        super(errcode);
        this.errcode = errcode;
        this.errvar = errvar;
    }

    public String getErrcode() {
        return errcode;
    }

    public String[] getErrvar() {
        return errvar;
    }
}
