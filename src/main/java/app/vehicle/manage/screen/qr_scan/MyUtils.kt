package app.vehicle.manage.screen.qr_scan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

object MyUtils {

    /**
     * Draws the view as it is laid out now into a bitmap of its size, on white so the shared or
     * printed sticker has no transparent parts.
     */
    fun getScreenShotOfView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }
}
