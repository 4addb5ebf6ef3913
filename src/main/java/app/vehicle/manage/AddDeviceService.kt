/*
 * Polls the server for the outcome of an add-device task and reports the result to the rest of the
 * app through a local broadcast named DEVICE_ADDED. Starting the service stores the task id and
 * posts runnableService on a Handler, and each run of syncData sends one authenticated request
 * that carries that id. While the reply's state is PENDING, the runnable is posted again after
 * DEFAULT_SYNC_INTERVAL. Any other state, a non-200 code or a network failure ends the loop with
 * one broadcast. The task id, handler and session are fields shared between onStartCommand and the
 * callbacks.
 */
package app.vehicle.manage

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.vehicle.manage.interfaces.RequestInterface
import app.vehicle.manage.managers.SessionManager
import app.vehicle.manage.utils.FlipperInitializer

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AddDeviceService : Service() {
    private var mHandler: Handler? = null
    /**
     * Every poll reads this field, so a later start with a different extra changes what the next
     * request sends.
     */
    var task_id: String? = ""
    private var sessionManager: SessionManager? = null

    @Override
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        task_id = intent?.getStringExtra("task_id")
        // Handler() binds to the looper of the calling thread, here the main thread, so every run
        // and every reschedule happens on that thread.
        mHandler = Handler()
        // post only queues the run, which executes after onStartCommand returns. That is why
        // sessionManager, set on the next line, is already assigned when syncData reads it.
        mHandler!!.post(runnableService)
        sessionManager = SessionManager.getInstance(this)
        // START_STICKY asks the system to restart the service if its process is killed.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    // Polls the server for the add-device task state until it is no longer pending
    @Synchronized
    private fun syncData() {
        val logging = HttpLoggingInterceptor()
        // set your desired log level
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        logging.redactHeader("Authorization")

        // A fresh client and Retrofit instance are built on every poll, and reads and connects
        // each wait up to 45 seconds.
        val httpClient: OkHttpClient.Builder =
            OkHttpClient.Builder()
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .addNetworkInterceptor(FlipperInitializer.createNetworkPluginInterceptor())
                .connectTimeout(45, TimeUnit.SECONDS)

        val client: OkHttpClient = httpClient.build()
        val retrofit =
            Retrofit.Builder().baseUrl("https://api.vehicle-tracking.example/api/v1/auth/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        // The task id is the only map entry, and the session's bearer token is sent alongside it.
        val map = HashMap<String, Any?>()
        map["task_id"] = task_id
        val requestInterface = retrofit.create(RequestInterface::class.java)
        val response = requestInterface.addDevicePolling(sessionManager!!.bearerToken, map)
        // enqueue returns at once, so the @Synchronized lock covers only building and sending the
        // request, not waiting for the reply.
        response.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.code() == RequestInterface.RESPONSE_SUCCESS) {
                    try {
                        val responseData: ResponseBody? = response.body()
                        val json = JSONObject(responseData!!.string())
                        val stateData = json.getString("state")
                        // PENDING is the only state that keeps polling, and the next run is queued
                        // 10 seconds later on the same handler.
                        if (stateData == "PENDING") {
                            mHandler!!.postDelayed(
                                runnableService,
                                DEFAULT_SYNC_INTERVAL
                            )
                        } else {
                            // optString yields an empty string for a missing key, so a reply
                            // without device_id, status or message still broadcasts, with blanks
                            // in those extras.
                            val dataJsonObj = json.optJSONObject("data") ?: JSONObject()
                            val deviceID: String = dataJsonObj.optString("device_id")
                            val status: String = dataJsonObj.optString("status")
                            val message: String = dataJsonObj.optString("message")
                            val intent = Intent("DEVICE_ADDED")
                            intent.putExtra("device_id", deviceID)
                            intent.putExtra("status", status)
                            intent.putExtra("message", message)
                            LocalBroadcastManager.getInstance(this@AddDeviceService)
                                .sendBroadcast(intent)
                        }
                    } catch (e: IOException) {
                        // On a body-read or JSON parse error listeners get only message
                        // TASK_FAILED and no further poll is queued.
                        e.printStackTrace()
                        LocalBroadcastManager.getInstance(this@AddDeviceService)
                            .sendBroadcast(Intent("DEVICE_ADDED").putExtra("message", "TASK_FAILED"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        LocalBroadcastManager.getInstance(this@AddDeviceService)
                            .sendBroadcast(Intent("DEVICE_ADDED").putExtra("message", "TASK_FAILED"))
                    }
                } else {
                    // Any code other than 200 counts as failure: listeners get only message
                    // TASK_FAILED, and polling stops.
                    val intent = Intent("DEVICE_ADDED")
                    intent.putExtra("message", "TASK_FAILED")
                    LocalBroadcastManager.getInstance(this@AddDeviceService).sendBroadcast(intent)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                val intent = Intent("DEVICE_ADDED")
                intent.putExtra("message", "TASK_FAILED")
                LocalBroadcastManager.getInstance(this@AddDeviceService).sendBroadcast(intent)
            }
        })
    }

    private val runnableService: Runnable = object : Runnable {
        @Override
        override fun run() {
            syncData()
        }
    }

    companion object {
        /**
         * 10 seconds, which is 10000 ms.
         */
        val DEFAULT_SYNC_INTERVAL: Long = TimeUnit.SECONDS.toMillis(10)
    }
}
