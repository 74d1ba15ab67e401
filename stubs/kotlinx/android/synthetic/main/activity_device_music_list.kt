// Replaces the kotlinx.android.synthetic.main.activity_device_music_list accessors that the Kotlin Android Extensions
// plugin generated for layout activity_device_music_list: one extension property per view the app uses, found by id.
package kotlinx.android.synthetic.main.activity_device_music_list

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.zenrarix.R

val Activity.rv_touch_music: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_touch_music)!!

val Activity.et_touch_music: EditText get() = findViewById<EditText>(R.id.et_touch_music)!!

val Activity.tv_music_hint: TextView get() = findViewById<TextView>(R.id.tv_music_hint)!!

val Activity.v_anim_blue: View get() = findViewById<View>(R.id.v_anim_blue)!!

val Activity.v_static_grey: View get() = findViewById<View>(R.id.v_static_grey)!!
