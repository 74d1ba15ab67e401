// Replaces the kotlinx.android.synthetic.main.activity_message_list accessors that the Kotlin Android Extensions
// plugin generated for layout activity_message_list: one extension property per view the app uses, found by id.
package kotlinx.android.synthetic.main.activity_message_list

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.zenrarix.R

val Activity.rv_msg: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_msg)!!

val Activity.tv_msg_empty: TextView get() = findViewById<TextView>(R.id.tv_msg_empty)!!
