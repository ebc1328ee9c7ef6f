/*
 * Holds one product record: it is read from JSON through Gson using the serialized key names,
 * passed between Android components as a Parcelable, and used for cart and option handling. Text
 * and images are kept twice, as flat Tm and Ru or small, medium and large strings and as nested
 * LangItem and ImageItem objects. The nested getters fill blank parts from the flat strings, and
 * prepareForDb copies the nested values back into the flat strings. Choosing options encodes the
 * choice into an id string, two label strings and a JSON string, which parseSelectedOptionValues
 * later turns back into a list.
 */
package com.solralix.app.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;
import com.solralix.app.model.staticClasses.HomeItemType;

/**
 * Comparable here only reports whether two products match on id, liked flag and quantity.
 * Cloneable yields a shallow copy through Object.clone, so a clone shares its lists, LangItem and
 * ImageItem objects with the source.
 */
public class Product implements Parcelable, Comparable<Product>, Cloneable {
    private int autoid;
    private String id;
    private String optionId;
    private String nameTm;
    private String nameRu;
    private String sku;
    private String barCode;
    private String code;
    private int oldPrice;
    private int salePrice;
    private int selectedPrice;
    private int minAmount;
    private int maxAmount;
    private int imageCount;
    private String category;
    /**
     * The annotations on this and the following fields map hyphenated or differently named JSON
     * keys onto the Java field names; fields without one use their own name as the key.
     */
    @SerializedName("brand-id")
    private String brandId;
    private String brand;
    @SerializedName("origin")
    private String sourceType;
    @SerializedName("brand-name")
    private String brandName;

    /**
     * Defaults to the product kind from HomeItemType, so a product built by Gson or the
     * no-argument constructor is a product item unless the JSON or a setter changes it.
     */
    private int itemType = HomeItemType.PRODUCT;
    private int quantity;
    private boolean isLiked;
    private int quantityPerUnit;
    @SerializedName("out-of-stock")
    private boolean outOfStock;
    private String unitTm;
    private String unitRu;
    private String imageSmall;
    private String imageMedium;
    private String imageLarge;
    private String selectedOptionValues;
    private String optionName;
    private String optionNameRu;
    @SerializedName("store-id")
    private String storeId = "";
    @SerializedName("store-name")
    private String storeName = "";
    @SerializedName("new")
    private boolean newProduct;
    private boolean isVariation;

    private boolean longDescription = false;
    @SerializedName("select-variation")
    private boolean selectVariation = false;
    @SerializedName("has-variation")
    private boolean hasVariation = false;
    private boolean hasOptions = false;
    private String longDescriptionUrlTm = "";
    private String longDescriptionUrlRu = "";
    private String descriptionTm = "";
    private String descriptionRu = "";
    /**
     * The nested LangItem and ImageItem objects start non-null, but Gson can overwrite them with
     * null when the JSON holds null, so their getters check for null.
     */
    private LangItem name = new LangItem();
    private LangItem longDescriptionUrl = new LangItem();
    private LangItem description = new LangItem();
    private LangItem unit = new LangItem();
    @SerializedName("product-url")
    private LangItem productUrl = new LangItem();
    private ArrayList<Variation> variations = new ArrayList<>();
    private ArrayList<SpecItem> specs = new ArrayList<>();
    private ImageItem image = new ImageItem();
    private List<String> images = new ArrayList<>();
    private Slider slider;
    private ArrayList<Option> options = new ArrayList<>();
    private ArrayList<Attribute> attributes = new ArrayList<>();
    @SerializedName("selected-options")
    private transient ArrayList<SelectedValue> selectedOptions = new ArrayList<>();
    private List<StoryGroup> storyGroups = new ArrayList<>();

