package com.albevex.miao.homepage

import android.content.Context
import com.albevex.miao.homepage.bean.BookBean
import com.albevex.miao.utils.AdStateManager

/**
 * What the detail's "start read" does once the reward ad was watched: the comic is marked, and the
 * reader opens where the reading left off.
 */
fun startReadAdAction(activity: ComicDetailActivity, seriesId: String, coverUrl: String, bookName: String): () -> Unit = {
    activity.markAdAsWatchedForComic(seriesId)
    ReaderActivity.start(activity, seriesId, coverUrl, bookName)
}

/**
 * What a chapter tap does once the reward ad was watched: [adKey] is marked, chapter [book] opens
 * and becomes the reading progress, as on the path without ads.
 */
fun setupChapterListAdAction(
    adKey: String,
    activity: ComicDetailActivity,
    seriesId: String,
    coverUrl: String,
    bookName: String,
    book: BookBean
): () -> Unit = {
    AdStateManager.markAdWatched(adKey)
    ReaderActivity.start(activity, seriesId, coverUrl, bookName, book.id, book.number, book.media.pagesCount)
    activity.getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
        .edit().putString("book_$seriesId", book.id).apply()
}
