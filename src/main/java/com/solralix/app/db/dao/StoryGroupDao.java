/*
 * Declares StoryGroup storage: a Single-returning read and a delete filtered by isStore, plus list
 * insert.
 */
package com.solralix.app.db.dao;

import com.solralix.app.model.general.StoryGroup;

import io.reactivex.Single;

import java.util.List;

public interface StoryGroupDao {

    Single<List<StoryGroup>> getItems(boolean isStore);

    void insert(List<StoryGroup> data);

    void deleteAll(boolean isStore);
}
