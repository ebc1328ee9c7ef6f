package com.solralix.app.base;

import androidx.appcompat.widget.Toolbar;

import com.solralix.app.R;

/**
 * Base for the screens whose layout holds a toolbar under R.id.tool_bar.
 */
public abstract class BaseToolBarActivity extends BaseActivity {
    protected Toolbar mToolbar;

    /**
     * Makes the layout's toolbar the action bar, with the given title and a back arrow that acts
     * as the back button.
     */
    public void setupToolbar(String title) {
        mToolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(title);
        mToolbar.setNavigationIcon(R.drawable.chevron_left);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
