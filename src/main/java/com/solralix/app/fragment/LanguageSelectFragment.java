/*
 * Lets the user pick the app language from two fixed entries, Turkmen with key 1 and Russian with
 * key 2, shown in a single-selection list. The tapped row becomes the only selected item and its
 * key is kept in selectedLanguage. Pressing continue hands that key to the host activity through
 * ReturnSelector with the tag "language".
 */
package com.solralix.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solralix.app.R;
import com.solralix.app.adapter.BasicListAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.databinding.FragmentListSelectBinding;
import com.solralix.app.model.general.BasicListItem;

import java.util.ArrayList;
import java.util.List;

public class LanguageSelectFragment extends ParentFragment {

    /**
     * Taken from the attaching context, so the host activity must implement ReturnSelector or
     * onAttach throws a ClassCastException.
     */
    private ReturnSelector returnSelector;
    private FragmentListSelectBinding binding;
    /**
     * Starts at 1 to match Turkmen, which the list marks as selected initially, so pressing
     * continue without a tap returns 1.
     */
    private int selectedLanguage = 1;
    private BasicListAdapter languageAdapter;

    public LanguageSelectFragment() {
        // Required empty public constructor
    }

    @Override
    public void initializeUi() {

        List<BasicListItem> languages = new ArrayList<>();
        languages.add(new BasicListItem(1, getString(R.string.turkmen), R.drawable.turkmen, true));
        languages.add(new BasicListItem(2, getString(R.string.russian), R.drawable.russian));

        languageAdapter = new BasicListAdapter(mBaseActivity, languages, false, true) {

            @Override
            public void onItemSelected(int pos) {
                // Clearing every item before marking the tapped one keeps exactly one selected;
                // notifyDataSetChanged then redraws all rows.
                for (BasicListItem item : languages)
                    item.setSelected(false);
                languages.get(pos).setSelected(true);
                selectedLanguage = languages.get(pos).getKey();
                languageAdapter.notifyDataSetChanged();
            }
        };

        binding.titleTv.setText(getString(R.string.select_language));
        binding.dataRecyclerview.setAdapter(languageAdapter);

        binding.continueButton.setOnClickListener(view -> returnSelector.itemReturned(selectedLanguage, "", "language"));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        returnSelector = (ReturnSelector) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentListSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
