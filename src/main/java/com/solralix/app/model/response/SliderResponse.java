/*
 * Response wrapper that pairs a status string with a SliderInside read from the JSON key "result".
 */
package com.solralix.app.model.response;

import com.solralix.app.model.general.SliderInside;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderResponse<S> {
    @Expose
    @SerializedName("result")
    private SliderInside result;
    private String status;

    public SliderInside getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(SliderInside result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Requires a non-null status and matches only the exact uppercase "SUCCESS".
     */
    public boolean statusSuccess() {
        return getStatus().equals("SUCCESS");
    }
}
