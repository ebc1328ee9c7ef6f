/*
 * Plain, non-Parcelable holder of a store list and a total, starting with an empty list and a
 * total of 0. Its fields are public as well as reachable through getters and setters.
 */
package com.solralix.app.model.general;

import java.util.ArrayList;

public class StoreInside {
    public int total;
    public ArrayList<Store> stores;

    public StoreInside() {
        this.stores = new ArrayList<>();
        this.total = 0;
    }

    public ArrayList<Store> getStores() {
        return stores;
    }

    public int getTotal() {
        return total;
    }

    public void setStores(ArrayList<Store> stores) {
        this.stores = stores;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
