/*
 * Base for fragments hosted by BaseActivity: it shares the activity's API clients and cached
 * language, and calls initializeUi once the view exists. onAttach records the host, onCreate
 * borrows its three clients or builds its own if the host has none yet, and onDetach clears the
 * references. The pushFragment overloads add fragments onto a back stack. The toolbar helper sends
 * back navigation to the host's onBackPressed.
 */
package com.solralix.app.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solralix.app.R;
import com.solralix.app.contract.BaseListener;
import com.solralix.app.network.Apis;
import com.solralix.app.network.AppRetrofit;

public abstract class ParentFragment extends Fragment implements BaseListener {
    protected BaseActivity mBaseActivity;
    protected Apis mApis;
    protected Apis mApis2;
    protected Apis mApisWithoutRetry;
    private String fragmentTitle = "";
    protected boolean selected = false;
    protected String currLanguage = "tm";

    public String getFragmentTitle() {
        // A null title set through setFragmentTitle is returned as an empty string.
        return fragmentTitle == null ? "" : fragmentTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public void onAttach(Context context) {
        // The host is stored before super runs. A host that is not a BaseActivity throws
        // ClassCastException here.
        mBaseActivity = (BaseActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host's clients are still null while a restored fragment is created during the host's
        // super.onCreate, before the host assigns them, so separate clients are built in that
        // case.
        if (mBaseActivity != null && mBaseActivity.getmApis() == null) {
            AppRetrofit appRetrofit = new AppRetrofit(mBaseActivity);
            mApis = appRetrofit.getApis();
            mApis2 = appRetrofit.getApis2();
            mApisWithoutRetry = appRetrofit.getApisWithoutRetry();
        } else if (mBaseActivity == null)
            return;
        else {
            mApis = mBaseActivity.getmApis();
            mApis2 = mBaseActivity.getmApis2();
            mApisWithoutRetry = mBaseActivity.getmApisWithoutRetry();
        }

        // getmPreference creates the store lazily, so this works even when the host's onCreate has
        // not yet set it.
        currLanguage = mBaseActivity.getmPreference().getLanguage();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach these are null, so work that finishes later must check them before use.
        mBaseActivity = null;
        mApis = null;
        mApis2 = null;
    }

    /**
     * A no-op hook that subclasses override. Nothing in this class calls it.
     */
    public void onResumedFromBackstack() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUi();
    }

    public void pushFragment(Fragment fragment, int id, String tag) {
        // Uses the host's manager and the platform fades for both push and pop.
        pushFragment(
                fragment,
                id,
                tag,
                mBaseActivity.getSupportFragmentManager(),
                android.R.anim.fade_in, android.R.anim.fade_out
        );
    }

    public void pushFragment(Fragment fragment, int id, String tag, FragmentManager fragmentManager, int enter, int exit) {
        // The pop animations reuse the push animations.
        pushFragment(fragment, id, tag, fragmentManager, enter, exit, enter, exit);
    }

    public void pushFragment(Fragment fragment, int id, String tag, FragmentManager fragmentManager, int enter, int exit, int popEnter, int popExit) {
        try {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(
                    enter,
                    exit,
                    popEnter,
                    popExit
            );
            // Unlike BaseActivity.pushFragment, this adds, so the previous fragment's view stays
            // under the new one. commitAllowingStateLoss avoids the exception after state is
            // saved, but such a transaction may not survive a restore.
            fragmentTransaction.add(id, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e("PARENTFRAGMENT", e.getMessage() == null ? "" : e.getMessage());
        }
    }

    protected void setFragmentTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.chevron_left);
        // Back goes to the host's onBackPressed. In BaseActivity that finishes the whole activity
        // unless a subclass overrides it.
        toolbar.setNavigationOnClickListener(view -> mBaseActivity.onBackPressed());
    }
}
