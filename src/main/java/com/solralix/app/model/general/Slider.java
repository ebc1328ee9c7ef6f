/*
 * Describes one slider entry: ids, links, priority, dates, filter fields, a region list and a
 * localized image and text. Image and text exist in two forms, a LangItem object and the flat
 * string pairs imageRu/imageTm and textRu/textTm. Regions exist both as a list and as the
 * comma-joined regionsString. The setters that take a LangItem or a list, and prepareForDb, copy
 * the object form into the flat form. getImage, getText and getRegions rebuild or refill the
 * object form from the flat fields. Parcel support writes and reads every field in one fixed
 * order.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Slider implements Parcelable {
    /**
     * Android rebuilds Slider objects from a Parcel through createFromParcel, which calls the
     * protected parcel constructor.
     */
    public static final Creator<Slider> CREATOR = new Creator<Slider>() {
        @Override
        public Slider createFromParcel(Parcel in) {
            return new Slider(in);
        }

        @Override
        public Slider[] newArray(int size) {
            return new Slider[size];
        }
    };
    /**
     * Gets no default in the initializer, so it is 0 until set or read from a parcel.
     */
    private int autoid;
    private String id;
    private String url_tm;
    private String url_ru;
    private int priority;
    private int showDay;
    private String startDate;
    private String endDate;
    private String name;
    private LangItem image;
    private LangItem text;
    private List<String> regions;
    private String type;
    private String reference_value;
    private String brand_filter;
    private String store_filter;
    private String category_filter;
    private String filter_by;
    private String imageRu;
    private String imageTm;
    private String textRu;
    private String textTm;
    private String regionsString;
    private boolean isStore;
    private String dataType;

    {
        this.id = "";
        this.url_tm = "";
        this.url_ru = "";
        this.priority = 0;
        this.showDay = 0;
        this.name = "";
        this.image = new LangItem();
        this.text = new LangItem();
        this.regions = new ArrayList<>();
        this.type = "";
        this.reference_value = "";
        this.brand_filter = "";
        this.store_filter = "";
        this.category_filter = "";
        this.filter_by = "";
        this.imageRu = "";
        this.imageTm = "";
        this.textRu = "";
        this.textTm = "";
        this.regionsString = "";
        this.isStore = false;
        this.dataType = "default";
    }

    public Slider() {
    }

    /**
     * Mirrors writeToParcel field by field. startDate and endDate are read after the text strings,
     * not beside priority, because that is where the writer puts them, and showDay follows
     * regionsString.
     */
    protected Slider(Parcel in) {
        this.autoid = in.readInt();
        this.id = in.readString();
        this.url_tm = in.readString();
        this.url_ru = in.readString();
        this.priority = in.readInt();
        this.name = in.readString();
        this.image = in.readParcelable(LangItem.class.getClassLoader());
        this.text = in.readParcelable(LangItem.class.getClassLoader());
        // Replaces the initializer's list; a null list written by writeStringList comes back as
        // null.
        this.regions = in.createStringArrayList();
        this.type = in.readString();
        this.reference_value = in.readString();
        this.brand_filter = in.readString();
        this.store_filter = in.readString();
        this.category_filter = in.readString();
        this.filter_by = in.readString();
        this.imageRu = in.readString();
        this.imageTm = in.readString();
        this.textRu = in.readString();
        this.textTm = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.regionsString = in.readString();
        this.showDay = in.readInt();
        this.isStore = in.readByte() != 0;
        this.dataType = in.readString();
    }

    public int getAutoid() {
        return autoid;
    }

    /**
     * Returns an empty string for null. getFilter_by, getType, getId and the url getters return
     * the raw field and can yield null.
     */
    public String getBrand_filter() {
        return this.brand_filter == null ? "" : this.brand_filter;
    }

    public String getCategory_filter() {
        return this.category_filter == null ? "" : this.category_filter;
    }

    public String getDataType() {
        return dataType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFilter_by() {
        return filter_by;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Fills the image lazily. When image is null, it builds one from imageTm and imageRu.
     * Otherwise, each language left as an empty string is copied in from the flat field, which
     * changes the stored LangItem. For example, with image tm "" and imageTm "x", the returned
     * item has tm "x".
     */
    public LangItem getImage() {
        if (image == null) {
            image = new LangItem(getImageTm(), getImageRu());
        } else {
            if (image.getTm().equals(""))
                image.setTm(getImageTm());
            if (image.getRu().equals(""))
                image.setRu(getImageRu());
        }
        return image;
    }

    public String getImageRu() {
        return imageRu;
    }

    public String getImageTm() {
        return imageTm;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public int getPriority() {
        return priority;
    }

    public String getReference_value() {
        return this.reference_value == null ? "" : this.reference_value;
    }

    /**
     * Each call rebuilds the list when regionsString is non-empty, splitting on commas with no
     * trimming: "A,B" gives [A, B] and "A, B" gives [A, " B"]. Arrays.asList returns a fixed-size
     * list, so adding to or removing from the result throws UnsupportedOperationException. With an
     * empty regionsString, the stored list is returned as is.
     */
    public List<String> getRegions() {
        if (this.regions == null)
            this.regions = new ArrayList<>();

        if (!getRegionsString().equals("")) {
            regions = Arrays.asList(regionsString.split(","));
        }

        return this.regions;
    }

    public String getRegionsString() {
        return regionsString == null ? "" : regionsString;
    }

    public int getShowDay() {
        return showDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStore_filter() {
        return this.store_filter == null ? "" : this.store_filter;
    }

    /**
     * Applies the same fill rule as getImage, using textTm and textRu.
     */
    public LangItem getText() {
        if (text == null) {
            text = new LangItem(getTextTm(), getTextRu());
        } else {
            if (text.getTm().equals(""))
                text.setTm(getTextTm());
            if (text.getRu().equals(""))
                text.setRu(getTextRu());
        }
        return text;
    }

    public String getTextRu() {
        return textRu;
    }

    public String getTextTm() {
        return textTm;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl_ru() {
        return this.url_ru;
    }

    public String getUrl_tm() {
        return this.url_tm;
    }

    public boolean isStore() {
        return isStore;
    }

    /**
     * Copies image into imageRu/imageTm and regions into regionsString. Both image and regions
     * must be non-null, since setImage dereferences image and TextUtils.join iterates regions.
     */
    public void prepareForDb() {
        setImage();
        setRegions(regions);
    }

    public void setAutoid(int autoid) {
        this.autoid = autoid;
    }

    public void setBrand_filter(String brand_filter) {
        this.brand_filter = brand_filter;
    }

    public void setCategory_filter(String category_filter) {
        this.category_filter = category_filter;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFilter_by(String filter_by) {
        this.filter_by = filter_by;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reverses getImage's fill: overwrites both flat strings from the current image, including
     * with empty values.
     */
    public void setImage() {
        this.imageRu = this.image.getRu();
        this.imageTm = this.image.getTm();
    }

    public void setImage(LangItem langItem) {
        this.image = langItem;
        setImage();
    }

    public void setImageRu(String imageRu) {
        this.imageRu = imageRu;
    }

    public void setImageTm(String imageTm) {
        this.imageTm = imageTm;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setReference_value(String reference_value) {
        this.reference_value = reference_value;
    }

    /**
     * Keeps regionsString in step: ["A","B"] becomes "A,B". An empty list gives "", after which
     * getRegions returns the list instead of splitting.
     */
    public void setRegions(List<String> regions) {
        this.regions = regions;
        this.regionsString = TextUtils.join(",", regions);
    }

    /**
     * Only the string changes; the next getRegions call replaces the list from it.
     */
    public void setRegionsString(String regionsString) {
        this.regionsString = regionsString;
    }

    public void setShowDay(int showDay) {
        this.showDay = showDay;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStore(boolean store) {
        isStore = store;
    }

    public void setStore_filter(String store_filter) {
        this.store_filter = store_filter;
    }

    /**
     * Copies both languages into textRu and textTm right away, so langItem must be non-null.
     */
    public void setText(LangItem langItem) {
        this.text = langItem;
        textRu = text.getRu();
        textTm = text.getTm();
    }

    public void setTextRu(String textRu) {
        this.textRu = textRu;
    }

    public void setTextTm(String textTm) {
        this.textTm = textTm;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl_ru(String url_ru) {
        this.url_ru = url_ru;
    }

    public void setUrl_tm(String url_tm) {
        this.url_tm = url_tm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format; the parcel constructor reads the same sequence, so both
        // must change together.
        dest.writeInt(this.autoid);
        dest.writeString(this.id);
        dest.writeString(this.url_tm);
        dest.writeString(this.url_ru);
        dest.writeInt(this.priority);
        dest.writeString(this.name);
        dest.writeParcelable(this.image, flags);
        dest.writeParcelable(this.text, flags);
        dest.writeStringList(this.regions);
        dest.writeString(this.type);
        dest.writeString(this.reference_value);
        dest.writeString(this.brand_filter);
        dest.writeString(this.store_filter);
        dest.writeString(this.category_filter);
        dest.writeString(this.filter_by);
        dest.writeString(this.imageRu);
        dest.writeString(this.imageTm);
        dest.writeString(this.textRu);
        dest.writeString(this.textTm);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.regionsString);
        dest.writeInt(this.showDay);
        // isStore travels as one byte, 1 for true.
        dest.writeByte((byte) (this.isStore ? 1 : 0));
        dest.writeString(this.dataType);
    }
}
