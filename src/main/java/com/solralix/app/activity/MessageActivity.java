/*
 * Shows the title and body passed as "title" and "description" intent extras, and closes when the
 * accept button is tapped.
 */
package com.solralix.app.activity;

import com.solralix.app.base.BaseActivity;
import com.solralix.app.databinding.ActivityMessageBinding;

public class MessageActivity extends BaseActivity {
    @Override
    public void initializeUi() {
        ActivityMessageBinding binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives null, which leaves that text view empty.
        String title = getIntent().getStringExtra("title");
        String message = getIntent().getStringExtra("description");
        binding.messageTitleTv.setText(title);
        binding.messageBodyTv.setText(message);
        binding.acceptButton.setOnClickListener(v -> onBackPressed());
    }
}
