/*
 * Opens a report page in a WebView from a URL passed in the launching intent, and routes back
 * navigation through a confirm dialog. onCreate rejects missing or non-web URLs before any load,
 * then configures zoom, JavaScript and storage settings and loads the page. It also registers a
 * download listener and, for https pages only, a JavaScript bridge. Both the header back image and
 * the system back button show the same dialog, whose yes button closes this screen and opens
 * ReportsActivity.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.vehicle.manage.R;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Method;

public class OtherReportActivity extends AppCompatActivity {
    SessionManager mSessionManager;
    @BindView(R.id.webview_otherReports)
    WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_reports);
        ButterKnife.bind(this);
        // Read from the extra "other_report_url"; it is null when the launcher omits it.
        String otherreportsurl = getIntent().getStringExtra("other_report_url");
        Log.e("otherreportsurl", String.valueOf(otherreportsurl));
        mSessionManager = SessionManager.getInstance(this);
        // File access is switched off and JavaScript switched on before any page is loaded.
        myWebView.getSettings().setAllowFileAccess(false);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setSupportZoom(true);
        // Built-in pinch zoom stays active while the on-screen zoom buttons are hidden.
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.getSettings().setDisplayZoomControls(false);
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        if (otherreportsurl == null || otherreportsurl.isEmpty() || !isWebUrl(otherreportsurl)) {
            finish();
            return;
        }
        // Storage settings applied by reflection; failures are only logged
        try {
            WebSettings webSettings = myWebView.getSettings();
            // getMethod throws when a name is not found on the running platform, which skips every
            // later call in this block.
            Method m1 = WebSettings.class.getMethod("setDomStorageEnabled", Boolean.TYPE);
            m1.invoke(webSettings, Boolean.TRUE);

            Method m = WebSettings.class.getMethod("setDatabaseEnabled", Boolean.TYPE);
            m.invoke(webSettings, Boolean.TRUE);

            Method m2 = WebSettings.class.getMethod("setDatabasePath", String.class);
            // Paths are built from the package name under the app's own data directory.
            m2.invoke(webSettings, "/data/data/" + getPackageName() + "/databases/");

            Method m3 = WebSettings.class.getMethod("setAppCacheMaxSize", Long.TYPE);
            // 1024 * 1024 * 8 is 8388608 bytes, that is 8 MB.
            m3.invoke(webSettings, 1024 * 1024 * 8);

            Method m4 = WebSettings.class.getMethod("setAppCachePath", String.class);
            m4.invoke(webSettings, "/data/data/" + getPackageName() + "/cache/");

            Method m5 = WebSettings.class.getMethod("setAppCacheEnabled", Boolean.TYPE);
            m5.invoke(webSettings, Boolean.TRUE);

        } catch (Exception e) {
            Log.e("TAG", "fail", e);
        }

        // The page load is requested here, ahead of the listener and the remaining settings set
        // below.
        myWebView.loadUrl(otherreportsurl);

        // Each download started by the page makes the WebView load the string built from the
        // download URL and MIME type, and the MIME type is saved in the session.
        myWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                myWebView.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(url, mimeType));
                mSessionManager.saveMimeType(mimeType);

            }
        });

        // These direct calls set DOM storage and database support again, so both are on even when
        // the reflection block stopped early.
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        myWebView.getSettings().setDatabaseEnabled(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        // The bridge, reachable as "Android" from page script, is added only for https pages; http
        // pages get no bridge.
        if ("https".equalsIgnoreCase(Uri.parse(otherreportsurl).getScheme())) {
            myWebView.addJavascriptInterface(new JavaScriptInterface(this), "Android");
        }
        myWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }

    @OnClick(R.id.img_goBackOtherReports)
    void onClickOtherReports() {
        exitConformation();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; it only opens the confirm
        // dialog.
        exitConformation();
    }
    /**
     * Cancelable, so tapping outside the dialog or pressing back closes it just like the No
     * button.
     */
    private void exitConformation() {
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle("Exit Other reports")
                .setMessage(getResources().getString(R.string.alert_are_you_sure))
                .setPositiveButton(getResources().getString(R.string.alert_btn_yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                moveToReportActivity();
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.alert_btn_no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
    }

    /**
     * The scheme comparison ignores case; a string with no scheme yields null and fails both
     * checks.
     */
    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    private void moveToReportActivity() {
        // finish runs before ReportsActivity starts, so this page is removed from the back stack.
        finish();
        Intent intent = new Intent(this, ReportsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
