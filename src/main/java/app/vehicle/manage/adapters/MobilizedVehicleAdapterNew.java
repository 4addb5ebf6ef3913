/*
 * Shows one row per tracker, with a name, a BLE icon and a toggle that starts immobilizing that
 * vehicle. A toggle click first passes a 10-second cooldown kept in SessionManager. Next comes an
 * optional password prompt or a yes/no confirmation, then a network request that returns a task id
 * whose result is polled through TaskStatusChecker. On success the device id is added to the
 * persisted immobilized list and the owner is told through asyncDeligate. Failures reset the
 * toggle and open a dialog that offers a retry or a support chat, whose SDK is set up just before
 * that dialog appears.
 */
package app.vehicle.manage.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.vehicle.manage.Pojos.Fields;
import app.vehicle.manage.Pojos.NewTaskIdPojo;
import app.vehicle.manage.Pojos.TaskStatusChecker;
import app.vehicle.manage.Pojos.TaskStatusDelegate;
import app.vehicle.manage.Pojos.TrackerData;
import app.vehicle.manage.R;
import app.vehicle.manage.activity.ImmobilizeActivity;
import app.vehicle.manage.helper.CommonMethods;
import app.vehicle.manage.interfaces.AsyncDeligate;
import app.vehicle.manage.interfaces.RequestInterface;
import app.vehicle.manage.managers.SessionManager;
import app.vehicle.manage.retrofit.RetrofitGenerator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * mContext is cast to Activity in several places, so the adapter must be built with an Activity
 * context or those casts throw ClassCastException.
 */
public class MobilizedVehicleAdapterNew extends RecyclerView.Adapter<MobilizedVehicleAdapterNew.ItemViewHolder> {
    private final Context mContext;
    private final SessionManager mSessionManager;
    /**
     * Kept by reference and never changed here; whoever changes the list must notify the adapter.
     */
    private final ArrayList<TrackerData> trackerList;
    /**
     * Read once in the constructor, so BLE devices stored later are not shown until a new adapter
     * is built. Gson yields null when nothing is stored, and null is handled at bind time.
     */
    private final ArrayList<Integer> bleList;

    private final PendingIntent sentPI ;
    /**
     * Called only after a successful immobilization, so the owner can refresh.
     */
    private final AsyncDeligate asyncDeligate ;

    public MobilizedVehicleAdapterNew(Context context, ArrayList<TrackerData> trackerList, PendingIntent sentPI, AsyncDeligate asyncDeligate) {
        mContext = context;
        mSessionManager = SessionManager.getInstance(context);
        this.trackerList = trackerList;
        this.sentPI = sentPI ;
        this.asyncDeligate = asyncDeligate ;
        // Gson builds an ArrayList for a Collection type, which is why the result can be assigned
        // to an ArrayList field.
        Type listType = new TypeToken<Collection<Integer>>() {
        }.getType();
        bleList = new Gson().fromJson(mSessionManager.getImmobilizedBleVehicleList(), listType);
    }

