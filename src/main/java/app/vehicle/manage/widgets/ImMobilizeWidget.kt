/*
 * A home-screen widget that sends an "engineStop" command for the session's primary vehicle each
 * time the system updates it. onUpdate calls updateAppWidget for every id. updateAppWidget sets a
 * gray icon, starts the asynchronous request in enableSpyMode, and pushes the views at once. When
 * the server answers 201, a TaskStatusChecker follows the returned task id. Its callback picks a
 * toast and an App Actions response through setTts. Every outcome except a transport failure sets
 * a spoken and displayed response.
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
class ImMobilizeWidget : AppWidgetProvider() {

    /**
     * Each widget id fires its own network command, so several placed widgets send several
     * engineStop requests.
     */
    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    private fun updateAppWidget(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, R.layout.immobilize_widget)
        views.setImageViewResource(R.id.icon, R.drawable.ic_immobilize_gray)
        // The request is only enqueued here. The immediate updateAppWidget below shows the gray
        // icon before any result arrives.
        enableSpyMode(context, appWidgetId, views, appWidgetManager)


        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Gives the widget's Assistant response: speechText is spoken and displayText is shown, for
     * the given widget id only.
     */
    fun setTts(
        appWidgetId: Int, appWidgetManager: AppWidgetManager, speechText: String,displayText:String
    ) {
        val builder = AppActionsWidgetExtension.newBuilder(appWidgetManager)
            .setResponseSpeech(speechText)
            .setResponseText(displayText)
        val extension = builder.build()
        extension.updateWidget(appWidgetId)
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    /**
     * Builds a fresh HTTP client, Retrofit instance and SessionManager on every call. Nothing is
     * cached between widget updates.
     */
    private fun enableSpyMode(
        mContext: Context,
        appWidgetId: Int,
        views: RemoteViews,
        appWidgetManager: AppWidgetManager
    ) {
        val logging = HttpLoggingInterceptor()
        logging.level = (HttpLoggingInterceptor.Level.BODY)

        // Read, connect and write timeouts are each 45 seconds, so a stalled server can hold the
        // request for well over a minute before onFailure runs.
        val okClient = OkHttpClient.Builder().readTimeout(45, TimeUnit.SECONDS)
            .connectTimeout(45, TimeUnit.SECONDS).writeTimeout(45, TimeUnit.SECONDS).build()

        val retrofit = Retrofit.Builder().baseUrl("https://api-track.example/api/v1/auth/")
            .addConverterFactory(GsonConverterFactory.create()).client(okClient).build()

        val sessionManager = SessionManager(mContext)
        val apiService = retrofit.create(RequestInterface::class.java)
        // The command pairs the primary vehicle id, converted to a string, with the action name
        // "engineStop".
        val commandFields = Fields(sessionManager.primaryVehicleId.toString(), "engineStop")
        val owlModeCall = apiService.newOwlMode(sessionManager.bearerToken, commandFields)

        owlModeCall.enqueue(object : Callback<NewTaskIdPojo> {
            override fun onResponse(call: Call<NewTaskIdPojo>, response: Response<NewTaskIdPojo>) {
                // Only HTTP 201 counts as accepted. A 200 or any other code takes the else branch
                // below.
                if (response.code() == RequestInterface.POST_SUCCESS) {
                    try {
                        val data = response.body()
                        // An empty body makes the !! throw. The catch below turns that into a
                        // generic toast and a failure response.
                        val task_id = data!!.task_id
                        // The message is checked for "TASK_FAILED" before the status, so a failed
                        // message wins even when the status is "success". checkTask starts the
                        // tracking.
                        TaskStatusChecker(mContext, task_id) { status, message ->
                            if (message == "TASK_FAILED") {
                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                                setTts(appWidgetId,appWidgetManager,"Vehicle ${sessionManager.primaryVehicleName} mobilized failed","Vehicle ${sessionManager.primaryVehicleName} mobilized failed")
                            } else if (status == "success") {
                                // Update the widget's appearance here if necessary
                                appWidgetManager.updateAppWidget(appWidgetId, views)
                                // The views are pushed again before the success response so that
                                // the widget and its Assistant text update together.
                                setTts(appWidgetId,appWidgetManager,"Vehicle ${sessionManager.primaryVehicleName} mobilized successfully","Vehicle ${sessionManager.primaryVehicleName} mobilized successfully")

                            } else {
                                // Any other status relays the checker's message unchanged as both
                                // speech and display text.
                                setTts(appWidgetId,appWidgetManager,message,message)
                                Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
                            }
                        }.checkTask()
                    } catch (e: Exception) {
                        // Any exception during response handling or checker setup ends in the
                        // generic retry toast plus a failure response.
                        e.printStackTrace()
                        Toast.makeText(
                            mContext,
                            mContext.getString(R.string.toast_please_try_again),
                            Toast.LENGTH_LONG
                        ).show()
                        setTts(appWidgetId,appWidgetManager,"Vehicle ${sessionManager.primaryVehicleName} mobilized failed","Vehicle ${sessionManager.primaryVehicleName} mobilized failed")

                    }
                } else {
                    Toast.makeText(
                        mContext,
                        mContext.getString(R.string.toast_please_try_again),
                        Toast.LENGTH_LONG
                    ).show()
                    setTts(appWidgetId,appWidgetManager,"Vehicle ${sessionManager.primaryVehicleName} mobilized failed","Vehicle ${sessionManager.primaryVehicleName} mobilized failed")

                }
            }

            // Transport errors only show a toast. setTts is not called, so the widget gets no
            // Assistant response on this path.
            override fun onFailure(call: Call<NewTaskIdPojo>, t: Throwable) {
                Toast.makeText(
                    mContext,
                    mContext.getString(R.string.toast_please_try_again),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }
}
