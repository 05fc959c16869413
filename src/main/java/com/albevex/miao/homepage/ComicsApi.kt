/*
 * Talks to the comics server over HTTP. getJson runs a GET on the IO dispatcher with ten-second
 * timeouts and turns any failure, including a non-200 status or bad JSON, into a logged null.
 * fetchSeries and fetchChapters read the content array of a list reply into BookItemBean or
 * BookBean objects. fetchInto and loadDetail build on them to fill the lists that HomePageFragment
 * and ComicDetailActivity share with their adapters: first a whole list is replaced, then each
 * series gets its name, summary and status. Images are addressed by URL only, through thumbnailUrl
 * and pageUrl.
 */
package com.albevex.miao.homepage

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.albevex.miao.R
import com.albevex.miao.homepage.bean.BookBean
import com.albevex.miao.homepage.bean.BookItemBean
import com.albevex.miao.homepage.bean.MediaBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Where the comics API server is. The system property comics.api.baseUrl points the app at
 * another server, e.g. a local one.
 */
object ComicsApi {
    private const val DEFAULT_BASE_URL = "https://comics-api.example"
    private const val TAG = "ComicsApi"

    /**
     * The property is read on every access, so setting it while the app runs changes the server
     * for later requests.
     */
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("comics.api.baseUrl") ?: DEFAULT_BASE_URL

    @JvmStatic
    fun thumbnailUrl(seriesId: String) = "$baseUrl/api/v1/series/$seriesId/thumbnail"

    /** Page [n] (1-based) of chapter [bookId]. */
    @JvmStatic
    fun pageUrl(bookId: String, n: Int) = "$baseUrl/api/v1/books/$bookId/pages/$n"

    /** GETs [path] as JSON off the main thread; a failed request is logged and gives null. */
    internal suspend fun getJson(path: String): JSONObject? = withContext(Dispatchers.IO) {
        try {
            val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            try {
                // Any status other than 200 is thrown into the outer catch, which gives the same
                // null as a network error.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw java.io.IOException("HTTP ${connection.responseCode}")
                }
                // The whole body is read into a string before parsing; a body that is not a JSON
                // object throws and also ends as null.
                JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            } finally {
                // This runs whether the body was read or an exception was thrown, so the
                // connection is released on both paths.
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.e(TAG, "GET $path failed: $e")
            null
        }
    }
}

/** The series of [collection] (every series when null), or null when the request fails. */
internal suspend fun fetchSeries(collection: String?): List<BookItemBean>? {
    // Example: collection "miaoqu-hot" gives the path /api/v1/series?collection=miaoqu-hot, and
    // null gives no query at all.
    val query = collection?.let { "?collection=" + URLEncoder.encode(it, "UTF-8") }.orEmpty()
    // A reply without a content array counts as a failure and gives null, not an empty list.
    val content = ComicsApi.getJson("/api/v1/series$query")?.optJSONArray("content") ?: return null
    return (0 until content.length()).map { i ->
        val series = content.getJSONObject(i)
        // getString throws when an entry has no id, and that exception is not caught here, so it
        // ends the whole call. The other fields fall back to an empty string through optString.
        val id = series.getString("id")
        BookItemBean(id, title = series.optString("name"), coverUrl = ComicsApi.thumbnailUrl(id),
            description = series.optString("summary"), status = series.optString("status"))
    }
}

/** The chapters of series [seriesId] in the server's order, or null when the request fails. */
internal suspend fun fetchChapters(seriesId: String, page: Int = 0, size: Int = 1000): List<BookBean>? {
    val content = ComicsApi.getJson("/api/v1/series/$seriesId/books?page=$page&size=$size")
        ?.optJSONArray("content") ?: return null
    return (0 until content.length()).map { i ->
        val book = content.getJSONObject(i)
        // A missing media object or pagesCount gives 0 pages, so the reader shows no images for
        // that chapter.
        BookBean(book.getString("id"), book.optString("url"),
            MediaBean(book.optJSONObject("media")?.optInt("pagesCount") ?: 0), book.optString("number"))
    }
}

/**
 * Fetches [collection] into [books] on the main thread, refreshes [adapter], then runs [each] for
 * every series id. Returns whether any series came. A failed request leaves [books] as it was.
 */
private suspend fun fetchInto(
    collection: String,
    books: List<BookItemBean>,
    adapter: () -> RecyclerView.Adapter<*>?,
    pick: (List<BookItemBean>) -> List<BookItemBean> = { it },
    each: (String) -> Unit
): Boolean {
    // pick runs before anything is written, so the filter and limit passed by the detail screen
    // shape the list the adapter sees.
    val fetched = pick(fetchSeries(collection) ?: return false)
    withContext(Dispatchers.Main) {
        (books as MutableList<BookItemBean>).run {
            clear()
            addAll(fetched)
        }
        adapter()?.notifyDataSetChanged()
        fetched.forEach { each(it.id) }
    }
    // Example: if a reply has five series and pick filters all of them out, the list is empty and
    // false is returned even though the request succeeded.
    return fetched.isNotEmpty()
}

/**
 * Fetches series [seriesId] and sets the name, description and status of its entries in [books],
 * then refreshes [adapter]. Called on the main thread.
 */
