/*
 * Shows a message dialog with no title bar, holding a title, a message shown as plain text or
 * parsed HTML, and an OK button that closes it. Callers build it through newInstance, which stores
 * the three values in the fragment arguments. onCreateView reads them back to fill the view, and
 * onStart sets the window animation once the dialog exists.
 */
package com.solralix.app.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solralix.app.R;

public class MessageDialogFragment extends DialogFragment {

    /**
     * The framework calls the no-argument constructor when it recreates the fragment, so the
     * dialog style is set here as well as in the other constructor.
     */
    public MessageDialogFragment() {
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    private MessageDialogFragment(Context context) {
        setStyle(STYLE_NO_TITLE, R.style.AppDialogTheme);
    }

    /**
     * Keeping the values in arguments rather than fields lets them survive recreation. With
     * withHtml false, the message is shown exactly as given.
     */
    public static MessageDialogFragment newInstance(Context context, String title, String message, boolean withHtml) {
        MessageDialogFragment fragment = new MessageDialogFragment(context);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putBoolean("isHtml", withHtml);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        TextView titleTv = view.findViewById(R.id.dialog_title_tv);
        TextView messageTv = view.findViewById(R.id.dialog_message_tv);
        Button okButton = view.findViewById(R.id.ok_button);

        titleTv.setText(getArguments().getString("title"));

        boolean isHtml = getArguments().getBoolean("isHtml", false);

        if (isHtml) {
            String html = getArguments().getString("message");
            // Android N and later take an explicit mode flag; older versions only offer the
            // one-argument parse.
            messageTv.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html));

            // Start alignment is applied only to the HTML form; plain text keeps whatever
            // alignment the layout sets.
            messageTv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        } else {
            messageTv.setText(getArguments().getString("message"));
        }

        okButton.setOnClickListener(v -> dismiss());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog or its window can be absent, so the animation is set only when both exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.dialog_animation);
        }
    }
}
