/*
 * Holds a brand row as a Parcelable, with its category's id, names and priority stored directly on
 * it, plus an isTitle flag. setCategoryName splits a LangItem into the two category name strings,
 * and BrandGroup builds its group name and category from these fields. The Parcel order is autoid,
 * id, image, name, priority, categoryId, categoryNameTm, categoryNameRu, categoryPriority,
 * isTitle.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class Brand implements Parcelable {
    private int autoid;
    private String id;
    private String image;
    private String name;
    private int priority;
    /**
     * Starts false. It is written last to the Parcel, as one byte.
     */
    private boolean isTitle = false;
    private String categoryId;
    private String categoryNameRu;
    private String categoryNameTm;
    private int categoryPriority;

    /**
     * Leaves every string null and every int 0 until the setters run.
     */
    public Brand() {
    }

    /**
     * Must match writeToParcel field for field. The Tm category name comes before Ru here.
     */
    protected Brand(Parcel in) {
        autoid = in.readInt();
        id = in.readString();
        image = in.readString();
        name = in.readString();
        priority = in.readInt();
        categoryId = in.readString();
        categoryNameTm = in.readString();
        categoryNameRu = in.readString();
        categoryPriority = in.readInt();
        isTitle = in.readByte() != 0;
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAutoid() {
        return autoid;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryNameRu() {
        return categoryNameRu;
    }

    public String getCategoryNameTm() {
        return categoryNameTm;
    }

    public int getCategoryPriority() {
        return categoryPriority;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setAutoid(int autoid) {
        this.autoid = autoid;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Copies the ru and tm strings into two separate fields; categoryName must not be null.
     */
    public void setCategoryName(LangItem categoryName) {
        setCategoryNameRu(categoryName.getRu());
        setCategoryNameTm(categoryName.getTm());
    }

    public void setCategoryNameRu(String categoryNameRu) {
        this.categoryNameRu = categoryNameRu;
    }

    public void setCategoryNameTm(String categoryNameTm) {
        this.categoryNameTm = categoryNameTm;
    }

    public void setCategoryPriority(int categoryPriority) {
        this.categoryPriority = categoryPriority;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Sets isTitle; the setter drops the "is" prefix.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(autoid);
        dest.writeString(id);
        dest.writeString(image);
        dest.writeString(name);
        dest.writeInt(priority);
        dest.writeString(categoryId);
        dest.writeString(categoryNameTm);
        dest.writeString(categoryNameRu);
        dest.writeInt(categoryPriority);
        dest.writeByte((byte) (isTitle ? 1 : 0));
    }
}
