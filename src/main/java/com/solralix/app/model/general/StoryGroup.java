/*
 * A Parcelable model for a group of story banners, with the group's image, regions, item count and
 * selection flags. Image and region data are kept in two forms: a LangItem and a comma-separated
 * list for in-memory use, and flat strings for storage. prepareForDb flattens them, and getImage
 * and getRegions rebuild them lazily from the flat strings. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoryGroup implements Parcelable {
    private int autoid;
    private int priority;
    private String id;
    private String name;
    private String imageTm;
    private String imageRu;
    private String regionsString;
    /**
     * Parsed form of regionsString; getRegions fills it from that string when it is null or empty.
     */
    private List<String> regions;
    private int itemAmount;
    /**
     * Holds banners in the order added; getStoryBannerImages yields one image per entry in this
     * order.
     */
    private List<Slider> storyBanners;
    private boolean selected;
    private boolean hasItems;
    private boolean isStore;
    private LangItem image;

    /**
     * Sets every reference field to an empty string or an empty container, so getters and getImage
     * work on a fresh instance without null checks.
     */
    public StoryGroup() {
        this.id = "";
        this.name = "";
        this.regionsString = "";
        this.imageRu = "";
        this.imageTm = "";
        this.priority = 0;
        this.autoid = 0;
        this.itemAmount = 0;
        this.regions = new ArrayList<>();
        this.image = new LangItem();
        this.storyBanners = new ArrayList<>();
        this.selected = false;
        this.hasItems = false;
        this.isStore = false;
    }

    /**
     * Reads in the same order writeToParcel writes (ints and strings, then the region list and
     * string, image, banners, three flag bytes); reordering either side shifts every later field.
     */
    protected StoryGroup(Parcel in) {
        autoid = in.readInt();
        id = in.readString();
        name = in.readString();
        imageTm = in.readString();
        imageRu = in.readString();
        priority = in.readInt();
        itemAmount = in.readInt();
        regions = in.createStringArrayList();
        regionsString = in.readString();
        image = in.readParcelable(LangItem.class.getClassLoader());
        storyBanners = in.createTypedArrayList(Slider.CREATOR);
        selected = in.readByte() != 0;
        hasItems = in.readByte() != 0;
        isStore = in.readByte() != 0;
    }

    /**
     * Appends rather than replaces, creating the list first if setStoryBanners left it null.
     */
    public void addStoryBanners(ArrayList<Slider> storyBanners) {
        if (this.storyBanners == null) this.storyBanners = new ArrayList<>();
        this.storyBanners.addAll(storyBanners);
    }

    public void clearStoryBanners() {
        if (this.storyBanners != null) this.storyBanners.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(autoid);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imageTm);
        dest.writeString(imageRu);
        dest.writeInt(priority);
        dest.writeInt(itemAmount);
        dest.writeStringList(regions);
        dest.writeString(regionsString);
        dest.writeParcelable(image, flags);
        dest.writeTypedList(storyBanners);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (hasItems ? 1 : 0));
        dest.writeByte((byte) (isStore ? 1 : 0));
    }

    public static final Creator<StoryGroup> CREATOR = new Creator<StoryGroup>() {
        @Override
        public StoryGroup createFromParcel(Parcel in) {
            return new StoryGroup(in);
        }

        @Override
        public StoryGroup[] newArray(int size) {
            return new StoryGroup[size];
        }
    };

    public int getAutoid() {
        return autoid;
    }

    public String getId() {
        return id;
    }

    /**
     * Fills gaps in the LangItem from the flat imageTm and imageRu fields, so data loaded from
     * storage shows up here. An existing non-empty value is never overwritten. When no LangItem
     * exists, one is built from both flat fields.
     */
    public LangItem getImage() {
        if (image == null) {
            image = new LangItem(getImageTm(), getImageRu());
        } else {
            if (image.getTm().equals("")) image.setTm(getImageTm());
            if (image.getRu().equals("")) image.setRu(getImageRu());
        }
        return image;
    }

    public String getImageRu() {
        return imageRu == null ? "" : imageRu;
    }

    public String getImageTm() {
        return imageTm == null ? "" : imageTm;
    }

    public int getItemAmount() {
        return itemAmount;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public List<String> getRegions() {
        // Parses only when the list is empty and the string is not. For example, "a,b" gives ["a",
        // "b"]. The Arrays.asList result is fixed-size and backed by the split array.
        if ((this.regions == null || this.regions.size() == 0) && !getRegionsString().equals("")) {
            this.regions = Arrays.asList(this.regionsString.split(","));
        }
        return regions;
    }

    public String getRegionsString() {
        return regionsString == null ? "" : regionsString;
    }

    /**
     * With no banners, returns itemAmount empty strings as placeholders, so itemAmount 3 gives
     * ["", "", ""] and 0 gives an empty list. Otherwise returns each banner's image for the given
     * lang.
     */
    public ArrayList<String> getStoryBannerImages(String lang) {
        ArrayList<String> images = new ArrayList<>();
        if (this.storyBanners == null || this.storyBanners.size() == 0) {
            if (getItemAmount() > 0) {
                for (int i = 0; i < getItemAmount(); i++) {
                    images.add("");
                }
            }
            return images;
        } else {
            for (Slider banner : this.storyBanners) {
                images.add(banner.getImage().getByLang(lang));
            }
            return images;
        }
    }

    public List<Slider> getStoryBanners() {
        return storyBanners;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean hasItems() {
        return hasItems;
    }

    public boolean isStore() {
        return isStore;
    }

    /**
     * Inverse of getImage and getRegions: copies the LangItem's two values into the flat fields
     * and joins the regions with commas, so ["a", "b"] becomes "a,b". Call it before storing so
     * the flat fields match the current data.
     */
    public void prepareForDb() {
        this.imageRu = image.getRu();
        this.imageTm = image.getTm();

        this.regionsString = TextUtils.join(",", this.regions);
    }

    public void setAutoid(int autoid) {
        this.autoid = autoid;
    }

    public void setHasItems(boolean hasItems) {
        this.hasItems = hasItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(LangItem image) {
        this.image = image;
    }

    public void setImageRu(String imageRu) {
        this.imageRu = imageRu;
    }

    public void setImageTm(String imageTm) {
        this.imageTm = imageTm;
    }

    public void setItemAmount(int itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRegions(List<String> regions) {
        this.regions = regions;
    }

    public void setRegionsString(String regionsString) {
        this.regionsString = regionsString;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStore(boolean store) {
        isStore = store;
    }

    public void setStoryBanners(List<Slider> storyBanners) {
        this.storyBanners = storyBanners;
    }
}
