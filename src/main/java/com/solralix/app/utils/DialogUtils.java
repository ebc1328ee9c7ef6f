/*
 * Static helpers that show snackbars, toasts, alert dialogs and list dialogs, and toggle progress
 * bars. Callers pass a View or Context, and each method builds and shows its UI at once without
 * keeping any state. Button clicks are passed back through the nested DialogListener, a
 * DialogCallBack, a ListDialogItemClickListener or plain Android click listeners. Several
 * overloads hand off to a fuller variant, so styling for a group lives in one place. Examples: the
 * snackbar overloads end in the five-argument showCustomSnackBar, and the no-network variants end
 * in showSnackBar or showRetrySnackBar.
 */
package com.solralix.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.solralix.app.R;
import com.solralix.app.contract.ListDialogItemClickListener;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

public class DialogUtils {
	/**
	 * Callback for the two-button dialogs: the positive button (OK or Yes) calls onOkClick and the
	 * negative button (Cancel or No) calls onCancelClick, each after the dialog is cancelled.
	 */
	public interface DialogListener {
		void onOkClick();

		void onCancelClick();
	}

	/**
	 * Only a bar that is currently VISIBLE is hidden, and it becomes GONE so it frees its layout
	 * space; a null bar is ignored.
	 */
	public static void hideProgressWheel (ProgressBar progressBarHorizontal) {
		try {
			if (progressBarHorizontal != null && progressBarHorizontal.getVisibility() == View.VISIBLE) {
				progressBarHorizontal.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Short form: a non-error, non-wish snackbar with the default 750 ms duration.
	 */
	public static void showCustomSnackBar(final View view, final String message) {
		showCustomSnackBar(view, message, false, 0);
	}

	public static void showCustomSnackBar(final View view,
										  final String message,
										  final boolean isError,
										  final int duration) {
		showCustomSnackBar(view, message, isError, duration, false);
	}

	/**
	 * Background colour comes from the two flags: isWish with isError uses colorThird, isWish
	 * alone uses true_colorSecondary, isError alone uses colorRed, and neither uses colorPrimary.
	 */
	public static void showCustomSnackBar(final View view,
										  final String message,
										  final boolean isError,
										  final int duration,
										  final boolean isWish) {
		Resources res = view.getContext().getResources();
		// Created as indefinite, but the setDuration call below replaces that, so the bar still
		// closes on its own.
		final Snackbar sb = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
		FrameLayout layout = (FrameLayout) sb.getView();
		layout.setBackgroundColor(res.getColor(isWish ? ( isError ? R.color.colorThird : R.color.true_colorSecondary ) : ( isError ? R.color.colorRed : R.color.colorPrimary)));
		sb.setTextColor(res.getColor(R.color.true_white));
		sb.setDuration(750);

		// The cast needs the snackbar's parent to be a CoordinatorLayout, otherwise it throws
		// ClassCastException; zeroing the margins makes the bar sit edge to edge.
		ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) sb.getView().getLayoutParams();
		params.setMargins(0, 0, 0, 0);
		layout.setLayoutParams(params);

		// Zero or negative values skip this call and keep the 750 ms set above.
		if (duration > 0) { sb.setDuration(duration); }

		// Elevation is an API 21 feature, so the call is guarded; removing it flattens the bar's
		// shadow.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			layout.setElevation(0f);
		}

		// snackbar_text is the message TextView inside the Material snackbar layout; its colour is
		// set here again alongside setTextColor on the snackbar.
		TextView textView = layout.findViewById(R.id.snackbar_text);
		textView.setTextColor(res.getColor(R.color.true_white));

		// setTextAlignment is only applied from API 23 on, while the gravity on the next line
		// centres the text on every version.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		}
		textView.setGravity(Gravity.CENTER_HORIZONTAL);

		sb.show();
	}

	/**
	 * A null context returns without showing anything. The dialog can't be dismissed by back or an
	 * outside tap, so the user must pick a button, and a null callback just closes the dialog.
	 */
	public static void showDialogWithCancelOption(final Context context,
												  final String title,
												  final String message,
												  final DialogCallBack dialogCallBack) {
		if (context == null) { return; }
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(title)
				.setIcon(R.mipmap.ic_launcher)
				.setMessage(message)
				.setCancelable(false)
				.setNegativeButton(context.getResources().getString(R.string.cancel), (dialog, which) -> {
					dialog.dismiss();
					if (dialogCallBack != null) { dialogCallBack.cancelPressed(); }
				})
				.setPositiveButton(context.getResources().getString(R.string.ok), (dialog, which) -> {
					dialog.dismiss();
					if (dialogCallBack != null) { dialogCallBack.okPressed(); }
				});
		Dialog dialog = builder.create();
		// show() is wrapped in try/catch so a failure, such as a context that can no longer host a
		// window, is only logged instead of crashing the caller.
		try {
			dialog.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * A throwable whose message is exactly "Canceled" shows no toast. Otherwise the first match
	 * wins: ConnectException, then SocketTimeoutException, then message "401", and anything else
	 * falls back to error_occured. Example: a SocketTimeoutException shows error_timeout.
	 */
	public static void showErrorToast(Context context, Throwable e) {
		if (e.getMessage() != null && e.getMessage().equals("Canceled")) { return; }
		String errorMessage = context.getResources().getString(R.string.error_occured);
		if (e instanceof ConnectException) {
			errorMessage = context.getString(R.string.no_internet_connection);
		} else if (e instanceof SocketTimeoutException) {
			errorMessage = context.getString(R.string.error_timeout);
		} else if (e.getMessage() != null && e.getMessage().equals("401")) {
			errorMessage = context.getString(R.string.error_authorization);
		}
		showToast(context, errorMessage);
	}

	public static void showListDialog(Context context,
									  String title,
									  List<String> list,
									  ListDialogItemClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_item, list);
		builder.setTitle(title);
		// The listener gets the tapped position and the string at that position in the list; the
		// list stays open until a row or Cancel is tapped, because it is not cancelable.
		builder.setAdapter(adapter, (dialog, which) -> listener.onItemClick(which, adapter.getItem(which)));
		builder.setCancelable(false);
		builder.setNegativeButton(context.getString(R.string.cancel), null);
		builder.show();
	}

	/**
	 * Uses the generic error_occured text, shown as a long snackbar with an OK action by way of
	 * the private resource-id overload.
	 */
	public static void showNoNetworkSnackBar(View view) {
		showSnackBar(view, R.string.error_occured);
	}

	/**
	 * Same text, but with a Retry action that dismisses the bar before calling the given listener.
	 */
	public static void showNoNetworkSnackBar(View view, final View.OnClickListener onClickListener) {
		showRetrySnackBar(view, view.getContext().getResources().getString(R.string.error_occured), onClickListener);
	}

	public static void showNoNetworkToast(Context context) {
		showToast(context, context.getResources().getString(R.string.no_internet_connection));
	}

	public static void showOkCancelDialog(final Context context,
										  final String title,
										  final String message,
										  final DialogListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (!TextUtils.isEmpty(title)) { builder.setTitle(title); }
		builder.setMessage(message);

		// The dialog is cancelled before the listener runs, so the listener may open another
		// dialog without this one staying on screen.
		builder.setPositiveButton(context.getString(R.string.ok), (dialog, which) -> {
			dialog.cancel();
			listener.onOkClick();
		});

		builder.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {
			dialog.cancel();
			listener.onCancelClick();
		});
		builder.show();
	}

	/**
	 * Same as the overload above, but the positive button shows the caller's text instead of the
	 * ok string.
	 */
	public static void showOkCancelDialog(final Context context,
										  final String title,
										  final String message,
										  final String okButtonTitleText,
										  final DialogListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (!TextUtils.isEmpty(title)) { builder.setTitle(title); }
		builder.setMessage(message);

		builder.setPositiveButton(okButtonTitleText, (dialog, which) -> {
			dialog.cancel();
			listener.onOkClick();
		});

		builder.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {
			dialog.cancel();
			listener.onCancelClick();
		});
		builder.show();
	}

