/*
 * Shared helpers for bitmaps, map camera moves, tracker commands and time parsing. The bitmap
 * helpers turn drawables, laid-out views or recolored images into Bitmaps, and writeBitmapToFile
 * stores a bitmap as JPEG. getStreamDataToSend builds the command map for starting or stopping a
 * camera stream, and convertTrackerTimeToUnix parses tracker timestamps.
 */
package app.vehicle.manage

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup

import app.vehicle.manage.Pojos.TrackerData

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlin.jvm.JvmStatic

object CommonMethods {

    /**
     * Only exact pixel matches are swapped: the full ARGB value, alpha included, must equal
     * fromColor. An opaque red pixel is therefore not replaced when fromColor is a
     * half-transparent red. The source is untouched, and a new bitmap with the same config is
     * returned.
     */
    @JvmStatic
    fun replaceColor(src: Bitmap, fromColor: Int, targetColor: Int): Bitmap {
        // Source image size
        val width = src.getWidth();
        val height = src.getHeight();
        val pixels = IntArray(width * height);
        //get pixels
        src.getPixels(pixels, 0, width, 0, 0, width, height);

        for (x in pixels.indices) {
            pixels[x] = if (pixels[x] == fromColor) targetColor else pixels[x];
        }
        // create result bitmap output
        var result: Bitmap = Bitmap.createBitmap(width, height, src.config!!);
        //set pixels
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Compresses the whole image into memory at JPEG quality 100 before writing. JPEG has no alpha
     * channel, so transparency is lost. File errors are printed and swallowed, so the caller gets
     * no signal.
     */
    @JvmStatic
    fun writeBitmapToFile(bitmap: Bitmap, file: File?) {
        val bos = ByteArrayOutputStream()
        // Write the bytes in byte array
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bytearray: ByteArray = bos.toByteArray()
        try {
            val outputStream = FileOutputStream(file)
            outputStream.use { it.write(bytearray) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The context must be an Activity, or the cast throws. The view is laid out against the screen
     * size, and the bitmap takes the view's measured width and height.
     */
    @JvmStatic
    fun createDrawableFromView(context: Context, view: View): Bitmap {

        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay
            .getMetrics(displayMetrics)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.layout(
            0,
            0,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
        view.buildDrawingCache()
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * For a BitmapDrawable, its own bitmap is returned, not a copy. Other drawables are drawn onto
     * a new ARGB_8888 bitmap of their intrinsic size. createBitmap rejects non-positive sizes, so
     * a drawable with no intrinsic size, reported as -1, throws here.
     */
    @JvmStatic
    fun convertDrawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap: Bitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            val created = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(created)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            created
        }
        return bitmap
    }

    /**
     * Protocol boltcam, in any case, gets an outputControl command with index set to state and
     * data set to cameraSide. Every other protocol gets a custom text command. State 1 with side
     * "2" gives RTMP,ON,IN, state 1 with any other side gives RTMP,ON,OUT, and any other state
     * gives RTMP,OFF.
     */
    @JvmStatic
    fun getStreamDataToSend(
        trackerData: TrackerData,
        cameraSide: String,
        state: Int
    ): HashMap<String, Any?> {
        val commandData = HashMap<String, Any?>()
        val attributes = HashMap<String, Any?>()
        val type: String
        val dataString: String
        if (trackerData.protocol.equals("boltcam", true)) {
            type = "outputControl"
            attributes["index"] = state
            dataString = cameraSide
        } else {
            type = "custom"
            dataString = if (state == MyConstants.CAM_START_STREAM) {
                if (cameraSide == MyConstants.CAM_IN) "RTMP,ON,IN" else "RTMP,ON,OUT"
            } else {
                "RTMP,OFF"
            }
        }
        attributes["data"] = dataString
        commandData["deviceId"] = trackerData.deviceid
        commandData["type"] = type
        commandData["textChannel"] = false
        commandData["id"] = "0"
        commandData["attributes"] = attributes
        commandData["description"] =
            "New\u2026"
        return commandData
    }

    /**
     * Returns epoch milliseconds. The pattern requires an RFC 822 offset such as +0530, and a
     * parsed offset overrides the default zone set below. A null or unparseable string is printed
     * and yields 0.
     */
    @JvmStatic
    fun convertTrackerTimeToUnix(dateString: String?): Long {
        var outputDate = 0L
        val currentTimeZone: TimeZone = TimeZone.getDefault()
        try {
            val sdfOld = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            )
            sdfOld.timeZone = currentTimeZone
            val dateObj = sdfOld.parse(dateString)
            outputDate = dateObj.time
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return outputDate
    }


    fun zoomToLocation(mMap: GoogleMap, lat: Double = 0.0, lng: Double = 0.0) {
        val latlong = LatLng(lat, lng)
        val cameraPos = CameraPosition.Builder()
            .target(latlong)
            .zoom(20f)
            .build()
        var cameraUpdate: CameraUpdate? = CameraUpdateFactory.newCameraPosition(cameraPos)
        if (cameraUpdate != null) {
            mMap.animateCamera(cameraUpdate)

        }
    }


}
