/*
 * Shows the page at the intent's url in a WebView under a toolbar titled from the intent,
 * optionally over a message dialog. The inner MyBrowser client shares the activity's binding: it
 * shows the progress view while a page loads and hides it when loading ends. On a load or SSL
 * error it shows a toast and leaves through onBackPressed, which returns RESULT_OK.
 */
package com.solralix.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solralix.app.R;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityWebBinding;
import com.solralix.app.fragment.MessageDialogFragment;
import com.solralix.app.utils.DialogUtils;

public class WebActivity extends BaseToolBarActivity {

    private ActivityWebBinding binding;
    /**
     * Read from the confirmText extra; null when the extra is absent.
     */
    private String confirmText = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initializeUi() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        setupToolbar(intent.getStringExtra("title"));
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String url = intent.getStringExtra("url");

        binding.webView.setWebViewClient(new MyBrowser());

        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript and DOM storage are on; wide viewport with overview mode fits wide pages to
        // the screen width.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Without a url the screen leaves at once; the message dialog and confirmText code below
        // still run.
        if (url == null) onBackPressed();
        else binding.webView.loadUrl(url);

        String message = intent.getStringExtra("message");
        // The dialog appears only for a non-empty message; messageTitle may be absent.
        if (message != null && !message.isEmpty()) {
            MessageDialogFragment.newInstance(this, intent.getStringExtra("messageTitle"),
                    intent.getStringExtra("message"), false)
                    .show(getSupportFragmentManager(), "Message");
        }

        confirmText = intent.getStringExtra("confirmText");
    }

    /**
     * Sets RESULT_OK before leaving, so callers get OK on a normal back press, a missing url and
     * each error path alike.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    private class MyBrowser extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            binding.contentProgress.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            binding.contentProgress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            binding.contentProgress.setVisibility(View.GONE);
            DialogUtils.showToast(WebActivity.this, getString(R.string.can_not_get_data), false);
            onBackPressed();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            String message = BaseActivity.API_LEVEL >= Build.VERSION_CODES.LOLLIPOP ? "Error " +
                    errorResponse.getStatusCode() + " " + errorResponse.getReasonPhrase() :
                    getString(R.string.can_not_get_data);
            Log.e("WebActivity", message);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler stops loading the page, then the screen closes as on other
            // load errors.
            handler.cancel();
            binding.contentProgress.setVisibility(View.GONE);
            DialogUtils.showToast(WebActivity.this, getString(R.string.can_not_get_data), false);
            onBackPressed();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading every link in this same WebView and returning true keeps navigation inside
            // the screen instead of passing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
