/*
 * Keeps the recently viewed series as one JSON array string in the "recent_view" preferences and
 * lists it in a RecyclerView. record rewrites the whole array with the new item at the head, and
 * load parses it back in stored order. Because the order comes only from record, the timestamp is
 * kept but never used for sorting here. onResume reloads the list every time the screen comes
 * forward, so entries recorded while another screen was on top show up. A tapped row opens
 * ComicDetailActivity with a BookItemBean built from that row's id, name and cover.
 */
package com.albevex.miao.homepage

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.miao.R
import com.albevex.miao.base.EngineToolbarActivity
import com.albevex.miao.databinding.ActivityRecentViewBinding
import com.albevex.miao.homepage.adapter.RecentViewAdapter
import com.albevex.miao.homepage.bean.BookItemBean
import org.json.JSONArray
import org.json.JSONObject

/**
 * The series read lately, one row each, newest first; a row opens the detail.
 */
class RecentViewActivity : EngineToolbarActivity<ActivityRecentViewBinding>(R.layout.activity_recent_view) {

    /**
     * One stored row; seriesId is the identity record uses to drop older entries.
     */
    data class RecentViewItem(
        val seriesId: String,
        val name: String,
        val description: String,
        val coverUrl: String,
        val chapterNumber: String,
        val timestamp: Long
    )

    companion object {
        private const val PREFS = "recent_view"
        private const val KEY = "items"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RecentViewActivity::class.java))
        }

        /** The recent views, newest first. */
        @JvmStatic
        fun load(context: Context): List<RecentViewItem> {
            // With nothing stored yet, the "[]" default gives an empty list; a stored object
            // lacking seriesId or timestamp makes getString or getLong throw JSONException, while
            // the other fields fall back to optString's default.
            val array = JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "[]"))
            return (0 until array.length()).map { i ->
                val o = array.getJSONObject(i)
                RecentViewItem(o.getString("seriesId"), o.optString("name"), o.optString("description"),
                    o.optString("coverUrl"), o.optString("chapterNumber"), o.getLong("timestamp"))
            }
        }

        /** Puts [item] first, replacing the earlier row of its series. */
        @JvmStatic
        fun record(context: Context, item: RecentViewItem) {
            // Example: stored [B, A], recording A again gives [A(new), B]. There is no size cap,
            // so the list grows by one per distinct series.
            val items = listOf(item) + load(context).filter { it.seriesId != item.seriesId }
            val array = JSONArray()
            items.forEach {
                array.put(JSONObject().put("seriesId", it.seriesId).put("name", it.name).put("description", it.description)
                    .put("coverUrl", it.coverUrl).put("chapterNumber", it.chapterNumber).put("timestamp", it.timestamp))
            }
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a load right after sees the new list.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, array.toString()).apply()
        }
    }

    /**
     * Starts empty; onResume fills it through updateData.
     */
    private val adapter = RecentViewAdapter(emptyList()) { item ->
        ComicDetailActivity.start(this, BookItemBean(item.seriesId, name = item.name, coverUrl = item.coverUrl))
    }

    override fun initView() {
        title = "最近浏览"
        binding.rvRecentView.layoutManager = LinearLayoutManager(this)
        binding.rvRecentView.adapter = adapter
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume rather than once in initData, so returning from a detail screen
        // shows its new entry first.
        adapter.updateData(load(this))
    }
}
