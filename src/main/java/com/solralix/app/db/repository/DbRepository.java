package com.solralix.app.db.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.solralix.app.db.AppDatabase;
import com.solralix.app.db.dao.BrandDao;
import com.solralix.app.db.dao.CategoryDao;
import com.solralix.app.db.dao.PageItemDao;
import com.solralix.app.db.dao.ProductDao;
import com.solralix.app.db.dao.SliderDao;
import com.solralix.app.db.dao.StoryGroupDao;
import com.solralix.app.model.general.Brand;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.general.PageItem;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.StoryGroup;

import io.reactivex.Single;
import io.reactivex.b_2;
import io.reactivex.f_2;

import java.util.List;

import u7.a_2;

/**
 * Gathers the DAOs from AppDatabase behind one class. Every write method returns void, so callers
 * learn neither completion nor failure of the DAO call. Read methods return the DAO's stream or
 * LiveData unchanged.
 */
public class DbRepository {

    private final CategoryDao categoryDao;
    private final BrandDao brandDao;
    private final ProductDao productDao;
    private final SliderDao sliderDao;
    private final PageItemDao pageItemDao;
    private final StoryGroupDao storyGroupDao;

    public DbRepository(Application application){
        AppDatabase db = AppDatabase.getDatabase(application);
        categoryDao = db.categoryDao();
        brandDao = db.brandDao();
        productDao = db.productDao();
        sliderDao = db.sliderDao();
        pageItemDao = db.getPageItemDao();
        storyGroupDao = db.getStoryGroupDao();
    }

    //insert
    public void insert(Category course){
        b_2.i(() -> {
            categoryDao.insert(course);
        }).m(a_2.c()).k();
    }

    public void insertCategoryList(List<Category> finalList) {
        b_2.i(() -> categoryDao.insert(finalList)).m(a_2.c()).k();
    }

    public void insertPageItems(List<PageItem> finalList) {
        b_2.i(() -> pageItemDao.insert(finalList)).m(a_2.c()).k();
    }

    public void insert(List<StoryGroup> storyGroups) {
        b_2.i(() -> storyGroupDao.insert(storyGroups)).m(a_2.c()).k();
    }

    public LiveData<Integer> getCategoryCount() {
        return categoryDao.getCategoryCount();
    }

    public LiveData<Integer> getPageItemCount() {
        return pageItemDao.getPageItemCount();
    }

    //select
    public f_2<List<Category>> getCategories(String s){
        return categoryDao.getItems(s);
    }

    public Single<List<Category>> getCategories() {
        return categoryDao.getItems();
    }

    public void updateSlider(Slider slider) {
        b_2.i(() -> sliderDao.update(slider)).m(a_2.c()).k();
    }

    public void deleteSliders(boolean isStore, String storeId) {
        b_2.i(() -> sliderDao.deleteAll(isStore, storeId)).m(a_2.c()).k();
    }

    public void deletePageItems() {
        b_2.i(pageItemDao::deleteAll).m(a_2.c()).k();
    }

    public f_2<List<Product>> getCartProducts(){
        return productDao.getCartItems();
    }

    public f_2<List<Product>> getStoreCartProducts(){
        return productDao.getStoreCartItems();
    }

    public f_2<List<Product>> getAllStoreItems() {
        return productDao.getAllStoreItems();
    }

    public f_2<List<Product>> getAllProducts() {
        return productDao.getAllItems();
    }

    public f_2<List<Product>> getStoreWishlistItems(){
        return productDao.getStoreWishlistItems();
    }

    public Single<List<Slider>> getSliders(boolean isStore, String shopId) {
        return sliderDao.getItems(isStore, shopId);
    }

    public Single<Slider> getSlider(boolean isStore, String shopId) {
        return sliderDao.getItem(isStore, shopId);
    }

    public f_2<PageItem> getPageItem(String id) {
        return pageItemDao.getItem(id);
    }

    public f_2<Product> getProduct(int id) {
        return productDao.getItem(id);
    }

    public f_2<List<Product>> getwishlistProducts() {
        return productDao.getWishlistItems();
    }

    public void deleteProduct(Product product) {
        b_2.i(() -> {
            productDao.delete(product);
        }).m(a_2.c()).k();
    }

    public void deleteProduct(String id) {
        b_2.i(() -> {
            productDao.deleteItem(id);
        }).m(a_2.c()).k();
    }

    public void deleteEmptyCartData() {
        b_2.i(productDao::deleteEmptyCartData).m(a_2.c()).k();
    }

    public void deleteEmptyStoreCartData() {
        b_2.i(productDao::deleteEmptyStoreCartData).m(a_2.c()).k();
    }

    /**
     * A product with quantity of zero or less that is not liked is deleted by id instead of
     * updated. For example, quantity 0 with liked false calls deleteItem, while quantity 0 with
     * liked true keeps and updates the row.
     */
    public void update(Product product) {
        if (product.getQuantity() <= 0 && !product.isLiked()) {
            b_2.i(() -> productDao.deleteItem(product.getId())).m(a_2.c()).k();
        }else {
            b_2.i(() -> productDao.update(product)).m(a_2.c()).k();
        }
    }

