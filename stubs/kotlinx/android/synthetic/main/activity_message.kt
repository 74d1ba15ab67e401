// Replaces the kotlinx.android.synthetic.main.activity_message accessors that the Kotlin Android Extensions
// plugin generated for layout activity_message: one extension property per view the app uses, found by id.
package kotlinx.android.synthetic.main.activity_message

import android.app.Activity
import android.widget.TextView
import androidx.cardview.widget.CardView
import io.zenrarix.R

val Activity.cardView2: CardView get() = findViewById<CardView>(R.id.cardView2)!!

val Activity.textView50: TextView get() = findViewById<TextView>(R.id.textView50)!!

val Activity.textView43: TextView get() = findViewById<TextView>(R.id.textView43)!!

val Activity.textView48: TextView get() = findViewById<TextView>(R.id.textView48)!!
