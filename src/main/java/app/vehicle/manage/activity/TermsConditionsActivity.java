/*
 * Shows the terms in a WebView and keeps the agree button disabled until the page has been
 * scrolled to its end; agreeing then opens LoginActivity. The static helpers build a readable
 * device name from the build's manufacturer and model. onCreate also records the device id, the
 * start time and any login details passed in the intent.
 */
package app.vehicle.manage.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.vehicle.manage.R;
import app.vehicle.manage.helper.ScrollEndWebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TermsConditionsActivity extends AppCompatActivity implements ScrollEndWebView.OnBottomReachedListener {
    @BindView(R.id.webview_terms)
    ScrollEndWebView webView;
    @BindView(R.id.btn_agree)
    Button agreeButton;
    String android_id;
    long timestamp;
    private String userName;
    private String password;
    private String countryCode;

    /**
     * When the model already starts with the manufacturer name, only the model is used so the name
     * is not repeated; otherwise the two are joined with a space.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Uppercases the first letter at the start and after any whitespace, and leaves all other
     * characters as they are; for example "galaxy s10" becomes "Galaxy S10". Empty or null input
     * is returned unchanged.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            // A digit does not use up the pending capital, so in "x 9abc" the letter a is still
            // raised, giving "X 9Abc".
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }
        return phrase.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions);
        ButterKnife.bind(this);
        // Stays disabled until onBottomReached fires from the web view.
        agreeButton.setEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setOnBottomReachedListener(this, 250);
        android_id = Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        timestamp = System.currentTimeMillis();

        // The password and country code are read only when a user name is present in the intent.
        if (getIntent().getStringExtra("userName")!=null){
            userName = getIntent().getStringExtra("userName");
            password = getIntent().getStringExtra("password");
            countryCode = getIntent().getStringExtra("countryCode");
        }
    }

    /**
     * Back presses are ignored, so the back key does not leave this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @OnClick(R.id.btn_agree)
    public void submit() {
        Intent activityChangeIntent = new Intent(TermsConditionsActivity.this, LoginActivity.class);
        activityChangeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(activityChangeIntent);
    }

    @Override
    public void onBottomReached(View webView) {
        Log.d("TAG", "Bottom");
        agreeButton.setEnabled(true);
    }
}
