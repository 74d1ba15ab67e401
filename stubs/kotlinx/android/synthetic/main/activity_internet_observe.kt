// Replaces the kotlinx.android.synthetic.main.activity_internet_observe accessors that the Kotlin Android Extensions
// plugin generated for layout activity_internet_observe: one extension property per view the app uses, found by id.
package kotlinx.android.synthetic.main.activity_internet_observe

import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import io.zenrarix.R

val Activity.tv_internet_url: TextView get() = findViewById<TextView>(R.id.tv_internet_url)!!

val Activity.tv_internet_res: TextView get() = findViewById<TextView>(R.id.tv_internet_res)!!

val Activity.tv_res_time: TextView get() = findViewById<TextView>(R.id.tv_res_time)!!

val Activity.tv_status_code: TextView get() = findViewById<TextView>(R.id.tv_status_code)!!

val Activity.tv_content_type: TextView get() = findViewById<TextView>(R.id.tv_content_type)!!

val Activity.pb_internet: ProgressBar get() = findViewById<ProgressBar>(R.id.pb_internet)!!

val Activity.tv_up_bytes: TextView get() = findViewById<TextView>(R.id.tv_up_bytes)!!

val Activity.tv_down_bytes: TextView get() = findViewById<TextView>(R.id.tv_down_bytes)!!
