/*
 * Shows product options in one of two layouts chosen once through onlyOptions. The compact layout
 * shows the option name, its selected values and a clear button. The full layout shows the name
 * and a nested OptionValueAdapter listing the option's values. Both report back through the
 * abstract onChildSelected, with option and value positions, and onChildsRemoved, with the option
 * position, leaving all selection changes to the subclass. Because onlyOptions is final,
 * onCreateViewHolder and onBindViewHolder always agree on the holder type they create and cast.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.databinding.ItemOptionOnlyBinding;
import com.solralix.app.databinding.ItemProductOptionBinding;
import com.solralix.app.model.general.Option;

import java.util.List;

public abstract class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<Option> listItems;
    private final String currLang;
    private final boolean onlyOptions;

    protected OptionAdapter(Context mContext, List<Option> listItems, String currLang, boolean onlyOptions) {
        this.mContext = mContext;
        this.listItems = listItems;
        this.currLang = currLang;
        this.onlyOptions = onlyOptions;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int thisPosition) {

        Option listItem = listItems.get(thisPosition);

        // Must match the branch in onCreateViewHolder, which creates OptionOnlyHolder for the same
        // flag value.
        if (onlyOptions) {

            OptionOnlyHolder optionOnlyHolder = (OptionOnlyHolder) holder;
            optionOnlyHolder.binding.optionTv.setText(listItem.getName().getByLang(currLang));

            // An empty result hides both the value text and the close button, so clearing is
            // offered only when something is selected.
            String selectedValues = listItem.generateSelectedValues(currLang);
            optionOnlyHolder.binding.optionValueTv.setText(selectedValues);
            optionOnlyHolder.binding.optionValueTv.setVisibility((selectedValues
                    .equals("")) ? View.GONE : View.VISIBLE);
            optionOnlyHolder.binding.optionCloseButton.setVisibility((selectedValues
                    .equals("")) ? View.GONE : View.VISIBLE);

            // Tapping the compact row reports child position 0 for this option.
            optionOnlyHolder.binding.optionView.setOnClickListener(v ->
                    onChildSelected(thisPosition, 0));

            optionOnlyHolder.binding.optionCloseButton.setOnClickListener(v -> onChildsRemoved(thisPosition));

        } else {

            OptionHolder optionHolder = (OptionHolder) holder;
            optionHolder.binding.itemNameTv.setText(listItem.getName().getByLang(currLang));

            // A new nested adapter is built on every bind. Its taps are forwarded with this
            // option's bind-time position as the parent index and the tapped value's position as
            // the child index.
            optionHolder.binding.optionValuesRecyclerview.setAdapter(new OptionValueAdapter(mContext, listItem.getValues(), currLang) {
                @Override
                public void onItemSelected(int position) {
                    onChildSelected(thisPosition, position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (onlyOptions) {
            return new OptionOnlyHolder(ItemOptionOnlyBinding.inflate(LayoutInflater.from(mContext),
                    parent, false));
        } else {
            return new OptionHolder(ItemProductOptionBinding.inflate(LayoutInflater.from(mContext),
                    parent, false));
        }
    }

    /**
     * position is the option's index in this list; childPosition is the value's index inside that
     * option, or 0 from the compact row.
     */
    public abstract void onChildSelected(int position, int childPosition);

    /**
     * Fired by the compact row's close button with the option's bind-time position.
     */
    public abstract void onChildsRemoved(int position);

    static class OptionOnlyHolder extends RecyclerView.ViewHolder {

        ItemOptionOnlyBinding binding;

        OptionOnlyHolder(ItemOptionOnlyBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    static class OptionHolder extends RecyclerView.ViewHolder {

        ItemProductOptionBinding binding;

        OptionHolder(ItemProductOptionBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
