/*
 * Lists the whole SMS and notification history held by the service, newest first, as rows that
 * expand or collapse when tapped. As an Observer of smsAndNotificationHelper.history, it rebuilds
 * the adapter's row list from scratch on every change through setListItems(), which also switches
 * between the list and an empty-state text. Each MessageListRowVM holds one entry's recipient or
 * title, its content, a formatted time and an expanded flag. MessageListVH toggles that flag and
 * rebinds on click. The delete-all menu item empties the history and the stored copy in
 * preferences, then redraws.
 */
package fenvenix.evive.iot

import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsActivity
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.zenrarix.R
import io.zenrarix.databinding.RowMessagesBinding
import kotlinx.android.synthetic.main.activity_message_list.*
import java.util.Observable
import java.util.Observer

class MessageListActivity : AbsActivity(), Observer {
    override fun update(o: Observable?, arg: Any?) {
       setListItems()
    }

    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        // The observer is added first, and the list is then filled with what the history already
        // holds.
        commManagerService.smsAndNotificationHelper.history.addObserver(this)
        setListItems()
    }

    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
        commManagerService.smsAndNotificationHelper.history.deleteObserver(this)
    }

    /**
     * Created with the activity and reused for every rebuild; only its list contents are replaced.
     */
    private val adapter = MessageListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)

        initList()


    }

    private fun initList() {
        // Not fixed size, so RecyclerView re-measures itself as the content changes.
        rv_msg.setHasFixedSize(false)
        rv_msg.layoutManager = LinearLayoutManager(this)
        rv_msg.adapter = adapter
    }

    private fun setListItems() {
        // Rows are rebuilt from scratch each time, so every row comes back collapsed after any
        // history change.
        adapter.list.clear()

        val msgList =  commManagerService.smsAndNotificationHelper.history.getList()

        if(msgList.isEmpty()) {
            tv_msg_empty.visibility = View.VISIBLE
            rv_msg.visibility = View.GONE
        }else {
            tv_msg_empty.visibility = View.GONE
            rv_msg.visibility = View.VISIBLE
        }

        // newest messages first
        msgList.reversed().forEach {
            // reversed() returns a new list, so the history's own order is untouched; a history of
            // A, B, C becomes rows C, B, A.
            adapter.list.add(MessageListRowVM(it.toOrTitle, it.content, DateUtils.getRelativeDateTimeString(this, it.timeStamp, DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString(), false))
        }
        // The whole list is redrawn, since new rows are not matched against earlier ones.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_message_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.message_delete_all) {
            // Clears the history the service keeps and the string stored in preferences.
            commManagerService.smsAndNotificationHelper.history.getList().clear()
            // setListItems() then finds an empty list and shows the empty-state text.
            sharedPreferencesManager.setSmsHistory("")
            setListItems()
            true
        } else
            super.onOptionsItemSelected(item)

    }

    inner class MessageListAdapter : RecyclerView.Adapter<MessageListVH>() {
        val list: MutableList<MessageListRowVM> = mutableListOf()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListVH {
            val v = LayoutInflater.from(this@MessageListActivity).inflate(R.layout.row_messages, parent, false)
            return MessageListVH(v)

        }

        override fun getItemCount(): Int = list.size


        override fun onBindViewHolder(holder: MessageListVH, position: Int) {
            holder.setVmData(list[position])
        }


    }

    inner class MessageListVH(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        val mBinding: RowMessagesBinding = DataBindingUtil.bind(v)!!
        /**
         * Nullable, so a click before setVmData() does nothing.
         */
        var data: MessageListRowVM? = null

        init {
            v.setOnClickListener(this)
        }

        fun setVmData(data: MessageListRowVM) {
            this.data = data
            mBinding.data = data
        }

        override fun onClick(v: View?) {
            data?.let { data ->
                data.isExpanded = !data.isExpanded
                mBinding.data = data
            }

        }

    }

    /**
     * timeStamp is already a display string, formatted once when the row is built in
     * setListItems().
     */
    inner class MessageListRowVM(val to: String, val message: String, val timeStamp: String, var isExpanded: Boolean)
}
