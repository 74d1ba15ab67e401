/*
 * Lets the user pick a music tone and bind it to a typed key, then ends with RESULT_OK once the
 * pair is stored. When the service connects, the list is filled once: a "Default" title and the
 * helper's default tones, then either a "Device" title with MediaStore audio or a single row
 * asking for storage permission. Tapping a tone with a key already typed stores it at once through
 * onItemSelectionCompleted. If no key is typed yet, the tone is kept in selectedMusicTone and
 * stored after typing reaches two characters and the expand animation ends. Rows, holders and the
 * adapter all share adapter.list, whose row type picks layout and click behaviour.
 */
package fenvenix.evive.utils

import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsActivity
import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import io.zenrarix.R
import io.zenrarix.databinding.RowMusicTitleBinding
import io.zenrarix.databinding.RowMusiccListBinding
import kotlinx.android.synthetic.main.activity_device_music_list.*

class DeviceMusicListActivity : AbsActivity() {

    // Single adapter whose list is filled after the service connects; an empty list marks "not yet
    // populated".
    private val adapter = DeviceMusicAdapter()
    // Row tapped before a key was typed; expandAnim's end handler completes the selection with it
    // once the key reaches two characters.
    var selectedMusicTone: DeviceMusicRowVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_music_list)
        // Defaults to cancelled so that backing out without storing a key reports no change to the
        // caller.
        setResult(Activity.RESULT_CANCELED)
        rv_touch_music.layoutManager = LinearLayoutManager(this)
        rv_touch_music.setHasFixedSize(true)
        rv_touch_music.adapter = adapter
        et_touch_music.addTextChangedListener(MusicKeyTextWatcher())
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen to analytics on each resume, not only on first creation.
        FirebaseAnalytics.getInstance(this)
            .setCurrentScreen(this, getString(R.string.analytics_music_add_keys), null)
    }

    // Shows the hint fully opaque, then fades it out after 3000 ms; each call restarts the visible
    // period.
    private fun initHintAnimation() {
        tv_music_hint.alpha = 1f
        Handler().postDelayed({
            tv_music_hint.animate().alpha(0f).start()
        }, 3000)
    }

    // Appends the "Default" title (type 1) followed by one type 0 row per default tone, keeping
    // each tone's resource flag and duration.
    private fun populateRawMusicFiles() {
        adapter.list.add(DeviceMusicRowVM("Default", "", false, 1, "", 0))
        commManagerService.touchMusicHelper.defaultMusicTones.list.forEach {
            adapter.list.add(
                DeviceMusicRowVM(
                    it.title,
                    it.tone,
                    it.isMusicResource,
                    0,
                    getRepresentativeTime(it.duration),
                    it.duration
                )
            )
        }
        // Notifies from position 0, so this assumes the list was empty; onEviveServiceConnected
        // only calls it then. Count is tones plus the title row, e.g. 4 tones give 5 inserted
        // rows.
        adapter.notifyItemRangeInserted(0, commManagerService.touchMusicHelper.defaultMusicTones.list.size + 1)
    }

    // Without the audio-read permission it appends the type 2 permission row and stops. With it,
    // it drops any earlier permission row, appends the "Device" title and one type 0 row per
    // MediaStore audio entry that has a file path.
    private fun populateDeviceLocalMusicFiles() {
        /*remove the permission requesting row*/
        var requiredPermissionReadStorageRowIndexToRemove = -1
        // From API level 33 on READ_MEDIA_AUDIO is checked. Lower levels check
        // READ_EXTERNAL_STORAGE. handleStoragePermission uses the same split.
        if (Build.VERSION.SDK_INT >= 33) {
            // Missing permission leaves only the tappable permission row; its click goes to
            // handleStoragePermission.
            if (ContextCompat.checkSelfPermission(
                    this@DeviceMusicListActivity,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                addNoPermissionRow()
                return
            } else {
                // Permission is now granted, so any permission row left from an earlier denied
                // check is removed before the device section is added.
                requiredPermissionReadStorageRowIndexToRemove = adapter.list.indexOfFirst {
                    it.type == 2
                }
                if (requiredPermissionReadStorageRowIndexToRemove != -1) {
                    adapter.list.removeAt(requiredPermissionReadStorageRowIndexToRemove)
                    adapter.notifyItemRemoved(requiredPermissionReadStorageRowIndexToRemove)
                }
            }
        } else {
            // Same handling as the API 33 branch, using the older storage permission.
            if (ContextCompat.checkSelfPermission(
                    this@DeviceMusicListActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                addNoPermissionRow()
                return
            } else {
                requiredPermissionReadStorageRowIndexToRemove = adapter.list.indexOfFirst {
                    it.type == 2
                }
                if (requiredPermissionReadStorageRowIndexToRemove != -1) {
                    adapter.list.removeAt(requiredPermissionReadStorageRowIndexToRemove)
                    adapter.notifyItemRemoved(requiredPermissionReadStorageRowIndexToRemove)
                }
            }
        }
        // Title row for the device section; type 1 uses the title layout and gets no click
        // listener.
        adapter.list.add(DeviceMusicRowVM("Device", "", false, 1, "", 0))
        adapter.notifyItemInserted(adapter.list.size - 1)
        // Queries all external audio with no filter or sort order; indexes 3, 4 and 5 below follow
        // this projection order (DATA, DISPLAY_NAME, DURATION).
        val cursor: Cursor = this.managedQuery(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION
            ),
            null, null, null
        )
        // Next adapter position to notify; it advances only when a row is actually added, so
        // skipped entries leave no gaps.
        var insertPos = adapter.list.size
        while (cursor.moveToNext()) {
            // A null duration becomes 0, which shows as "00:00".
            val duration = (cursor.getString(5))?.toInt() ?: 0
            // Display name falls back to "Unknown" when the column is null.
            val name = (cursor.getString(4)) ?: "Unknown"
            val path = cursor.getString(3)
            // Entries with no file path are skipped, since the path is what gets stored as the
            // tone.
            if (path != null && path.isNotEmpty()) {
                adapter.list.add(
                    DeviceMusicRowVM(
                        name,
                        path,
                        false,
                        0,
                        getRepresentativeTime(duration),
                        duration
                    )
                )
                adapter.notifyItemInserted(insertPos)
                insertPos++
            }
        }
    }

    // Type 2 row with no path or duration; the adapter inflates the no-permission layout for it.
    private fun addNoPermissionRow() {
        adapter.list.add(
            DeviceMusicRowVM(
                "Tap here to see music from device",
                "",
                false,
                2,
                "",
                0
            )
        )
        adapter.notifyItemInserted(adapter.list.size - 1)
    }

    // Population runs only while the list is empty, so a later reconnect does not add the same
    // rows again.
    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        if (adapter.list.isEmpty()) {
            populateRawMusicFiles()
            populateDeviceLocalMusicFiles()
            initHintAnimation()
        }
    }

    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
    }

    // Requests the audio permission for this API level with request code 1 if it is missing.
    // Otherwise it fills the device section directly, which also removes the permission row.
    private fun handleStoragePermission() {
        val list = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= 33) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                list.add(Manifest.permission.READ_MEDIA_AUDIO)
            }
        } else {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        if (list.isNotEmpty())
            ActivityCompat.requestPermissions(
                this,
                list.toTypedArray(),
                1
            )
        else
            populateDeviceLocalMusicFiles()
    }

    // Handles only request code 1. An empty result array leaves the list unchanged.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty()) {
                    // On denial, a dialog offers to try again, which re-enters
                    // handleStoragePermission and so asks again. Cancel keeps the permission row
                    // in place.
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        AlertDialog.Builder(this).setTitle("Info")
                            .setMessage("Storage access is require to fetch music files stored in your device")
                            .setPositiveButton(
                                "OKay, lets try again"
                            ) { _, _ ->
                                handleStoragePermission()
                            }.setNegativeButton("Cancel", null).setCancelable(true)
                            .create().show()
                    } else {
                        // Granted: handleStoragePermission now finds nothing missing and calls
                        // populateDeviceLocalMusicFiles.
                        handleStoragePermission()
                    }
                }
            }
        }
    }

    // Formats milliseconds as zero-padded minutes:seconds, dropping leftover milliseconds.
    // Example: 125400 ms gives 125 s, 2 min 5 s, so "02:05". Minutes are not wrapped into hours,
    // so 6000000 ms gives "100:00".
    private fun getRepresentativeTime(durationInMilliSecs: Int): String {
        val totalSeconds = durationInMilliSecs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        val minutesString = String.format("%02d", minutes)
        val secondsString = String.format("%02d", seconds)

        return "${minutesString}:${secondsString}"
    }

    // Does nothing unless the service is connected. The key is the typed text, with a
    // one-character key padded by "_", e.g. "a" becomes "a_". A key already in the helper's grid
    // is rejected with a toast and the screen stays open.
    fun onItemSelectionCompleted(data: DeviceMusicRowVM) {
        if (isServiceConnected) {
            val keyString = if (et_touch_music.text.length == 1) {
                "${et_touch_music.text}_"
            } else {
                et_touch_music.text.toString()
            }
            val existingItem =
                commManagerService.touchMusicHelper.getGrid().find { it.key == keyString }
            if (existingItem != null) {
                Toast.makeText(
                    this@DeviceMusicListActivity,
                    "$keyString already exists",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // Stores the key with the row's path, resource flag, name and raw duration, then
            // closes the screen with RESULT_OK.
            commManagerService.touchMusicHelper.addCell(
                keyString,
                data.path,
                data.isResource,
                data.name,
                data.durationMillis
            )
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    // One list row. type is 0 for a tone, 1 for a section title, 2 for the permission prompt. path
    // is a file path for device audio or the helper's tone value for defaults. duration is the
    // formatted "mm:ss" text and durationMillis the raw value.
    inner class DeviceMusicRowVM(
        val name: String,
        val path: String,
        val isResource: Boolean,
        val type: Int,
        val duration: String,
        val durationMillis: Int
    )

    inner class MusicKeyTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Clearing the field plays the retract animation. Reaching exactly two characters plays
         * the expand animation, which can finish a pending selection. Other lengths change
         * nothing.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                if (s.isBlank()) {
                    retractAnim()
                }
                if (s.length == 2) {
                    expandAnim()
                }
            }
        }

        /**
         * Circular reveal of v_anim_blue in the grey colour, centred on the key field. left and
         * top are measured in the field's parent. At the end the overlay is hidden and
         * v_static_grey keeps the grey, so the colour stays after the overlay goes.
         */
        private fun retractAnim() {
            val x2 = et_touch_music.left + (et_touch_music.width / 2)
            val y2 = et_touch_music.top + (et_touch_music.height / 2)
            val finalRadius = v_anim_blue.width.toFloat()
            val imanim =
                ViewAnimationUtils.createCircularReveal(v_anim_blue, x2, y2, 0f, finalRadius)
            imanim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    v_anim_blue.visibility = View.GONE
                    v_static_grey.setBackgroundColor(
                        ContextCompat.getColor(
                            this@DeviceMusicListActivity,
                            R.color.general_grey_bg
                        )
                    )
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    v_anim_blue.setBackgroundColor(
                        ContextCompat.getColor(
                            this@DeviceMusicListActivity,
                            R.color.general_grey_bg
                        )
                    )
                    // Dark text for the grey background; expandAnim sets it to white on the
                    // coloured one.
                    et_touch_music.setTextColor(Color.BLACK)
                    v_anim_blue.visibility = View.VISIBLE
                }

            })
            imanim.start()
        }

        /**
         * Reveals the musicStart colour from the key field's centre out to the width of
         * v_static_grey. That view keeps the colour once the overlay is hidden.
         */
        private fun expandAnim() {
            val x2 = et_touch_music.left + (et_touch_music.width / 2)
            val y2 = et_touch_music.top + (et_touch_music.height / 2)
            val finalRadius = v_static_grey.width.toFloat()
            val imanim =
                ViewAnimationUtils.createCircularReveal(v_anim_blue, x2, y2, 0f, finalRadius)
            imanim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Moves focus off the key field and hides the keyboard, which handleItemClick
                    // forced open when a row was tapped with no key.
                    et_touch_music.clearFocus()
                    rv_touch_music.requestFocus()
                    v_anim_blue.visibility = View.GONE
                    v_static_grey.setBackgroundColor(
                        ContextCompat.getColor(
                            this@DeviceMusicListActivity,
                            R.color.musicStart
                        )
                    )
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    currentFocus?.let {
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    // Finishes a selection made before the key was typed. By now the text has two
                    // characters, so it is used as the key unchanged.
                    selectedMusicTone?.let {
                        onItemSelectionCompleted(it)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    v_anim_blue.setBackgroundColor(
                        ContextCompat.getColor(
                            this@DeviceMusicListActivity,
                            R.color.musicStart
                        )
                    )
                    v_anim_blue.visibility = View.VISIBLE
                    et_touch_music.setTextColor(Color.WHITE)
                }

            })
            imanim.start()
        }

    }

    // The row type decides which binding exists: type 0 gets the item binding and a click
    // listener, type 1 the title binding and no listener, type 2 only a listener. setViewModel
    // uses non-null assertions, so a row must be bound with a holder of its own type.
    inner class DeviceMusicRowVH(v: View, type: Int) :
        RecyclerView.ViewHolder(v), View.OnClickListener {

        private var mBindingTitle: RowMusicTitleBinding? = null
        private var mBindingItem: RowMusiccListBinding? = null

        init {
            // 0: music item, 1: section title, 2: missing permission row
            when (type) {
                0 -> {
                    mBindingItem = DataBindingUtil.bind(v)
                    v.setOnClickListener(this)
                }
                1 -> {
                    mBindingTitle = DataBindingUtil.bind(v)
                }
                2 -> {
                    v.setOnClickListener(this)
                }
            }

        }

        /**
         * Set by each bind before any click can reach onClick, which reads it.
         */
        lateinit var data: DeviceMusicRowVM

        fun setViewModel(data: DeviceMusicRowVM) {
            this.data = data
            if (data.type == 0) {
                mBindingItem!!.data = data
            } else if (data.type == 1) {
                mBindingTitle!!.data = data
            }
        }

        /**
         * Reached only from type 0 and type 2 rows, because titles register no listener.
         */
        override fun onClick(v: View?) {
            if (data.type == 2) {
                handleStoragePermission()
            } else {
                handleItemClick()
            }
        }

        /**
         * With a key present, the selection completes at once. Without one, the row is remembered,
         * the hint is shown again, and focus plus a forced keyboard prompt for the key.
         */
        private fun handleItemClick() {
            if (et_touch_music.text.isBlank()) {
                Toast.makeText(
                    this@DeviceMusicListActivity,
                    "Please Enter key first",
                    Toast.LENGTH_SHORT
                ).show()
                initHintAnimation()
                et_touch_music.requestFocus()
                selectedMusicTone = data
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(
                    v_anim_blue.getWindowToken(),
                    InputMethodManager.SHOW_FORCED,
                    0
                )
            } else {
                onItemSelectionCompleted(data)
            }
        }

    }

    // Row type doubles as view type, so adapter.list alone decides each row's layout and binding.
    inner class DeviceMusicAdapter : RecyclerView.Adapter<DeviceMusicRowVH>() {

        val list: MutableList<DeviceMusicRowVM> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceMusicRowVH {
            // Types other than 0 and 1 fall back to the no-permission layout.
            return when (viewType) {
                0 -> {
                    val view = LayoutInflater.from(this@DeviceMusicListActivity).inflate(
                        R.layout.row_musicc_list,
                        parent,
                        false
                    )
                    DeviceMusicRowVH(view, viewType)
                }
                1 -> {
                    val view = LayoutInflater.from(this@DeviceMusicListActivity).inflate(
                        R.layout.row_music_title,
                        parent,
                        false
                    )
                    DeviceMusicRowVH(view, viewType)
                }
                else -> {
                    val view = LayoutInflater.from(this@DeviceMusicListActivity).inflate(
                        R.layout.row_music_no_permission,
                        parent,
                        false
                    )
                    DeviceMusicRowVH(view, viewType)
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: DeviceMusicRowVH, position: Int) {
            return holder.setViewModel(list[position])
        }

        override fun getItemViewType(position: Int): Int {
            return list[position].type
        }

    }

}
