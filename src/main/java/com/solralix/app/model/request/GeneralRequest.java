/*
 * Serializable bean that carries request parameters as plain fields with getters and setters and
 * contains no other logic. A field that has not been set keeps its Java default or the initializer
 * shown.
 */
package com.solralix.app.model.request;

import java.io.Serializable;

public class GeneralRequest implements Serializable {
    /**
     * Package-private, so classes in this package can read and write these fields directly without
     * the accessors. All of them start as null.
     */
    String type,searchCategory,userId,offerKey,isActivity,message,isType,followerId;
    /**
     * The empty-string initializer applies only to createdDate; categoryId, productId and viewerId
     * start as null.
     */
    String categoryId,productId,viewerId,createdDate = "";
    /**
     * Starts as an empty string, so getLastId returns "" rather than null until a value is set.
     */
    String lastId = "";
    /**
     * Held as an int rather than a boolean and reads 0 until setIsLike is called.
     */
    private int isLike;
    /**
     * Reads 0.0 until setOfferAmount is called.
     */
    double offerAmount;

    public GeneralRequest() {
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFollowerId() {
        return followerId;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getIsType() {
        return isType;
    }

    public String getLastId() {
        return lastId;
    }

    public String getMessage() {
        return message;
    }

    public double getOfferAmount() {
        return offerAmount;
    }

    public String getOfferKey() {
        return offerKey;
    }

    public String getProductId() {
        return productId;
    }

    public String getSearchCategory() {
        return searchCategory;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getViewerId() {
        return viewerId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Accepts null, which replaces the initial empty string, so getCreatedDate can then return
     * null.
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFollowerId(String followerId) {
        this.followerId = followerId;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsType(String isType) {
        this.isType = isType;
    }

    /**
     * setLastId(null) stores null, so the empty-string default does not come back.
     */
    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOfferAmount(double offerAmount) {
        this.offerAmount = offerAmount;
    }

    public void setOfferKey(String offerKey) {
        this.offerKey = offerKey;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSearchCategory(String searchCategory) {
        this.searchCategory = searchCategory;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewerId(String viewerId) {
        this.viewerId = viewerId;
    }
}
