/*
 * Shows a help screen listing one support email and one phone number, and opens the matching
 * external app when an entry or the WhatsApp row is tapped. Row taps come back through
 * onItemTouch, which passes the tapped string to contactUs: an entry containing "@" opens an email
 * chooser, and anything else opens the dialer. The WhatsApp path tries the WhatsApp app and, on
 * failure, offers a direct call by storing the contact in the number field that showOptionToCall
 * reads. A direct call needs CALL_PHONE, requested with code 201, and a grant in
 * onRequestPermissionsResult retries the call.
 */
package app.vehicle.manage.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.R;
import app.vehicle.manage.adapters.HelpAdapter;
import app.vehicle.manage.interfaces.RecyclerViewItemTouchDelegate;
import app.vehicle.manage.managers.SessionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Acts as its own RecyclerViewItemTouchDelegate, so HelpAdapter reports row taps back here by
 * position.
 */
public class HelpActivity extends AppCompatActivity implements RecyclerViewItemTouchDelegate {
    @BindView(R.id.list_help)
    RecyclerView contactsRecycler;
    @BindView(R.id.text_contactWhatsapp)
    TextView text_contactWhatsapp;
    @BindView(R.id.layout_contactWhatsapp)
    LinearLayout layout_contactWhatsapp;
    /**
     * Backs the adapter's rows, and onItemTouch indexes into it with the reported position, so its
     * order must match what is shown.
     */
    private ArrayList<String> contactsList;
    private HelpAdapter boltHelpAdapter;
    private SessionManager mSessionManager;
    /**
     * Set by the WhatsApp failure dialog before it calls showOptionToCall, and read again when a
     * permission grant retries the call.
     */
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        contactsRecycler.setLayoutManager(new LinearLayoutManager(this));
        contactsList = new ArrayList<>();

        boltHelpAdapter = new HelpAdapter(this, contactsList, this);
        mSessionManager = SessionManager.getInstance(this);
        // ORs in the underline bit so any paint flags already set are kept.
        text_contactWhatsapp.setPaintFlags(text_contactWhatsapp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        layout_contactWhatsapp.setVisibility(View.GONE);
        contactsList.add("support@helpdesk.example");
        contactsList.add("5550000001");

        // The list is filled before the adapter is attached, so the email sits at position 0 and
        // the phone number at position 1.
        contactsRecycler.setAdapter(new HelpAdapter(this, contactsList, this));
    }

    @OnClick(R.id.layout_contactWhatsapp)
    void onClickOpenWhatsapp() {
        sendWhatsappMessage("5550000002");
    }

