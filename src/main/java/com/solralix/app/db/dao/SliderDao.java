/*
 * Declares the slider writes and RxJava Single lookups; apart from insert, update and
 * updateShowDay (keyed by slider id), each method is keyed by the isStore flag and dataType pair.
 */
package com.solralix.app.db.dao;

import com.solralix.app.model.general.Slider;

import io.reactivex.Single;

import java.util.List;

/**
 * Sliders per isStore flag and dataType.
 */
public interface SliderDao {
    void insert(Slider slider);

    void insert(List<Slider> sliders);

    void update(Slider slider);

    void updateShowDay(String sliderId, int showDay);

    void deleteAll(boolean isStore, String dataType);

    void delete(boolean isStore, String dataType);

    Single<Slider> getItem(boolean isStore, String dataType);

    Single<List<Slider>> getItems(boolean isStore, String dataType);
}
