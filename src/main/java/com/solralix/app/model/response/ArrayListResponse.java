package com.solralix.app.model.response;

import java.util.ArrayList;

/**
 * Response envelope whose result is a list of T, typed as an ArrayList.
 */
public class ArrayListResponse<T> extends GeneralResponse {
    private ArrayList<T> result = new ArrayList<>();

    public ArrayList<T> getResult() {
        return result;
    }
}
