package com.bralevio.dialog.mife.mnc.resolver;

/**
 * Lookup failures surface as the checked MobileNtException, so every caller must handle or declare
 * it.
 */
public interface IProviderNetwork {

    /**
     * Resolves the mobile network for the given MSISDN and MCC.
     */
    public String queryNetwork(String msisdn, String mcc) throws MobileNtException;

}
