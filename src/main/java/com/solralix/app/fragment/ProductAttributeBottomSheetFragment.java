/*
 * Shows a bottom sheet where the user picks option values for one product, watches its price
 * update, and then adds it to the cart, opens its detail page or cancels. setProductData clears
 * every value flag first, and onCreateDialog then builds the view, keeps only options that have
 * values, preselects defaults on required options and prices the result. Selections are stored on
 * the OptionValue objects taken from the product. When the sheet is dismissed, onDismiss passes
 * the product and the hasChanges flag once to the ReturnCartSelector, which the caller sets or
 * onAttach recovers from the host.
 */
package com.solralix.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solralix.app.R;
import com.solralix.app.activity.StoreProductDetailActivity;
import com.solralix.app.adapter.OptionAdapter;
import com.solralix.app.contract.ReturnCartSelector;
import com.solralix.app.databinding.LayoutProductAttributeSheetBinding;
import com.solralix.app.model.general.Option;
import com.solralix.app.model.general.OptionValue;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.SelectedValue;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ProductAttributeBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * The constructor sets this for a first showing; onAttach fills it only when it is still null,
     * as after recreation.
     */
    private Context mContext;
    private String currentLang;
    private String productSource;
    /**
     * Holds the product's options minus those with no values; the adapter and the price loops all
     * read this list.
     */
    private final List<Option> productOptions = new ArrayList<>();
    protected BottomSheetBehavior<View> bottomSheetBehavior;
    private LayoutProductAttributeSheetBinding binding;
    private Product product = new Product();
    private ReturnCartSelector returnCartSelector;
    /**
     * Goes true only on a successful add; cancel and detail set it false, so onDismiss tells the
     * receiver whether the product changed.
     */
    private boolean hasChanges = false;

    public ProductAttributeBottomSheetFragment() {
        super();
    }

    public ProductAttributeBottomSheetFragment(Context context, String currentLang, String productSource) {
        super();
        this.mContext = context;
        this.currentLang = currentLang;
        this.productSource = productSource;
    }

    /**
     * Old price and discount show only when sale is below old: sale 80 and old 100 give -20, so
     * both appear, while 100 and 100 hide them. OR-ing the strike-through flag keeps repeat calls
     * harmless.
     */
    private void setPrices(int newSalePrice, int newOldPrice) {
        binding.priceTextview.setText(AppUtils.getPriceLabel(newSalePrice));
        binding.oldPriceTextview.setText(AppUtils.getPriceLabel(newOldPrice));
        binding.discountTextview.setText(AppUtils.getDiscountPercent(newSalePrice, newOldPrice));
        binding.discountTextview.setVisibility((newSalePrice - newOldPrice) < 0 ? View.VISIBLE : View.GONE);
        binding.oldPriceTextview.setVisibility((newSalePrice - newOldPrice) < 0 ? View.VISIBLE : View.GONE);
        binding.oldPriceTextview.setPaintFlags(binding.oldPriceTextview.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppDialogTheme2);
        // A sheet rebuilt by the system takes back what its caller handed in.
        if (savedInstanceState != null) {
            // The product comes back from the parcel written in onSaveInstanceState, replacing the
            // empty Product the field starts with.
            product = savedInstanceState.getParcelable("product");
            currentLang = savedInstanceState.getString("currentLang");
            productSource = savedInstanceState.getString("productSource");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("product", product);
        outState.putString("currentLang", currentLang);
        outState.putString("productSource", productSource);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The receiver of a rebuilt sheet is the fragment that shows it, or else its activity.
        if (mContext == null) {
            mContext = context;
        }
        if (returnCartSelector == null) {
            // The host must implement ReturnCartSelector, or this cast fails. A parent fragment,
            // when there is one, takes priority over the activity.
            returnCartSelector = getParentFragment() != null ? (ReturnCartSelector) getParentFragment() : (ReturnCartSelector) getActivity();
        }
    }

    //configure the sheet dialog
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        binding = LayoutProductAttributeSheetBinding.inflate(LayoutInflater.from(getContext()));

        View rootView = binding.getRoot();

        new AlertDialog.Builder(mContext, R.style.AppDialogTheme2).setView(rootView);

        // Setting the content view must come first, because the behavior is read from the sheet
        // container that rootView's parent becomes only after this call.
        dialog.setContentView(rootView);

        // Retrieve the bottom sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());

        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dismissing once the sheet is swiped hidden makes onDismiss run, so the receiver
                // always hears the outcome.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // The system metrics give the whole display height, not the window's; a 2400-pixel display
        // yields 600 pixels below.
        final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

        //set a quarter of screen height as minimum height of the follow space below sheet view
        binding.extraSpace.setMinimumHeight(screenHeight / 4);

        binding.cancelButton.setOnClickListener(v -> {
            hasChanges = false;
            dismiss();
        });

        binding.addToCartButton.setOnClickListener(v -> {
            if (productOptions.size() == 0) {
                hasChanges = true;
                // With no options, the add button adds one unit right away with no validation.
                product.addToQuantity(1, false);
            } else {
                boolean isRequiredAttributeEmpty = false;
                ArrayList<SelectedValue> selectedValues = new ArrayList<>();
                // Only the sale price is built up here, starting from the base price. A base of
                // 100 plus one chosen value at 20 gives 120, while old prices are not summed on
                // this path.
                int newSalePrice = product.getSalePrice();

                for (Option tempOption : productOptions) {
                    boolean isValueSelected = false;

                    // Each option contributes at most one value, the first that is both enabled
                    // and selected, because of the break.
                    for (OptionValue tempValue : tempOption.getValues()) {
                        if (!tempValue.isDisabled() && tempValue.isSelected()) {
                            selectedValues.add(new SelectedValue(tempOption.getId(), tempOption.getName(), tempValue.getId(), tempValue.getName()));
                            newSalePrice += tempValue.getSalePrice();
                            isValueSelected = true;
                            break;
                        }
                    }

                    if (tempOption.isRequired() && !isValueSelected) {
                        isRequiredAttributeEmpty = true;
                    }
                }

                // A required option left empty shows a message and returns before dismiss, so the
                // sheet stays open with hasChanges unchanged.
                if (isRequiredAttributeEmpty) {
                    DialogUtils.showCustomSnackBar(binding.attributeCombinationRecyclerview, getString(R.string.select_option), true, 0, true);
                    return;
                } else if (selectedValues.size() > 0) {
                    // With chosen values, the product gets them, the summed sale price and a
                    // quantity of 1 for its store. If no value is chosen, it falls back to adding
                    // one unit.
                    product.setSelectedOption(product.getStoreId(), newSalePrice, 1, selectedValues);
                } else {
                    product.addToQuantity(1, false);
                }

                hasChanges = true;
            }

            dismiss();
        });

        binding.productNameTv.setText(product.getName().getByLang(currentLang));
        binding.storeNameTv.setText(product.getStoreName());

        //set product image
        Glide.with(mContext)
                .load(product.getImage().getMedium())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Glide can call back after the view is gone, so the progress bar is
                        // hidden only while the binding exists and the fragment is attached.
                        if (binding != null && isAdded()) {
                            binding.imageProgressbar.setVisibility(View.GONE);
                        }

                        // Returning false lets Glide still place the image or the error drawable
                        // into the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (binding != null && isAdded()) {
                            binding.imageProgressbar.setVisibility(View.GONE);
                        }

                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(binding.productIv);

        binding.detailButton.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, StoreProductDetailActivity.class);
            intent.putExtra("productCode", product.getCode());
            intent.putExtra("product", product);
            intent.putExtra("productSource", productSource);
            intent.putExtra("showRelated", true);
            startActivity(intent);
            // Opening the detail page counts as no change, so the receiver is told false on
            // dismiss.
            hasChanges = false;
            dismiss();
        });

        productOptions.addAll(product.getOptions());

        // Options with empty value lists are removed, so neither the adapter nor the add-to-cart
        // check ever sees them.
        for (Iterator<Option> iterator = productOptions.iterator(); iterator.hasNext(); ) {
            Option option = iterator.next();
            if (option.getValues().size() == 0) {
                iterator.remove();
            }
        }

        // The base price is shown first and then replaced once the defaults have been added.
        setPrices(product.getSalePrice(), product.getOldPrice());

        int defaultValuesSalePrice = 0;
        int defaultValuesOldPrice = 0;
        // For each required option, flags are cleared up to the first default value, which is then
        // selected and priced. A base of 100/120 with one default at 10/10 shows 110/130, and
        // optional options keep the flags left by setProductData.
        for (Option tempOption : productOptions) {
            if (tempOption.isRequired()) {
                for (OptionValue tempValue : tempOption.getValues()) {
                    tempValue.setSelected(false);

                    if (tempValue.isDefault()) {
                        tempValue.setSelected(true);
                        defaultValuesSalePrice += tempValue.getSalePrice();
                        defaultValuesOldPrice += tempValue.getOldPrice();
                        break;
                    }
                }
            }
        }
        setPrices(product.getSalePrice() + defaultValuesSalePrice, product.getOldPrice() + defaultValuesOldPrice);

        OptionAdapter optionAdapter = new OptionAdapter(mContext, productOptions, currentLang, false) {
            @Override
            public void onChildSelected(int parentPosition, int childPosition) {
                OptionValue currentValue = productOptions.get(parentPosition).getValues().get(childPosition);

                // Tapping a selected value clears it. Tapping another clears its whole option and
                // selects it only if it is enabled, so tapping a disabled value leaves that option
                // empty.
                if (currentValue.isSelected()) {
                    currentValue.setSelected(false);
                } else {
                    for (OptionValue tempValue : productOptions.get(parentPosition).getValues()) {
                        tempValue.setSelected(false);
                    }

                    if (!currentValue.isDisabled()) {
                        currentValue.setSelected(true);
                    }
                }

                // The price is recomputed from every enabled selected value across all options: a
                // base of 100/120 with picks at 10/10 and 5/0 gives 115/130.
                int selectedValuesSalePrice = 0;
                int selectedValuesOldPrice = 0;

                for (Option tempOption : productOptions) {
                    for (OptionValue tempValue : tempOption.getValues()) {
                        if (tempValue.isSelected() && !tempValue.isDisabled()) {
                            selectedValuesSalePrice += tempValue.getSalePrice();
                            selectedValuesOldPrice += tempValue.getOldPrice();
                        }
                    }
                }

                setPrices(product.getSalePrice() + selectedValuesSalePrice, product.getOldPrice() + selectedValuesOldPrice);

                // Only the touched option row is redrawn, because selections in the other rows did
                // not change.
                notifyItemChanged(parentPosition);
            }

            @Override
            public void onChildsRemoved(int parentPosition) {

            }
        };

        binding.attributeCombinationRecyclerview.setAdapter(optionAdapter);
        binding.attributeCombinationRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        binding.attributeCombinationRecyclerview.setNestedScrollingEnabled(false);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        // Clearing the receiver after the call means a second dismiss reports nothing, and a sheet
        // with no receiver reports nothing at all.
        if (returnCartSelector != null) {
            returnCartSelector.returnProduct(product, hasChanges);
            returnCartSelector = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // DialogFragment builds the dialog before onStart, so bottomSheetBehavior is set by now,
        // and the sheet opens fully expanded.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * This must run before onCreateDialog reads the product. Clearing every flag first means the
     * sheet opens with only the defaults that onCreateDialog selects.
     */
    public void setProductData(Product productData) {
        product = productData;

        for (Option tempOption : product.getOptions()) {
            for (OptionValue tempValue : tempOption.getValues()) {
                tempValue.setSelected(false);
            }
        }
    }

    /**
     * A receiver set here is kept by onAttach, which fills the field only when it is still null.
     */
    public void setReturnCartSelector(ReturnCartSelector returnCartSelected) {
        this.returnCartSelector = returnCartSelected;
    }
}
