/*
 * Declares brand storage: single and list inserts, a full delete, Flowable queries for all brands
 * or one by id, and a LiveData brand count.
 */
package com.solralix.app.db.dao;

import androidx.lifecycle.LiveData;

import com.solralix.app.model.general.Brand;

import io.reactivex.Flowable;

import java.util.List;

public interface BrandDao {
    void insert(Brand bean);

    void insert(List<Brand> list);

    Flowable<List<Brand>> getItems();

    Flowable<Brand> getItem(int id);

    LiveData<Integer> getBrandCount();

    void deleteAll();
}
