/*
 * The mobilize widget's provider, MobilizeWidget, and its top-level helpers, which send an
 * "engineResume" command for the session's primary vehicle. updateAppWidget sets the colored
 * ic_immobilize icon, starts the request through disableSpyMode, and pushes the views immediately.
 * On a 201 answer, the returned task id is tracked by a TaskStatusChecker, whose callback reports
 * through toasts and setTts. setTts is file-private, so it does not collide with the same-named
 * member of ImMobilizeWidget.
 */
package app.vehicle.manage.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import android.widget.Toast

import app.vehicle.manage.Pojos.Fields
import app.vehicle.manage.Pojos.NewTaskIdPojo
import app.vehicle.manage.Pojos.TaskStatusChecker
import app.vehicle.manage.R
import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.managers.SessionManager

import com.google.assistant.appactions.widgets.AppActionsWidgetExtension

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Implementation of App Widget functionality.
 */
class MobilizeWidget : AppWidgetProvider() {

    /**
     * Like ImMobilizeWidget, every placed widget sends its own engineResume command on each update.
     */
    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
}

fun updateAppWidget(
    context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int
) {
    // Uses the same immobilize_widget layout as ImMobilizeWidget; only the icon drawable differs.
    val views = RemoteViews(context.packageName, R.layout.immobilize_widget)
    views.setImageViewResource(R.id.icon, R.drawable.ic_immobilize)
    // Enqueues the engineResume request without waiting for it. Its result arrives later on the
    // Retrofit callback.
    disableSpyMode(context, appWidgetId, views, appWidgetManager)

    // This first push shows the icon before the command has any outcome.
    appWidgetManager.updateAppWidget(appWidgetId, views)
}

/**
 * Attaches a spoken and a displayed Assistant response to one widget id.
 */
private fun setTts(
    appWidgetId: Int, appWidgetManager: AppWidgetManager, speechText: String,displayText:String
) {
    val builder = AppActionsWidgetExtension.newBuilder(appWidgetManager)
        .setResponseSpeech(speechText)
        .setResponseText(displayText)
    val extension = builder.build()
    // The response applies only to appWidgetId, not to every placed instance.
    extension.updateWidget(appWidgetId)
}

/**
 * Each call builds its own client, Retrofit instance and SessionManager, so no state is shared
 * between updates.
 */
private fun disableSpyMode(
    mContext: Context, appWidgetId: Int, views: RemoteViews, appWidgetManager: AppWidgetManager
) {
    val logging = HttpLoggingInterceptor()
    logging.level = (HttpLoggingInterceptor.Level.BODY)

    // All three timeouts are 45 seconds.
    val okClient = OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS)
        .connectTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build()

    val retrofit = Retrofit.Builder().baseUrl("https://api-track.example/api/v1/auth/")
        .addConverterFactory(GsonConverterFactory.create()).client(okClient).build()

    val sessionManager = SessionManager(mContext)
    val apiService = retrofit.create(RequestInterface::class.java)
    // The action string "engineResume" is what sets this file apart from the "engineStop" request
    // in ImMobilizeWidget.
    val commandFields = Fields(sessionManager.primaryVehicleId.toString(), "engineResume")
    val owlModeCall = apiService.newOwlMode(sessionManager.bearerToken, commandFields)

    owlModeCall.enqueue(object : Callback<NewTaskIdPojo> {
        override fun onResponse(call: Call<NewTaskIdPojo>, response: Response<NewTaskIdPojo>) {
            // Any status other than 201 is reported as a failure.
            if (response.code() == RequestInterface.POST_SUCCESS) {
                try {
                    val data = response.body()
                    // A null body throws here and lands in the catch below.
                    val task_id = data!!.task_id
                    // The "TASK_FAILED" message check comes first and overrides any status. Only
                    // after that does status "success" give the success response.
                    TaskStatusChecker(mContext, task_id) { status, message ->
                        if (message == "TASK_FAILED") {
                            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                            setTts(
                                appWidgetId,
                                appWidgetManager,
                                "Vehicle ${sessionManager.primaryVehicleName} mobilized failed",
                                "Vehicle ${sessionManager.primaryVehicleName} mobilized failed"
                            )

                        } else if (status == "success") {
                            // Update the widget's appearance here if necessary
                            appWidgetManager.updateAppWidget(appWidgetId, views)

                            // Follows the second push of the views, so the Assistant reply matches
                            // the refreshed widget.
                            setTts(
                                appWidgetId,
                                appWidgetManager,
                                "Vehicle ${sessionManager.primaryVehicleName} mobilized successfully",
                                "Vehicle ${sessionManager.primaryVehicleName} mobilized successfully"
                            )
                        } else {
                            // Unrecognised outcomes pass the checker's message straight through as
                            // both speech and display text.
                            setTts(appWidgetId, appWidgetManager, message,message)
                            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()

                        }
                    }.checkTask()
                } catch (e: Exception) {
                    // Catches failures during response parsing or checker setup and reports them
                    // as a failed command.
                    e.printStackTrace()
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.toast_please_try_again),
                        Toast.LENGTH_LONG
                    ).show()
                    setTts(
                        appWidgetId,
                        appWidgetManager,
                        "Vehicle ${sessionManager.primaryVehicleName} mobilized failed",
                        "Vehicle ${sessionManager.primaryVehicleName} mobilized failed"
                    )
                }
            } else {
                // Covers non-201 responses, such as 4xx or 5xx, with the generic retry toast.
                Toast.makeText(
                    mContext,
                    mContext.getString(R.string.toast_please_try_again),
                    Toast.LENGTH_LONG
                ).show()
                setTts(
                    appWidgetId,
                    appWidgetManager,
                    "Vehicle ${sessionManager.primaryVehicleName} mobilized failed",
                    "Vehicle ${sessionManager.primaryVehicleName} mobilized failed"
                )
            }
        }

        // Network or conversion failures produce only a toast. No Assistant response is set here.
        override fun onFailure(call: Call<NewTaskIdPojo>, t: Throwable) {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.toast_please_try_again),
                Toast.LENGTH_LONG
            ).show()
        }
    })
}