    public Product() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read. Booleans travel as single
     * bytes, where any non-zero byte means true.
     */
    protected Product(Parcel in) {
        autoid = in.readInt();
        id = in.readString();
        optionId = in.readString();
        nameTm = in.readString();
        nameRu = in.readString();
        sku = in.readString();
        barCode = in.readString();
        code = in.readString();
        oldPrice = in.readInt();
        salePrice = in.readInt();
        selectedPrice = in.readInt();
        minAmount = in.readInt();
        maxAmount = in.readInt();
        imageCount = in.readInt();
        category = in.readString();
        brandId = in.readString();
        brand = in.readString();
        sourceType = in.readString();
        brandName = in.readString();
        itemType = in.readInt();
        quantity = in.readInt();
        isLiked = in.readByte() != 0;
        quantityPerUnit = in.readInt();
        outOfStock = in.readByte() != 0;
        unitTm = in.readString();
        unitRu = in.readString();
        imageSmall = in.readString();
        imageMedium = in.readString();
        imageLarge = in.readString();
        selectedOptionValues = in.readString();
        optionName = in.readString();
        optionNameRu = in.readString();
        storeId = in.readString();
        storeName = in.readString();
        newProduct = in.readByte() != 0;
        isVariation = in.readByte() != 0;
        longDescription = in.readByte() != 0;
        selectVariation = in.readByte() != 0;
        hasVariation = in.readByte() != 0;
        hasOptions = in.readByte() != 0;
        longDescriptionUrlTm = in.readString();
        longDescriptionUrlRu = in.readString();
        descriptionTm = in.readString();
        descriptionRu = in.readString();
        name = in.readParcelable(LangItem.class.getClassLoader());
        longDescriptionUrl = in.readParcelable(LangItem.class.getClassLoader());
        description = in.readParcelable(LangItem.class.getClassLoader());
        unit = in.readParcelable(LangItem.class.getClassLoader());
        productUrl = in.readParcelable(LangItem.class.getClassLoader());
        // createTypedArrayList rebuilds each list through the element type's CREATOR. The
        // selectedOptions list is not read, so after unparcelling it keeps its empty default.
        variations = in.createTypedArrayList(Variation.CREATOR);
        specs = in.createTypedArrayList(SpecItem.CREATOR);
        image = in.readParcelable(ImageItem.class.getClassLoader());
        images = in.createStringArrayList();
        slider = in.readParcelable(Slider.class.getClassLoader());
        options = in.createTypedArrayList(Option.CREATOR);
        attributes = in.createTypedArrayList(Attribute.CREATOR);
        storyGroups = in.createTypedArrayList(StoryGroup.CREATOR);
    }

    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * Clamps the new quantity to maxAmount when the sum reaches it; otherwise the floor is 1 when
     * saveMin is set and 0 when it is not. With quantity 3, maxAmount 5 and value 4 the sum 7
     * gives 5. With quantity 1 and value -1 the result is 1 under saveMin and 0 without it. With
     * maxAmount left at 0, any sum of 0 or more sets the quantity to 0.
     */
    public void addToQuantity(int value, boolean saveMin) {
        if (quantity + value >= maxAmount) setQuantity(maxAmount);
        else {
            setQuantity(Math.max(quantity + value, saveMin ? 1 : 0));
        }
    }

    /**
     * Multiplies the effective unit price by the quantity in int arithmetic. With selectedPrice 0,
     * salePrice 250 and quantity 3 the result is 750.
     */
    public int calculateStoreCartPrice() {
        return getSelectedDbPrice() * getQuantity();
    }

