/*
 * Bare progress dialog: the constructor applies a frameless dialog style, and onCreateView
 * supplies the progress layout as its content.
 */
package com.solralix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solralix.app.R;

/**
 * The fragment which handles the progress dialog
 */
public class ProgressDialogFragment extends DialogFragment {

    //class constructor
    public ProgressDialogFragment() {

        //theme setting
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppDialogTheme);
    }


    /**
     * Inflated without attaching, because the dialog places the returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //layout inflating
        return inflater.inflate(R.layout.dialog_progress, container, false);

    }

}