    /**
     * The branches are checked in order. A positive quantity with an empty store id calls
     * updateQuantity. A positive quantity with any other store id calls updateQuantityOnly.
     * Quantity of zero or less with liked set calls updateQuantity, which keeps the row. Anything
     * else deletes the row.
     */
    public void updateProductQuantity(Product product) {
        // getStoreId() and getSourceType() are dereferenced directly, so both must be non-null
        // here.
        if (product.getQuantity() > 0 && product.getStoreId().equals("")){
            b_2.i(() -> {
                // The "DEFAULT" source type uses the overload without a source type. Any other
                // value is passed through to the DAO.
                if (product.getSourceType().equals("DEFAULT")) {
                    productDao.updateQuantity(product.getId(), product.getQuantity());
                }else {
                    productDao.updateQuantity(product.getId(), product.getQuantity(), product.getSourceType());
                }
            }).m(a_2.c()).k();
        }else if (product.getQuantity() > 0){
            b_2.i(() -> {
                if (product.getSourceType().equals("DEFAULT")) {
                    productDao.updateQuantityOnly(product.getId(), product.getQuantity());
                }else {
                    productDao.updateQuantityOnly(product.getId(), product.getQuantity(), product.getSourceType());
                }
            }).m(a_2.c()).k();
        }else if (product.isLiked()){
            b_2.i(() -> {
                if (product.getSourceType().equals("DEFAULT")) {
                    productDao.updateQuantity(product.getId(), product.getQuantity());
                }else {
                    productDao.updateQuantity(product.getId(), product.getQuantity(), product.getSourceType());
                }
            }).m(a_2.c()).k();
        }else {
            b_2.i(() -> productDao.deleteItem(product.getId())).m(a_2.c()).k();
        }
    }

    public void updateProductQuantityAndPrice(Product product) {
        b_2.i(() -> productDao.updateQuantityAndPrice(product.getId(), product.getQuantity(), product.getSalePrice())).m(a_2.c()).k();
    }

    public void updateProductOptionsAndPrice(Product product) {
        b_2.i(() -> productDao.updateQuantityAndPrice(product.getId(), product.getOptionId(), product.getQuantity(), product.getSalePrice())).m(a_2.c()).k();
    }

    public void updateProductOptions(Product product) {
        b_2.i(() -> productDao.updateQuantity(product.getId(), product.getOptionId(), product.getQuantity())).m(a_2.c()).k();
    }

    /**
     * A positive quantity with an empty store id only updates the liked flag. Otherwise a liked
     * product is inserted, and an unliked one is removed. The removal uses deleteItem when the
     * store id is empty and deleteUnlikedItem otherwise.
     */
    public void updateWishlist(Product product) {
        if (product.getQuantity() > 0 && product.getStoreId().equals("")) {
            b_2.i(() -> productDao.updateWishlist(product.getId(), product.isLiked())).m(a_2.c()).k();
        }else if (product.isLiked()){
            // prepareForDb and setQuantity change the caller's own Product object before insert
            // captures it. A liked product with a non-empty store id is therefore stored with
            // quantity 0.
            product.prepareForDb();
            if (!product.getStoreId().equals(""))
                product.setQuantity(0);
            b_2.i(() -> productDao.insert(product)).m(a_2.c()).k();
        }else {
            if (product.getStoreId().equals("")) {
                b_2.i(() -> productDao.deleteItem(product.getId())).m(a_2.c()).k();
            }else {
                b_2.i(() -> productDao.deleteUnlikedItem(product.getId())).m(a_2.c()).k();
            }
        }
    }

    /**
     * table_name and showDay are passed to the slider DAO without checks.
     */
    public void updateShowDay(String table_name, int showDay) {
        b_2.i(() -> sliderDao.updateShowDay(table_name, showDay)).m(a_2.c()).k();
    }

    public void deleteAllCategory() {
        b_2.i(categoryDao::deleteAll).m(a_2.c()).k();
    }

    public void deleteAllProducts() {
        b_2.i(productDao::deleteAll).m(a_2.c()).k();
    }

    public void resetAllProductQuantity() {
        b_2.i(productDao::resetAllProductQuantity).m(a_2.c()).k();
    }

    public void resetStoreProductsQuantity() {
        b_2.i(productDao::resetStoreProductsQuantity).m(a_2.c()).k();
    }

    public void resetStoreProductsQuantity(String shopId) {
        b_2.i(() -> productDao.resetStoreProductsQuantity(shopId)).m(a_2.c()).k();
    }

    public void resetAllProductWishlist() {
        b_2.i(productDao::resetAllProductWishlist).m(a_2.c()).k();
    }

    public void resetAllStoreProductWishlist() {
        b_2.i(productDao::resetAllStoreProductWishlist).m(a_2.c()).k();
    }

    public void deleteAllBrand() {
        b_2.i(brandDao::deleteAll).m(a_2.c()).k();
    }

    public void deleteStoryGroups(boolean isStore) {
        // Deletes only the story groups whose isStore equals the argument. The other kind stays.
        b_2.i(() -> storyGroupDao.deleteAll(isStore)).m(a_2.c()).k();
    }

    public void insertBrand(Brand brand) {
        b_2.i(() -> brandDao.insert(brand)).m(a_2.c()).k();
    }

    public void insertBrands(List<Brand> brands) {
        b_2.i(() -> brandDao.insert(brands)).m(a_2.c()).k();
    }

    public f_2<Brand> getBrand(int id) {
        return brandDao.getItem(id);
    }

    public f_2<List<Brand>> getBrands() {
        return brandDao.getItems();
    }

    public f_2<Category> getCategory(int id) {
        return categoryDao.getItem(id);
    }

    public Single<List<StoryGroup>> getStoryGroups(boolean isStore) {
        return storyGroupDao.getItems(isStore);
    }

    public LiveData<Integer> getBrandCount() {
        return brandDao.getBrandCount();
    }

    public void insertProduct(Product product) {
        b_2.i(() -> productDao.insert(product)).m(a_2.c()).k();
    }

    public void insertSliders(List<Slider> sliders) {
        b_2.i(() -> sliderDao.insert(sliders)).m(a_2.c()).k();
    }

}
