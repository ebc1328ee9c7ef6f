package com.solralix.app.model.response;

/**
 * Response envelope whose result is a single object of type T.
 */
public class ObjectResponse<T> extends GeneralResponse {
    private T result;

    /**
     * May be null when the server sends no result.
     */
    public T getResult() {
        return result;
    }
}
