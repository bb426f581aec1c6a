/*
 * Holds one public string constant for other classes to share.
 */
package com.bralevio.dialog.mife.events.extensions;

public class MifeEventsExtensionsConstants {
	public static final String SPEND_LIMIT_SUMMING_STREAM = "SpendLimitSummingStream";
}
