/*
 * Shows a two-column grid of four feature tiles and opens the matching activity when a tile is
 * tapped. IoTItemAdapter builds its tile list once, in its initializer. IoTVH binds each
 * IotItemData to a data-bound row layout and keeps the item for click handling. A tile whose
 * isEnabled flag is false shows a short "Coming soon!" toast instead of starting its activity. The
 * options menu forwards its connect item to handleDeviceClick(), and both service callbacks are
 * left empty here.
 */
package fenvenix.evive.iot

import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsActivity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.zenrarix.R
import io.zenrarix.databinding.RowIotItemsBinding
import kotlinx.android.synthetic.main.activity_iot2.*

class IoT2Activity : AbsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iot2)
        // setHasFixedSize(true) tells RecyclerView that its own size does not depend on the
        // adapter's contents, so it can skip re-measuring itself when items change.
        rv_iot_parent.setHasFixedSize(true)
        rv_iot_parent.layoutManager = GridLayoutManager(this, 2)
        rv_iot_parent.adapter = IoTItemAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_iot, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the connect item as handled; every other item goes to the
        // superclass.
        return if (item.itemId == R.id.bluetooth_connect) {
            handleDeviceClick()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    inner class IoTItemAdapter : RecyclerView.Adapter<IoTVH>() {
        /**
         * Filled only in init and private, so it never changes afterwards and getItemCount() stays
         * at four.
         */
        private val menuItemList: MutableList<IotItemData> = mutableListOf()

        init {
            val notificationTitle = getString(R.string.help_sms_notification_title2)
            menuItemList.add(IotItemData(R.drawable.ic_messages3, R.drawable.tile_sms_notification,notificationTitle, MessageActivity::class.java, true))
            menuItemList.add(IotItemData(R.drawable.ic_data_logger, R.drawable.tile_data_logger, "Data Logger", DataLoggerActivity::class.java, true))
            // Home Automation is the only tile created with isEnabled false, so tapping it shows
            // the toast rather than opening HomeAutomationActivity.
            menuItemList.add(IotItemData(R.drawable.ic_home_automation, R.drawable.tile_home_automation, "Home Automation", HomeAutomationActivity::class.java, false))
            menuItemList.add(IotItemData(R.drawable.ic_internet, R.drawable.tile_internet, "Internet", InternetObserveActivity::class.java, true))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IoTVH {
            val v = LayoutInflater.from(this@IoT2Activity).inflate(R.layout.row_iot_items, parent, false)
            return IoTVH(v)
        }

        override fun onBindViewHolder(holder: IoTVH, position: Int) {
            holder.setItemData(menuItemList[position])
        }

        override fun getItemCount(): Int {
            return menuItemList.size
        }

    }

    inner class IoTVH(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        var mBinding: RowIotItemsBinding
        lateinit var data: IotItemData

        init {
            // The !! turns a null result from bind() into an exception as soon as the holder is
            // created.
            mBinding = DataBindingUtil.bind(v)!!
            v.setOnClickListener(this)
        }

        fun setItemData(menuItemData: IotItemData) {
            // Holders are recycled, so data is replaced on every bind and onClick acts on the tile
            // currently shown; data is lateinit and must be set before a click, which
            // onBindViewHolder ensures.
            data = menuItemData
            mBinding.data = menuItemData
        }


        override fun onClick(v: View?) {
            if (data.isEnabled)
                startActivity(Intent(this@IoT2Activity, data.classT))
            else {
                Toast.makeText(this@IoT2Activity, "Coming soon!", Toast.LENGTH_SHORT).show()
            }
        }

    }

    inner class IotItemData(
            var src: Int,
            background: Int,
            var title: String,
            var classT: Class<*>,
            var isEnabled: Boolean) {
        /**
         * The constructor takes a resource id, but the property holds the Drawable resolved from
         * it once, when the item is built, using the enclosing activity as context.
         */
        var background: Drawable? = ContextCompat.getDrawable(this@IoT2Activity,background)
        var backgroundColor: Int = 0
    }

    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
    }

    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {

    }
}
