/*
 * Shows a list of strings in a RecyclerView, one inflated row per entry with a text label and an
 * optional close button. Subclasses supply onItemSelected and onItemClose. Row taps and close taps
 * look up the holder's binding-adapter position when the tap happens, and skip the callback when
 * the holder has no position. The list is kept by reference, so rows change only after the caller
 * edits it and notifies the adapter.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.databinding.ItemSimpleListBinding;

import java.util.List;

public abstract class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringHolder> {
    private final Context mContext;
    private final List<String> stringList;
    /**
     * Defaults to false and is fixed at construction; only the three-argument constructor can turn
     * the close button on.
     */
    private boolean showClose = false;


    public StringListAdapter(Context mContext, List<String> stringList) {
        this.mContext = mContext;
        this.stringList = stringList;
    }

    public StringListAdapter(Context mContext, List<String> stringList, boolean showClose) {
        this.mContext = mContext;
        this.stringList = stringList;
        this.showClose = showClose;
    }

    public abstract void onItemSelected(int position);

    public abstract void onItemClose(int position);

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StringHolder holder, int position) {
        String data = stringList.get(position);
        holder.binding.itemNameTv.setText(data);
        // GONE rather than INVISIBLE, so a hidden close button takes no space in the row.
        holder.binding.closeBtn.setVisibility(showClose ? View.VISIBLE : View.GONE);
        // Like the row taps below, this reads the position at click time.
        holder.binding.closeBtn.setOnClickListener(view -> {
            int pos = holder.getBindingAdapterPosition();
            // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while a row is being
            // removed or before pending updates are laid out, and such taps are dropped.
            if (pos > -1) {
                onItemClose(pos);
            }
        });
    }


    @NonNull
    @Override
    public StringHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StringHolder(ItemSimpleListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }


    class StringHolder extends RecyclerView.ViewHolder {
        ItemSimpleListBinding binding;

        StringHolder(ItemSimpleListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder rather than in each bind. Because the position is read at tap
            // time, a recycled holder reports the row it now shows.
            itemView.setOnClickListener(view -> {
                if (getBindingAdapterPosition() > -1) {
                    onItemSelected(getBindingAdapterPosition());
                }
            });
        }
    }
}
