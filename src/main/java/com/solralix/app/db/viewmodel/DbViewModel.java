/*
 * A view model that hands each call to one DbRepository. Reads come back as Flowable, Single or
 * LiveData, and writes return nothing. Several overloads fill in defaults before forwarding: the
 * slider getters and deleters use non-store and type "default". Product inserts and id-based
 * quantity updates reshape the Product before the repository sees it.
 */
package com.solralix.app.db.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.solralix.app.db.repository.DbRepository;
import com.solralix.app.model.general.Brand;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.general.PageItem;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.StoryGroup;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public class DbViewModel extends AndroidViewModel {

    /**
     * Built once in the constructor and kept for the view model's whole lifetime, so every screen
     * that shares this view model also shares one repository instance.
     */
    private final DbRepository mRep;

    /**
     * AndroidViewModel passes in the Application, so the repository is built with an application
     * context rather than an Activity that could be destroyed while the view model lives on.
     */
    public DbViewModel(Application application) {
        super(application);
        mRep = new DbRepository(application);
    }

    public void updateWishlist(Product product) {
        mRep.updateWishlist(product);
    }

    public void deleteProduct(Product product) {
        mRep.deleteProduct(product);
    }

    public void deleteProduct(String pid) {
        mRep.deleteProduct(pid);
    }

    public void deleteAllCategories() {
        mRep.deleteAllCategory();
    }

    public void deleteAllBrands() {
        mRep.deleteAllBrand();
    }

    public void deleteAllProducts() {
        mRep.deleteAllProducts();
    }

    public void updateShowDay(String sliderId, int showDay) {
        mRep.updateShowDay(sliderId, showDay);
    }

    public void resetAllProductWishlist() {
        mRep.resetAllProductWishlist();
    }

    public void resetAllStoreProductWishlist() {
        mRep.resetAllStoreProductWishlist();
    }

    public void resetAllProductQuantity() {
        mRep.resetAllProductQuantity();
    }

    public void resetStoreProductsQuantity() {
        mRep.resetStoreProductsQuantity();
    }

    public void resetStoreProductsQuantity(String storeId) {
        mRep.resetStoreProductsQuantity(storeId);
    }

    public Flowable<List<Product>> getAllProducts() {
        return mRep.getAllProducts();
    }

    public Flowable<List<Product>> getAllStoreItems() {
        return mRep.getAllStoreItems();
    }

    public Flowable<List<Product>> getWishlistProducts() {
        return mRep.getWishlistProducts();
    }

    public Flowable<List<Product>> getStoreWishlistItems() {
        return mRep.getStoreWishlistItems();
    }

    public Flowable<List<Product>> getCartProducts() {
        return mRep.getCartProducts();
    }

    public Flowable<List<Product>> getStoreCartProducts() {
        return mRep.getStoreCartProducts();
    }

    /**
     * The parentId variant returns a Flowable, so subscribers stay attached and must be disposed
     * by the caller, unlike the Single returned by the no-argument overload below.
     */
    public Flowable<List<Category>> getCategories(String parentId) {
        return mRep.getCategories(parentId);
    }

    /**
     * Unlike the parentId overload, this returns a Single. It yields one snapshot and does not
     * follow later changes to the table.
     */
    public Single<List<Category>> getCategories() {
        return mRep.getCategories();
    }

    public Flowable<List<Brand>> getBrands() {
        return mRep.getBrands();
    }

    public Flowable<PageItem> getPageItem(String pageName) {
        return mRep.getPageItem(pageName);
    }

    /**
     * The count queries are LiveData rather than Rx streams, so they are observed with a
     * LifecycleOwner and need no manual disposal.
     */
    public LiveData<Integer> getPageItemCount() {
        return mRep.getPageItemCount();
    }

    public Single<Slider> getSlider(boolean isStore, String type) {
        return mRep.getSlider(isStore, type);
    }

    /**
     * The three getSliders overloads form a chain of defaults: no arguments means (false,
     * "default"), and one boolean means (storeSlider, "default"). They mirror the deleteSliders
     * overloads, so a delete and reload with the same arguments touch the same rows.
     */
    public Single<List<Slider>> getSliders() {
        return mRep.getSliders(false, "default");
    }

    public Single<List<Slider>> getSliders(boolean storeSlider) {
        return mRep.getSliders(storeSlider, "default");
    }

    public Single<List<Slider>> getSliders(boolean storeSlider, String type) {
        return mRep.getSliders(storeSlider, type);
    }

    public LiveData<Integer> getCategoryCount() {
        return mRep.getCategoryCount();
    }

    public LiveData<Integer> getBrandCount() {
        return mRep.getBrandCount();
    }

    /**
     * prepareForDb is called on the caller's own Product object before it is handed to the
     * repository, so the caller sees whatever it changes.
     */
    public void insert(Product product) {
        product.prepareForDb();
        mRep.insertProduct(product);
    }

    public void insert(Brand brand) {
        mRep.insertBrand(brand);
    }

    /**
     * The repository's insert name is overloaded. This call passes a Category, and
     * insertStoryGroups below passes a List of StoryGroup to the same name.
     */
    public void insert(Category category) {
        mRep.insert(category);
    }

    public void insert(List<PageItem> pageItems) {
        mRep.insertPageItems(pageItems);
    }

    public void insertSliders(List<Slider> items) {
        mRep.insertSliders(items);
    }

    public void insertCategories(List<Category> categories) {
        mRep.insertCategoryList(categories);
    }

    public void insertBrands(List<Brand> brands) {
        mRep.insertBrands(brands);
    }

    public void updateQuantity(Product product) {
        mRep.updateProductQuantity(product);
    }

    public void updateProductOptionsAndPrice(Product product) {
        mRep.updateProductOptionsAndPrice(product);
    }

    /**
     * Builds a bare Product that carries only the id and quantity, for example ("p1", 3), and
     * sends it down the same updateProductQuantity path as the overload above. Every other field
     * stays at Product's defaults, so this is only equivalent as far as that repository method
     * reads just the id and quantity.
     */
    public void updateQuantity(String productId, int quantity) {
        Product product = new Product();
        product.setId(productId);
        product.setQuantity(quantity);
        mRep.updateProductQuantity(product);
    }

    public void deletePageItems() {
        mRep.deletePageItems();
    }

    public void deleteSliders(boolean storeSlider, String type) {
        mRep.deleteSliders(storeSlider, type);
    }

    public void deleteSliders(boolean storeSlider) {
        mRep.deleteSliders(storeSlider, "default");
    }

    /**
     * Uses the same (false, "default") defaults as the no-argument getSliders.
     */
    public void deleteSliders() {
        mRep.deleteSliders(false, "default");
    }

    public void update(Product product) {
        mRep.update(product);
    }

    public void updateProductQuantityAndPrice(Product product) {
        mRep.updateProductQuantityAndPrice(product);
    }

    public void updateProductOptions(Product product) {
        mRep.updateProductOptions(product);
    }

    public void updateSlider(Slider slider) {
        mRep.updateSlider(slider);
    }

    public void deleteEmptyCartData() {
        mRep.deleteEmptyCartData();
    }

    public void deleteEmptyStoreCartData() {
        mRep.deleteEmptyStoreCartData();
    }

    /**
     * The isStore flag selects store or regular story groups, the same split that
     * deleteStoryGroups uses.
     */
    public Single<List<StoryGroup>> getStoryGroups(boolean isStore) {
        return mRep.getStoryGroups(isStore);
    }

    public void insertStoryGroups(List<StoryGroup> storyGroups) {
        mRep.insert(storyGroups);
    }

    public void deleteStoryGroups(boolean isStore) {
        mRep.deleteStoryGroups(isStore);
    }
}