    @Override
    public int getItemCount() {
        return trackerList.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_row_immobilized_vehicle, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final TrackerData trackerData = trackerList.get(position);

        holder.vehicleName.setText(trackerData.getName());
        // The checked state is never taken from the data. Every bind starts unchecked, so a
        // recycled row cannot keep another vehicle's checked toggle.
        holder.immobilizeSwitch.setChecked(false);

        // The icon shows only for device ids in the stored BLE list; a null list hides it on every
        // row.
        if (bleList != null && bleList.contains(trackerData.getDeviceid())) {
            holder.img_ble.setVisibility(View.VISIBLE);
        } else {
            holder.img_ble.setVisibility(View.GONE);
        }

        // Setting a listener on each bind replaces the previous one, so a recycled view always
        // acts on the tracker at its current position.
        holder.immobilizeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A ToggleButton flips to checked before onClick runs, so every path that does not
                // succeed must set it back to false. The wait dialog's OK button does that here.
                if (CommonMethods.isLastImmobilize10SecAgo(mSessionManager)) {

                    if (mSessionManager.isImmobilisePasswordEnabled())
                        showEnableDisablePasswordPromt(trackerData, holder);
                    else
                        setVehicleImmobilizeDialog(trackerData, holder);

                } else {
                    showWaitDialog(holder);
                }

            }
        });
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor and cleared by the matching
     * binding class's unbind.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_vehicleNameImmobilized)
        TextView vehicleName;
        @BindView(R.id.toggle_immobilizeVehicleSwitch)
        ToggleButton immobilizeSwitch;
        @BindView(R.id.layout_immobilizeVehicleRow)
        LinearLayout vehicleRow;

        @BindView(R.id.img_ble)
        ImageView img_ble;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void showWaitDialog(final ItemViewHolder holder) {

        new AlertDialog.Builder(mContext).setCancelable(true)
                .setTitle(R.string.wait)
                .setMessage(R.string.please_wait_10_sec_before_using_this_feature_againm)
                .setPositiveButton(mContext.getString(R.string.alert_btn_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        holder.immobilizeSwitch.setChecked(false);
                    }
                }).create().show();
    }

    /**
     * Asks for the account password before the confirmation step. The dialog cannot be cancelled
     * by back or outside touches, so only its two buttons close it.
     */
    private void showEnableDisablePasswordPromt(final TrackerData data, final ItemViewHolder holder) {
        final Dialog dialog = new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //setting custom layout to dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_password_prompt);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        AppCompatEditText edt_passwordPrompt;
        TextView text_passwordPromptTitle, text_passwordPromptMessage, text_cancelPasswordPrompt, text_okPasswordPrompt;
        edt_passwordPrompt = dialog.findViewById(R.id.edt_passwordPrompt);
        text_passwordPromptTitle = dialog.findViewById(R.id.text_passwordPromptTitle);
        text_passwordPromptMessage = dialog.findViewById(R.id.text_passwordPromptMessage);
        text_cancelPasswordPrompt = dialog.findViewById(R.id.text_cancelPasswordPrompt);
        text_okPasswordPrompt = dialog.findViewById(R.id.text_okPasswordPrompt);

        text_passwordPromptTitle.setText(mContext.getString(R.string.alert_are_you_sure));
        text_passwordPromptMessage.setText(mContext.getString(R.string.alert_attention_enabling_owl_mode_will_immobilize_vehicle));
        text_cancelPasswordPrompt.setText(mContext.getString(R.string.alert_btn_no));
        text_okPasswordPrompt.setText(mContext.getString(R.string.alert_btn_yes));

        text_cancelPasswordPrompt.setOnClickListener(v -> {
            holder.immobilizeSwitch.setChecked(false);
            dialog.dismiss();
        });
        text_okPasswordPrompt.setOnClickListener(v -> {
            // The typed text is trimmed before it is compared with the stored password, so " abc "
            // matches "abc". A wrong entry keeps the dialog open with the toggle still checked, so
            // the user can retry or press No.
            if (mSessionManager.getPassword().equals(edt_passwordPrompt.getText().toString().trim())) {
                dialog.dismiss();
                // Online, the request is sent. Offline, the failure dialog is shown straight away
                // with a toast, and no request is made.
                if (mSessionManager.isInternetAvailable()) {
                    newCallTaskToImmobilize(data, holder);
                } else {
                    immobilizeWithoutInternet(data, holder);
                    Toast.makeText(mContext, mContext.getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.please_enter_valid_password), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.show();
    }

    /**
     * Used when no password is required; Yes follows the same online or offline split as the
     * password prompt, and No resets the toggle.
     */
    private void setVehicleImmobilizeDialog(final TrackerData trackerData, final ItemViewHolder holder) {
        // Showing a dialog on a destroyed Activity would fail, so nothing is shown in that case.
        if (!((Activity) mContext).isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setCancelable(false)
                    .setTitle(mContext.getString(R.string.alert_are_you_sure))
                    .setMessage(mContext.getString(R.string.alert_attention_enabling_owl_mode_will_immobilize_vehicle))
                    .setPositiveButton(mContext.getString(R.string.alert_btn_yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (mSessionManager.isInternetAvailable()) {
                                newCallTaskToImmobilize(trackerData, holder);
                            } else {
                                immobilizeWithoutInternet(trackerData, holder);
                                Toast.makeText(mContext, mContext.getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
                            }

                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.alert_btn_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            holder.immobilizeSwitch.setChecked(false);
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    /**
     * The shared failure dialog for no connection, timeouts and server refusals. The chat SDK is
     * set up first so that Contact Help can open a conversation at once.
     */
    private void immobilizeWithoutInternet(final TrackerData trackerData, final ItemViewHolder holder) {
        if (!((Activity) mContext).isDestroyed()) {
            initFreshChat();
            new AlertDialog.Builder(mContext)
                    .setTitle(R.string.alert_title_immobilize_failure)
                    .setMessage(R.string.due_to_weak_internet_immob)
                    .setPositiveButton(mContext.getString(R.string.retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Retry checks connectivity again. If it is still offline, the toggle
                            // is reset and only a toast appears; the dialog does not reopen.
                            if (mSessionManager.isInternetAvailable()) {
                                newCallTaskToImmobilize(trackerData, holder);
                            } else {
                                holder.immobilizeSwitch.setChecked(false);
                                Toast.makeText(mContext, mContext.getString(R.string.toast_no_internet_connection), Toast.LENGTH_SHORT).show();
                            }

                        }
                    })
                    .setNegativeButton("Contact Help", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startFreashChatAndSendMessage(trackerData.getName());
                        }
                    })
                    .create().show();
        }
    }

    private void startFreashChatAndSendMessage(String vehical_name) {
        // The message is the resource text, then the vehicle name, then " )".
        String message_fC = mContext.getString(R.string.iam_unable_to_immobilize_me_vehicle) + vehical_name + " )";
        // The same tag marks the sent message and filters the conversation list shown next, so the
        // user sees only that support thread.
        FreshchatMessage freshchatMessage = new FreshchatMessage().setTag("bolt_support").setMessage(message_fC);
        Freshchat.sendMessage(mContext.getApplicationContext(), freshchatMessage);

        List<String> tags = new ArrayList<>();
        tags.add("bolt_support");

        ConversationOptions options = new ConversationOptions()
                .filterByTags(tags, "Bolt Support");
        Freshchat.showConversations(mContext, options);
    }

    /**
     * Configures the chat SDK with the session user's name and phone. Tapping a chat notification
     * opens ImmobilizeActivity. Any exception is printed and swallowed, so a setup failure never
     * stops the failure dialog from appearing.
     */
    private void initFreshChat() {
        try {
            FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
            Freshchat.getInstance(mContext.getApplicationContext()).init(freshchatConfig);
            FreshchatUser user = Freshchat.getInstance(mContext.getApplicationContext()).getUser();
            user.setFirstName(mSessionManager.getName()).setPhone(mSessionManager.getCountryCode(), mSessionManager.getUsername());
            Freshchat.getInstance(mContext.getApplicationContext()).setUser(user);
            FreshchatNotificationConfig freshchatNotificationConfig;
            freshchatNotificationConfig = new FreshchatNotificationConfig()
                    .setNotificationSoundEnabled(true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(R.mipmap.ic_launcher)
                    .launchActivityOnFinish(ImmobilizeActivity.class.getName())
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            Freshchat.getInstance(mContext).setNotificationConfig(freshchatNotificationConfig);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

	private void callTaskToImmobilize(final TrackerData trackerData, final ItemViewHolder holder) {

		final ProgressDialog progressDialog = new ProgressDialog(mContext);
		progressDialog.setTitle(mContext.getString(R.string.progress_please_wait));
		progressDialog.setMessage(mContext.getString(R.string.progress_immobilising) + " " +
				trackerData.getName() + mContext.getString(R.string.progress_this_may_take_min));
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCancelable(false);
		progressDialog.show();

		RequestInterface asService = RetrofitGenerator.createWithAuthenticationForTrack(RequestInterface.class,
				mSessionManager.getUsername(), mSessionManager.getPassword());

		Call<ResponseBody> task = asService.owlMode(new Fields(String.valueOf(trackerData.getDeviceid()), "engineStop"));

		task.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
				mSessionManager.saveLastMobilizeImmobilizeTime(System.currentTimeMillis());
				if (response.code() == RequestInterface.POST_SUCCESS) {
					if (response.body() != null) {
						try {
							JSONObject jsonObject = new JSONObject(response.body().string());
							String status = jsonObject.getString("status");
							if (status.equals("success")) {
								String data = jsonObject.getString("data");
								if (data.equals("true")) {
									handleEngineStop(trackerData);
								} else {
									immobilizeWithoutInternet(trackerData, holder);
									Toast.makeText(mContext, trackerData.getName() + " " +
											mContext.getString(R.string.toast_request_failure), Toast.LENGTH_LONG).show();
								}
							} else {
								immobilizeWithoutInternet(trackerData, holder);
								Toast.makeText(mContext, trackerData.getName() + " " +
										mContext.getString(R.string.toast_request_failure), Toast.LENGTH_LONG).show();
							}

						} catch (JSONException | IOException e) {
							e.printStackTrace();
							immobilizeWithoutInternet(trackerData, holder);
							Toast.makeText(mContext, mContext.getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();

						}
					} else {
						Toast.makeText(mContext, mContext.getString(R.string.toast_please_check_internet_conn), Toast.LENGTH_LONG).show();
					}
				} else {
					immobilizeWithoutInternet(trackerData, holder);
					Toast.makeText(mContext, trackerData.getName() + " " +
							mContext.getString(R.string.toast_request_failure), Toast.LENGTH_LONG).show();
				}
				if (!((Activity) mContext).isDestroyed()) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}
			}

			@Override
			public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
				if (!((Activity) mContext).isDestroyed()) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				}
				immobilizeWithoutInternet(trackerData, holder);
				Toast.makeText(mContext, mContext.getString(R.string.toast_request_timeout_try_again), Toast.LENGTH_LONG).show();
			}
		});

	}


    /**
     * Shows a spinner that cannot be cancelled, then builds a new Retrofit client for this call
     * and posts the device id with the "engineStop" command and the session bearer token. The
     * response holds only a task id. The final outcome arrives later through TaskStatusChecker's
     * delegate, which dismisses the spinner.
     */
    private void newCallTaskToImmobilize(final TrackerData trackerData, final ItemViewHolder holder) {

        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle(mContext.getString(R.string.progress_please_wait));
        progressDialog.setMessage(mContext.getString(R.string.progress_immobilising) + " " +
                trackerData.getName() + mContext.getString(R.string.progress_this_may_take_min));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);//BODY, BASIC
        // Connect, read and write each get 45 seconds, so a dead connection reaches onFailure
        // after at most about that long per phase.
        OkHttpClient okClient = new OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/api/v1/auth/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClient)
                .build();

        final RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        // The device id is sent as a string, so an id of 42 becomes "42" alongside the
        // "engineStop" command.
        Call<NewTaskIdPojo> listCall = requestInterface.newOwlMode(mSessionManager.getBearerToken(), new Fields(String.valueOf(trackerData.getDeviceid()), "engineStop"));

        listCall.enqueue(new Callback<NewTaskIdPojo>() {
            @Override
            public void onFailure(@NonNull Call<NewTaskIdPojo> call, @NonNull Throwable t) {
                if (!((Activity) mContext).isDestroyed()) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                holder.immobilizeSwitch.setChecked(false);
                immobilizeWithoutInternet(trackerData, holder);
                Toast.makeText(mContext, mContext.getString(R.string.toast_request_timeout_try_again), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(@NonNull Call<NewTaskIdPojo> call, @NonNull Response<NewTaskIdPojo> response) {
                // Saved for any HTTP response, success or not. This starts the 10-second cooldown
                // that isLastImmobilize10SecAgo checks on the next click.
                mSessionManager.saveLastMobilizeImmobilizeTime(System.currentTimeMillis());
                if (response.code() == RequestInterface.POST_SUCCESS) {

                    try {
                        // A null body throws a NullPointerException here. The catch below handles
                        // it with the failure dialog.
                        String task_id = response.body().getTask_id();
                        TaskStatusChecker checker = new TaskStatusChecker(mContext, task_id, new TaskStatusDelegate() {
                            @Override
                            public void taskStatus(String status, String message) {

                                // The spinner stays up through polling and is dismissed only when
                                // a status arrives.
                                if (!((Activity) mContext).isDestroyed()) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }

                                // matches treats both patterns as plain text, since they contain
                                // no regex symbols, so these checks act as whole-string equality.
                                // A "TASK_FAILED" message wins even if status says success.
                                if (message.matches("TASK_FAILED")) {
                                    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                                    holder.immobilizeSwitch.setChecked(false);
                                } else {

                                    if (status.matches("success")) {
                                        handleEngineStop(trackerData);
                                    } else {
                                        holder.immobilizeSwitch.setChecked(false);
                                        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                                    }

                                }
                            }
                        });

                        // Starts the status check; the result arrives only through the taskStatus
                        // callback above.
                        checker.checkTask();

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (!((Activity) mContext).isDestroyed()) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                        // Unlike a timeout, the toggle is reset after the failure dialog is shown,
                        // but in both cases it ends up unchecked.
                        immobilizeWithoutInternet(trackerData, holder);
                        Toast.makeText(mContext, mContext.getString(R.string.toast_please_try_again), Toast.LENGTH_LONG).show();
                        holder.immobilizeSwitch.setChecked(false);
                    }

                } else {
                    // A non-success HTTP code resets the toggle and shows only a toast, without
                    // the retry or help dialog.
                    if (!((Activity) mContext).isDestroyed()) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    holder.immobilizeSwitch.setChecked(false);
                    Toast.makeText(mContext, mContext.getString(R.string.toast_please_check_internet_conn), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

	private void sendSMS(String smsNumber) {
		Intent smsIntent = new Intent(android.content.Intent.ACTION_SEND);
		smsIntent.putExtra("address", smsNumber);
		smsIntent.setType("text/plain");
		smsIntent.putExtra("sms_body", "RELAY,1#");
		mContext.startActivity(smsIntent);
	}

    /**
     * Records success. The device id is appended to the stored JSON list, so "[5]" plus id 7 is
     * saved as "[5,7]". Duplicates are not checked, so the same vehicle immobilized twice appears
     * twice. Spy mode is set to true before the owner is notified.
     */
    private void handleEngineStop(TrackerData trackerData) {
        Toast.makeText(mContext, trackerData.getName() + " " +
                mContext.getString(R.string.toast_is_immobilized), Toast.LENGTH_SHORT).show();
        Type listType = new TypeToken<Collection<Integer>>() {
        }.getType();
        ArrayList<Integer> immobilizedList;
        immobilizedList = new Gson().fromJson(mSessionManager.getImmobilizedVehicleList(), listType);
        // Gson returns null when no list has been stored yet, so it starts empty.
        if (immobilizedList == null) immobilizedList = new ArrayList<>();
        immobilizedList.add(trackerData.getDeviceid());
        mSessionManager.setSpyModeState(true);
        mSessionManager.setImmobilizedVehicleList(new Gson().toJson(immobilizedList));

        // Runs last, after the list is saved, so the owner reads the updated state.
        asyncDeligate.getResult();
    }

}
