/*
 * Lets the user edit a watch's two admin numbers, its SOS number and a phonebook of contacts, then
 * sends the changes to the device as a chain of text commands. The device id comes in as an intent
 * extra. The watch data stored for that id in SessionManager fills the fields and the contact list
 * shown through AddWatchContactAdapter. Text watchers and the adapter's isEdited callback set four
 * change flags, and saving asks for confirmation, builds the phonebook strings and sends the first
 * flagged command. Each successful reply stores the new value and sends the next flagged command,
 * in the order CENTER, SLAVE, SOS, PHB, PHB2, while back navigation checks the same flags before
 * leaving.
 */
package app.vehicle.manage.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.WatchContactsPojo;
import app.vehicle.manage.Pojos.WatchDataPojo;
import app.vehicle.manage.R;
import app.vehicle.manage.adapters.AddWatchContactAdapter;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.interfaces.SendCommandDelegate;
import app.vehicle.manage.interfaces.WatchContactEditedDelegate;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.networks.SendWatchCommandTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddWatchContactActivity extends AppCompatActivity implements WatchContactEditedDelegate {


    @BindView(R.id.edt_watchAdminOne)
    EditText adminNumber1;

    @BindView(R.id.edt_watchAdminTwo)
    EditText adminNumber2;

    @BindView(R.id.edt_watchSOSNumber)
    EditText sosNumber;

    @BindView(R.id.list_watchContacts)
    RecyclerView watchContactsRecycler;

    /**
     * Set only from a non-zero "deviceId" extra; it picks the stored watch data and is put into
     * every command map.
     */
    private int mDeviceId;
    /**
     * Stored watch data for the device; the text watchers compare against it, and each successful
     * command writes its new value here before it is saved back through mSessionManager.
     */
    private WatchDataPojo mWatchDataPojo;

    /**
     * Change flags: each is true while its field or the contact list differs from what was last
     * saved; any true flag enables saving and makes back navigation ask for confirmation.
     */
    private boolean isCenterNumberChanged;
    private boolean isAlertNumberChanged;
    private boolean isSOSNumberChanged;
    private boolean mIsEdited;

    /**
     * Phonebook payloads built on confirmation: the first holds contacts 0 to 4 for PHB, the
     * second holds contacts from index 5 on for PHB2, and an empty second string means no PHB2 is
     * sent.
     */
    private String commandStringContact1 = "";
    private String commandStringContact2 = "";


    /**
     * Shared with the adapter; isEdited may replace it with the adapter's list, and a completed
     * save writes it back into mWatchDataPojo.
     */
    private ArrayList<WatchContactsPojo> contactsList;
    private ProgressDialog progressDialog;

    private SessionManager mSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_watch_contact);
        // Binding must follow setContentView so the annotated views, click handlers and text
        // handlers attach to this layout.
        ButterKnife.bind(this);

        contactsList = new ArrayList<>();

        // Not cancelable, so the dialog stays up through the whole command chain until
        // hideProgress runs.
        progressDialog = new ProgressDialog(AddWatchContactActivity.this);
        progressDialog.setMessage(getString(R.string.saving_changes));
        progressDialog.setCancelable(false);

        watchContactsRecycler.setLayoutManager(new LinearLayoutManager(this));
        watchContactsRecycler.setNestedScrollingEnabled(false);


        // The extra defaults to 0, so a missing extra and an id of 0 are both treated as invalid.
        if (getIntent().getIntExtra("deviceId", 0) != 0) {
            mDeviceId = getIntent().getIntExtra("deviceId", 0);
        } else {
            showToast(getString(R.string.toast_something_wrong_try_again));
            onBackPressed();
        }

        mSessionManager = SessionManager.getInstance(AddWatchContactActivity.this);

        mWatchDataPojo = mSessionManager.getParticularWatchData(mDeviceId);

        // The adapter is given this same list object, so contacts appended in
        // onClickAddMoreContacts appear once updateAdapter rebuilds it.
        contactsList = mWatchDataPojo.getContactsList();

        // Setting text here fires the after-text-changed handlers, which compare the field with
        // these same stored values.
        if (!mWatchDataPojo.getCenterNumber().isEmpty()) {
            adminNumber1.setText(mWatchDataPojo.getCenterNumber());
        }

        if (!mWatchDataPojo.getAlertNumber().isEmpty()) {
            adminNumber2.setText(mWatchDataPojo.getAlertNumber());
        }

        // Unlike the other two numbers, the SOS number may be null, which onAfterTextChangedSOS
        // also handles.
        if (mWatchDataPojo.getSosNumber() != null && !mWatchDataPojo.getSosNumber().isEmpty()) {
            sosNumber.setText(mWatchDataPojo.getSosNumber());
        }

        updateAdapter();
    }

    /**
     * A new adapter is built on each call instead of notifying the old one, so the list is redrawn
     * from contactsList with this activity as the edit delegate.
     */
    private void updateAdapter() {
        AddWatchContactAdapter addWatchContactAdapter = new AddWatchContactAdapter(AddWatchContactActivity.this, contactsList, AddWatchContactActivity.this);
        watchContactsRecycler.setAdapter(addWatchContactAdapter);
    }

    @OnClick(R.id.txt_gobackAddWatchContact)
    void onClickGoBackAddWatchContact() {
        onBackPressed();
    }

    /**
     * A blank contact is added only when the list is empty or the last contact has both a name and
     * a number; its first argument is the current size, so with three contacts the new one gets 3.
     */
    @OnClick(R.id.txt_addMoreContacts)
    void onClickAddMoreContacts() {
        if (contactsList.isEmpty() || isLastContactAdded()) {
            contactsList.add(new WatchContactsPojo(contactsList.size(), "", ""));
            mWatchDataPojo.setContactsList(contactsList);
            updateAdapter();
        } else {
            Toast.makeText(AddWatchContactActivity.this, getString(R.string.please_save_details_of_last_contact_first), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false on an empty list or a null name or number, because the exception from get(-1)
     * or isEmpty() is caught and the flag keeps its default.
     */
    private boolean isLastContactAdded() {
        boolean isLastContactAdded = false;
        try {
            WatchContactsPojo contactsPojo = contactsList.get(contactsList.size() - 1);
            if (!contactsPojo.getName().isEmpty() && !contactsPojo.getMobileNumber().isEmpty()) {
                isLastContactAdded = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLastContactAdded;
    }

    @OnClick(R.id.txt_saveChangesAddWatchContact)
    void onClickSaveContactsDetails() {
        // Nothing is sent unless at least one flag is set.
        if (isCenterNumberChanged || isAlertNumberChanged || isSOSNumberChanged || mIsEdited) {
            showConformationDialogToSaveChanges();
        } else {
            showToast(getString(R.string.there_are_no_changes_to_be_saved));
        }
    }

    /**
     * The Yes handler builds the phonebook strings from contactsList before anything is sent, and
     * No just closes the dialog.
     */
    private void showConformationDialogToSaveChanges() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddWatchContactActivity.this);
        builder.setCancelable(true);
        builder.setTitle(R.string.save_changes);
        builder.setMessage(getString(R.string.alert_are_you_sure));
        builder.setPositiveButton(getString(R.string.alert_btn_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Contacts 0 to 4 go into the PHB string and contacts from index 5 on go
                        // into the PHB2 string. Each contact adds "number,encodedName". Contact 4
                        // and the last contact add no trailing comma; any other last entry has its
                        // comma trimmed below. For two contacts the result is "111,<A>,222,<B>".
                        if (mIsEdited) {
                            // Both strings are rebuilt from scratch on every confirmed save that
                            // includes contact edits.
                            commandStringContact1 = "";
                            commandStringContact2 = "";

                            // The first five contacts are sent with PHB, the rest with PHB2
                            for (int i = 0; i < contactsList.size(); i++) {
                                // A contact with an empty name or number aborts the whole save
                                // with a toast before sendChangesCommand runs, so no command at
                                // all is sent, not even changed admin or SOS numbers.
                                WatchContactsPojo contactsPojo = contactsList.get(i);

                                if (i < 5) {
                                    if (i == 4) {
                                        if (!contactsPojo.getName().isEmpty() && !contactsPojo.getMobileNumber().isEmpty()) {
                                            commandStringContact1 = commandStringContact1 + contactsPojo.getMobileNumber() + "," + CommonMethods.getUnicodeFromString(contactsPojo.getName());
                                        } else {
                                            Toast.makeText(AddWatchContactActivity.this, getString(R.string.one_or_more_fields_is_empty), Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    } else {
                                        if (!contactsPojo.getName().isEmpty() && !contactsPojo.getMobileNumber().isEmpty()) {
                                            commandStringContact1 = commandStringContact1 + contactsPojo.getMobileNumber() + "," + CommonMethods.getUnicodeFromString(contactsPojo.getName()) + ",";
                                        } else {
                                            Toast.makeText(AddWatchContactActivity.this, getString(R.string.one_or_more_fields_is_empty), Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                } else {
                                    if (i == contactsList.size() - 1) {

                                        if (!contactsPojo.getName().isEmpty() && !contactsPojo.getMobileNumber().isEmpty()) {
                                            commandStringContact2 = commandStringContact2 + contactsPojo.getMobileNumber() + "," + CommonMethods.getUnicodeFromString(contactsPojo.getName());

                                        } else {
                                            Toast.makeText(AddWatchContactActivity.this, getString(R.string.one_or_more_fields_is_empty), Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                    } else {
                                        if (!contactsPojo.getName().isEmpty() && !contactsPojo.getMobileNumber().isEmpty()) {
                                            commandStringContact2 = commandStringContact2 + contactsPojo.getMobileNumber() + "," + CommonMethods.getUnicodeFromString(contactsPojo.getName()) + ",";
                                        } else {
                                            Toast.makeText(AddWatchContactActivity.this, getString(R.string.one_or_more_fields_is_empty), Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                }
                            }

                            // Trims the comma left by the last contact when there are fewer than
                            // five; with three contacts "1,A,2,B,3,C," becomes "1,A,2,B,3,C".
                            if (!commandStringContact1.isEmpty() && commandStringContact1.endsWith(",")) {
                                commandStringContact1 = commandStringContact1.substring(0, commandStringContact1.length() - 1);
                            }

                            if (!commandStringContact2.isEmpty() && commandStringContact2.endsWith(",")) {
                                commandStringContact2 = commandStringContact2.substring(0, commandStringContact2.length() - 1);
                            }
                        }
                        // Also runs when only numbers changed, and then only the flagged number
                        // commands are sent.
                        sendChangesCommand();
                    }
                });
        builder.setNegativeButton(getString(R.string.alert_btn_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    @Override
    public void onBackPressed() {
        // Any unsaved change requires confirmation; otherwise MainActivity is started with
        // showProgress false instead of running the default back behaviour.
        if (isCenterNumberChanged || isAlertNumberChanged || isSOSNumberChanged || mIsEdited) {
            exitWithoutSaveConformation();
        } else {
            Intent i = new Intent(AddWatchContactActivity.this, MainActivity.class);
            i.putExtra("showProgress", false);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }
    }

    @Override
    public void isEdited(boolean isEdited, ArrayList<WatchContactsPojo> contactList) {
        mIsEdited = isEdited;
        if (mIsEdited) {
            this.contactsList = contactList;
        }
    }


    private void exitWithoutSaveConformation() {

        AlertDialog.Builder builder = new AlertDialog.Builder(AddWatchContactActivity.this);
        builder.setCancelable(true);
        builder.setTitle(R.string.unsaved_changes);
        builder.setMessage(R.string.are_you_sure_to_exit_without_saving_changes);
        builder.setPositiveButton(getString(R.string.alert_btn_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Clearing every flag first makes the following onBackPressed take the
                        // navigation branch instead of showing this dialog again.
                        isAlertNumberChanged = false;
                        isCenterNumberChanged = false;
                        isSOSNumberChanged = false;
                        mIsEdited = false;

                        onBackPressed();
                    }
                });
        builder.setNegativeButton(getString(R.string.alert_btn_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Sends only the first flagged command, in the order center, alert, SOS, phonebook;
     * requestSuccess sends the rest one at a time, so each request starts only after the previous
     * one succeeds.
     */
    private void sendChangesCommand() {
        if (isCenterNumberChanged) {
            sendWatchCommandToServer("CENTER," + adminNumber1.getText().toString().trim());
        } else if (isAlertNumberChanged) {
            sendWatchCommandToServer("SLAVE," + adminNumber2.getText().toString().trim());
        } else if (isSOSNumberChanged) {
            sendWatchCommandToServer("SOS," + sosNumber.getText().toString().trim());
        } else if (mIsEdited) {
            sendWatchCommandToServer("PHB," + commandStringContact1);
        } else {
            showToast(getString(R.string.there_are_no_changes_to_be_saved));
        }
    }

    private void sendWatchCommandToServer(final String commandString) {
        showProgress();

        // The command text goes under attributes.data with type "custom" and the device id; a
        // changed SOS number, for example, gives data "SOS," followed by the trimmed field text.
        Map<String, String> commandDetails = new HashMap<>();
        commandDetails.put("data", commandString);

        HashMap<String, Object> commandSelectedMap = new HashMap<>();
        commandSelectedMap.put("deviceId", mDeviceId);
        commandSelectedMap.put("type", "custom");
        commandSelectedMap.put("textChannel", false);
        commandSelectedMap.put("id", "0");
        commandSelectedMap.put("attributes", commandDetails);
        commandSelectedMap.put("description", "New\u2026");


        SendWatchCommandTask task = new SendWatchCommandTask(AddWatchContactActivity.this, commandSelectedMap, new SendCommandDelegate() {
            @Override
            public void requestSuccess() {
                // Branches by matching the command text: each success stores its value locally,
                // then sends the next flagged command, so a chain that starts with CENTER can run
                // through SLAVE, SOS, PHB and PHB2.
                if (commandString.contains("CENTER")) {
                    mWatchDataPojo.setCenterNumber(adminNumber1.getText().toString().trim());
                    if (isAlertNumberChanged) {
                        sendWatchCommandToServer("SLAVE," + adminNumber2.getText().toString().trim());
                    } else if (isSOSNumberChanged) {
                        sendWatchCommandToServer("SOS," + sosNumber.getText().toString().trim());
                    } else if (mIsEdited) {
                        sendWatchCommandToServer("PHB," + commandStringContact1);
                    } else {
                        showToast(getString(R.string.all_changes_saved_successfully));
                        hideProgress();
                        isCenterNumberChanged = false;
                    }
                } else if (commandString.contains("SLAVE")) {
                    mWatchDataPojo.setAlertNumber(adminNumber2.getText().toString().trim());
                    if (isSOSNumberChanged) {
                        sendWatchCommandToServer("SOS," + sosNumber.getText().toString().trim());
                    } else if (mIsEdited) {
                        sendWatchCommandToServer("PHB," + commandStringContact1);
                    } else {
                        showToast(getString(R.string.all_changes_saved_successfully));
                        hideProgress();
                        isCenterNumberChanged = false;
                        isAlertNumberChanged = false;
                        isSOSNumberChanged = false;
                    }
                } else if (commandString.contains("SOS")) {
                    mWatchDataPojo.setSosNumber(sosNumber.getText().toString().trim());
                    if (mIsEdited) {
                        sendWatchCommandToServer("PHB," + commandStringContact1);
                    } else {
                        showToast(getString(R.string.all_changes_saved_successfully));
                        hideProgress();
                        isCenterNumberChanged = false;
                        isAlertNumberChanged = false;
                        isSOSNumberChanged = false;
                        mIsEdited = false;
                    }
                } else if (commandString.contains("PHB,")) {
                    // While a PHB2 command is still due, storing the list and clearing the flags
                    // waits for its reply.
                    if (!commandStringContact2.equals("")) {
                        sendWatchCommandToServer("PHB2," + commandStringContact2);
                    } else {
                        mWatchDataPojo.setContactsList(contactsList);
                        isCenterNumberChanged = false;
                        isAlertNumberChanged = false;
                        isSOSNumberChanged = false;
                        mIsEdited = false;

                        showToast(getString(R.string.all_changes_saved_successfully));
                        updateAdapter();
                        hideProgress();
                    }
                } else {
                    isCenterNumberChanged = false;
                    isAlertNumberChanged = false;
                    isSOSNumberChanged = false;
                    mIsEdited = false;

                    showToast(getString(R.string.all_changes_saved_successfully));
                    hideProgress();
                    mWatchDataPojo.setContactsList(contactsList);
                    updateAdapter();
                }

                // Runs after every successful reply, so values from earlier commands stay saved
                // even if a later command in the chain fails.
                mSessionManager.saveWatchData(mWatchDataPojo);
            }

            @Override
            public void requestFailure(int statusCode) {
                // A failure ends the chain: the progress dialog closes and no flag is changed, so
                // saving again restarts from the first flagged command.
                if (statusCode == RequestInterface.BAD_REQUEST) {
                    showToast(getString(R.string.device_is_not_online));
                } else if (statusCode == RequestInterface.UNAUTHORIZED) {
                    CommonMethods.logoutUnauthorizedUser(AddWatchContactActivity.this);
                } else if (statusCode == RequestInterface.NO_DATA_ON_SERVER || statusCode == RequestInterface.ANOTHER_RESPONSE_SUCCESS) {
                    showToast(getString(R.string.unable_to_get_response_from_watch));
                } else {
                    showToast(getString(R.string.toast_request_failed_try_again));
                }
                hideProgress();
            }
        }, false);

        // Runs on the shared thread pool, so it is not queued behind other AsyncTasks on the
        // default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    private void showToast(String message) {
        Toast.makeText(AddWatchContactActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    private void showProgress() {
        // The isShowing check keeps chained calls from reshowing an open dialog, and the
        // isDestroyed check avoids showing a dialog for a destroyed activity.
        if (progressDialog != null && !progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.show();
        }
    }


    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    @OnTextChanged(value = R.id.edt_watchAdminOne, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChangedAdminOne(Editable s) {
        // Trimmed text is compared with the stored number, so surrounding spaces alone are no
        // change; with "123" stored, typing "1234" sets the flag and deleting back to "123" clears
        // it.
        isCenterNumberChanged = !mWatchDataPojo.getCenterNumber().equals(s.toString().trim());
    }

    @OnTextChanged(value = R.id.edt_watchAdminTwo, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChangedAdminTwo(Editable s) {
        isAlertNumberChanged = !mWatchDataPojo.getAlertNumber().equals(s.toString().trim());
    }

    @OnTextChanged(value = R.id.edt_watchSOSNumber, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChangedSOS(Editable s) {
        // With no stored SOS number, any edit counts as a change, even one that leaves the field
        // empty.
        if (mWatchDataPojo.getSosNumber() != null) {
            isSOSNumberChanged = !mWatchDataPojo.getSosNumber().equals(s.toString().trim());
        } else {
            isSOSNumberChanged = true;
        }
    }
}
