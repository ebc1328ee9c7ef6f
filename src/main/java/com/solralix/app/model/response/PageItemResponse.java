/*
 * Response wrapper that pairs a status string with a PageItemInside read from the JSON key
 * "result", which PageItemParser can fill.
 */
package com.solralix.app.model.response;

import com.solralix.app.model.general.PageItemInside;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageItemResponse<S> {
    @Expose
    @SerializedName("result")
    private PageItemInside result;
    private String status;

    public PageItemInside getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(PageItemInside result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Throws NullPointerException if status is unset. The comparison with "SUCCESS" is
     * case-sensitive.
     */
    public boolean statusSuccess() {
        return getStatus().equals("SUCCESS");
    }
}
