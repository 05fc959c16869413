/*
 * Every public call reloads the whole list from preferences, changes it and writes it all back, so
 * no state is cached and separate instances always agree. add, remove and isCollected match a
 * series by title, while updateLastRead matches by seriesId. New series go to the head of the list
 * and start without reading progress until updateLastRead fills it in.
 */
package com.albevex.miao.performance

import android.content.Context
import com.albevex.miao.homepage.BookshelfActivity.BookshelfItem
import com.albevex.miao.homepage.bean.AnimeItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * The bookshelf: the collected series, newest first, kept in SharedPreferences across restarts.
 * A series is known by its name.
 */
class CollectManager private constructor(context: Context) {
    /**
     * Only the preferences are kept; getInstance passes the application context, so no activity is
     * held.
     */
    private val prefs = context.getSharedPreferences("collect", Context.MODE_PRIVATE)

    companion object {
        private const val KEY = "collect_list"

        @JvmStatic
        fun getInstance(context: Context) = CollectManager(context.applicationContext)
    }

    private fun load(): MutableList<BookshelfItem> {
        val array = JSONArray(prefs.getString(KEY, "[]"))
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            BookshelfItem(
                o.getString("seriesId"), o.getString("title"), o.optString("coverUrl"),
                o.optString("description"), o.optString("status"), o.optString("lastReadChapter"),
                if (o.has("maxChapterNo")) o.getInt("maxChapterNo") else null, o.optInt("totalChapters")
            )
        }.toMutableList()
    }

    private fun save(items: List<BookshelfItem>) {
        val array = JSONArray()
        items.forEach {
            array.put(JSONObject().put("seriesId", it.seriesId).put("title", it.title).put("coverUrl", it.coverUrl)
                .put("description", it.description).put("status", it.status)
                .put("lastReadChapter", it.lastReadChapter).put("maxChapterNo", it.maxChapterNo).put("totalChapters", it.totalChapters))
        }
        prefs.edit().putString(KEY, array.toString()).apply()
    }

    fun getCollectList(): List<BookshelfItem> = load()

    fun isCollected(name: String) = load().any { it.title == name }

    /** Adds [item] to the shelf; false when a series of that name is already there. */
    fun addCollect(item: AnimeItem, description: String, lastReadChapter: String, status: String, seriesId: String): Boolean {
        val items = load()
        if (items.any { it.title == item.title }) return false
        // maxChapterNo null and totalChapters 0 mark a series whose progress has not been recorded
        // yet.
        items.add(0, BookshelfItem(seriesId, item.title, item.imageUrl.orEmpty(), description, status, lastReadChapter, null, 0))
        save(items)
        return true
    }

    /** Removes the series named [name]; false when it was not there. */
    fun removeCollect(name: String): Boolean {
        val items = load()
        // removeAll drops every entry with that title and returns false when none matched, in
        // which case nothing is written.
        if (!items.removeAll { it.title == name }) return false
        save(items)
        return true
    }

    /** Records the chapter last read of series [seriesId], if it is collected. */
    fun updateLastRead(seriesId: String, chapter: String, maxChapterNo: Int?, totalChapters: Int) {
        val items = load()
        val index = items.indexOfFirst { it.seriesId == seriesId }
        // A series not on the shelf is ignored and the preferences are left untouched.
        if (index < 0) return
        items[index] = items[index].copy(lastReadChapter = chapter, maxChapterNo = maxChapterNo, totalChapters = totalChapters)
        save(items)
    }
}
