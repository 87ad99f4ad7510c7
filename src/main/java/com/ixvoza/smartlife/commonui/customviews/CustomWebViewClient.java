package com.ixvoza.smartlife.commonui.customviews;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvoza.smartlife.common.logging.Logger;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Base web view client for the app's web views. The calling class is the screen using the
 * client and tags every log line, so page loads can be traced back to their screen.
 *
 * <p>It adds what every web view here needs:
 * <ul>
 *   <li>page loads and failures are logged;</li>
 *   <li>certificate errors always cancel the load: the user is never offered to proceed;</li>
 *   <li>links to other apps ({@code tel:}, {@code mailto:}, {@code sms:}, {@code geo:},
 *   {@code market:}, {@code intent:}) open in those apps instead of failing in the web view.</li>
 * </ul>
 *
 * <p>Subclasses provide the {@link #getContext()} used to open other apps, and usually extend the
 * page callbacks; they should call through to keep the behaviour above. It is Java so Kotlin
 * subclasses may declare the callback parameters with the nullability they need.
 *
 * @param <T> the class of the screen that uses the client
 */
public abstract class CustomWebViewClient<T> extends WebViewClient {

    private static final String SCHEME_INTENT = "intent";

    private static final Set<String> EXTERNAL_SCHEMES = new HashSet<>(Arrays.asList(
            "tel", "mailto", "sms", "smsto", "geo", "market", SCHEME_INTENT));

    private final Class<? extends T> callingClass;

    protected CustomWebViewClient(@NonNull Class<? extends T> callingClass) {
        this.callingClass = callingClass;
    }

    /**
     * The context other apps are started from. It is read when a link needs it, not before, so
     * it may come from a fragment that is attached later.
     */
    @NonNull
    public abstract Context getContext();

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger.d(callingClass, "Page started: " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.d(callingClass, "Page finished: " + url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Logger.w(callingClass, "Error " + error.getErrorCode() + " (" + error.getDescription()
                + ") loading " + request.getUrl() + ", main frame: " + request.isForMainFrame());
    }

    /**
     * The load is always cancelled; the web view then reports it through onReceivedError.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Logger.w(callingClass, "Certificate error " + error.getPrimaryError() + " for "
                + error.getUrl() + ", load cancelled");
        handler.cancel();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        return openInExternalApp(Uri.parse(url));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return false;
        }
        return openInExternalApp(request.getUrl());
    }

    /**
     * Hands the link to the app that handles it when its scheme is not a web scheme.
     *
     * @return true when the web view must not load the link, which includes the case where no
     * app could take it; false for web links
     */
    protected boolean openInExternalApp(@NonNull Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || !EXTERNAL_SCHEMES.contains(scheme.toLowerCase(Locale.ROOT))) {
            return false;
        }
        Intent intent = createExternalIntent(uri, scheme.toLowerCase(Locale.ROOT));
        if (intent == null) {
            Logger.w(callingClass, "Malformed intent link: " + uri);
            return true;
        }
        try {
            getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Logger.w(callingClass, "No app can open " + uri);
        }
        return true;
    }

    @Nullable
    private Intent createExternalIntent(@NonNull Uri uri, @NonNull String scheme) {
        if (!SCHEME_INTENT.equals(scheme)) {
            return new Intent(Intent.ACTION_VIEW, uri);
        }
        try {
            Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
            // Links from web content must not reach the app's own private components.
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            return intent;
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
