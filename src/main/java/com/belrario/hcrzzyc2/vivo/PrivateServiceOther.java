/*
 * Standalone viewer that shows a url in a dialog-hosted WebView, with no consent callbacks. It
 * uses the same web settings, link handling, certificate handling and alert handling as
 * PrivateService's policy viewer.
 */
package com.belrario.hcrzzyc2.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PrivateServiceOther {
    private Activity activity;

    public PrivateServiceOther(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns silently when the activity is null. No callback exists to report that case.
     */
    public void showPrivWebContent(String url) {
        if (activity == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.CustomerTheme);
        View contentView = activity.getLayoutInflater().inflate(R.layout.priv_alert_web, null);
        WebView webView = contentView.findViewById(R.id.priv_web);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error cancels the load, so the page stays blank.
                handler.cancel();
                Log.w("WEBVIEW", "onReceivedSslError: ");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.w("WEBVIEW", "onPageStarted: " + url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.w("WEBVIEW", "onPageFinished: " + url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setMessage(message).setPositiveButton("确定", null);
                builder.setCancelable(false);
                builder.create().show();
                // The result is confirmed at once, so the page script does not wait for the native
                // dialog to close.
                result.confirm();
                return true;
            }
        });

        // The confirm button only dismisses the dialog.
        contentView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(contentView);
        dialog.show();
    }

}
