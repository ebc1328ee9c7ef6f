/*
 * Common response wrapper holding a status, a message, an error text, a total count and a success
 * flag. ListResponse extends it with a typed result list.
 */
package com.solralix.app.model.response;

import com.google.gson.annotations.SerializedName;

public class GeneralResponse {
    /**
     * The JSON key contains a hyphen, which is not a legal Java identifier, so it is mapped onto
     * error_msg.
     */
    @SerializedName("error-msg")
    private String error_msg;
    private String status,message;
    private int total;
    private boolean success;


    public GeneralResponse() {
    }

    /**
     * Never returns null: a missing error message is returned as an empty string.
     */
    public String getError_msg() {
        return (error_msg == null) ? "" : error_msg;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Reads the status string rather than the success flag. The two are set independently, and
     * status must be non-null.
     */
    public boolean statusSuccess() {
        return getStatus().equals("SUCCESS");
    }
}
