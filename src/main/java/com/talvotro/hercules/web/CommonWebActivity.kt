/*
 * Shows one web page in a WebView, with the page URL and header title passed as intent extras by
 * the companion's start. Navigation from inside the page is handed to other apps rather than
 * loaded in place.
 */
package com.talvotro.hercules.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltavex.cleaner.sagitta.R
import app.clean.ui.ViewClickListener
import util.ActivityUtils

class CommonWebActivity : AppCompatActivity() {

    companion object WebLauncher {
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("extra_url", url)
            intent.putExtra("extra_title", title)
            // NEW_TASK lets start run from a non-activity Context; CLEAR_TOP closes any activities
            // above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.smart_clean_activity_web_layout)
        ActivityUtils.setup(this)
        val wvWeb = findViewById<WebView>(R.id.wv_web)!!
        val tvBack = findViewById<TextView>(R.id.tv_back)!!
        tvBack.text = intent.getStringExtra("extra_title")
        tvBack.setOnClickListener(ViewClickListener(this, 4))
        val url = intent.getStringExtra("extra_url")
        wvWeb.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading any link itself; if no app handles the
            // URL, the exception is swallowed and the tap does nothing.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links clicked in the page open in an external browser
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Browsers use this app id to reuse one tab for all links coming from this
                // package.
                intent.putExtra("com.android.browser.application_id", this@CommonWebActivity.packageName)
                try {
                    this@CommonWebActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
        wvWeb.settings.javaScriptEnabled = true
        // Throws NullPointerException when the activity is started without "extra_url".
        wvWeb.loadUrl(url!!)
    }
}
