/*
 * Controls a placeholder panel that shows an icon, a title, a body text and an optional recheck
 * button in place of missing content. The constructor finds the four child views by id inside the
 * given root and starts with the whole panel and the button hidden. Each show method makes the
 * panel visible and fills all three views with a fixed empty-state or no-network set.
 * showNoNetwork and showErrorMessage are the only ones that can leave the button visible.
 * onRecheck and setButtonTitle set up the button and can be called at any time, since the show
 * methods only change its visibility.
 */
package com.solralix.app.utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.solralix.app.R;

public class MessageContent {
	/**
	 * Called when the user taps the recheck button, for example to reload after a network failure.
	 */
	public interface RecheckListener {
		void onRecheckClick();
	}

	private final View messageView;
	private final ImageView iconImageView;
	private final TextView titleTextView;
	private final TextView contentTextView;
	private final Button recheckButtonView;

	/**
	 * The root must contain message_iv, message_title_tv, message_body_tv and recheck_button,
	 * otherwise the fields are null and the later calls throw.
	 */
	public MessageContent(final View view) {
		this.messageView = view;
		this.iconImageView = this.messageView.findViewById(R.id.message_iv);
		this.titleTextView = this.messageView.findViewById(R.id.message_title_tv);
		this.contentTextView = this.messageView.findViewById(R.id.message_body_tv);
		this.recheckButtonView = this.messageView.findViewById(R.id.recheck_button);
		showRecheckButton(false);
		showView(false);
	}

	/**
	 * Sets the button's only click listener, so a second call replaces the first.
	 */
	public void onRecheck(final RecheckListener listener) {
		this.recheckButtonView.setOnClickListener(view -> listener.onRecheckClick());
	}

	/**
	 * The drawable is placed to the left of the text; passing 0 as resId removes the icon.
	 */
	public void setButtonTitle(String title, @DrawableRes int resId) {
		this.recheckButtonView.setText(title);
		this.recheckButtonView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
	}

	public void showEmptyAddress() {
		showView(true);
		this.iconImageView.setImageResource(R.drawable.empty_address);
		this.titleTextView.setText(R.string.empty_address);
		this.contentTextView.setText(R.string.msg_no_address);
		showRecheckButton(false);
	}

	public void showEmptyCart() {
		showView(true);
		this.iconImageView.setImageResource(R.drawable.empty_cart);
		this.titleTextView.setText(R.string.empty_cart);
		this.contentTextView.setText(R.string.msg_empty_cart);
		showRecheckButton(false);
	}

	public void showEmptyOrders() {
		showView(true);
		this.iconImageView.setImageResource(R.drawable.empty_orders);
		this.titleTextView.setText(R.string.empty_orders);
		this.contentTextView.setText(R.string.msg_no_orders);
		showRecheckButton(false);
	}

	public void showEmptySearch() {
		showView(true);
		this.iconImageView.setImageResource(R.drawable.empty_search);
		this.titleTextView.setText(R.string.no_results_found);
		this.contentTextView.setText(R.string.msg_no_results);
		showRecheckButton(false);
	}

	public void showEmptyWishlist() {
		showView(true);
		this.iconImageView.setImageResource(R.drawable.empty_wishlist);
		this.titleTextView.setText(R.string.empty_wishlist);
		this.contentTextView.setText(R.string.msg_no_wishlist_products);
		showRecheckButton(false);
	}

	/**
	 * The throwable is not read: every error shows the no-network content, and the flag then
	 * overrides the button visibility that showNoNetwork set.
	 */
	public void showErrorMessage(Throwable t, boolean showRecheckButton) {
		showNoNetwork();
		showRecheckButton(showRecheckButton);
	}

	public void showNoItems() {
		showView(true);
		this.iconImageView.setImageResource(R.drawable.empty_search);
		this.titleTextView.setText(R.string.no_results_found);
		this.contentTextView.setText(R.string.msg_no_results);
		showRecheckButton(false);
	}

	/**
	 * The only fixed state that shows the recheck button, so the user can retry.
	 */
	public void showNoNetwork() {
		showView(true);
		this.iconImageView.setImageResource(R.drawable.empty_no_network);
		this.titleTextView.setText(R.string.no_internet_connection);
		this.contentTextView.setText(R.string.msg_no_internet);
		showRecheckButton(true);
	}

	public void showRecheckButton(boolean value) {
		this.recheckButtonView.setVisibility(value ? View.VISIBLE : View.GONE);
	}

	public void showView(boolean value) {
		this.messageView.setVisibility(value ? View.VISIBLE : View.GONE);
	}

	/**
	 * Ids of zero or below clear the text instead of loading a resource. Example: showWith(icon,
	 * 0, msg) leaves an empty title. Button visibility is left as it was.
	 */
	public void showWith(@DrawableRes int iconResourceId, @StringRes int titleResourceId, @StringRes int contentResourceId) {
		showView(true);
		this.iconImageView.setImageResource(iconResourceId);
		if (titleResourceId > 0) {
			this.titleTextView.setText(titleResourceId);
		} else {
			this.titleTextView.setText("");
		}
		if (contentResourceId > 0) {
			this.contentTextView.setText(contentResourceId);
		} else {
			this.contentTextView.setText("");
		}
	}
}