    /**
     * Collects only the permissions not yet granted; if CALL_PHONE is already held the list stays
     * empty and no request is made. The answer arrives in onRequestPermissionsResult under code
     * 201.
     */
    private void loadPermissions() {
        ArrayList<String> permission = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            permission.add(Manifest.permission.CALL_PHONE);
        }
        if (permission.size() > 0) {
            String[] s = new String[permission.size()];
            permission.toArray(s);
            ActivityCompat.requestPermissions(this, s, 201);
        }
    }

    @OnClick(R.id.img_goBackHelp)
    public void clickBack() {
        finish();
        Intent in;
        // The next screen is picked from the launching intent's extras. call_credit wins over
        // login_help when both are true, and with neither set the main screen opens with
        // fragmentFlag bolt_tools.
        if (getIntent().getBooleanExtra("call_credit", false)) {
            in = new Intent(this, AppSettingsActivity.class);
        } else if (getIntent().getBooleanExtra("login_help", false)) {
            in = new Intent(this, LoginActivity.class);
        } else {
            in = new Intent(this, MainActivity.class);
            in.putExtra("fragmentFlag", "bolt_tools");
        }
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(in);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, so nothing is retried or shown.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read. loadPermissions asks for CALL_PHONE alone, so index 0 is
        // that permission, and a grant under code 201 retries the call with the stored number.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case 201:
                    showOptionToCall();
                    break;

            }
        } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(this, getString(R.string.toast_allow_permission), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through clickBack, so both ways back open the same next
        // screen.
        clickBack();
    }

    @Override
    public void onItemTouch(int pos) {
        // pos comes from the tapped row, so with the two entries 0 opens email and 1 opens the
        // dialer.
        contactUs(contactsList.get(pos));
    }




    void contactUs(String s) {

        // A plain "@" test picks email over phone; any string without it is treated as a number.
        if (s.contains("@")) {

            String subject = "App:-" + getString(R.string.app_name) + ", User:-" + mSessionManager.getUsername() + ", Freshchat support";
            // A mailto URI with SENDTO limits the chooser to email apps. The subject and body
            // carry the app name plus the username and name from SessionManager.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", s, null));
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\n\n\nThanks & Regards\n" + mSessionManager.getName());
            startActivity(Intent.createChooser(intent, "Choose email client"));

        } else {

            // ACTION_DIAL only fills in the dialer, so it needs no call permission, unlike
            // ACTION_CALL in showOptionToCall.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));

            startActivity(intent);

        }


    }
    /**
     * The call button goes through showOptionToCall and the number field. The WhatsApp button
     * passes contact to sendWhatsappMessage.
     */
    private void showDialogToCallOrWhatsapp(final String contact) {
        new AlertDialog.Builder(this).setCancelable(true)
                .setTitle(getString(R.string.xml_help))
                .setMessage(R.string.please_choosse_a_way_to_contact_customer_care)
                .setPositiveButton(R.string.call, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        showOptionToCall();
                    }
                })
                .setNegativeButton("Whatsapp", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        sendWhatsappMessage(contact);
                    }
                }).create().show();

    }

    private void sendWhatsappMessage(String contact) {
        try {
            // Example: contact 5550000002 becomes phone=915550000002, and URLEncoder turns the
            // message into Hi%2C+i+need+some+assistance, with spaces written as plus signs.
            String phoneNumberWithCountryCode = "91" + contact;
            PackageManager packageManager = getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);

            String url = "https://api.whatsapp.com/send?phone=" + phoneNumberWithCountryCode + "&text=" + URLEncoder.encode("Hi, i need some assistance", "UTF-8");
            // Pinning the package keeps the link from opening in a browser. If WhatsApp is absent,
            // resolveActivity returns null and the failure dialog appears instead.
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            } else {
                showWhatsppFailureDialog(contact);
            }
        } catch (Exception e) {
            showWhatsppFailureDialog(contact);
        }

    }

    private void showWhatsppFailureDialog(final String contact) {

        new AlertDialog.Builder(this).setCancelable(true)
                .setTitle(getString(R.string.xml_help))
                .setMessage(R.string.failed_whatsapp_message)
                .setPositiveButton(getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Stores the contact before calling, because showOptionToCall reads number
                        // instead of taking an argument; a later permission grant reuses it.
                        number = contact;
                        showOptionToCall();
                    }
                }).setNegativeButton(getString(R.string.alert_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).create().show();
    }

    private void showOptionToCall() {
        // Without CALL_PHONE no call is placed. The request goes out instead, and a grant comes
        // back here through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Please allow call permission to use this feature.", Toast.LENGTH_SHORT).show();
            loadPermissions();
        } else {
            // ACTION_CALL places the call directly, which is why the permission check above guards
            // it.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            startActivity(intent);
        }
    }

    /**
     * Builds the same email intent as the email branch of contactUs, using the number argument as
     * the mailto recipient.
     */
    private void showOptionToMail(String number) {
        String subject = "App:-" + getString(R.string.app_name) + ", User:-" + mSessionManager.getUsername() + ", Freshchat support";
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", number, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, "Hi,\n\n\n\nThanks & Regards\n" + mSessionManager.getName());
        startActivity(Intent.createChooser(intent, "Choose email client"));

    }
}
