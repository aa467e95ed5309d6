/*
 * Pairs a numeric code with a readable message. isSuccess is true only for code 0.
 */
package com.fendanor.itscolortime.android.iab;

/**
 * Outcome of a billing operation: a store response code (0 is OK) or one of IabHelper's own negative codes, with a
 * message that names it.
 */
public final class IabResult {

    public final int response;
    public final String message;

    public IabResult(int response, String message) {
        this.response = response;
        // A null or blank message becomes the bare description. Otherwise the description is
        // appended, so (-1003, "Bad sig") gives "Bad sig (response: Purchase signature
        // verification failed)".
        if (message == null || message.trim().length() == 0) {
            this.message = IabHelper.getResponseDesc(response);
        } else {
            this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