	/**
	 * No title is set and the dialog stays cancelable; the callback may be null, in which case OK
	 * only closes the dialog.
	 */
	public static void showOkDialog(Context context,
									int messageResourceId,
									String okButtonText,
									DialogInterface.OnClickListener callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(messageResourceId);
		builder.setPositiveButton(okButtonText, callback);
		builder.show();
	}

	public static void showOkDialog(final Context context,
									final String title,
									final String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (!TextUtils.isEmpty(title)) { builder.setTitle(title); }
		builder.setMessage(message);
		builder.setPositiveButton(context.getString(R.string.ok), null);
		builder.show();
	}

	/**
	 * Unlike the other showOkDialog overloads, the title is set even when empty and the dialog
	 * can't be cancelled, so OK is the only way out.
	 */
	public static void showOkDialog(final Context context,
									final String title,
									final String message,
									DialogInterface.OnClickListener callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton(context.getString(R.string.ok), callback);
		builder.show();
	}

	/**
	 * Only a GONE or INVISIBLE bar is made VISIBLE, which makes a repeated call harmless; a null
	 * bar is ignored.
	 */
	public static void showProgressWheel (ProgressBar progressBarHorizontal) {
			if (progressBarHorizontal != null &&
					(progressBarHorizontal.getVisibility() == View.GONE || progressBarHorizontal.getVisibility() == View.INVISIBLE)) {
				progressBarHorizontal.setVisibility(View.VISIBLE);
			}
	}

