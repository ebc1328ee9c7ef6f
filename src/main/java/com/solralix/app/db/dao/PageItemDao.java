/*
 * Declares the stored operations on content pages: bulk insert, clearing, a watched lookup by name
 * and a watched row count.
 */
package com.solralix.app.db.dao;

import androidx.lifecycle.LiveData;

import com.solralix.app.model.general.PageItem;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Content pages, one row per page name.
 */
public interface PageItemDao {
    void insert(List<PageItem> list);

    Flowable<PageItem> getItem(String name);

    LiveData<Integer> getPageItemCount();

    void deleteAll();
}
