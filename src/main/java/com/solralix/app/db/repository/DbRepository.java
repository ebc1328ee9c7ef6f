/*
 * Gives the rest of the app one entry point to the local Room database. It holds the category,
 * brand, product, slider, page item and story group DAOs, taken from AppDatabase when it is
 * constructed. Reads hand back the DAO's Flowable, Single or LiveData, so callers decide when and
 * on which thread to subscribe. Several product methods pick which DAO call to run from the
 * product's quantity, liked flag, store id and source type. The row may then be updated, written
 * by an insert or deleted, depending on those values.
 */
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
import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * Gathers the DAOs from AppDatabase behind one class. Every write method returns void, so callers
 * learn neither completion nor failure of the DAO call. Writes run one at a time on one thread, in
 * the order they were asked for, so a delete followed by inserts keeps the inserted rows. Read
 * methods return the DAO's stream or LiveData unchanged.
 */
public class DbRepository {

    private final CategoryDao categoryDao;
    private final BrandDao brandDao;
    private final ProductDao productDao;
    private final SliderDao sliderDao;
    private final PageItemDao pageItemDao;
    private final StoryGroupDao storyGroupDao;

    /**
     * Fetches every DAO once, so all methods of one repository share the same database instance.
     */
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
    public void insert(Category category){
        // The lambda keeps a reference to the caller's object, and the DAO reads its fields only
        // when the queued task runs.
        Completable.fromAction(() -> {
            categoryDao.insert(category);
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    public void insertCategoryList(List<Category> finalList) {
        Completable.fromAction(() -> categoryDao.insert(finalList)).subscribeOn(Schedulers.single()).subscribe();
    }

    public void insertPageItems(List<PageItem> finalList) {
        Completable.fromAction(() -> pageItemDao.insert(finalList)).subscribeOn(Schedulers.single()).subscribe();
    }

    public void insert(List<StoryGroup> storyGroups) {
        Completable.fromAction(() -> storyGroupDao.insert(storyGroups)).subscribeOn(Schedulers.single()).subscribe();
    }

    public LiveData<Integer> getCategoryCount() {
        return categoryDao.getCategoryCount();
    }

    public LiveData<Integer> getPageItemCount() {
        return pageItemDao.getPageItemCount();
    }

    //select
    public Flowable<List<Category>> getCategories(String parentId){
        // The parent-filtered Flowable from the DAO is returned as is. The no-argument overload
        // below returns a one-shot Single instead.
        return categoryDao.getItems(parentId);
    }

    public Single<List<Category>> getCategories() {
        return categoryDao.getItems();
    }

    public void updateSlider(Slider slider) {
        // Only the slider DAO's update runs here. No quantity or flag checks are made, unlike the
        // product update methods.
        Completable.fromAction(() -> sliderDao.update(slider)).subscribeOn(Schedulers.single()).subscribe();
    }

    public void deleteSliders(boolean isStore, String dataType) {
        Completable.fromAction(() -> sliderDao.deleteAll(isStore, dataType)).subscribeOn(Schedulers.single()).subscribe();
    }

    public void deletePageItems() {
        Completable.fromAction(pageItemDao::deleteAll).subscribeOn(Schedulers.single()).subscribe();
    }

    public Flowable<List<Product>> getCartProducts(){
        return productDao.getCartItems();
    }

    public Flowable<List<Product>> getStoreCartProducts(){
        return productDao.getStoreCartItems();
    }

    public Flowable<List<Product>> getAllStoreItems() {
        return productDao.getAllStoreItems();
    }

    public Flowable<List<Product>> getAllProducts() {
        return productDao.getAllItems();
    }

    public Flowable<List<Product>> getStoreWishlistItems(){
        return productDao.getStoreWishlistItems();
    }

    public Single<List<Slider>> getSliders(boolean isStore, String dataType) {
        return sliderDao.getItems(isStore, dataType);
    }

    public Single<Slider> getSlider(boolean isStore, String dataType) {
        return sliderDao.getItem(isStore, dataType);
    }

    public Flowable<PageItem> getPageItem(String id) {
        return pageItemDao.getItem(id);
    }

    public Flowable<Product> getProduct(int id) {
        return productDao.getItem(id);
    }

    public Flowable<List<Product>> getWishlistProducts() {
        return productDao.getWishlistItems();
    }

    public void deleteProduct(Product product) {
        Completable.fromAction(() -> {
            productDao.delete(product);
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    public void deleteProduct(String id) {
        Completable.fromAction(() -> {
            productDao.deleteItem(id);
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    public void deleteEmptyCartData() {
        Completable.fromAction(productDao::deleteEmptyCartData).subscribeOn(Schedulers.single()).subscribe();
    }

    public void deleteEmptyStoreCartData() {
        Completable.fromAction(productDao::deleteEmptyStoreCartData).subscribeOn(Schedulers.single()).subscribe();
    }

    public void update(Product product) {
        // A row with nothing left to keep is deleted, and any other row is updated in full. For
        // example, quantity 0 with liked false deletes the row by id, while quantity 0 with liked
        // true updates it.
        if (product.getQuantity() <= 0 && !product.isLiked()) {
            Completable.fromAction(() -> productDao.deleteItem(product.getId())).subscribeOn(Schedulers.single()).subscribe();
        }else {
            Completable.fromAction(() -> productDao.update(product)).subscribeOn(Schedulers.single()).subscribe();
        }
    }

    public void updateProductQuantity(Product product) {
        // The cases are checked in order. Quantity 3 with an empty storeId goes to updateQuantity,
        // and quantity 3 with storeId set goes to updateQuantityOnly. Quantity 0 with liked true
        // calls updateQuantity with 0, and quantity 0 with liked false deletes the row. storeId
        // must be non-null, because equals is called on it here on the caller's thread.
        if (product.getQuantity() > 0 && product.getStoreId().equals("")){
            Completable.fromAction(() -> {
                // "DEFAULT" selects the overload without a source type, and any other value passes
                // it through. sourceType is read inside the task, so a null value fails on the
                // background thread and not in the caller.
                if (product.getSourceType().equals("DEFAULT")) {
                    productDao.updateQuantity(product.getId(), product.getQuantity());
                }else {
                    productDao.updateQuantity(product.getId(), product.getQuantity(), product.getSourceType());
                }
            }).subscribeOn(Schedulers.single()).subscribe();
        }else if (product.getQuantity() > 0){
            // Same choice of overload by sourceType as above, but through the updateQuantityOnly
            // family of DAO calls.
            Completable.fromAction(() -> {
                if (product.getSourceType().equals("DEFAULT")) {
                    productDao.updateQuantityOnly(product.getId(), product.getQuantity());
                }else {
                    productDao.updateQuantityOnly(product.getId(), product.getQuantity(), product.getSourceType());
                }
            }).subscribeOn(Schedulers.single()).subscribe();
        }else if (product.isLiked()){
            // Reached only when quantity is 0 or less, so the quantity written is that value and
            // the liked row is kept.
            Completable.fromAction(() -> {
                if (product.getSourceType().equals("DEFAULT")) {
                    productDao.updateQuantity(product.getId(), product.getQuantity());
                }else {
                    productDao.updateQuantity(product.getId(), product.getQuantity(), product.getSourceType());
                }
            }).subscribeOn(Schedulers.single()).subscribe();
        }else {
            Completable.fromAction(() -> productDao.deleteItem(product.getId())).subscribeOn(Schedulers.single()).subscribe();
        }
    }

    public void updateProductQuantityAndPrice(Product product) {
        // Writes quantity and sale price together for the product id. The options variant below
        // also passes optionId to a different overload.
        Completable.fromAction(() -> productDao.updateQuantityAndPrice(product.getId(), product.getQuantity(), product.getSalePrice())).subscribeOn(Schedulers.single()).subscribe();
    }

    public void updateProductOptionsAndPrice(Product product) {
        Completable.fromAction(() -> productDao.updateQuantityAndPrice(product.getId(), product.getOptionId(), product.getQuantity(), product.getSalePrice())).subscribeOn(Schedulers.single()).subscribe();
    }

    public void updateProductOptions(Product product) {
        // Passes optionId along with quantity for the product id, with no branch on quantity or
        // the liked flag.
        Completable.fromAction(() -> productDao.updateQuantity(product.getId(), product.getOptionId(), product.getQuantity())).subscribeOn(Schedulers.single()).subscribe();
    }

    public void updateWishlist(Product product) {
        // With a positive quantity and an empty storeId the row already exists, so only its liked
        // flag is changed in place.
        if (product.getQuantity() > 0 && product.getStoreId().equals("")) {
            Completable.fromAction(() -> productDao.updateWishlist(product.getId(), product.isLiked())).subscribeOn(Schedulers.single()).subscribe();
        }else if (product.isLiked()){
            // prepareForDb and setQuantity run right away on the caller's thread and change the
            // caller's object before the insert is queued. For a product with a storeId, the
            // inserted row has quantity 0 whatever the cart held.
            product.prepareForDb();
            if (!product.getStoreId().equals(""))
                product.setQuantity(0);
            Completable.fromAction(() -> productDao.insert(product)).subscribeOn(Schedulers.single()).subscribe();
        }else {
            // Unliked with an empty storeId deletes the row by id. Unliked with a storeId calls
            // deleteUnlikedItem instead.
            if (product.getStoreId().equals("")) {
                Completable.fromAction(() -> productDao.deleteItem(product.getId())).subscribeOn(Schedulers.single()).subscribe();
            }else {
                Completable.fromAction(() -> productDao.deleteUnlikedItem(product.getId())).subscribeOn(Schedulers.single()).subscribe();
            }
        }
    }

    /**
     * sliderId and showDay are passed to the slider DAO without checks.
     */
    public void updateShowDay(String sliderId, int showDay) {
        Completable.fromAction(() -> sliderDao.updateShowDay(sliderId, showDay)).subscribeOn(Schedulers.single()).subscribe();
    }

    public void deleteAllCategory() {
        // Each delete-all method only queues the DAO call. Inserts queued after it run after the
        // delete finishes.
        Completable.fromAction(categoryDao::deleteAll).subscribeOn(Schedulers.single()).subscribe();
    }

    public void deleteAllProducts() {
        Completable.fromAction(productDao::deleteAll).subscribeOn(Schedulers.single()).subscribe();
    }

    public void resetAllProductQuantity() {
        Completable.fromAction(productDao::resetAllProductQuantity).subscribeOn(Schedulers.single()).subscribe();
    }

    public void resetStoreProductsQuantity() {
        Completable.fromAction(productDao::resetStoreProductsQuantity).subscribeOn(Schedulers.single()).subscribe();
    }

    /**
     * The storeId overload hands the id to the DAO as given. The no-argument overload above calls
     * the DAO variant that takes no store.
     */
    public void resetStoreProductsQuantity(String storeId) {
        Completable.fromAction(() -> productDao.resetStoreProductsQuantity(storeId)).subscribeOn(Schedulers.single()).subscribe();
    }

    public void resetAllProductWishlist() {
        Completable.fromAction(productDao::resetAllProductWishlist).subscribeOn(Schedulers.single()).subscribe();
    }

    public void resetAllStoreProductWishlist() {
        Completable.fromAction(productDao::resetAllStoreProductWishlist).subscribeOn(Schedulers.single()).subscribe();
    }

    public void deleteAllBrand() {
        Completable.fromAction(brandDao::deleteAll).subscribeOn(Schedulers.single()).subscribe();
    }

    public void deleteStoryGroups(boolean isStore) {
        // Deletes only story groups whose isStore flag matches. Groups with the other flag stay.
        Completable.fromAction(() -> storyGroupDao.deleteAll(isStore)).subscribeOn(Schedulers.single()).subscribe();
    }

    public void insertBrand(Brand brand) {
        Completable.fromAction(() -> brandDao.insert(brand)).subscribeOn(Schedulers.single()).subscribe();
    }

    public void insertBrands(List<Brand> brands) {
        Completable.fromAction(() -> brandDao.insert(brands)).subscribeOn(Schedulers.single()).subscribe();
    }

    public Flowable<Brand> getBrand(int id) {
        return brandDao.getItem(id);
    }

    public Flowable<List<Brand>> getBrands() {
        return brandDao.getItems();
    }

    public Flowable<Category> getCategory(int id) {
        return categoryDao.getItem(id);
    }

    public Single<List<StoryGroup>> getStoryGroups(boolean isStore) {
        // The Single from the DAO queries on each subscription with the flag bound now, and emits
        // an empty list when no rows match.
        return storyGroupDao.getItems(isStore);
    }

    public LiveData<Integer> getBrandCount() {
        return brandDao.getBrandCount();
    }

    public void insertProduct(Product product) {
        // Unlike updateWishlist, no prepareForDb call or quantity change is made before the
        // insert.
        Completable.fromAction(() -> productDao.insert(product)).subscribeOn(Schedulers.single()).subscribe();
    }

    public void insertSliders(List<Slider> sliders) {
        Completable.fromAction(() -> sliderDao.insert(sliders)).subscribeOn(Schedulers.single()).subscribe();
    }

}
