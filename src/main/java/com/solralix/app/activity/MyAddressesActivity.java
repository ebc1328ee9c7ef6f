/*
 * Lists the signed-in user's addresses and lets the user select a default, delete, edit or add
 * one. getAddresses fetches the list with the stored access token and refills userAddressList,
 * which the adapter shows by position. Adapter callbacks lead to selectAddress, deleteAddress or
 * AddAddressesActivity. A successful add or edit, a delete, or a swipe refresh all reload the list
 * from the server. The add button is enabled only after a successful load returns fewer addresses
 * than AppConstants.ADDRESS_LIMIT.
 */
package com.solralix.app.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.adapter.UserAddressAdapter;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityAddressListBinding;
import com.solralix.app.model.general.UserAddress;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppConstants;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAddressesActivity extends BaseToolBarActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityAddressListBinding binding;
    private UserAddressAdapter userAddressAdapter;
    /**
     * The adapter shares this list, so every change here must be followed by notifyDataSetChanged.
     */
    private final List<UserAddress> userAddressList = new ArrayList<>();
    private MessageContent messageContent;

    @Override
    public void initializeUi() {
        binding = ActivityAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getString(R.string.my_addresses));
        binding.swipeRefreshlayout.setOnRefreshListener(this);
        // Stays disabled until a successful load shows that the address limit has not been
        // reached.
        binding.addAddressButton.setEnabled(false);
        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        userAddressAdapter = new UserAddressAdapter(this, userAddressList) {
            @Override
            public void onDeleteClick(int position) {
                DialogUtils.showYesNoDialog(MyAddressesActivity.this, getString(R.string.warning), getString(R.string.msg_remove_address), new DialogUtils.DialogListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onOkClick() {
                        deleteAddress(position);
                    }
                });
            }

            @Override
            public void onSelectClick(int position) {
                selectAddress(position);
            }

            @Override
            public void onUpdateClick(int position) {
                // The existing address is passed with isNew false. Add and edit share
                // REQ_ADD_ITEM, so an OK result from either reloads the list.
                Intent intent = new Intent(MyAddressesActivity.this, AddAddressesActivity.class);
                intent.putExtra("isNew", false);
                intent.putExtra("userAddress", userAddressList.get(position));
                startActivityForResult(intent, AppConstants.REQ_ADD_ITEM);
            }
        };
        binding.addressesRecyclerview.setAdapter(userAddressAdapter);
        binding.addressesRecyclerview.setHasFixedSize(true);
        binding.addressesRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.addAddressButton.setOnClickListener(v -> {
            Intent intent = new Intent(MyAddressesActivity.this, AddAddressesActivity.class);
            intent.putExtra("isNew", true);
            startActivityForResult(intent, AppConstants.REQ_ADD_ITEM);
        });
        getAddresses();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQ_ADD_ITEM) {
            getAddresses();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getAddresses() {
        // Hides any earlier message first. Every path below, offline or either callback, stops the
        // swipe spinner if it is running.
        messageContent.showView(false);
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkSnackBar(binding.addressesRecyclerview);
            messageContent.showNoNetwork();
            if (binding.swipeRefreshlayout.isRefreshing()) {
                binding.swipeRefreshlayout.setRefreshing(false);
            }
            return;
        }
        NetworkUtil.enqueueCall(binding.contentProgress, mApis.getAdddresses(getmPreference().getAccessToken()), new Callback<ListResponse<UserAddress>>() {
            @Override
            public void onFailure(Call<ListResponse<UserAddress>> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                if (binding.swipeRefreshlayout.isRefreshing()) {
                    binding.swipeRefreshlayout.setRefreshing(false);
                }
                // The error view appears only when there is nothing cached to show; the screen
                // then closes after checkToken handles the error.
                if (userAddressList.size() == 0) {
                    messageContent.showErrorMessage(t, false);
                }
                DialogUtils.showErrorToast(MyAddressesActivity.this, t);
                checkToken(t);
                onBackPressed();
            }

            @Override
            public void onResponse(Call<ListResponse<UserAddress>> call, Response<ListResponse<UserAddress>> response) {
                if (isDestroyed()) {
                    return;
                }
                if (binding.swipeRefreshlayout.isRefreshing()) {
                    binding.swipeRefreshlayout.setRefreshing(false);
                }
                // A reply that is not a success leaves the current list and the add-button state
                // unchanged.
                if (response.body() != null && response.body().statusSuccess()) {
                    userAddressList.clear();
                    userAddressList.addAll(response.body().getResult());
                    if (userAddressList.size() == 0) {
                        messageContent.showEmptyAddress();
                    }
                    // Example: with a limit of 5, four addresses keep the button enabled and five
                    // disable it.
                    binding.addAddressButton.setEnabled(userAddressList.size() < AppConstants.ADDRESS_LIMIT);
                    userAddressAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sends the address id under the "address-id" key. Only on success is it stored as the default
     * and made the only row marked selected.
     */
    private void selectAddress(int position) {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkSnackBar(binding.addressesRecyclerview);
            return;
        }
        UserAddress userAddress = userAddressList.get(position);
        Map<String, Integer> map = new HashMap<>();
        map.put("address-id", userAddress.getId());
        NetworkUtil.enqueueCall(binding.contentProgress, mApis.selectAddress(mPreference.getAccessToken(), map), new Callback<GeneralResponse>() {
            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtils.showErrorToast(MyAddressesActivity.this, t);
                checkToken(t);
            }

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (isDestroyed()) {
                    return;
                }
                if (response.body() != null && response.body().statusSuccess()) {
                    mPreference.setDefaultAddressId(userAddress.getId());
                    for (UserAddress address: userAddressList) {
                        address.setSelected(false);
                    }
                    userAddressList.get(position).setSelected(true);
                    userAddressAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * On success the local default id is reset to 0 if the deleted address was the default. The
     * row is removed right away, and a reload then brings the list and add-button state in line
     * with the server.
     */
    private void deleteAddress(int position) {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkSnackBar(binding.addressesRecyclerview);
            return;
        }
        UserAddress userAddress = userAddressList.get(position);
        Map<String, Integer> map = new HashMap<>();
        map.put("address-id", userAddress.getId());
        NetworkUtil.enqueueCall(binding.contentProgress, mApis.deleteAddress(mPreference.getAccessToken(), map), new Callback<GeneralResponse>() {
            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtils.showErrorToast(MyAddressesActivity.this, t);
                checkToken(t);
            }

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (isDestroyed()) {
                    return;
                }
                if (response.body() != null && response.body().statusSuccess()) {
                    if (userAddress.getId() == mPreference.getDefaultAddressId()) {
                        mPreference.setDefaultAddressId(0);
                    }
                    userAddressList.remove(position);
                    userAddressAdapter.notifyDataSetChanged();
                    getAddresses();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        getAddresses();
    }
}
