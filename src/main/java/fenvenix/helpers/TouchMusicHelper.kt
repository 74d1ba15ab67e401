/*
 * Keeps a grid of keyed tones, stores its layout as JSON, and plays one tone at a time in response
 * to incoming frames. On construction the grid is rebuilt from the stored layout, or filled with
 * the ten built-in tones if nothing is stored. addCell and deleteCell rewrite the stored layout
 * after each change. PLAY frames wait behind the current tone, while PLAY_NOW and STOP interrupt
 * it. The completion listener calls onPlaybackFinished, which releases the player, notifies the
 * callback and starts the next queued tone; every playback method reads and resets the shared
 * isPlaying and currentPlayingModel.
 */
package fenvenix.helpers

import fenvenix.evive.protocol.TouchMusicFunction
import fenvenix.evive.protocol.TouchMusicReadData
import fenvenix.evive.protocol.TypedFrameCallback
import fenvenix.evive.storage.SharedPreferencesManager
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.PowerManager
import android.text.TextUtils
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.zenrarix.R
import java.util.LinkedList

class TouchMusicHelper(private val context: Context,
                       private val sharedPreferencesManager: SharedPreferencesManager) : TypedFrameCallback<TouchMusicReadData>, AbsHelper() {
    var callback: TouchMusicHelperCallbacks? = null
    private val musicGrid: LinkedList<MusicDataModel> = LinkedList()
    /**
     * First-in, first-out list of tones waiting for the current one to end; stop and onDispose
     * empty it.
     */
    private val queue: LinkedList<MusicDataModel> = LinkedList()
    private val gson = GsonBuilder().create()
    /**
     * Declared before the init block so its list already exists when initDefaultLayout reads it;
     * building it creates and releases a MediaPlayer per tone to read durations.
     */
    val defaultMusicTones: DefaultMusicTones = DefaultMusicTones()
    private var currentPlayingModel: MusicDataModel? = null
    /**
     * Set only after a player starts; gates whether play queues or starts at once, and whether
     * stop does anything.
     */
    private var isPlaying: Boolean = false

    init {
        val storedKeysLayout = sharedPreferencesManager.getMusicKeysLayout()
        if (TextUtils.isEmpty(storedKeysLayout)) {
            initDefaultLayout()
        } else {
            iniPreviousModel(storedKeysLayout)
        }
    }

    private fun initDefaultLayout() {
        musicGrid.add(defaultMusicTones.list[0])
        musicGrid.add(defaultMusicTones.list[1])
        musicGrid.add(defaultMusicTones.list[2])
        musicGrid.add(defaultMusicTones.list[3])
        musicGrid.add(defaultMusicTones.list[4])
        musicGrid.add(defaultMusicTones.list[5])
        musicGrid.add(defaultMusicTones.list[6])
        musicGrid.add(defaultMusicTones.list[7])
        musicGrid.add(defaultMusicTones.list[8])
        musicGrid.add(defaultMusicTones.list[9])
    }

    private fun iniPreviousModel(storedKeysLayout: String?) {
        var listType = object : TypeToken<LinkedList<MusicDataModel>>() {}.type
        // Gson can still return null for non-empty input such as a JSON null, which leaves the
        // grid empty.
        val storedList: LinkedList<MusicDataModel>? = gson.fromJson(storedKeysLayout, listType)
        if (storedList != null) {
            musicGrid.addAll(storedList)
        }
    }

    /**
     * Appends each default tone whose key is absent from the grid, leaving existing entries and
     * their order untouched.
     */
    private fun applyV020Patch() {
        defaultMusicTones.list.forEach { defTone ->
            var contains = false
            musicGrid.forEach { gridTone ->
                if (gridTone.key == defTone.key) {
                    contains = true
                }
            }
            if (!contains) {
                musicGrid.add(defTone)
            }
        }
    }

    fun getPlayingKey(): String {
        // An empty string means nothing is sounding.
        return currentPlayingModel?.key ?: ""
    }

    fun getGrid(): LinkedList<MusicDataModel> {
        // Returns the live list rather than a copy, so changes made through it reach the grid but
        // are not written to storage.
        return musicGrid
    }

    /**
     * Any other function is ignored.
     */
    override fun onTypedFrame(t: TouchMusicReadData) {
        when (t.function) {
            TouchMusicFunction.PLAY -> {
                play(t.Key)
            }

            TouchMusicFunction.PLAY_NOW -> {
                playNow(t.Key)
            }

            TouchMusicFunction.STOP -> {
                stop()
            }

            else -> {
            }
        }
    }

    /**
     * Clearing first also empties the queue when nothing is playing, because stop does nothing in
     * that case.
     */
    override fun onDispose() {
        queue.clear()
        stop()
    }


    /**
     * Keys are not checked for duplicates; lookups use find, so a later cell with a repeated key
     * is never played or deleted while the first remains.
     */
    fun addCell(key: String, tone: String, isMusicResource: Boolean, title: String, duration: Int) {
        val model = MusicDataModel(key, tone, isMusicResource, title, duration)
        musicGrid.addLast(model)
        sharedPreferencesManager.setMusicKeysLayout(gson.toJson(musicGrid))
    }

    fun deleteCell(key: String) {
        val removingCell = musicGrid.find { musicDataModel ->
            key == musicDataModel.key
        }
        if (removingCell != null) {
            musicGrid.remove(removingCell)
            sharedPreferencesManager.setMusicKeysLayout(gson.toJson(musicGrid))
        }
    }

    fun playNow(key: String) {
        // Pressing PLAY_NOW for the tone already sounding toggles it off, and stop also drops the
        // queue.
        if (currentPlayingModel != null && currentPlayingModel!!.key == key) {
            stop()
        } else {
            val tneToPlay = musicGrid.find { musicDataModel -> key == musicDataModel.key }
            if (tneToPlay != null) {
                playNow(tneToPlay)
            }
        }
    }

    fun play(key: String) {
        val tneToPlay = musicGrid.find { musicDataModel -> key == musicDataModel.key }
        if (tneToPlay != null) {
            play(tneToPlay)
        }
    }

    private fun play(mediaPlayer: MusicDataModel) {
        // Example: while C4 plays, PLAY D4 then PLAY E4 queue D4 and E4, which then sound in that
        // order as each one completes.
        if (isPlaying) {
            queue.addLast(mediaPlayer)
        } else {
            playNow(mediaPlayer)
        }
    }

    private fun playNow(musicDataModel: MusicDataModel) {
        // An interrupted tone is stopped here without onPlaybackFinished, so the queue survives
        // and resumes after the new tone ends.
        currentPlayingModel?.let {
            it.mp?.stop()
            it.mp?.release()
            callback?.onPlayingStopped(it.key)
        }
        currentPlayingModel = null
        val mp = musicDataModel.prepare(context)
        if (mp != null) {
            mp.setOnCompletionListener {
                onPlaybackFinished()
            }
            // Holds a partial wake lock while playing so the CPU stays awake; this needs the
            // WAKE_LOCK permission.
            mp.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
            mp.start()
            isPlaying = true
            currentPlayingModel = musicDataModel
            callback?.onPlayingStarted(currentPlayingModel!!.key)
        } else {
            Toast.makeText(context, "Error in playing key : ${musicDataModel.key}", Toast.LENGTH_LONG).show()
            // With currentPlayingModel already null, this only resets state and moves on to the
            // next queued tone, so one bad tone does not stall the queue.
            onPlaybackFinished()
        }
    }

    private fun onPlaybackFinished() {
        currentPlayingModel?.let {
            it.mp?.release()
            callback?.onPlayingStopped(it.key)
        }
        isPlaying = false
        currentPlayingModel = null
        if (queue.isNotEmpty()) {
            // pop removes the head, keeping first-in, first-out order.
            playNow(queue.pop())
        }
    }

    private fun stop() {
        // Only acts while playing; otherwise the queue is left as it is.
        if (isPlaying) {
            queue.clear()
            currentPlayingModel?.mp?.stop()
            onPlaybackFinished()
        }
    }

    inner class MusicDataModel(val key: String, var tone: String, var isMusicResource: Boolean, val title: String, var duration: Int) {
        /**
         * Gson skips transient fields, so the player object never enters the stored layout.
         */
        @Transient
        var mp: MediaPlayer? = null
        /**
         * A resource tone is looked up by its raw resource name; any other tone is parsed as a URI
         * and prepared synchronously. Returns null when the player cannot be created or prepared.
         */
        fun prepare(context: Context): MediaPlayer? {
            var amp: MediaPlayer? = null
            if (isMusicResource) {
                val resID = context.getResources().getIdentifier(tone, "raw", context.getPackageName());
                amp = MediaPlayer.create(context, resID)
            } else {
                val aa = AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build()
                // On either caught exception the half-built player is released and null is
                // returned, so callers never get an unprepared player.
                try {
                    amp = MediaPlayer()
                    amp?.setAudioAttributes(aa)
                    amp?.setDataSource(context, Uri.parse(tone))
                    amp?.prepare()
                } catch (e: java.lang.IllegalStateException) {
                    amp?.release()
                    amp = null
                } catch (e: java.io.IOException) {
                    amp?.release()
                    amp = null
                }
            }
            // Kept on the model so playNow, stop and onPlaybackFinished can stop and release it
            // later.
            mp = amp
            return amp
        }
    }

    inner class DefaultMusicTones {
        val list: MutableList<MusicDataModel> = mutableListOf()

        init {
            // tone holds the resource entry name, which prepare turns back into an ID with
            // getIdentifier.
            list.add(MusicDataModel("C4", context.resources.getResourceEntryName(R.raw.piano_c4), true, "Piano note C4", 0))
            list.add(MusicDataModel("D4", context.resources.getResourceEntryName(R.raw.piano_d4), true, "Piano note D4", 0))
            list.add(MusicDataModel("E4", context.resources.getResourceEntryName(R.raw.piano_e4), true, "Piano note E4", 0))
            list.add(MusicDataModel("F4", context.resources.getResourceEntryName(R.raw.piano_f4), true, "Piano note F4", 0))
            list.add(MusicDataModel("G4", context.resources.getResourceEntryName(R.raw.piano_g4), true, "Piano note G4", 0))
            list.add(MusicDataModel("A4", context.resources.getResourceEntryName(R.raw.piano_a4), true, "Piano note A4", 0))
            list.add(MusicDataModel("B4", context.resources.getResourceEntryName(R.raw.piano_b4), true, "Piano note B4", 0))
            list.add(MusicDataModel("C5", context.resources.getResourceEntryName(R.raw.piano_c5), true, "Piano note C5", 0))
            list.add(MusicDataModel("S1", context.resources.getResourceEntryName(R.raw.scream_01), true, "Scream", 0))
            list.add(MusicDataModel("W1", context.resources.getResourceEntryName(R.raw.welcome), true, "Welcome", 0))
            // Replaces the placeholder durations of 0 with each resource's length in milliseconds.
            fetchDurationOfTunes()
        }

        private fun fetchDurationOfTunes() {
            list.forEach { defTone ->
                val resID = context.getResources().getIdentifier(defTone.tone, "raw", context.getPackageName());
                val mp: MediaPlayer = MediaPlayer.create(context, resID)
                defTone.duration = mp.duration
                mp.release()
            }
        }
    }

}
