// Stand-in for the Audience Network SDK's AdError: the message handed to onError.
package com.facebook.ads;

/**
 * Holds only a message, unlike the SDK's AdError, which also carries an error code read through
 * getErrorCode.
 */
public class AdError {

    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
