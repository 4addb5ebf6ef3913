/*
 * Shows a web-based admin panel inside a WebView and signs in by appending the session's username
 * and password, Base64-encoded, to a login URL. onCreate binds the views and loads that URL, then
 * sets JavaScript, storage and cache options. The inner client keeps navigation inside the same
 * WebView and reports main-frame load errors in one reusable dialog. The hardware back key walks
 * the web history first, and leaving through either back control asks for a yes/no confirmation.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.vehicle.manage.R;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Method;

public class AdminPanelActivity extends AppCompatActivity {

    @BindView(R.id.webview)
    WebView webView;
    private AlertDialog alertDialog;
    private ProgressDialog progressBar;

    @OnClick(R.id.back)
    public void backPress() {
        // The dialog is not cancelable, so only a button closes it; only Yes finishes the
        // activity.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.exit_admin_panel)
                .setMessage(getString(R.string.are_you_sure))
                .setPositiveButton(getString(R.string.alert_btn_yes), (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .setNegativeButton(getString(R.string.alert_btn_no), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @Override
    public void onBackPressed() {
        // Routes system back to the same confirmation as the on-screen back button.
        backPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_panel);

        ButterKnife.bind(this);

        SessionManager sessionManager = SessionManager.getInstance(this);

        // Callbacks for the page requested below run later on the main thread, after onCreate
        // returns, so this client and the error dialog are set after loadUrl and still receive
        // them.
        myWebViewClient = new MyWebViewClient();

        try {
            // A token shorter than seven characters, or a null one, makes this throw. The page is
            // then not loaded and the exception is only printed.
            sessionManager.getBearerToken().substring(7);

            String sourceString = sessionManager.getUsername() + ":" + sessionManager.getPassword();
            // NO_WRAP keeps the encoding on one line, so no newline ends up in the query string.
            // For example, "u:p" becomes "dTpw" and the parameter reads basic=dTpw.
            String base64String1 = Base64.encodeToString(sourceString.getBytes(), Base64.NO_WRAP);
            base64String1 = "basic=" + base64String1;
            String url = "https://admin.example/v1/auth/login?menu=true&url=/app/admin/manage&"+base64String1;
            webView.loadUrl(url);
        } catch (Exception e) {
            // Any failure in this block leaves the WebView without a page and is only printed.
            e.printStackTrace();
        }

        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // A minimum size of 1 lets pages render text as small as they specify.
        webView.getSettings().setMinimumFontSize(1);
        webView.getSettings().setMinimumLogicalFontSize(1);
        // Lets page scripts call window.open without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(myWebViewClient);
        webView.setWebChromeClient(new WebChromeClient());

        // One dialog instance is reused for every load error, so a later error overwrites the
        // title and message of the earlier one instead of stacking dialogs.
        alertDialog = new AlertDialog.Builder(AdminPanelActivity.this).create();

        // Storage and cache settings applied by reflection, since some of them are missing on newer API levels
        try {
            // Each setter is looked up and invoked in turn. The first one that is missing or fails
            // jumps to the catch, so the settings after it are not applied.
            WebSettings mWebSettings = webView.getSettings();
            Class<?> webSettingsClass = Class.forName("android.webkit.WebSettings");
            Method mMethodSetDomStorage = webSettingsClass.getMethod(
                    "setDomStorageEnabled", boolean.class);
            mMethodSetDomStorage.invoke(mWebSettings, true);

            Method mMethodSetDatabase = webSettingsClass.getMethod(
                    "setDatabaseEnabled", boolean.class);
            mMethodSetDatabase.invoke(mWebSettings, true);

            Method mMethodSetDatabasePath = webSettingsClass.getMethod(
                    "setDatabasePath", String.class);
            mMethodSetDatabasePath.invoke(mWebSettings, "/data/data/"
                    + getPackageName() + "/databases/");

            Method mMethodSetAppCacheMaxSize = webSettingsClass.getMethod(
                    "setAppCacheMaxSize", long.class);
            // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB cache limit.
            mMethodSetAppCacheMaxSize.invoke(mWebSettings, 1024 * 1024 * 8);

            Method mMethodSetAppCachePath = webSettingsClass.getMethod(
                    "setAppCachePath", String.class);
            mMethodSetAppCachePath.invoke(mWebSettings, "/data/data/"
                    + getPackageName() + "/cache/");

            Method mMethodSetAppCacheEnabled = webSettingsClass.getMethod(
                    "setAppCacheEnabled", boolean.class);
            mMethodSetAppCacheEnabled.invoke(mWebSettings, true);
        } catch (Exception e) {
            Log.e("TAG", "fail", e);
        }
    }

    MyWebViewClient myWebViewClient;

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("TAG", "Finished loading URL: " + url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of images, scripts and other subresources are ignored; only the page itself
            // triggers the toast and dialog.
            if (!request.isForMainFrame()) return;
            Toast.makeText(AdminPanelActivity.this, R.string.oh_no, Toast.LENGTH_SHORT).show();
            alertDialog.setTitle(getString(R.string.error));
            alertDialog.setMessage(error.getDescription());
            // The empty listener still adds the button, and pressing it closes the dialog.
            alertDialog.setButton(getString(R.string.ok), (dialog, which) -> {
            });
            alertDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the web history first. Only when there is no history does the key
        // fall through to the default handling and, from there, the exit confirmation.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
