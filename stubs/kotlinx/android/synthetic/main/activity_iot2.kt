// Replaces the kotlinx.android.synthetic.main.activity_iot2 accessors that the Kotlin Android Extensions
// plugin generated for layout activity_iot2: one extension property per view the app uses, found by id.
package kotlinx.android.synthetic.main.activity_iot2

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import io.zenrarix.R

val Activity.rv_iot_parent: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_iot_parent)!!
