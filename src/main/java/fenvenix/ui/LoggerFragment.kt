package fenvenix.ui

import fenvenix.evive.logs.EviveLogger
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.zenrarix.eviveui.R
import io.zenrarix.eviveui.databinding.RowLoggerBinding
import java.util.Observable
import java.util.Observer

class LoggerFragment : DialogFragment(), Observer {

    private val adapter = LoggerAdapter()
    private val llm = LinearLayoutManager(activity)

    private var autoScrollDown = true

    inner class LoggerRowVM(val textColor: Int, val message: String)

    inner class LoggerAdapter : RecyclerView.Adapter<LoggerVH>() {
        val list = mutableListOf<Pair<Int, String>>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoggerVH {
            val view = LayoutInflater.from(activity).inflate(R.layout.row_logger, parent, false)
            return LoggerVH(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: LoggerVH, position: Int) {
            (list[position]).let {
                holder.setData(it)
            }
        }

        fun addPair(pair: Pair<Int, String>) {
            // Keeps at most 200 rows: at 200 the oldest is removed and announced before the new
            // one is appended.
            if (list.size == 200) {
                list.removeAt(0)
                notifyItemRemoved(0)
            }
            list.add(pair)
            notifyItemInserted(list.size - 1)
        }
    }

    inner class LoggerVH(v: View) : RecyclerView.ViewHolder(v) {
        private val mBinding: RowLoggerBinding? = DataBindingUtil.bind(v)

        fun setData(pair: Pair<Int, String>) {
            mBinding!!.data = LoggerRowVM(getColor(pair.first), pair.second)
        }

        /* LOG TYPE
         * VERBOSE: 2, DEBUG: 3, INFO: 4, WARN: 5, ERROR: 6
         * */
        private fun getColor(logLevel: Int): Int {
            var logColor: Int
            // WARN (5) is yellow, ERROR (6) black, and every other level gray.
            when (logLevel) {
                5 -> {
                    logColor = Color.YELLOW
                }
                6 -> {
                    logColor = Color.BLACK
                }
                else -> {
                    logColor = Color.GRAY
                }
            }

            return logColor
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Each notification carries the entry of one log call. Several calls can be logged before
        // their notifications run, so the list's last entry is not always this call's.
        @Suppress("UNCHECKED_CAST")
        adapter.addPair(arg as Pair<Int, String>)
        if (autoScrollDown) {
            requireView().findViewById<RecyclerView>(R.id.logger_rv)!!
                .scrollToPosition(adapter.list.size - 1)
        }
        return
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_logger, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.logger_rv)!!.layoutManager = llm
        requireView().findViewById<RecyclerView>(R.id.logger_rv)!!.adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.logger_rv)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // New lines are followed while the list is scrolled to its end.
                autoScrollDown = !recyclerView.canScrollVertically(1)
                // Logged to logcat only: a line in this logger would be a new row, which scrolls
                // the list and logs again.
                Log.d("LoggerFragment", "autoScrollDown " + autoScrollDown)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Loads every entry logged so far, including those logged while paused, before live
        // updates begin. autoScrollDown starts true, so the dialog opens showing the newest entry.
        adapter.list.clear()
        EviveLogger.getInstance().list.forEach {
            adapter.list.add(it)
        }
        adapter.notifyDataSetChanged()
        if (autoScrollDown) {
            requireView().findViewById<RecyclerView>(R.id.logger_rv)!!
                .scrollToPosition(adapter.list.size - 1)
        }
        // Updates arrive only between onResume and onPause, after onViewCreated has run, so
        // requireView() in update has a view to return.
        EviveLogger.getInstance().addObserver(this)
    }

    override fun onPause() {
        super.onPause()
        EviveLogger.getInstance().deleteObserver(this)
    }
}
