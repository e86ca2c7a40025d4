package com.talvotro.hercules.news

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.clean.UiUpdateObserver
import app.click.handlers.ClickDispatcher2
import app.message.ModuleInfo
import app.ui.binding.NewsBinding
import com.soltavex.cleaner.sagitta.R
import com.talvotro.hercules.api.NewsRepository
import com.talvotro.hercules.news.view.NewsAdapter
import com.talvotro.hercules.news.view.ScrollLayout
import com.talvotro.hercules.news.view.ScrollRecyclerView
import com.talvotro.hercules.news.view.marqueeview.MarqueeView
import kotlinx.coroutines.launch
import news.adapter.MultiItemAdapter
import news.model.NewsItemInfo
import util.AppUtils

/**
 * The news page: the item's URL in a web view, and over it the ScrollLayout sheet with a headline
 * ticker (MarqueeView) and the list of more news (NewsAdapter). The list comes from NewsViewModel,
 * refreshed from the backend on open. The home and recent-apps keys leave through HomeKeyReceiver.
 */
class NewsActivity : AppCompatActivity() {
    @JvmField
    var resumed = false
    /** "user_click" once the user opened the list sheet. */
    @JvmField
    var clickSource = ""
    lateinit var binding: NewsBinding
    lateinit var viewAdapter: NewsAdapter
    private lateinit var homeKeyReceiver: HomeKeyReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setupActivity(this)
        setContentView(R.layout.activity_news)
        binding = NewsBinding(
            findViewById<ConstraintLayout>(R.id.cl_news)!!, findViewById<ImageView>(R.id.iv_news_back)!!,
            findViewById<ImageView>(R.id.iv_news_close)!!, findViewById<ScrollRecyclerView>(R.id.rv_news)!!,
            findViewById<MarqueeView>(R.id.mv_news)!!, findViewById<ScrollLayout>(R.id.scroll_layout)!!,
            findViewById<TextView>(R.id.tv_news_title)!!, findViewById<TextView>(R.id.tv_news_desc)!!,
            findViewById<WebView>(R.id.wv_news)!!
        )
        binding.leftIcon.setOnClickListener { onBackPressed() }
        // The list icon opens the sheet of more news, or lowers it again.
        binding.rightIcon.setOnClickListener(ClickDispatcher2(this, 5))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        val info = intent.getParcelableExtra<ModuleInfo>("newsInfo")
        if (info != null) {
            openNews(info, intent.getStringExtra("source") ?: "")
        } else {
            binding.titleView.text = intent.getStringExtra("title")
            intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
        }
        viewAdapter = NewsAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = viewAdapter
        binding.webView.viewTreeObserver.addOnGlobalLayoutListener(NewsLayoutListener(this))

        homeKeyReceiver = HomeKeyReceiver(this)
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(homeKeyReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(homeKeyReceiver, filter)
        }

        val viewModel = ViewModelProvider(this).get(NewsViewModel::class.java)
        viewModel.newsLiveData.observe(this, UiUpdateObserver(this, 1))
        lifecycleScope.launch {
            // The cached list shows first; the backend's answer replaces it.
            viewModel.getNewInfo()
            NewsRepository(this@NewsActivity).updateNews()
            viewModel.getNewInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(homeKeyReceiver)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /** Shows the news item's page (its summary holds the URL) under its title. */
    fun openNews(info: ModuleInfo, source: String) {
        binding.titleView.text = info.title
        binding.webView.loadUrl(info.summary)
        track("event_news_show", info, source)
    }

    /** Leaves the news for where the user was going (tag: the key that was pressed). */
    fun exitToSource(info: ModuleInfo, tag: String) {
        track("event_news_exit", info, tag)
        finish()
    }

    /** Records that a news item was opened from this page (source: where on the page). */
    fun openNewsDetail(info: ModuleInfo, source: String) {
        track("event_news_click", info, source)
    }

    private fun track(event: String, info: ModuleInfo, source: String?) {
        val params = hashMapOf(
            "news_id" to info.sequence.toString(),
            "title" to info.title,
            "category" to info.tag,
            "source" to (source ?: "")
        )
        coil.TrackingHelpers.trackEvent(event, params, this)
    }

    companion object {
        @JvmField
        var entryType = 0

        /** A headline of the ticker opens its news the way a row of the list does. */
        @JvmStatic
        fun onMarqueeItemClick(adapter: MultiItemAdapter<*>, activity: NewsActivity, position: Int) {
            val info = (adapter.items[position] as NewsItemInfo).newsInfo ?: return
            TrampolineActivity.start(activity, Bundle(), info)
            activity.openNewsDetail(info, "marquee")
            activity.finish()
        }
    }
}