	/**
	 * The bar stays up until Retry is tapped or it is swiped or replaced, because it is
	 * indefinite. Any exception while building or showing it is logged and swallowed.
	 */
	private static void showRetrySnackBar(View view, final String message, final View.OnClickListener onClickListener) {
		try {
			Resources resources = view.getContext().getResources();
			final Snackbar mySnackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
			mySnackBar.setTextColor(resources.getColor(R.color.true_white));
			mySnackBar.setAction(R.string.retry, v -> {
				mySnackBar.dismiss();
				onClickListener.onClick(v);
			});
			mySnackBar.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void showSnackBar(View view, int messageResourceId) {
		Resources resources = view.getContext().getResources();
		String message = resources.getString(messageResourceId);
		showSnackBar(view, message);
	}

	public static void showSnackBar(View view, final String message) {
		final Snackbar mySnackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
		// The OK action only dismisses the bar; without an action the bar would close only when
		// its long duration ends.
		mySnackBar.setAction(R.string.ok, v -> { mySnackBar.dismiss(); });
		mySnackBar.show();
	}

	public static void showToast(Context context, String message) {
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		// Centring the toast and changing its text view is limited to versions below API 30 (R),
		// because the code relies on getView() returning the default toast layout there.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.getView().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

			// The default toast view is a LinearLayout whose first child is the message TextView;
			// line spacing adds 4 dp converted to pixels for the screen density, with a 1.1
			// multiplier.
			LinearLayout layout = (LinearLayout) toast.getView();
			TextView textView = (TextView) layout.getChildAt(0);
			textView.setGravity(Gravity.CENTER_HORIZONTAL);
			textView.setLineSpacing( TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.getResources().getDisplayMetrics()), 1.1f);
		}
		toast.show();
	}

	public static void showToast(Context context, String message, boolean longToast) {
		Toast toast = Toast.makeText(context, message, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.getView().setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		}
		toast.show();
	}

	/**
	 * Same flow as showOkCancelDialog, but labelled Yes and No; Yes maps to onOkClick and No to
	 * onCancelClick.
	 */
	public static void showYesNoDialog(final Context context,
									   final String title,
									   final String message,
									   final DialogListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (!TextUtils.isEmpty(title)) { builder.setTitle(title); }
		builder.setMessage(message);

		builder.setPositiveButton(context.getString(R.string.yes), (dialog, which) -> {
			dialog.cancel();
			listener.onOkClick();
		});

		builder.setNegativeButton(context.getString(R.string.no), (dialog, which) -> {
			dialog.cancel();
			listener.onCancelClick();
		});
		builder.show();
	}
}
