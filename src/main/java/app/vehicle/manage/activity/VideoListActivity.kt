/*
 * Lists the live-stream recordings that ScreenRecordingService saved (REC_*.mp4 in the app's
 * movies folder), newest first. Tapping one opens it in a video player app; back returns to the
 * streaming vehicle list.
 */
package app.vehicle.manage.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.vehicle.manage.R
import app.vehicle.manage.databinding.ActivityVideoListBinding

import java.io.File

/**
 * Each visit rebuilds the list in onResume and swaps in a new RecordingAdapter instead of updating
 * the old one, so no change notifications are needed.
 */
class VideoListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backArrow.setOnClickListener { finish() }
        // The layout manager is set once here, while the adapter is set later in onResume; the
        // RecyclerView needs both before it shows any rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // Read again on every return, so a recording saved meanwhile shows up.
        val recordings = getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            ?.listFiles { file -> file.isFile && file.name.endsWith(".mp4") }
            ?.sortedByDescending { it.lastModified() }
            ?: emptyList()
        // An empty list also covers a missing movies folder, because a null from
        // getExternalFilesDir or listFiles falls through to emptyList. The adapter below is still
        // replaced with the empty list, so rows from an earlier visit disappear.
        if (recordings.isEmpty()) {
            Toast.makeText(this, R.string.no_recordings_found, Toast.LENGTH_SHORT).show()
        }
        binding.recyclerView.adapter = RecordingAdapter(recordings)
    }

    private fun play(recording: File) {
        // Passing a plain file URI to another app fails on newer Android, so the file goes out as
        // a content URI. The authority must match a FileProvider whose paths cover this folder, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "com.live.tractor.provider", recording)
        // The read grant lets the player that receives the intent open the content URI without a
        // storage permission of its own.
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/mp4")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.toast_no_appliaction_found, Toast.LENGTH_SHORT).show()
        }
    }

    private inner class RecordingAdapter(private val recordings: List<File>) :
        RecyclerView.Adapter<RecordingAdapter.ViewHolder>() {

        inner class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * The root of simple_list_item_1 is a single TextView, which is what makes this cast
             * hold.
             */
            val row = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            return ViewHolder(row)
        }

        override fun getItemCount(): Int = recordings.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val recording = recordings[position]
            // Shows the file's last-modified time as day, short month name and year, then a
            // 12-hour time with its AM/PM marker, in the phone's locale and time zone.
            holder.text.text = DateFormat.format("dd MMM yyyy, hh:mm a", recording.lastModified())
            // The listener is set again on every bind because holders are reused, and each
            // listener captures the file for its own row.
            holder.text.setOnClickListener { play(recording) }
        }
    }
}
