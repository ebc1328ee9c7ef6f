/*
 * Checks form fields and shows the result on their TextInputLayout. Each check sets an error
 * message from string resources on failure, clears it with null on success, and returns the
 * outcome. Most failing checks also move focus to the field; the email check does not. The Context
 * is used only to look up message strings.
 */
package com.solralix.app.helper;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.R;
import com.solralix.app.utils.AppConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidatorHelper {

    private final Context mContext;

    public ValidatorHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null field counts as empty, and a GONE field counts as filled, so hidden fields pass every
     * check that uses this method. Whitespace-only text such as "   " trims to empty.
     */
    private boolean isTextFieldEmpty(EditText editText) {
        if (editText != null) {
            if (editText.getVisibility() != View.GONE) {
                String trimmedText = editText.getText().toString().trim();
                return trimmedText.equals("") || trimmedText.length() <= 0;
            } else
                return false;
        } else
            return true;
    }

    /**
     * When the field is not required and blank, the error is cleared and the method passes. A
     * required blank field goes on to the regex, fails, and gets the invalid-email message.
     */
    public boolean isEmailValid(EditText editText, TextInputLayout inputLayout, boolean required) {
        String email = editText.getText().toString();
        if (!required && email.trim().length() == 0) {
            inputLayout.setError(null);
            return true;
        } else {
            Pattern pattern;
            Matcher matcher;

            String EMAIL_PATTERN = "^[\\w.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
            pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);

            // The untrimmed text is matched, so leading or trailing spaces make an otherwise valid
            // address fail.
            matcher = pattern.matcher(email);

            if (matcher.matches() && email.trim().length() > 0) {
                inputLayout.setError(null);
                return true;
            } else {
                inputLayout.setError(mContext.getString(R.string.invalid_email));
                return false;
            }
        }
    }

    /**
     * An exact, case-sensitive comparison with no trimming, so two empty fields count as matching.
     */
    public boolean isPasswordMatched(EditText passwordEt, EditText confirmPasswordEt, TextInputLayout confirmPasswordLayout) {
        String password = passwordEt.getText().toString();
        String confirmPassword = confirmPasswordEt.getText().toString();

        if (password.equals(confirmPassword)) {
            confirmPasswordLayout.setError(null);
            return true;
        } else {
            confirmPasswordLayout.setError(mContext.getString(R.string.password_not_match));
            confirmPasswordEt.requestFocus();
            return false;
        }
    }

    public boolean isPasswordValid(EditText editText, TextInputLayout inputLayout) {
        if (!isTextFieldEmpty(editText)) {

            // The empty check trims the text, but this length check counts the raw text, so spaces
            // count toward the minimum length.
            if (editText.getText().toString().length() < AppConstants.PASSWORD_MIN_LENGTH){
                editText.requestFocus();
                inputLayout.setError(mContext.getString(R.string.password_length_error));
                return false;
            }else {
                inputLayout.setError(null);
                return true;
            }
        }


        // Reached only when the field is empty, which gives the "fill empty fields" message
        // instead of the length message.
        editText.requestFocus();
        inputLayout.setError(mContext.getString(R.string.msg_fill_empty_fields));
        return false;
    }

    public boolean isTextFieldFilled(EditText editText, TextInputLayout inputLayout) {
        return isTextFieldFilled(editText, inputLayout, mContext.getString(R.string.msg_fill_empty_fields));
    }

    public boolean isTextFieldFilled(EditText editText, TextInputLayout inputLayout, String errorMessage) {
        if (isTextFieldEmpty(editText)) {
            editText.requestFocus();
            inputLayout.setError(errorMessage);
            return false;
        } else {
            inputLayout.setError(null);
            return true;
        }
    }

    public boolean isValidPhone(EditText editText, TextInputLayout inputLayout) {
        // Eight digits with a first digit from 1 to 6. For example, "61234567" passes, while
        // "71234567" and "6123 4567" fail.
        String phoneRegex = "[1-6]{1}[0-9]{7}";

        String errorMessage = mContext.getString(R.string.msg_correct_phone);

        if (!isTextFieldEmpty(editText)) {
            // The value is trimmed before matching, so surrounding spaces are accepted.
            String phone = editText.getText().toString().trim();
            if (phone.length() == 8 && phone.matches(phoneRegex)) {
                inputLayout.setError(null);
                return true;
            } else {
                editText.requestFocus();
                inputLayout.setError(errorMessage);
                return false;
            }
        } else {
            editText.requestFocus();
            inputLayout.setError(mContext.getString(R.string.msg_fill_empty_fields));
            return false;
        }
    }
}
