/*
 * Groups products under one store and works out that store's delivery charge for an order
 * subtotal. The product list can start empty, start with one product, or be the caller's own list,
 * which is kept by reference. writeToParcel writes the store and then the product list, and the
 * parcel constructor reads them back in that order.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StoreProduct implements Parcelable {
    private Store store;
    private ArrayList<Product> products;

    public StoreProduct(){
        store = new Store();
        products = new ArrayList<>();
    }

    public StoreProduct(Store store, Product product){
        this.store = store;
        products = new ArrayList<>();
        products.add(product);
    }

    public StoreProduct(Store store,ArrayList<Product> products){
        this.store = store;
        // The field refers to the caller's list itself, so later changes through either reference
        // are seen by both.
        this.products = products;
    }

    protected StoreProduct(Parcel in) {
        // The store must be read first because writeToParcel writes it before the products.
        store = in.readParcelable(Store.class.getClassLoader());
        products = in.createTypedArrayList(Product.CREATOR);
    }

    public static final Creator<StoreProduct> CREATOR = new Creator<StoreProduct>() {
        @Override
        public StoreProduct createFromParcel(Parcel in) {
            return new StoreProduct(in);
        }

        @Override
        public StoreProduct[] newArray(int size) {
            return new StoreProduct[size];
        }
    };

    /**
     * Recreates the list when it is null, for example after setProducts(null), so adding still
     * works.
     */
    public void addProduct(Product product){
        if (products==null)
            products= new ArrayList<>();
        products.add(product);
    }

    /**
     * Returns 0 once the subtotal reaches the region's free-delivery amount, and otherwise returns
     * that region's delivery cost. For example, with a free amount of 5000 and a cost of 300, a
     * subtotal of 5000 gives 0 and 4999 gives 300. It reads the store field directly, not through
     * getStore(), so it needs a non-null store.
     */
    public int calculateDeliveryPrice(String regionCode, int subTotalPrice){
        StoreDelivery storeDelivery = store.getStoreDelivery(regionCode);
        if (subTotalPrice>=storeDelivery.getDeliveryFreeAmount()){
            return 0;
        }else{
            return storeDelivery.getDeliveryCost();
        }
    }

    public ArrayList<Product> getProducts() {
        return products;
    }

    /**
     * When store is null this returns a new Store that is not saved, so changes made to it are not
     * kept on this object.
     */
    public Store getStore() {
        if (store == null){
            return new Store();
        }else{
            return store;
        }
    }

    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(store, flags);
        dest.writeTypedList(products);
    }
}
