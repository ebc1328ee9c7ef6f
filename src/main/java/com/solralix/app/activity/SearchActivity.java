/*
 * Shows a search screen with a query box, a list of popular keywords fetched from the server, and
 * a locally saved history of up to ten past queries. Submitting a non-blank query records it in
 * history and opens the product list. Tapping an entry in either list opens the product list for
 * that entry without adding it to history. The history list is loaded from preferences in
 * initializeUi and written back after every change.
 */
package com.solralix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solralix.app.R;
import com.solralix.app.adapter.StringListAdapter;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivitySearchBinding;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseToolBarActivity {

    private ActivitySearchBinding binding;
    /**
     * Final, so the keywords adapter keeps seeing the same instance; a fetch clears and refills it
     * in place.
     */
    private final List<String> topKeywordsList = new ArrayList<>();
    /**
     * Replaced by the stored history in initializeUi before the history adapter is built; the
     * newest entry sits at index 0.
     */
    private List<String> searchHistoryList = new ArrayList<>();
    private StringListAdapter keywordsAdapter;
    private StringListAdapter historyAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Fetches quietly: being offline, a failed call or an unsuccessful status all leave the
     * section unchanged, with no message.
     */
    private void getTopKeywords() {
        if (!NetworkUtil.isConnected(this)) {
            return;
        }

        NetworkUtil.enqueueCall(mApis.getTopSearch(), new Callback<ListResponse<String>>() {
            @Override
            public void onResponse(Call<ListResponse<String>> call, Response<ListResponse<String>> response) {
                if (isDestroyed()) {
                    return;
                }

                if (response.body() == null) {
                    return;
                }

                if (response.body().statusSuccess()) {
                    topKeywordsList.clear();
                    topKeywordsList.addAll(response.body().getResult());

                    // With no keywords, the section stays hidden as set in initializeUi.
                    if (topKeywordsList.size() > 0) {
                        binding.frequentlyLabelTv.setVisibility(View.VISIBLE);
                        binding.frequentSearchesRecyclerview.setVisibility(View.VISIBLE);
                    }

                    keywordsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ListResponse<String>> call, Throwable t) {
            }
        });
    }

    /**
     * Logs the trimmed keyword to analytics, but passes the untrimmed keyword both as the extra
     * and in the title, built as search label, ": ", keyword.
     */
    private void openProductsList(String keyword) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SEARCH_TERM, keyword.trim());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, params);
        Intent intent = new Intent(SearchActivity.this, ProductsListActivity.class);
        intent.putExtra("listType", 3);
        intent.putExtra("productSource", "SEARCH");
        intent.putExtra("title", AppUtils.concatStrings(getString(R.string.search), ": ", keyword));
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }

    /**
     * Keeps at most ten unique queries, newest first, and saves the whole list after each insert.
     * Queries shorter than three characters, counted before trimming, and exact duplicates are
     * ignored; a duplicate is not moved to the front. E.g. with ten entries, saving "shoes" drops
     * index 9 and inserts at index 0, leaving ten.
     */
    private void saveHistory(String keyword) {
        if (keyword.length() < 3 || searchHistoryList.contains(keyword)) {
            return;
        }

        if (searchHistoryList.size() >= 10) {
            searchHistoryList.remove(searchHistoryList.size() - 1);
        }
        searchHistoryList.add(0, keyword);

        mPreference.setSearchHistory(searchHistoryList);

        // Always true after the insert, so this shows the section that initializeUi hid when the
        // history started empty.
        if (searchHistoryList.size() > 0) {
            binding.historyLabelTv.setVisibility(View.VISIBLE);
            binding.searchHistoryRecyclerview.setVisibility(View.VISIBLE);
        }

        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void initializeUi() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.frequentlyLabelTv.setVisibility(View.GONE);
        binding.frequentSearchesRecyclerview.setVisibility(View.GONE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Must run before the history adapter is built below, because that adapter is given this
        // list instance.
        searchHistoryList = mPreference.getSearchHistory();

        if (searchHistoryList.size() == 0) {
            binding.historyLabelTv.setVisibility(View.GONE);
            binding.searchHistoryRecyclerview.setVisibility(View.GONE);
        }

        keywordsAdapter = new StringListAdapter(SearchActivity.this, topKeywordsList) {
            @Override
            public void onItemSelected(int position) {
                openProductsList(topKeywordsList.get(position));
            }

            @Override
            public void onItemClose(int position) {

            }
        };

        // Closing an entry changes the shared list, saves it and refreshes this adapter; removing
        // the last entry hides the history section again.
        historyAdapter = new StringListAdapter(SearchActivity.this, searchHistoryList, true) {
            @Override
            public void onItemSelected(int position) {
                openProductsList(searchHistoryList.get(position));
            }

            @Override
            public void onItemClose(int position) {
                searchHistoryList.remove(position);
                mPreference.setSearchHistory(searchHistoryList);
                this.notifyDataSetChanged();

                if (searchHistoryList.size() == 0) {
                    binding.historyLabelTv.setVisibility(View.GONE);
                    binding.searchHistoryRecyclerview.setVisibility(View.GONE);
                }
            }
        };

        binding.frequentSearchesRecyclerview.setAdapter(keywordsAdapter);
        binding.frequentSearchesRecyclerview.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
        binding.frequentSearchesRecyclerview.setHasFixedSize(true);

        binding.searchHistoryRecyclerview.setAdapter(historyAdapter);
        binding.searchHistoryRecyclerview.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
        binding.searchHistoryRecyclerview.setHasFixedSize(true);

        // Expanded at start so the query box opens at once; a tap expands it again if it was
        // collapsed.
        binding.searchview.setIconified(false);
        binding.searchview.setOnClickListener(view -> binding.searchview.setIconified(false));
        binding.searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Blank or whitespace-only submits are ignored. Returning false lets the
                // SearchView also run its default submit handling.
                if (!s.equals("") && s.trim().length() > 0) {
                    saveHistory(s);
                    openProductsList(s);
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        setupToolbar(getString(R.string.search));
        // Called last, after the adapters exist, because its callback notifies keywordsAdapter.
        getTopKeywords();
    }
}
