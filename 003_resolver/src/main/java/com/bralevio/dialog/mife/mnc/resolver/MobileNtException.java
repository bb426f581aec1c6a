/*
 * Checked exception that queryNetwork declares, so its callers must catch or declare it; it can
 * carry a message, a wrapped cause, or both.
 */
package com.bralevio.dialog.mife.mnc.resolver;

public class MobileNtException extends Exception{

    public MobileNtException(String message){
        super(message);
    }

    public MobileNtException(String message, Throwable throwable){
        super(message, throwable);
    }

    public MobileNtException(Throwable throwable){
        super(throwable);
    }

}
