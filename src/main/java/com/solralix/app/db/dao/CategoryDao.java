/*
 * Declares category storage: single and list inserts, a full delete, a LiveData count, a one-shot
 * Single of all categories, and Flowable queries that take a String categoryId, an int id or no
 * argument.
 */
package com.solralix.app.db.dao;

import androidx.lifecycle.LiveData;

import com.solralix.app.model.general.Category;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface CategoryDao {
    void insert(Category category);

    void insert(List<Category> list);

    Single<List<Category>> getItems();

    Flowable<List<Category>> getItems(String categoryId);

    Flowable<Category> getItem(int id);

    Flowable<List<Category>> getParentItems();

    void deleteAll();

    LiveData<Integer> getCategoryCount();
}
