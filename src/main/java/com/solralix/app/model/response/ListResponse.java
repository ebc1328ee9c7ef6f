/*
 * Adds a typed result list to the fields of GeneralResponse.
 */
package com.solralix.app.model.response;

import java.util.ArrayList;
import java.util.List;

public class ListResponse<T> extends GeneralResponse {
    private List<T> result = new ArrayList<>();

    /**
     * A null result returns a fresh empty list, so callers can iterate without a null check, but
     * items added to that list are not stored.
     */
    public List<T> getResult() {
        return (result == null) ? new ArrayList<>() : result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}
