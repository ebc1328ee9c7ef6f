package com.solralix.app.model.general;

/**
 * The one-time token the server returns once a confirmation code is accepted.
 */
public class OtpToken {
    private String otpToken;

    public String getOtpToken() {
        return otpToken;
    }
}
