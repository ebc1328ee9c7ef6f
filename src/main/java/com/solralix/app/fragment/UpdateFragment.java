/*
 * Inflates its layout through view binding in onCreateView, wires the update button in
 * initializeUi and drops the binding in onDestroyView. initializeUi reads binding, so it works
 * only between onCreateView and onDestroyView.
 */
package com.solralix.app.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentUpdateBinding;

/**
 * Shown by the start screen when the server's minimum version is above the app's; the button opens
 * the app's store page.
 */
public class UpdateFragment extends ParentFragment {

    private FragmentUpdateBinding binding;

    @Override
    public void initializeUi() {
        binding.updateAppButton.setOnClickListener(v -> {
            final String appPackageName = mBaseActivity.getPackageName();
            try {
                // The market scheme is handled by an installed store app; when no activity can
                // handle it, startActivity throws ActivityNotFoundException and the catch opens
                // the same package page as a web URL instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUpdateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field keeps the fragment from holding the destroyed view hierarchy; any use
        // of binding after this point would throw a NullPointerException.
        binding = null;
    }
}
