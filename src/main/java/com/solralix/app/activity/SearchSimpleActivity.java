/*
 * Shows a search box filled from the caller's "keyword" extra and returns the submitted text as a
 * "keyword" extra with RESULT_OK. Closing the box, tapping the content area or pressing the back
 * button leaves without setting a result, so the caller gets the default canceled result.
 */
package com.solralix.app.activity;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.solralix.app.base.BaseActivity;
import com.solralix.app.databinding.ActivitySearchSimpleBinding;

public class SearchSimpleActivity extends BaseActivity {

    @Override
    public void initializeUi() {
        ActivitySearchSimpleBinding binding = ActivitySearchSimpleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.searchView.setQuery(getIntent().getStringExtra("keyword"), false);
        binding.searchView.setIconified(false);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                Intent intent = new Intent();
                intent.putExtra("keyword", s);
                // Set before onBackPressed so the result goes back when the activity finishes; the
                // text is returned untrimmed.
                setResult(RESULT_OK, intent);
                onBackPressed();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        binding.searchView.setOnCloseListener(() -> {
            onBackPressed();
            return false;
        });

        binding.contentView.setOnClickListener(v -> onBackPressed());
        binding.backButton.setOnClickListener(v -> onBackPressed());
    }
}