private suspend fun loadDetail(seriesId: String, books: List<BookItemBean>, adapter: () -> RecyclerView.Adapter<*>?) {
    val series = ComicsApi.getJson("/api/v1/series/$seriesId") ?: return
    // A series id can appear more than once in a list; every matching entry is updated.
    books.filter { it.id == seriesId }.forEach {
        it.name = series.optString("name")
        it.description = series.optString("summary")
        it.status = series.optString("status")
    }
    adapter()?.notifyDataSetChanged()
}

suspend fun fetchBannerBooks(fragment: HomePageFragment) {
    val hasData = fetchInto("miaoqu-banner", fragment.bannerBooks, { fragment.binding.vpBanner.adapter }) {
        fragment.getSeriesThumbnail(it)
        fragment.getSeriesDetail(it)
    }
    // The indicator and auto-scroll start only when at least one banner series arrived, so an
    // empty banner never scrolls.
    if (hasData) {
        withContext(Dispatchers.Main) {
            fragment.updateIndicator(0)
            fragment.startBannerAutoScroll()
        }
    }
}

suspend fun fetchRecommendBooks(fragment: HomePageFragment) {
    fetchInto("miaoqu-recommend", fragment.recommendBooks, { fragment.binding.rvRemBookList.adapter }) {
        fragment.getRecommendSeriesThumbnail(it)
        fragment.getRecommendSeriesDetail(it)
    }
}

suspend fun fetchLatestBooks(fragment: HomePageFragment) {
    fetchInto("miaoqu-latest", fragment.latestBooks, { fragment.binding.rvPassionBookList.adapter }) {
        fragment.getLatestThumbnail(it)
        fragment.getLatestDetail(it)
    }
}

suspend fun fetchCampusBooks(fragment: HomePageFragment) {
    fetchInto("miaoqu-hot", fragment.campusBooks, { fragment.binding.rvCampusBookList.adapter }) {
        fragment.getCampusThumbnail(it)
        fragment.getCampusDetail(it)
    }
}

suspend fun loadSeriesDetail(seriesId: String, fragment: HomePageFragment) =
    loadDetail(seriesId, fragment.bannerBooks) { fragment.binding.vpBanner.adapter }

suspend fun loadRecommendSeriesDetail(seriesId: String, fragment: HomePageFragment) =
    loadDetail(seriesId, fragment.recommendBooks) { fragment.binding.rvRemBookList.adapter }

suspend fun loadLatestDetail(seriesId: String, fragment: HomePageFragment) =
    loadDetail(seriesId, fragment.latestBooks) { fragment.binding.rvPassionBookList.adapter }

suspend fun loadCampusDetail(seriesId: String, fragment: HomePageFragment) =
    loadDetail(seriesId, fragment.campusBooks) { fragment.binding.rvCampusBookList.adapter }

/** The romance list has no view on the home page, so only its entries change. */
suspend fun loadRomanceDetail(seriesId: String, fragment: HomePageFragment) =
    loadDetail(seriesId, fragment.romanceBooks) { null }

/** Fetches the chapters, newest first, into the detail's chapter list and last-read card. */
suspend fun getBooksListWork(page: Int, size: Int, seriesId: String, activity: ComicDetailActivity, coverUrl: String) {
    val chapters = fetchChapters(seriesId, page, size) ?: return
    // Chapter numbers are compared as integers, so "10" comes before "9". A number that does not
    // parse counts as 0 and sorts last. Example: 3, 10, x becomes 10, 3, x.
    val sorted = chapters.sortedByDescending { it.number.toIntOrNull() ?: 0 }
    activity.setupChapterList(seriesId, coverUrl, sorted)
    activity.updateLastReadChapter(seriesId, sorted)
}

/**
 * At most this many series appear in each of the detail's recommend and hot rows.
 */
private const val DETAIL_ROW_SIZE = 4

/** The detail's recommend row: a few miaoqu-recommend series other than the one shown. */
suspend fun fetchRecommendBooksWork(activity: ComicDetailActivity) {
    fetchInto("miaoqu-recommend", activity.recommendBooks, { activity.findViewById<RecyclerView>(R.id.rv_recommend_list).adapter },
        { books -> books.filter { it.id != activity.detailSeriesId }.take(DETAIL_ROW_SIZE) }) {
        activity.loadRecommendThumbnail(it)
        activity.loadRecommendDetail(it)
    }
}

suspend fun loadRecommendDetailWork(seriesId: String, activity: ComicDetailActivity) =
    loadDetail(seriesId, activity.recommendBooks) { activity.findViewById<RecyclerView>(R.id.rv_recommend_list).adapter }

/** The detail's hot list: a few miaoqu-hot series other than the one shown. */
suspend fun fetchHotRecommendWork(activity: ComicDetailActivity) {
    fetchInto("miaoqu-hot", activity.hotBooks, { null },
        { books -> books.filter { it.id != activity.detailSeriesId }.take(DETAIL_ROW_SIZE) }) {
        activity.loadHotThumbnail(it)
        activity.loadHotDetail(it)
    }
}

/** The hot list has no view of its own on the detail, so only its entries change. */
suspend fun loadHotDetailWork(seriesId: String, activity: ComicDetailActivity) =
    loadDetail(seriesId, activity.hotBooks) { null }
