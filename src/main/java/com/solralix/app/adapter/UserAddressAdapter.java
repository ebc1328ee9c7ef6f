/*
 * Displays user addresses in one of two row layouts chosen by showActions. One is a full layout
 * with select, edit and delete buttons. The other is a compact layout where tapping the row
 * selects it and an edit button asks for an update. The flag is fixed at construction, and both
 * onCreateViewHolder and onBindViewHolder branch on it, so each holder created matches the cast
 * made when binding. Clicks pass the holder's current position to onSelectClick, onUpdateClick or
 * onDeleteClick. The adapter only reads each address's selected flag and never changes it.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.databinding.ItemUserAddressListBinding;
import com.solralix.app.databinding.ItemUserAddressSimpleBinding;
import com.solralix.app.model.general.UserAddress;
import com.solralix.app.utils.AppUtils;

import java.util.List;

public abstract class UserAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<UserAddress> userAddressList;
    private final Context mContext;
    /**
     * Defaults to true, so the two-argument constructor gives the full layout with action buttons.
     */
    private boolean showActions = true;

    protected UserAddressAdapter(Context mContext, List<UserAddress> userAddressList) {
        this.mContext = mContext;
        this.userAddressList = userAddressList;
    }

    protected UserAddressAdapter(Context mContext, List<UserAddress> userAddressList, boolean showActions) {
        this.mContext = mContext;
        this.userAddressList = userAddressList;
        this.showActions = showActions;
    }

    public abstract void onSelectClick(int position);

    public abstract void onUpdateClick(int position);

    public abstract void onDeleteClick(int position);


    @Override
    public int getItemCount() {
        return userAddressList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserAddress userAddress = userAddressList.get(position);
        // onCreateViewHolder picks the holder type from the same showActions value, so this cast
        // and the one in the else branch hold. getItemViewType is not overridden, so all rows
        // share one view type.
        if (showActions) {
            UserAddressHolder userAddressHolder = (UserAddressHolder) holder;
            userAddressHolder.binding.addressNameTv.setText(userAddress.getName());
            // The phone line is the phone_pre_suffix string resource, then a space, then the phone
            // number, joined by AppUtils.concatStrings.
            userAddressHolder.binding.phoneNumberTv.setText(AppUtils.concatStrings(mContext.getString(R.string.phone_pre_suffix), " ", userAddress.getPhone()));
            userAddressHolder.binding.fullNameTv.setText(userAddress.getFullname());
            userAddressHolder.binding.fullAddressTv.setText(userAddress.getAddress());
            userAddressHolder.binding.selectButton.setSelected(userAddress.getSelected());
            // Both colors are set on every bind so a recycled button drops the look of its
            // previous row. A selected address gets a green background with white text; an
            // unselected one gets the light gray background with the secondary text color.
            userAddressHolder.binding.selectButton.setBackgroundColor(
                    ContextCompat.getColor(mContext, userAddress.getSelected() ? R.color.green : R.color.colorPrimaryGrayLight)
            );
            userAddressHolder.binding.selectButton.setTextColor(
                    ContextCompat.getColor(mContext, userAddress.getSelected() ? R.color.white : R.color.colorSecondary));
        } else {
            UserAddressSimpleHolder userAddressHolder = (UserAddressSimpleHolder) holder;
            userAddressHolder.binding.addressNameTv.setText(userAddress.getName());
            userAddressHolder.binding.phoneNumberTv.setText(AppUtils.concatStrings(mContext.getString(R.string.phone_pre_suffix), " ", userAddress.getPhone()));
            userAddressHolder.binding.fullNameTv.setText(userAddress.getFullname());
            userAddressHolder.binding.fullAddressTv.setText(userAddress.getAddress());
            // INVISIBLE keeps the check icon's space, so the row content does not shift when the
            // selection moves.
            userAddressHolder.binding.selectedIv.setVisibility(userAddress.getSelected() ? View.VISIBLE : View.INVISIBLE);
            // A stroke of 2 outlines the selected card and 0 removes it. This too is reset on
            // every bind for recycled cards.
            userAddressHolder.binding.cardView.setStrokeWidth(userAddress.getSelected() ? 2 : 0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (showActions)
            return new UserAddressHolder(ItemUserAddressListBinding.inflate(LayoutInflater.from(mContext), parent, false));
        return new UserAddressSimpleHolder(ItemUserAddressSimpleBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * One listener serves all three buttons, and onClick tells them apart by comparing view ids.
     */
    class UserAddressHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemUserAddressListBinding binding;

        UserAddressHolder(ItemUserAddressListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.selectButton.setOnClickListener(this);
            this.binding.editButton.setOnClickListener(this);
            this.binding.deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // -1 is RecyclerView.NO_POSITION, returned while a row is being removed or before
            // pending updates are laid out. Clicks in that state are ignored.
            if (getBindingAdapterPosition() == -1) {
                return;
            }
            if (v.getId() == binding.selectButton.getId()) {
                onSelectClick(getBindingAdapterPosition());
            } else if (v.getId() == binding.editButton.getId()) {
                onUpdateClick(getBindingAdapterPosition());
            } else if (v.getId() == binding.deleteButton.getId()) {
                onDeleteClick(getBindingAdapterPosition());
            }
        }
    }

    class UserAddressSimpleHolder extends RecyclerView.ViewHolder {
        ItemUserAddressSimpleBinding binding;

        UserAddressSimpleHolder(ItemUserAddressSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The compact layout has no delete button; the whole row acts as the select control.
            itemView.setOnClickListener(view -> {
                if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) onSelectClick(getBindingAdapterPosition());
            });
            binding.editButton.setOnClickListener(view -> {
                if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) onUpdateClick(getBindingAdapterPosition());
            });
        }
    }
}
