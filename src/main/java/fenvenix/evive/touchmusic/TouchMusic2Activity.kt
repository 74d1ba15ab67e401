/*
 * Shows the music keys from the service's touch-music helper as a three-column grid whose extra
 * final cell opens a track picker. Tapping a key asks the helper to play it, and a long press
 * offers deletion. Once the service connects, the activity registers itself as the helper's
 * callback and rebuilds the list from the helper's grid. Start and stop events from the helper
 * reach the grid as `notifyItemChanged` calls with a Boolean payload. `MusicAnimator` turns that
 * payload into a circular reveal or hide over the key's overlay view.
 */
package fenvenix.evive.touchmusic

import fenvenix.evive.services.CommManagerService
import fenvenix.evive.utils.DeviceMusicListActivity
import fenvenix.helpers.TouchMusicHelperCallbacks
import fenvenix.ui.AbsActivity
import fenvenix.ui.HelpFragment

import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.google.firebase.analytics.FirebaseAnalytics

import io.zenrarix.R
import io.zenrarix.databinding.RowMusicKeyBinding

class TouchMusic2Activity : AbsActivity(), TouchMusicHelperCallbacks {

    /**
     * Holds the rows as its own list, apart from the helper's grid, so every add or delete must
     * update both.
     */
    private val adapter = MusicAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_touch_music2)

        // Three columns, so with five keys plus the add cell the grid fills two rows (3 + 3).
        findViewById<RecyclerView>(R.id.rv_music)!!.layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_music)!!.adapter = adapter
        findViewById<RecyclerView>(R.id.rv_music)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_music)!!.apply {
            itemAnimator = MusicAnimator()
        }

        handleKeyGuideVisibility()
        // The help dialog opens once automatically, because the flag is cleared right after it is
        // shown; the menu's Help item can still open it later.
        if (sharedPreferencesManager.getShouldShowMusicHelp()) {
            HelpFragment.newInstance(getText(R.string.help_music_title), getText(R.string.help_music_content))
                .show(supportFragmentManager, "help_frag")
            sharedPreferencesManager.setShouldShowMusicHelp(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to analytics on every resume, not just on first creation.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, getString(R.string.analytics_music_keys_list), null)
    }

    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        // Registers this activity for `onPlayingStarted` and `onPlayingStopped` until
        // `onBeforeServiceGetsDisconnected` clears it.
        commManagerService.touchMusicHelper.callback = this
        // Clears the list first so that a reconnect rebuilds the rows and does not append
        // duplicates; rows rebuilt here get an empty tone name.
        adapter.list.clear()
        commManagerService.touchMusicHelper.getGrid().forEachIndexed{ _, element ->
            adapter.list.add(MusicRowVM(element.key, ""))
        }
        adapter.notifyDataSetChanged()
        // Delayed so the rows are bound before the playing key gets highlighted
        Handler().postDelayed({
            adapter.list.find { it.key == commManagerService.touchMusicHelper.getPlayingKey() }?.let {
                // A `true` payload is the signal `MusicAnimator` reads to play the reveal on this
                // row.
                adapter.notifyItemChanged(adapter.list.indexOf(it), true)
            }
        }, 100)

        // Runs again because the row count only becomes known once the grid has been loaded.
        handleKeyGuideVisibility()
    }

    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
        // Drops the reference so the helper stops calling into this activity after disconnect.
        commManagerService.touchMusicHelper.callback = null
    }

    override fun onPlayingStarted(key: String) {
        // Only the first row whose key matches is updated; if no row has this key, nothing
        // happens.
        adapter.list.find { it.key == key }?.let {
            adapter.notifyItemChanged(adapter.list.indexOf(it), true)
        }
    }

    override fun onPlayingStopped(key: String) {
        adapter.list.find { it.key == key }?.let {
            adapter.notifyItemChanged(adapter.list.indexOf(it), false)
        }
    }

    /**
     * Does nothing while the service is disconnected, so the helper and the local list are never
     * changed separately by this path.
     */
    private fun deleteSelectedCell(key: String) {
        if (isServiceConnected) {
            commManagerService.touchMusicHelper.deleteCell(key)
            adapter.list.find { it.key == key }?.let {
                val index = adapter.list.indexOf(it)
                adapter.list.removeAt(index)
                // `notifyItemRemoved` moves the add cell up one position without rebinding the
                // whole grid.
                adapter.notifyItemRemoved(index)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // AbsActivity connects the device picked from this screen's connect icon.
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 200 is the one used by the add cell's tap in `MusicRowVH.onClick`.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (isServiceConnected) {
                // Takes the new key to be the last entry in the helper's grid; `last()` throws if
                // the grid is empty.
                val mdm = commManagerService.touchMusicHelper.getGrid().last()
                val data = MusicRowVM(mdm.key, mdm.title)
                adapter.list.add(data)
                // A fresh row object has no `equals` override, so `indexOf` finds it by identity
                // at `list.size - 1`.
                adapter.notifyItemInserted(adapter.list.indexOf(data))

                handleKeyGuideVisibility()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_touch_music, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.bluetooth_connect -> {
                handleDeviceClick()
                return true
            }
            R.id.action_Help -> {
                HelpFragment.newInstance(getText(R.string.help_music_title), getText(R.string.help_music_content))
                    .show(supportFragmentManager, "help_frag")
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * With fewer than three keys, the guide shows until it has been marked shown. Reaching three
     * keys hides it and sets the flag, so dropping back to two keeps it hidden. For example, with
     * two keys and the flag unset the guide is visible; adding a third sets the flag, and deleting
     * one leaves the guide hidden.
     */
    private fun handleKeyGuideVisibility() {
        if (adapter.list.size < 3) {
            if (!sharedPreferencesManager.isMusicKeyGuideShown()) {
                findViewById<TextView>(R.id.textView61)!!.visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.textView61)!!.visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.textView61)!!.visibility = View.GONE
            sharedPreferencesManager.setMusicKeyGuideShown(true)
        }
    }

    inner class MusicAdapter : RecyclerView.Adapter<TouchMusic2Activity.MusicRowVH>() {

        val list = ArrayList<MusicRowVM>()

        // One extra cell at the end for the "add" button
        override fun getItemCount(): Int {
            // With four keys the count is 5, and position 4 is the add cell.
            return list.size + 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TouchMusic2Activity.MusicRowVH {
            // View type 0 inflates a key row and 1 inflates the add cell, following
            // `getItemViewType`.
            val view = if (viewType == 0) {
                LayoutInflater.from(this@TouchMusic2Activity).inflate(R.layout.row_music_key, parent, false)
            } else {
                LayoutInflater.from(this@TouchMusic2Activity).inflate(R.layout.row_music_add, parent, false)
            }
            return MusicRowVH(view, viewType)
        }

        override fun onBindViewHolder(holder: TouchMusic2Activity.MusicRowVH, position: Int) {
            // The add cell has no data to bind, so position `list.size` is skipped.
            if (position < list.size) {
                holder.setRowData(list[position], 0)
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == list.size) 1 else 0
        }
    }

    /**
     * `type` selects the behaviour: 0 is a key row and 1 is the add cell.
     */
    inner class MusicRowVH(v: View, var type: Int) : RecyclerView.ViewHolder(v), View.OnClickListener,
        View.OnLongClickListener {
        var mBinding: RowMusicKeyBinding? = null
        private var data: MusicRowVM? = null
        private var wasPlaying = false

        init {
            // Only key rows have a data-binding layout, so `mBinding` stays null for the add cell.
            if (type == 0) mBinding = DataBindingUtil.bind(v)
            v.setOnClickListener(this)
            v.setOnLongClickListener(this)
        }

        fun setRowData(data: MusicRowVM, type: Int) {
            this.data = data
            this.type = type
            // Setting the binding's data pushes the row's `key0` and `key1` into the layout.
            if (type == 0) mBinding!!.data = data

            logger.logd("${data.key} ${mBinding!!.vAnimMusicKey.isLaidOut}")
        }

        override fun onClick(v: View?) {
            when (type) {
                1 -> {
                    startActivityForResult(Intent(this@TouchMusic2Activity, DeviceMusicListActivity::class.java), 200)
                }
                else -> {
                    if (isServiceConnected) {
                        // `playNow` only requests playback; the highlight changes later, when the
                        // helper calls `onPlayingStarted`.
                        data?.apply { commManagerService.touchMusicHelper.playNow(key) }
                    }
                }
            }
        }

        override fun onLongClick(v: View?): Boolean {
            when (type) {
                1 -> {
                    // The long press is consumed on the add cell so that it does nothing.
                    return true
                }
                else -> {
                    AlertDialog.Builder(this@TouchMusic2Activity)
                        .setTitle(data!!.key)
                        .setItems(arrayOf<CharSequence>("Delete")) { di, i ->
                            when (i) {
                                0 -> {
                                    // Index 0 is the single "Delete" entry in the item array.
                                    deleteSelectedCell(data!!.key)
                                }
                            }
                        }
                        .create()
                        .show()
                }
            }
            return true
        }
    }

    inner class MusicRowVM(
        val key: String,
        val toneFileName: String
    ) {
        /**
         * The key must have at least two characters, or this indexing throws; each character is
         * exposed separately to the layout.
         */
        val key0 = ObservableField<String>(key[0].toString())
        val key1 = ObservableField<String>(key[1].toString())
    }

    inner class MusicAnimator : DefaultItemAnimator() {
        override fun recordPreLayoutInformation(state: RecyclerView.State, viewHolder: ViewHolder, changeFlags: Int, payloads: MutableList<Any>): ItemHolderInfo {
            // Only change notifications that carry a Boolean payload get the custom holder; all
            // other cases use the default record.
            if (changeFlags == FLAG_CHANGED) {
                payloads.forEach { payload ->
                    if (payload is Boolean) {
                        return MusicItemInfoHolder(payload)
                    }
                }
            }
            return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }

        /**
         * Handles only payload-driven changes; other changes get no change animation here.
         */
        override fun animateChange(oldHolder: ViewHolder, newHolder: ViewHolder, preInfo: ItemHolderInfo, postInfo: ItemHolderInfo): Boolean {
            if (preInfo is MusicItemInfoHolder) {
                if (preInfo.isPlaying) { // Playing Started
                    animateBlue(newHolder as MusicRowVH)
                } else { // Playing Stopped
                    hideBlue(newHolder as MusicRowVH)
                }
            }
            return false
        }

        private fun animateBlue(holder: MusicRowVH) {
            // The centre is the overlay's left and top plus half its size; for example, left 0 and
            // width 120 gives `cx` 60. The radius grows from 0 to the full width.
            val cx = holder.mBinding!!.vAnimMusicKey.left + holder.mBinding!!.vAnimMusicKey.width / 2
            val cy = holder.mBinding!!.vAnimMusicKey.top + holder.mBinding!!.vAnimMusicKey.height / 2

            val anim = ViewAnimationUtils.createCircularReveal(holder.mBinding!!.vAnimMusicKey, cx, cy,
                0f, holder.mBinding!!.vAnimMusicKey.width.toFloat())

            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    // The overlay is made visible at the start, so the reveal expands from an
                    // empty circle.
                    holder.mBinding!!.vAnimMusicKey.visibility = View.VISIBLE
                }
            })

            anim.start()
        }

        private fun hideBlue(holder: MusicRowVH) {
            val cx = holder.mBinding!!.vAnimMusicKey.left + holder.mBinding!!.vAnimMusicKey.width / 2
            val cy = holder.mBinding!!.vAnimMusicKey.top + holder.mBinding!!.vAnimMusicKey.height / 2

            val anim = ViewAnimationUtils.createCircularReveal(holder.mBinding!!.vAnimMusicKey, cx, cy,
                holder.mBinding!!.vAnimMusicKey.width.toFloat(), 0f)

            anim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The overlay is hidden only at the end, so it stays visible while the circle
                    // shrinks.
                    holder.mBinding!!.vAnimMusicKey.visibility = View.INVISIBLE
                }

                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}
            })

            anim.start()
        }

        /**
         * Reusing the same holder means the old and new holders in `animateChange` are one view,
         * so the animation runs on the row that is on screen.
         */
        override fun canReuseUpdatedViewHolder(viewHolder: ViewHolder): Boolean {
            return true
        }
    }

    /**
     * Carries the payload value from `recordPreLayoutInformation` to `animateChange`: `true` means
     * playback started and `false` means it stopped.
     */
    inner class MusicItemInfoHolder(val isPlaying: Boolean) : RecyclerView.ItemAnimator.ItemHolderInfo()
}
