/*
 * Inflates its layout through view binding and closes itself when the accept button is tapped; it
 * holds no other state or logic.
 */
package com.solralix.app.activity;

import com.solralix.app.base.BaseActivity;
import com.solralix.app.databinding.ActivityBlockedBinding;

public class BlockedActivity extends BaseActivity {

    @Override
    public void initializeUi() {

        ActivityBlockedBinding binding = ActivityBlockedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.acceptButton.setOnClickListener(v -> finish());
    }
}
