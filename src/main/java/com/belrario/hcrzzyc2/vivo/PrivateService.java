/*
 * Shows the privacy-consent dialog at first launch and reports the user's choice through
 * TermsofServiceListener. Tapping the linked policy title opens a second dialog that hosts a
 * WebView on the policy page. The agree button calls onAgree, and the decline button calls
 * onCancel.
 */
package com.belrario.hcrzzyc2.vivo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class PrivateService {
    /**
     * Receives the agree or cancel outcome. It is never null-checked, so callers must pass one.
     */
    private TermsofServiceListener listener;
    /**
     * Host for every dialog. When it is null, showPrivate does nothing, and showPrivWebContent
     * reports a cancel.
     */
    private Activity activity;

    public PrivateService(Activity activity, TermsofServiceListener listener) {
        this.activity = activity;
        this.listener = listener;
    }



    /**
     * Builds a full-screen-themed Dialog whose layout holds a WebView and a confirm button, then
     * loads the given url into it. This dialog sits on top of the consent dialog, which stays open
     * underneath.
     */
    private void showPrivWebContent(String url) {
        // Without an activity no dialog can be built, so the listener is told the user cancelled.
        if (activity == null) {
            listener.onCancel();
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.CustomerTheme);
        View contentView = activity.getLayoutInflater().inflate(R.layout.priv_alert_web, null);
        WebView webView = contentView.findViewById(R.id.priv_web);
        WebSettings webSettings = webView.getSettings();
        // JavaScript, DOM storage and database support are turned on so the embedded document
        // viewer page can run its scripts.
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
                // Loading the new url here and returning true keeps every link inside this WebView
                // instead of handing it to an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // cancel() stops the load on a certificate error, so such a page is never shown.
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
                // Shows the page's alert() as a native dialog. result.confirm() is called right
                // away, so the page script continues without waiting for the user to tap the
                // button.
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                builder.setMessage(message).setPositiveButton("确定", null);
                builder.setCancelable(false);
                builder.create().show();
                result.confirm();
                return true;
            }
        });

        // The confirm button only closes the web dialog. It sends nothing to the listener, so
        // consent is still pending in the dialog below.
        contentView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(contentView);
        dialog.show();
    }

    /**
     * Does nothing, and calls no listener method, if the activity is null.
     */
    public void showPrivate() {
        if (activity == null) {
            return;
        }
        final AlertDialog alertPrivate = new AlertDialog.Builder(activity).create();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("欢迎您进入《火柴人战争遗产2》，我们非常重视您的个人信息和隐私保护。为更好地保障您的个人权益，请您仔细阅读我们的《隐私保护指引》。通过这些条款您可以了解我们如何收集、使用、保护和管理这些信息。\n" +
                "点击\"同意\"即表示您已阅读完毕并同意上述协议和政策中的全部内容。");
        // Must hold exactly the same text as the builder above, because the span offsets are
        // computed from this string. The title phrase must also stay in it, or indexOf returns -1
        // and setSpan fails.
        String str = "欢迎您进入《火柴人战争遗产2》，我们非常重视您的个人信息和隐私保护。为更好地保障您的个人权益，请您仔细阅读我们的《隐私保护指引》。通过这些条款您可以了解我们如何收集、使用、保护和管理这些信息。\n" +
                "点击\"同意\"即表示您已阅读完毕并同意上述协议和政策中的全部内容。";

        int startIndexLns = str.indexOf("《隐私保护指引》");
        // The clickable span makes only the policy title tappable, colours it, and opens the
        // policy page through showPrivWebContent.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = "https://view.officeapps.live.com/op/embed.aspx?src=https://privacy.example/source/privacy/隐私政策.docx";
                showPrivWebContent(url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#2a90d7"));
            }
        }, startIndexLns, startIndexLns + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置点击事件
        View contentView = LayoutInflater.from(activity).inflate(R.layout.priv_alert, null);
        TextView message = contentView.findViewById(R.id.pri_alert_dialog_message);
        TextView yes = contentView.findViewById(R.id.pri_alert_dialog_yes);
        TextView pri = contentView.findViewById(R.id.pri_alert_dialog_pri);
        message.setText(spannableStringBuilder);
        // LinkMovementMethod is needed for the TextView to deliver taps to the ClickableSpan.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onAgree runs before dismiss. In SplashActivity that stores the agreement and
                // starts login.
                listener.onAgree();
                alertPrivate.dismiss();
            }
        });
        pri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before onCancel. In SplashActivity onCancel finishes the
                // activity.
                alertPrivate.dismiss();
                listener.onCancel();
            }
        });

        // Non-cancelable, so back or an outside tap cannot close the dialog without an explicit
        // choice.
        alertPrivate.setCancelable(false);
        alertPrivate.show();
        // Called after show() so the custom layout replaces the content the AlertDialog installs
        // when it is first shown.
        alertPrivate.setContentView(contentView);
    }


}
