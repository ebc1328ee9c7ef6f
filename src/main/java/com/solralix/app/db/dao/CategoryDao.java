package com.solralix.app.db.dao;

import androidx.lifecycle.LiveData;

import com.solralix.app.model.general.Category;

import io.reactivex.f_2;
import io.reactivex.w_2;

import java.util.List;

public interface CategoryDao {
    void insert(Category category);

    void insert(List<Category> list);

    /**
     * The unfiltered overload returns a different stream type than the filtered and single-item
     * queries below.
     */
    w_2<List<Category>> getItems();

    f_2<List<Category>> getItems(String categoryId);

    f_2<Category> getItem(int id);

    f_2<List<Category>> getParentItems();

    void deleteAll();

    LiveData<Integer> getCategoryCount();
}
