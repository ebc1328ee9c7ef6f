/*
 * Holds one Room database per process and exposes a DAO for each of six stored kinds: sliders,
 * categories, story groups, page items, brands and products. Callers get the instance through
 * getDatabase and then ask it for a DAO. With fallbackToDestructiveMigration, a schema version
 * change that has no migration drops and recreates the tables, so their stored rows are lost.
 */
package com.solralix.app.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.solralix.app.db.dao.BrandDao;
import com.solralix.app.db.dao.CategoryDao;
import com.solralix.app.db.dao.PageItemDao;
import com.solralix.app.db.dao.ProductDao;
import com.solralix.app.db.dao.SliderDao;
import com.solralix.app.db.dao.StoryGroupDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract SliderDao sliderDao();
    public abstract CategoryDao categoryDao();
    public abstract StoryGroupDao getStoryGroupDao();
    public abstract PageItemDao getPageItemDao();
    public abstract BrandDao brandDao();
    public abstract ProductDao productDao();

    /**
     * volatile so that a thread reading outside the lock sees a fully built instance published
     * from inside it.
     */
    private static volatile AppDatabase INSTANCE;

    public static AppDatabase getDatabase(final Context context) {
        // The unlocked check skips synchronization once the database exists. The second check
        // inside the lock stops two racing threads from each building a database.
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the singleton from holding on to an Activity.
                    // "solralix" is the database file name, so changing it opens a different file.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "solralix")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
