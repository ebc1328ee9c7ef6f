package com.solralix.app.model.response;

import com.solralix.app.model.general.BrandInside;

import q6.a_2;
import q6.c_2;

public class BrandResponse<S> {
    @a_2
    @c_2("result")
    private BrandInside result;
    private String status;

    public BrandInside getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(BrandInside result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Throws NullPointerException when status is null; only the exact, case-sensitive value
     * "SUCCESS" counts.
     */
    public boolean statusSuccess() {
        return getStatus().equals("SUCCESS");
    }
}
