package com.solralix.app.model.general;

import java.util.ArrayList;
import java.util.List;

/**
 * A product line of an order as the server recorded it. Store order lines also carry the chosen
 * options.
 */
public class OrderProduct {
    private String id;
    private String code;
    private String name;
    private String brand;
    private int count;
    private Integer salePrice;
    private ImageItem image = new ImageItem();
    private LangItem unit = new LangItem();
    private int quantityPerUnit;
    private int maxAmount;
    private int minAmount;
    private List<SelectedOrderOption> selectedOptions = new ArrayList<>();

    public String getBrand() {
        return brand;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public ImageItem getImage() {
        return image;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public String getName() {
        return name;
    }

    public int getQuantityPerUnit() {
        return quantityPerUnit;
    }

    public Integer getSalePrice() {
        return salePrice;
    }

    /**
     * Each option as "option: value; " in the given language, for example "Size: M; Color: Red; ".
     * No options give an empty string.
     */
    public String getSelectedOptionsAsString(String lang) {
        StringBuilder options = new StringBuilder();
        for (SelectedOrderOption option : selectedOptions) {
            options.append(option.getOptionName().getByLang(lang))
                    .append(": ")
                    .append(option.getValueName().getByLang(lang))
                    .append("; ");
        }
        return options.toString();
    }

    public LangItem getUnit() {
        return unit;
    }
}
