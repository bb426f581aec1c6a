/*
 * A string counts as a URL only if java.net.URI parses it without error and the result has both a
 * scheme and a host.
 */
package com.bralevio.dialog.oneapi.validation;

import java.net.URI;
import java.net.URISyntaxException;

public class Validation {

    /**
     * True when the text is a URL with a scheme and a host.
     */
    public static boolean isCorrectlyFormattedURL(String url) {
        if (url == null) {
            return false;
        }
        try {
            URI uri = new URI(url);
            // A relative path such as /sms/notify parses but has no scheme, so it fails.
            return uri.getScheme() != null && uri.getHost() != null;
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
