/*
 * Dialog listing recommended products, each with an editable quantity, shown before checkout.
 * newInstance packs the products and the language into arguments. onCreateView restores them,
 * fills in brand names through the host activity when it implements ProductCheckerContract, and
 * builds the list. Quantity changes and the checkout button go to the selector set by
 * setReturnRecommendedSelector, which must be set before the user interacts; close only dismisses.
 */
package com.solralix.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.adapter.ProductListAdapter;
import com.solralix.app.contract.ProductCheckerContract;
import com.solralix.app.contract.ReturnRecommendedSelector;
import com.solralix.app.model.general.Product;
import com.solralix.app.utils.AppUtils;

import java.util.ArrayList;

/**
 * <b>Class that handles recommended products dialog</b>
 */
public class RecommendationsDialogFragment extends DialogFragment {

    //presentation
    private ReturnRecommendedSelector returnRecommendedSelector;

    //other
    private Context mContext;
    /**
     * Starts empty so the adapter and the size check have a list when no arguments exist;
     * onCreateView replaces it with the argument list.
     */
    private ArrayList<Product> products = new ArrayList<>();


    //constructor
    public RecommendationsDialogFragment() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogThemeFull);
    }

    /**
     * Keeps the given context for string lookup and the adapter. When the system recreates the
     * dialog through the public constructor, onAttach supplies the context instead.
     */
    private RecommendationsDialogFragment(Context mContext) {
        this.mContext = mContext;
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppDialogThemeFull);
    }


    /**
     * Method that creates new instance of <b>RecommendationsDialogFragment</b>
     * @param listItemList The list of items to select
     * @return The programmed fragment instance
     */
    static RecommendationsDialogFragment newInstance(Context context,
                                                     ArrayList<Product> listItemList, String currentLang) {

        RecommendationsDialogFragment fragment = new RecommendationsDialogFragment(context);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("listItems", listItemList);
        bundle.putString("currentLang", currentLang);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The title feature is requested on the dialog, on top of STYLE_NO_TITLE, before any content
     * is set.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        //removes dialog title
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //view referencing and initializing
        View view = inflater.inflate(R.layout.dialog_recommended_list, container, false);
        RecyclerView dataRecyclerview = view.findViewById(R.id.products_recyclerview);
        TextView dialogTitleTextview = view.findViewById(R.id.dialog_title_tv);
        Button closeButton = view.findViewById(R.id.close_btn);
        Button checkoutButton = view.findViewById(R.id.continue_btn);
        ConstraintLayout dataLayout = view.findViewById(R.id.back_view);

        String language = "tm";

        //list items loading
        if (getArguments() != null) {

            // Brand names are looked up from each product's brand value only when the host
            // activity implements ProductCheckerContract; otherwise products keep the brand name
            // they carry.
            products = getArguments().getParcelableArrayList("listItems");
            if (products != null && getActivity() instanceof ProductCheckerContract)
                for (Product product : products)
                    product.setBrandName(((ProductCheckerContract) getActivity())
                            .getBrandName(product.getBrand()));

            dialogTitleTextview.setText(mContext.getString(R.string.msg_check_these_products));
            language = getArguments().getString("currentLang");

        } else {
            // Without arguments the dialog is dismissed, but the view is still built with the
            // empty list and the "tm" default language.
            dismiss();
        }

        closeButton.setOnClickListener(v -> dismiss());

        // The selector is told to check out before the dialog closes.
        checkoutButton.setOnClickListener(v -> {
            returnRecommendedSelector.checkOutOrder();
            dismiss();
        });

        //recyclerview setting up
        ProductListAdapter productsAdapter = new ProductListAdapter(mContext, products, language) {
            @Override
            public void onQuantityChanged(Product selectedProduct) {
                // Each quantity change goes straight to the selector; onItemSelect is left empty.
                returnRecommendedSelector.updateRecommendProduct(selectedProduct);
            }

            @Override
            public void onItemSelect(int quantity) {
                //not needed here
            }

        };
        dataRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        dataRecyclerview.setAdapter(productsAdapter);

        // Above four products the container is capped at three quarters of the screen height, so a
        // 2400 px screen gives an 1800 px cap. With four or fewer products it wraps its content.
        if(products.size() > 4) {
            dataLayout.setMaxHeight((AppUtils.getPxHeight(getActivity()) * 3) / 4);
        }

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps a context given through newInstance and fills one in only when the dialog was
        // created without it.
        if (mContext == null) {
            mContext = context;
        }
    }

    public void setReturnRecommendedSelector(ReturnRecommendedSelector returnSelector) {
        this.returnRecommendedSelector = returnSelector;
    }
}
