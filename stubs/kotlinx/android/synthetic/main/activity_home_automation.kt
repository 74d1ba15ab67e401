// Replaces the kotlinx.android.synthetic.main.activity_home_automation accessors that the Kotlin Android Extensions
// plugin generated for layout activity_home_automation: one extension property per view the app uses, found by id.
package kotlinx.android.synthetic.main.activity_home_automation

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import io.zenrarix.R

val Activity.rv_home_aotumation: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_home_aotumation)!!
