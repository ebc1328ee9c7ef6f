/*
 * Response wrapper that pairs a status string with a StoreInside result. Unlike the other
 * wrappers, it carries no @Expose annotation.
 */
package com.solralix.app.model.response;

import com.solralix.app.model.general.StoreInside;

import com.google.gson.annotations.SerializedName;

public class StoreResponse {
    @SerializedName("result")
    private StoreInside result;
    private String status;

    /**
     * A null result returns a new empty StoreInside each time without storing it, so changes made
     * to that object are lost.
     */
    public StoreInside getResult() {
        return (result == null) ? new StoreInside() : result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(StoreInside result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Status must be set first; the match is case-sensitive.
     */
    public boolean statusSuccess() {
        return getStatus().equals("SUCCESS");
    }
}
