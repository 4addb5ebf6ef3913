/*
 * Runs a card payment inside a WebView. onCreate reads a key from the launching intent and starts
 * RenderView. RenderView encrypts the card fields in the background, then on the main thread
 * builds a form body from intent extras and posts it to the gateway's transaction endpoint. A
 * JavaScript bridge and a WebViewClient watch the pages that load; when the callback page appears,
 * its order status becomes the activity result and the activity closes. Pressing back asks for
 * confirmation before abandoning the transaction.
 */
package com.sytetix.lib.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sytetix.lib.utility.LoadingDialog;
import com.sytetix.lib.utility.RSAUtility;
import com.sytetix.lib.utility.ServiceUtility;
import com.sytetix.lib.utility.Utils;

import java.net.URLEncoder;
import java.util.Objects;

public class WebViewActivity extends Activity {
    /**
     * Kept so RenderView can read card, billing and gateway extras in both its background and
     * main-thread steps.
     */
    private Intent mainIntent;
    /**
     * Written by doInBackground and read in onPostExecute. It stays null when the key check skips
     * encryption.
     */
    private String encVal;
    /**
     * Comes from the encrypted_response extra and is passed to RSAUtility.encrypt as the key.
     */
    private String encryptedKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        mainIntent = getIntent();
        encryptedKey = mainIntent.getStringExtra("encrypted_response");
        Log.d("oncreate", "oncreate called");
        // The layout must already be set, because onPostExecute looks up the webview view.
        new RenderView().execute();
    }

    public void showToast(String msg) {
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Back never navigates within the WebView. It always asks first, and only Yes finishes the
        // activity.
        showConfirmationOfExitDialog();
    }

    private void showConfirmationOfExitDialog() {
        // setCancelable(false) below means only the Yes and No buttons can close this dialog.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WebViewActivity.this);

        // set title
        alertDialogBuilder.setTitle("Confirmation");

        // set dialog message
        alertDialogBuilder
                .setMessage("Are you sure, you want to cancel transaction?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, close
                        // current activity
                        WebViewActivity.this.finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Splits the work by thread: encryption runs in doInBackground off the main thread, and all
     * WebView calls run in onPostExecute on the main thread.
     */
    private class RenderView extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This dialog stays up through encryption until onPostExecute cancels it.
            LoadingDialog.showLoadingDialog(WebViewActivity.this, "Loading...");
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Encryption runs only when the chkNull result for the key is non-empty and has no
            // ERROR substring.
            if (!ServiceUtility.chkNull(encryptedKey).equals("")
                    && !ServiceUtility.chkNull(encryptedKey).toString()
                    .contains("ERROR")) {


                // Each addToPostParams piece is one name/value pair followed by a one-character
                // separator, appended in this fixed order.
                StringBuilder vEncVal = new StringBuilder();

                vEncVal.append(ServiceUtility.addToPostParams("cvv_number",
                        mainIntent.getStringExtra("cvv_number")));
                vEncVal.append(ServiceUtility.addToPostParams("amount",
                        mainIntent.getStringExtra("amount")));
                vEncVal.append(ServiceUtility.addToPostParams("currency",
                        mainIntent.getStringExtra("currency")));
                vEncVal.append(ServiceUtility.addToPostParams("card_number",
                        mainIntent.getStringExtra("card_number")));
                vEncVal.append(ServiceUtility.addToPostParams("customer_identifier",
                        mainIntent.getStringExtra("customer_identifier")));
                vEncVal.append(ServiceUtility.addToPostParams("expiry_year",
                        mainIntent.getStringExtra("expiry_year")));
                vEncVal.append(ServiceUtility.addToPostParams("expiry_month",
                        mainIntent.getStringExtra("expiry_month")));


                // Removes the separator after the last pair, expiry_month, so the encrypted text
                // holds exactly seven pairs with none trailing.
                encVal = RSAUtility.encrypt(vEncVal.substring(0,
                        vEncVal.length() - 1), encryptedKey);

            }
            return null;
        }


        @SuppressLint("SetJavaScriptEnabled")
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Closes the pre-execute dialog; the page load that follows opens its own through
            // onPageStarted.
            LoadingDialog.cancelLoading();
            if (encVal == null) {
                showToast("Unable to prepare card data.");
                WebViewActivity.this.finish();
                return;
            }

            final WebView webview = (WebView) findViewById(R.id.webview);
            // JavaScript must be on for both the HTMLOUT bridge and the evaluateJavascript call on
            // the callback page.
            webview.getSettings().setJavaScriptEnabled(true);

            // Exposed to page scripts as HTMLOUT. processHTML turns page text into a status toast
            // and closes the activity.
            class MyJavaScriptInterface {

                @JavascriptInterface
                @SuppressWarnings("unused")
                public void processHTML(String html) {
                    String msg = "Status Not Known!";
                    // The checks run in this order, so a page containing both Failure and Success
                    // reports Declined.
                    if (html.contains("Failure")) {
                        msg = "Transaction Declined!";
                    } else if (html.contains("Success")) {
                        msg = "Transaction Successful!";
                    } else if (html.contains("Aborted")) {
                        msg = "Transaction Cancelled!";
                    }
                    Log.d("html", html);
                    Toast.makeText(getApplicationContext(),
                            msg, Toast.LENGTH_LONG).show();
                    // Finishes without setting a result, so the caller gets RESULT_CANCELED unless
                    // a result was set earlier.
                    finish();
                }
            }
            // Registered before postUrl so the name is available from the first loaded page
            // onward.
            webview.addJavascriptInterface(new MyJavaScriptInterface(),
                    "HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(webview, url);

                    // Closes the dialog that onPageStarted opened, so each navigation shows the
                    // dialog only during its own load.
                    LoadingDialog.cancelLoading();
                    // Only the callback URL ends the flow; every other page simply loads and
                    // displays.
                    if (url.contains("ccavenue_gateway_payment_callback")) {
                        // Hides the raw response page while its body is read.
                        webview.setVisibility(View.GONE);
                        try {
                            // The callback receives the body HTML as a JSON-encoded string. That
                            // string goes to Utils.INSTANCE.getPaymentData, and the order status
                            // becomes the payment_status extra returned with RESULT_OK.
                            webview.evaluateJavascript("(function() { return document.body.innerHTML; })();", value -> {
                                // requireNonNull throws NullPointerException when getData returns
                                // null.
                                try {
                                    String orderStatus = Objects.requireNonNull(Utils.INSTANCE.getPaymentData(value).getData()).getOrderStatus();
                                    Intent intent = new Intent();
                                    intent.putExtra("payment_status", orderStatus);
                                    WebViewActivity.this.setResult(RESULT_OK, intent);
                                    WebViewActivity.this.finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    WebViewActivity.this.finish();
                                    Toast.makeText(getApplicationContext(), "Error occurred while processing payment data", Toast.LENGTH_LONG).show();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            WebViewActivity.this.finish();
                            Toast.makeText(getApplicationContext(), "Error occurred while processing payment data", Toast.LENGTH_LONG).show();
                        }
                    }
                }


                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Every new page load shows the dialog again, and onPageFinished cancels it.
                    LoadingDialog.showLoadingDialog(WebViewActivity.this, "Loading...");
                }


            });

            // The transaction form body. Any extra absent from the intent reaches addToPostParams
            // as null, because getStringExtra returns null for missing keys.
            StringBuffer vPostParams = new StringBuffer();
            vPostParams.append(ServiceUtility.addToPostParams("access_code",
                    mainIntent.getStringExtra("access_code")));
            vPostParams.append(ServiceUtility.addToPostParams("merchant_id",
                    mainIntent.getStringExtra("merchant_id")));
            vPostParams.append(ServiceUtility.addToPostParams("order_id",
                    mainIntent.getStringExtra("order_id")));
            // The language and the four merchant_param values are fixed here rather than read from
            // the intent.
            vPostParams.append(ServiceUtility.addToPostParams("language",
                    "EN"));
            vPostParams.append(ServiceUtility
                    .addToPostParams("billing_name",
                            mainIntent.getStringExtra("billing_name")));
            vPostParams.append(ServiceUtility.addToPostParams(
                    "billing_address",
                    mainIntent.getStringExtra("billing_address")));
            vPostParams.append(ServiceUtility.addToPostParams("billing_city",
                    mainIntent.getStringExtra("billing_city")));
            vPostParams.append(ServiceUtility.addToPostParams("billing_state",
                    mainIntent.getStringExtra("billing_state")));
            vPostParams.append(ServiceUtility.addToPostParams("billing_zip",
                    mainIntent.getStringExtra("billing_zip")));
            vPostParams.append(ServiceUtility
                    .addToPostParams("billing_country",
                            mainIntent.getStringExtra("billing_country")));
            vPostParams.append(ServiceUtility.addToPostParams(
                    "billing_tel", mainIntent.getStringExtra("billing_tel")));
            vPostParams.append(ServiceUtility.addToPostParams(
                    "billing_email",
                    mainIntent.getStringExtra("billing_email")));
            vPostParams.append(ServiceUtility.addToPostParams(
                    "delivery_name",
                    mainIntent.getStringExtra("delivery_name")));
            vPostParams
                    .append(ServiceUtility.addToPostParams("delivery_address",
                            mainIntent.getStringExtra("delivery_address")));
            vPostParams.append(ServiceUtility.addToPostParams("delivery_city",
                    mainIntent.getStringExtra("delivery_city")));
            vPostParams.append(ServiceUtility.addToPostParams("delivery_state",
                    mainIntent.getStringExtra("delivery_state")));
            vPostParams.append(ServiceUtility.addToPostParams("delivery_zip",
                    mainIntent.getStringExtra("delivery_zip")));
            vPostParams.append(ServiceUtility.addToPostParams(
                    "delivery_country",
                    mainIntent.getStringExtra("delivery_country")));
            vPostParams.append(ServiceUtility.addToPostParams("delivery_tel",
                    mainIntent.getStringExtra("delivery_tel")));
            vPostParams.append(ServiceUtility.addToPostParams("merchant_param1",
                    "additional Info."));
            vPostParams.append(ServiceUtility.addToPostParams("merchant_param2",
                    "additional Info."));
            vPostParams.append(ServiceUtility.addToPostParams("merchant_param3",
                    "additional Info."));
            vPostParams.append(ServiceUtility.addToPostParams("merchant_param4",
                    "additional Info."));

            vPostParams.append(ServiceUtility.addToPostParams("payment_option",
                    mainIntent.getStringExtra("payment_option")));

            vPostParams.append(ServiceUtility.addToPostParams("card_type",
                    mainIntent.getStringExtra("card_type")));

            vPostParams.append(ServiceUtility.addToPostParams("card_name",
                    mainIntent.getStringExtra("card_name")));

            vPostParams.append(ServiceUtility.addToPostParams("data_accept",
                    mainIntent.getStringExtra("data_accept")));

            vPostParams.append(ServiceUtility.addToPostParams("issuing_bank",
                    mainIntent.getStringExtra("issuing_bank")));

            // The card number, CVV and expiry travel only inside this URL-encoded enc_val, never
            // as plain fields.
            vPostParams.append(ServiceUtility.addToPostParams("enc_val",
                    URLEncoder.encode(encVal)));

            vPostParams.append(ServiceUtility.addToPostParams("emi_plan_id",
                    mainIntent.getStringExtra("emi_plan_id")));

            vPostParams.append(ServiceUtility.addToPostParams("emi_tenure_id",
                    mainIntent.getStringExtra("emi_tenure_id")));

            // saveCard is appended only when the extra exists, unlike the fields above, which are
            // always passed through addToPostParams.
            if (mainIntent.getStringExtra("saveCard") != null) {
                vPostParams.append(ServiceUtility.addToPostParams("saveCard",
                        mainIntent.getStringExtra("saveCard")));
            }

            // drop the trailing separator
            String vPostParam = vPostParams.substring(0, vPostParams.length() - 1);
            try {

                // postUrl sends the bytes as a POST body. getBytes uses the platform default
                // charset, which is UTF-8 on Android.
                webview.postUrl("https://secure.ccavenue.com/transaction/initTrans", vPostParam.getBytes());

            } catch (Exception e) {
                // The loading dialog was already cancelled, so a failure here is reported only by
                // this toast.
                showToast("Exception occured while opening webview.");
            }
        }
    }
}
