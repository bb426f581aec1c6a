/*
 * Lists DNS lookup outcomes as the RCODE enum nested in an interface, so code implementing
 * DNSResponseCode can name RCODE without qualification.
 */
package com.bralevio.dialog.mife.mnc.resolver.dnsssl;

public interface DNSResponseCode {

    enum RCODE {

        NO_ERROR,
        FORMAT_ERROR,
        NXDOMAIN,
        SERVFAIL,
        IMPL_ERROR,
        REFUSED,
        SERVER_NOT_FOUND,
        UNANTICIPATED;


    }


}
