/*
 * Shows four light tiles in a two-column grid. Tapping a tile's switch restyles it with a circular
 * reveal or conceal animation. When the comm service is connected, the tap also writes a
 * slide-switch frame carrying the row's pin and 1 or 0. Rows are built once in onCreate and kept
 * only in memory. The adapter hands each row to a view holder, which keeps it in data and flips
 * its isOn flag in place on every tap. The service connect and disconnect hooks do nothing, so the
 * connection is checked through isServiceConnected at the moment of each tap.
 */
package fenvenix.evive.iot

import fenvenix.evive.protocol.AutomationWriteData
import fenvenix.evive.protocol.HomeAutomationFunction
import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsActivity
import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.zenrarix.R
import io.zenrarix.databinding.RowHomeAutomationBinding
import kotlinx.android.synthetic.main.activity_home_automation.*

class HomeAutomationActivity : AbsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_automation)

        // The grid's own size does not depend on its items, so RecyclerView can skip relayout of
        // the list itself when items change.
        rv_home_aotumation.setHasFixedSize(true)
        // A span count of 2 places the four tiles two per row.
        rv_home_aotumation.layoutManager = GridLayoutManager(this, 2)

        val adapter = HomeAutomationAdapter()
        rv_home_aotumation.adapter = adapter
        // Each row carries its title, the off bulb icon, an accent colour resource, an off state
        // and the pin that goes into the write frame (pins 2 to 5 here).
        adapter.list.add(HomeAutomationRowData("Light 1", R.drawable.ic_bulb_off, R.color.musicStart, false, 2))
        adapter.list.add(HomeAutomationRowData("Light 2", R.drawable.ic_bulb_off, R.color.cameraParentStart, false, 3))
        adapter.list.add(HomeAutomationRowData("Light 3", R.drawable.ic_bulb_off, R.color.tileDummyForHomeAutomation, false, 4))
        adapter.list.add(HomeAutomationRowData("Light 4", R.drawable.ic_bulb_off, R.color.dataLoggerStart, false, 5))

        // Adding to the list alone does not tell the adapter, so this call is what makes the grid
        // bind the rows.
        adapter.notifyDataSetChanged()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_automation, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // No service listener is registered on this screen, so there is nothing to release here.
    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {

    }

    override fun onEviveServiceConnected(commManagerService: CommManagerService) {

    }

    // The connect item goes to handleDeviceClick, the help item is consumed without action, and
    // any other item falls through to super.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.bluetooth_connect -> {
                handleDeviceClick()
                return true
            }
            R.id.action_Help -> {
                return true
            }
            else -> {
            }
        }

        return super.onOptionsItemSelected(item)

    }

    // isOn is a var because onClick flips it on the shared row object, and pin is sent as the
    // target in the AutomationWriteData frame.
    data class HomeAutomationRowData(val title: String, val icon: Int, val accentColor: Int, var isOn: Boolean, val pin: Int)


    //HomeAutomation RecyclerView's

    inner class HomeAutomationAdapter : RecyclerView.Adapter<HomeAutomationVH>() {

        val list = mutableListOf<HomeAutomationRowData>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAutomationVH {
            // Inflating with the parent but without attaching gives the tile the grid's layout
            // params and leaves attaching to RecyclerView.
            return HomeAutomationVH(LayoutInflater.from(this@HomeAutomationActivity).inflate(R.layout.row_home_automation, parent, false))
        }

        override fun onBindViewHolder(holder: HomeAutomationVH, position: Int) {
            holder.setDataValue(list[position])
        }

        override fun getItemCount(): Int {
            return 4
        }

    }

    inner class HomeAutomationVH(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        /**
         * DataBindingUtil.bind returns null for a view that is not a data-binding layout, so every
         * method here checks mBinding first.
         */
        val mBinding: RowHomeAutomationBinding?

        private val accentOff = ContextCompat.getColor(this@HomeAutomationActivity, R.color.automation_off_color)
        /**
         * Starts at 0 and is resolved from the bound row's accentColor in setDataValue;
         * turnLightOff reuses it for the divider and thumb.
         */
        private var accentOn: Int = 0
        private val accentLightOff = Color.WHITE
        val white = ContextCompat.getColor(this@HomeAutomationActivity, android.R.color.white)

        var data: HomeAutomationRowData? = null

        init {
            mBinding = DataBindingUtil.bind(v)
            // Only the switch listens for clicks, with the holder itself as listener; taps
            // elsewhere on the tile do nothing.
            if (mBinding != null) mBinding.switchRowHomeAutomation.setOnClickListener(this)
        }

        fun setDataValue(data: HomeAutomationRowData) {

            this.data = data

            // Resolved on every bind because a recycled holder may now show a row with a different
            // accent.
            accentOn = ContextCompat.getColor(this@HomeAutomationActivity, data.accentColor)

            if (mBinding != null) {
                mBinding.vAnimeHomeAutomation.setBackgroundColor(accentOn)
                mBinding.vRowDividerHomeAutomation.setBackgroundColor(accentOn)
                mBinding.switchRowHomeAutomation.thumbTintList = ColorStateList.valueOf(accentOn)
                mBinding.tvRowTitleHomeAutomation.text = data.title
                // Binding always shows the off bulb and the accent styling; the on styling is
                // applied only through onClick.
                mBinding.ivRowIconHomeAutomation.setImageResource(R.drawable.ic_bulb_off)
            }

        }

        /**
         * Restyles from the old state, sends the new value, then flips isOn. Example: row with pin
         * 3 and isOn false: turnLightOn runs, the frame (SLIDE_SWITCH, 3, 1) is written, and isOn
         * becomes true. Without a connection the tile and isOn still toggle, but no frame is sent.
         */
        override fun onClick(v: View?) {
            data?.let {
                if (it.isOn) {
                    turnLightOff()
                    if (isServiceConnected) {
                        val data = AutomationWriteData(HomeAutomationFunction.SLIDE_SWITCH, it.pin, 0)
                        commManagerService.homeAutomationProtocol.writeTypedFrame(data)
                    }
                } else {
                    turnLightOn()
                    if (isServiceConnected) {
                        val data = AutomationWriteData(HomeAutomationFunction.SLIDE_SWITCH, it.pin, 1)
                        commManagerService.homeAutomationProtocol.writeTypedFrame(data)
                    }
                }
                it.isOn = !it.isOn
            }
        }

        /**
         * On styling: white icon, divider and title, the bulb-on image and a white thumb, then the
         * accent overlay grows over the tile.
         */
        private fun turnLightOn() {
            if (mBinding != null) {
                mBinding.ivRowIconHomeAutomation.imageTintList = ColorStateList.valueOf(white)
                mBinding.vRowDividerHomeAutomation.setBackgroundColor(white)
                mBinding.tvRowTitleHomeAutomation.setTextColor(white)
                mBinding.ivRowIconHomeAutomation.setImageResource(R.drawable.ic_bulb_on)
                mBinding.switchRowHomeAutomation.thumbTintList = ColorStateList.valueOf(accentLightOff)
                reveal()
            }
        }

        /**
         * Off styling: accentOff for the icon and title, accentOn back on the divider and thumb,
         * then the overlay shrinks away.
         */
        private fun turnLightOff() {
            if (mBinding != null) {
                mBinding.ivRowIconHomeAutomation.imageTintList = ColorStateList.valueOf(accentOff)
                mBinding.vRowDividerHomeAutomation.setBackgroundColor(accentOn)
                mBinding.tvRowTitleHomeAutomation.setTextColor(accentOff)
                mBinding.ivRowIconHomeAutomation.setImageResource(R.drawable.ic_bulb_off)
                mBinding.switchRowHomeAutomation.thumbTintList = ColorStateList.valueOf(accentOn)
                conceal()
            }
        }

        /**
         * The circle is centred on the switch's middle in its parent's coordinates. Example: left
         * 100, width 40, top 20, height 30 gives centre (120, 35). The radius grows from 0 to the
         * card's height.
         */
        private fun reveal() {
            if (mBinding != null) {
                val animator = ViewAnimationUtils.createCircularReveal(
                        mBinding.vAnimeHomeAutomation,
                        mBinding.switchRowHomeAutomation.left + (mBinding.switchRowHomeAutomation.width / 2),
                        mBinding.switchRowHomeAutomation.top + (mBinding.switchRowHomeAutomation.height / 2),
                        0.0f,
                        mBinding.cardAutomation.height.toFloat()
                )

                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // The overlay must be visible as the animation starts, or the growing
                        // circle would not be drawn.
                        mBinding.vAnimeHomeAutomation.visibility = View.VISIBLE
                    }
                })
                animator.start()
            }
        }

        /**
         * Same centre as reveal, but the radius shrinks from the card's height down to 0.
         */
        private fun conceal() {
            if (mBinding != null) {
                val animator = ViewAnimationUtils.createCircularReveal(
                        mBinding.vAnimeHomeAutomation,
                        mBinding.switchRowHomeAutomation.left + (mBinding.switchRowHomeAutomation.width / 2),
                        mBinding.switchRowHomeAutomation.top + (mBinding.switchRowHomeAutomation.height / 2),
                        mBinding.cardAutomation.height.toFloat(),
                        0.0f
                )

                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Once the clip animation ends the view would show in full again, so it is
                        // hidden to leave the tile uncovered.
                        mBinding.vAnimeHomeAutomation.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
                animator.start()
            }
        }

    }
}
