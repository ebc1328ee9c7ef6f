/*
 * Declares the data access operations on product rows: single and batch insert, delete and update,
 * quantity and price changes looked up by product id, wishlist flag changes, bulk deletes and
 * resets, and reads. Reads return RxJava Flowable streams or one LiveData count, so callers
 * subscribe to results rather than get a plain list.
 */
package com.solralix.app.db.dao;

import androidx.lifecycle.LiveData;

import com.solralix.app.model.general.Product;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Cart and wishlist rows of the product table. Rows with an empty storeId belong to the market,
 * rows with any other storeId to a store.
 */
public interface ProductDao {
    void insert(Product item);

    void insert(List<Product> item);

    void delete(Product item);

    void update(Product item);

    /**
     * updateQuantity has overloads taking the id alone, with a sourceType, or with an optionId;
     * updateQuantityOnly and updateQuantityAndPrice follow this with two overloads each.
     */
    void updateQuantity(String id, int quantity, String sourceType);

    void updateQuantity(String id, int quantity);

    void updateQuantity(String id, String optionId, int quantity);

    void updateQuantityOnly(String id, int quantity, String sourceType);

    void updateQuantityOnly(String id, int quantity);

    void updateQuantityAndPrice(String id, String optionId, int quantity, int salePrice);

    void updateQuantityAndPrice(String id, int quantity, int salePrice);

    void updateWishlist(String id, boolean isLiked);

    void deleteItem(String id);

    void deleteUnlikedItem(String id);

    void deleteAll();

    void deleteEmptyCartData();

    void deleteEmptyStoreCartData();

    void resetAllProductQuantity();

    void resetStoreProductsQuantity(String storeId);

    void resetStoreProductsQuantity();

    void resetAllProductWishlist();

    void resetAllStoreProductWishlist();

    Flowable<List<Product>> getCartItems();

    Flowable<List<Product>> getWishlistItems();

    LiveData<Integer> getQuantityCount();

    /**
     * getItem takes an int id, while the update and delete methods take the id as a String.
     */
    Flowable<Product> getItem(int id);

    Flowable<List<Product>> getAllItems();

    Flowable<List<Product>> getAllStoreItems();

    Flowable<List<Product>> getStoreCartItems();

    Flowable<List<Product>> getStoreCartItems(String storeId);

    Flowable<List<Product>> getStoreWishlistItems();
}