    /**
     * CloneNotSupportedException cannot occur because the class implements Cloneable, so it is
     * rethrown unchecked to keep the signature free of checked exceptions.
     */
    public Product clone() {
        try {
            return (Product) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int compareTo(Product product) {
        // Returns 0 only when id, liked flag and quantity all match, and 1 otherwise, never a
        // negative value. It therefore tells equal from different rather than giving a sort order.
        // The other product's id is dereferenced first.
        if (product.id.equals(id) && product.isLiked == isLiked && product.quantity == quantity) return 0;
        else return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<Attribute> getAttributes() {
        return attributes;
    }

    public int getAutoid() {
        return autoid;
    }

    public String getBarCode() {
        return barCode;
    }

    /**
     * Several getters in this class turn a null field into an empty string so that callers can
     * compare or concatenate without null checks.
     */
    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    /**
     * Returns the stored object itself, not a copy. When it is null, the getter builds a new one
     * from the flat strings. Otherwise it fills only the blank language parts, so text already in
     * the object wins over the flat fields. getLongDescriptionUrl, getName and getUnit follow the
     * same pattern.
     */
    public LangItem getDescription() {
        if (description == null) {
            description = new LangItem(getDescriptionTm(),
                    getDescriptionRu());
        } else {
            if (description.getTm().equals("")) {
                description.setTm(getDescriptionTm());
            }
            if (description.getRu().equals("")) {
                description.setRu(getDescriptionRu());
            }
        }
        return description;
    }

    public String getDescriptionRu() {
        return descriptionRu == null ? "" : descriptionRu;
    }

    public String getDescriptionTm() {
        return descriptionTm == null ? "" : descriptionTm;
    }

    public String getId() {
        return id;
    }

    /**
     * Each blank size in the stored ImageItem is filled from the matching flat field. Only
     * getImageSmall maps null to empty, so the medium and large parts can be set to null from the
     * flat fields.
     */
    public ImageItem getImage() {
        if (image == null) {
            image = new ImageItem(getImageSmall(),
                    getImageMedium(),
                    getImageLarge());
        } else {
            if (image.getSmall().equals("")) {
                image.setSmall(getImageSmall());
            }
            if (image.getMedium().equals("")) {
                image.setMedium(getImageMedium());
            }
            if (image.getLarge().equals("")) {
                image.setLarge(getImageLarge());
            }
        }
        return image;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getImageLarge() {
        return imageLarge;
    }

    public String getImageMedium() {
        return imageMedium;
    }

    public String getImageSmall() {
        return imageSmall == null ? "" : imageSmall;
    }

    public List<String> getImages() {
        return images;
    }

    public int getItemType() {
        return itemType;
    }

    public LangItem getLongDescriptionUrl() {
        if (longDescriptionUrl == null) {
            longDescriptionUrl = new LangItem(getLongDescriptionUrlTm(),
                    getLongDescriptionUrlRu());
        } else {
            if (longDescriptionUrl.getTm().equals("")) {
                longDescriptionUrl.setTm(getLongDescriptionUrlTm());
            }
            if (longDescriptionUrl.getRu().equals("")) {
                longDescriptionUrl.setRu(getLongDescriptionUrlRu());
            }
        }
        return longDescriptionUrl;
    }

    public String getLongDescriptionUrlRu() {
        return longDescriptionUrlRu == null ? "" : longDescriptionUrlRu;
    }

    public String getLongDescriptionUrlTm() {
        return longDescriptionUrlTm == null ? "" : longDescriptionUrlTm;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public LangItem getName() {
        if (name == null) {
            name = new LangItem(getNameTm(),
                    getNameRu());
        } else {
            if (name.getTm().equals("")) {
                name.setTm(getNameTm());
            }
            if (name.getRu().equals("")) {
                name.setRu(getNameRu());
            }
        }
        return name;
    }

    public String getNameRu() {
        return nameRu == null ? "" : nameRu;
    }

    public String getNameTm() {
        return nameTm == null ? "" : nameTm;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public String getOptionId() {
        return optionId == null ? "" : optionId;
    }

    public String getOptionName() {
        return optionName == null ? "" : optionName;
    }

    public String getOptionNameRu() {
        return optionNameRu == null ? "" : optionNameRu;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    /**
     * A null productUrl yields a fresh empty LangItem that is not stored, so changes to the
     * returned object are lost in that case.
     */
    public LangItem getProductUrl() {
        return productUrl == null ? new LangItem() : productUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getQuantityPerUnit() {
        return quantityPerUnit;
    }

    public int getSalePrice() {
        return salePrice;
    }

    /**
     * A positive selectedPrice, set when options are chosen, overrides salePrice. A zero or
     * negative value falls back to the sale price.
     */
    public int getSelectedDbPrice() {
        return getSelectedPrice() > 0 ? getSelectedPrice() : getSalePrice();
    }

    public String getSelectedOptionValues() {
        return selectedOptionValues == null ? "" : selectedOptionValues;
    }

    /**
     * Returns the live transient list; it is distinct from selectedOptionValues, which holds the
     * same kind of data as a JSON string.
     */
    public ArrayList<SelectedValue> getSelectedOptions() {
        return selectedOptions;
    }

    public int getSelectedPrice() {
        return selectedPrice;
    }

    public String getSku() {
        return sku;
    }

    public Slider getSlider() {
        return slider;
    }

    /**
     * Maps both null and empty to the fixed string "DEFAULT", so callers always receive a
     * non-empty source type.
     */
    public String getSourceType() {
        if (sourceType == null || sourceType.equals("")) return "DEFAULT";
        return sourceType;
    }

    public List<SpecItem> getSpecs() {
        return specs;
    }

    /**
     * Returns the plain quantity; the separate name gives store cart code its own accessor.
     */
    public int getStoreCartQuantity() {
        return getQuantity();
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public List<StoryGroup> getStoryGroups() {
        return storyGroups;
    }

    public LangItem getUnit() {
        if (unit == null) {
            unit = new LangItem(getUnitTm(),
                    getUnitRu());
        } else {
            if (unit.getTm().equals("")) {
                unit.setTm(getUnitTm());
            }
            if (unit.getRu().equals("")) {
                unit.setRu(getUnitRu());
            }
        }
        return unit;
    }

    /**
     * Unlike most string getters here, the unit getters return null as is, so getUnit can copy
     * null into a blank LangItem part.
     */
    public String getUnitRu() {
        return unitRu;
    }

    public String getUnitTm() {
        return unitTm;
    }

    public List<Variation> getVariations() {
        return variations;
    }

    public boolean isHasOptions() {
        return hasOptions;
    }

    public boolean isHasVariation() {
        return hasVariation;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public boolean isLongDescription() {
        return longDescription;
    }

    public boolean isNewProduct() {
        return newProduct;
    }

    public boolean isOutOfStock() {
        return outOfStock;
    }

    public boolean isSelectVariation() {
        return selectVariation;
    }

    /**
     * True only when storeId is non-null and non-empty, which matches the empty-string default on
     * the field.
     */
    public boolean isStore() {
        return storeId != null && !storeId.equals("");
    }

    public boolean isVariation() {
        return isVariation;
    }

    /**
     * Only the exact string "tm" selects the first label, and any other value, including other
     * casing, gets the Ru label. A null lang throws because equals is called on it.
     */
    public String parseOptionName(String lang) {
        if (lang.equals("tm"))
            return getOptionName();
        else return getOptionNameRu();
    }

    /**
     * An empty or null stored string gives a new empty list. Otherwise Gson reads the JSON array
     * written by setSelectedOption, and the result is wrapped in a new ArrayList, so callers can
     * add to or remove from it.
     */
    public ArrayList<SelectedValue> parseSelectedOptionValues() {
        if (getSelectedOptionValues().equals(""))
            return new ArrayList<>();
        else return new ArrayList<SelectedValue>(Arrays.asList(new Gson().fromJson(getSelectedOptionValues(), SelectedValue[].class)));
    }

    /**
     * Calls the nested getters first, which fill their blank parts from the flat fields, and then
     * copies the merged values back into the flat fields. Non-blank flat values therefore survive
     * when the nested value is blank. The autoid is reset to 0, and the variation flag is derived
     * from the list size, so variations must be non-null here.
     */
    public void prepareForDb() {
        setAutoid(0);
        setNameTm(getName().getTm());
        setNameRu(getName().getRu());
        setDescriptionTm(getDescription().getTm());
        setDescriptionRu(getDescription().getRu());
        setImageSmall(getImage().getSmall());
        setImageMedium(getImage().getMedium());
        setImageLarge(getImage().getLarge());
        setUnitTm(getUnit().getTm());
        setUnitRu(getUnit().getRu());
        setVariation(variations.size() > 0);
    }

    public void setAttributes(ArrayList<Attribute> attributes) {
        this.attributes = attributes;
    }

    public void setAutoid(int autoid) {
        this.autoid = autoid;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(LangItem description) {
        this.description = description;
    }

    public void setDescriptionRu(String descriptionRu) {
        this.descriptionRu = descriptionRu;
    }

    public void setDescriptionTm(String descriptionTm) {
        this.descriptionTm = descriptionTm;
    }

    /**
     * Both language names get the same single name from the order product. The image is set before
     * the flat image fields are copied, so getImage sees the new ImageItem; if that is null,
     * getImage rebuilds one from the current flat image strings instead.
     */
    public void setFromOrderProduct(OrderProduct orderProduct) {
        setNameTm(orderProduct.getName());
        setNameRu(orderProduct.getName());
        setBrandName(orderProduct.getBrand());
        setCode(orderProduct.getCode());
        setQuantity(orderProduct.getCount());
        setImage(orderProduct.getImage());
        setImageSmall(getImage().getSmall());
        setImageMedium(getImage().getMedium());
        setImageLarge(getImage().getLarge());
        setSalePrice(orderProduct.getSalePrice());
        setUnit(orderProduct.getUnit());
        setQuantityPerUnit(orderProduct.getQuantityPerUnit());
        setMaxAmount(orderProduct.getMaxAmount());
        setMinAmount(orderProduct.getMinAmount());
        setId(orderProduct.getId());
    }

    public void setHasOptions(boolean hasOptions) {
        this.hasOptions = hasOptions;
    }

    public void setHasVariation(boolean hasVariation) {
        this.hasVariation = hasVariation;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(ImageItem image) {
        this.image = image;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setImageLarge(String imageLarge) {
        this.imageLarge = imageLarge;
    }

    public void setImageMedium(String imageMedium) {
        this.imageMedium = imageMedium;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLiked(boolean itemIsLiked) {
        isLiked = itemIsLiked;
    }

    public void setLongDescription(boolean longDescription) {
        this.longDescription = longDescription;
    }

    public void setLongDescriptionUrl(LangItem longDescriptionUrl) {
        this.longDescriptionUrl = longDescriptionUrl;
    }

    public void setLongDescriptionUrlRu(String longDescriptionUrlRu) {
        this.longDescriptionUrlRu = longDescriptionUrlRu;
    }

    public void setLongDescriptionUrlTm(String longDescriptionUrlTm) {
        this.longDescriptionUrlTm = longDescriptionUrlTm;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public void setName(LangItem name) {
        this.name = name;
    }

    public void setNameRu(String nameRu) {
        this.nameRu = nameRu;
    }

    public void setNameTm(String nameTm) {
        this.nameTm = nameTm;
    }

    public void setNewProduct(boolean newProduct) {
        this.newProduct = newProduct;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionNameRu(String optionNameRu) {
        this.optionNameRu = optionNameRu;
    }

    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public void setProductUrl(LangItem productUrl) {
        this.productUrl = productUrl;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuantityPerUnit(int quantityPerUnit) {
        this.quantityPerUnit = quantityPerUnit;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelectVariation(boolean selectVariation) {
        this.selectVariation = selectVariation;
    }

    /**
     * Builds the option id and both labels in the order of the given list, and only then sorts the
     * list by option id for the JSON. For id "42" and one option with option id 3, value id 7,
     * option name Color and value Red, the option id becomes "42-3-7" and the first label "Color:
     * Red; ". Two choices give "42-3-7-5-2" and a label ending in "; ".
     */
    public void setSelectedOption(String id, int salePrice, int quantity, ArrayList<SelectedValue> selectedOptions) {
        StringBuilder optionTm = new StringBuilder();
        StringBuilder optionRu = new StringBuilder();
        StringBuilder productOptionId = new StringBuilder();
        productOptionId.append(id);
        for (SelectedValue selectedOption : selectedOptions) {
            optionTm.append(selectedOption.getOptionName());
            optionTm.append(": ");
            optionTm.append(selectedOption.getValueName());
            optionTm.append("; ");
            optionRu.append(selectedOption.getOptionNameRu());
            optionRu.append(": ");
            optionRu.append(selectedOption.getValueNameRu());
            optionRu.append("; ");
            productOptionId.append("-");
            productOptionId.append(selectedOption.getOptionId());
            productOptionId.append("-");
            productOptionId.append(selectedOption.getOptionValueId());
        }
        // Sorts the caller's list in place by ascending option id, so the stored JSON order does
        // not depend on the order of selection; the id string and labels built above are not
        // re-sorted.
        Collections.sort(selectedOptions, (first, second) -> first.getOptionId() - second.getOptionId());
        setSelectedOptionValues(new Gson().toJson(selectedOptions));
        // The quantity and price passed in replace the current values, and the price goes to
        // selectedPrice, which getSelectedDbPrice then prefers over salePrice when it is positive.
        setQuantity(quantity);
        setSelectedPrice(salePrice);
        setOptionId(productOptionId.toString());
        setOptionName(optionTm.toString());
        setOptionNameRu(optionRu.toString());
    }

    public void setSelectedOptionValues(String selectedOptionValues) {
        this.selectedOptionValues = selectedOptionValues;
    }

    public void setSelectedOptions(ArrayList<SelectedValue> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setSelectedPrice(int selectedPrice) {
        this.selectedPrice = selectedPrice;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSlider(Slider slider) {
        this.slider = slider;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSpecs(ArrayList<SpecItem> specs) {
        this.specs = specs;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoryGroups(List<StoryGroup> storyGroups) {
        this.storyGroups = storyGroups;
    }

    public void setUnit(LangItem unit) {
        this.unit = unit;
    }

    public void setUnitRu(String unitRu) {
        this.unitRu = unitRu;
    }

    public void setUnitTm(String unitTm) {
        this.unitTm = unitTm;
    }

    public void setVariation(boolean variation) {
        isVariation = variation;
    }

    public void setVariations(ArrayList<Variation> variations) {
        this.variations = variations;
    }

    /**
     * The write order must match the Parcel constructor field by field. Nested Parcelables carry
     * their own class data and lists go through writeTypedList. The transient selectedOptions list
     * is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(autoid);
        dest.writeString(id);
        dest.writeString(optionId);
        dest.writeString(nameTm);
        dest.writeString(nameRu);
        dest.writeString(sku);
        dest.writeString(barCode);
        dest.writeString(code);
        dest.writeInt(oldPrice);
        dest.writeInt(salePrice);
        dest.writeInt(selectedPrice);
        dest.writeInt(minAmount);
        dest.writeInt(maxAmount);
        dest.writeInt(imageCount);
        dest.writeString(category);
        dest.writeString(brandId);
        dest.writeString(brand);
        dest.writeString(sourceType);
        dest.writeString(brandName);
        dest.writeInt(itemType);
        dest.writeInt(quantity);
        // A boolean is encoded as a byte, 1 for true and 0 for false, which the constructor reads
        // back with a non-zero test.
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeInt(quantityPerUnit);
        dest.writeByte((byte) (outOfStock ? 1 : 0));
        dest.writeString(unitTm);
        dest.writeString(unitRu);
        dest.writeString(imageSmall);
        dest.writeString(imageMedium);
        dest.writeString(imageLarge);
        dest.writeString(selectedOptionValues);
        dest.writeString(optionName);
        dest.writeString(optionNameRu);
        dest.writeString(storeId);
        dest.writeString(storeName);
        dest.writeByte((byte) (newProduct ? 1 : 0));
        dest.writeByte((byte) (isVariation ? 1 : 0));
        dest.writeByte((byte) (longDescription ? 1 : 0));
        dest.writeByte((byte) (selectVariation ? 1 : 0));
        dest.writeByte((byte) (hasVariation ? 1 : 0));
        dest.writeByte((byte) (hasOptions ? 1 : 0));
        dest.writeString(longDescriptionUrlTm);
        dest.writeString(longDescriptionUrlRu);
        dest.writeString(descriptionTm);
        dest.writeString(descriptionRu);
        // The nested objects are written as they are stored, without going through their filling
        // getters, so blank parts stay blank across the parcel.
        dest.writeParcelable(name, flags);
        dest.writeParcelable(longDescriptionUrl, flags);
        dest.writeParcelable(description, flags);
        dest.writeParcelable(unit, flags);
        dest.writeParcelable(productUrl, flags);
        dest.writeTypedList(variations);
        dest.writeTypedList(specs);
        dest.writeParcelable(image, flags);
        dest.writeStringList(images);
        dest.writeParcelable(slider, flags);
        dest.writeTypedList(options);
        dest.writeTypedList(attributes);
        dest.writeTypedList(storyGroups);
    }
}
