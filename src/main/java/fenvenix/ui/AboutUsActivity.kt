/*
 * Shows the about screen: a formatted intro string with a clickable link word appended, a privacy
 * text view whose links respond to taps, and an okay button that closes the activity.
 */
package fenvenix.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import io.zenrarix.R

class AboutUsActivity : AppCompatActivity() {

    @SuppressLint("StringFormatMatches")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)

        findViewById<Button>(R.id.bt_about_us_okay)!!.setOnClickListener {
            finish()
        }
        // version name and build date
        val htmlAsSpanned = getString(R.string.about_us_intro, "1.0.8", "27 December 2023")
        // getString with format arguments returns a plain String, so the builder starts without
        // spans and only the span added below is clickable.
        var text: SpannableStringBuilder = SpannableStringBuilder(htmlAsSpanned)

        val stempedia: SpannableString = SpannableString("STEMpedia.")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link_stempedia)))
                startActivity(intent)
            }
        }
        // The span covers the whole word, from 0 to its length, and a click opens the link string
        // resource in whatever app handles ACTION_VIEW.
        stempedia.setSpan(clickableSpan, 0, stempedia.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        text.append(" ").append(stempedia)
        findViewById<TextView>(R.id.tv_about_intro)!!.text = text

        // Without LinkMovementMethod a ClickableSpan never receives taps; tv_about_pp gets the
        // same so links in its own text respond.
        findViewById<TextView>(R.id.tv_about_intro)!!.setMovementMethod(LinkMovementMethod.getInstance())
        findViewById<TextView>(R.id.tv_about_pp)!!.setMovementMethod(LinkMovementMethod.getInstance())
    }
}
