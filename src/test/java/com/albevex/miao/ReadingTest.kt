package com.albevex.miao

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.miao.homepage.BookshelfActivity
import com.albevex.miao.homepage.ComicDetailActivity
import com.albevex.miao.homepage.ReaderActivity
import com.albevex.miao.homepage.RecentViewActivity
import com.albevex.miao.homepage.bean.AnimeItem
import com.albevex.miao.performance.CollectManager
import com.albevex.miao.splash.SerialConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ReadingTest : AppTestBase() {

    private fun chapters(detail: ComicDetailActivity): RecyclerView {
        val list = detail.findViewById<RecyclerView>(R.id.rv_chapter_list)
        waitUntil { list.adapter != null }
        return list
    }

    private fun opened(reader: ReaderActivity, number: Int): ReaderActivity {
        waitUntil { reader.title.endsWith("第 $number 话") }
        return reader
    }

    @Test
    fun aChapterTapOpensTheReaderAndTheDetailShowsItAsLastRead() {
        series("s1", "一号", "miaoqu-hot", chapters = 4, pages = 3)
        val controller = openDetail("s1", "一号")
        val detail = controller.get()
        rows(chapters(detail))[2].performClick()
        val reader = opened(next(detail), 2)
        assertEquals(3, reader.binding.rvPages.adapter!!.itemCount)
        reader.binding.tvChapters.performClick()
        rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_chapters))[3].performClick()
        opened(reader, 4)
        rows(chapters(detail))[2].performClick()
        opened(next(detail), 2)
        controller.pause().resume()
        val card = detail.findViewById<CardView>(R.id.card_last_read)
        waitUntil { card.visibility == View.VISIBLE }
        assertEquals("第 2 话", detail.findViewById<TextView>(R.id.tv_last_chapter).text)
        assertEquals("进度 50%", detail.findViewById<TextView>(R.id.tv_progress_percent).text)
    }

    @Test
    fun startReadWithoutProgressOpensTheFirstChapter() {
        series("s2", "二号", "miaoqu-hot", chapters = 3, pages = 2)
        val detail = openDetail("s2", "二号").get()
        detail.findViewById<View>(R.id.btn_start_read).performClick()
        val reader = opened(next(detail), 1)
        assertEquals(2, reader.binding.rvPages.adapter!!.itemCount)
    }

    @Test
    fun theBookshelfKeepsWhatTheDetailAddsWithItsProgress() {
        series("s3", "三号", "miaoqu-hot", chapters = 3)
        val detail = openDetail("s3", "三号").get()
        val fav = detail.findViewById<View>(R.id.btn_fav)
        fav.performClick()
        ReaderActivity.start(detail, "s3", "", "三号", "s3-2", "2", 2)
        opened(next(detail), 2)
        val shelf = Robolectric.buildActivity(BookshelfActivity::class.java).setup().get()
        val row = rows(shelf.binding.rvBookshelf).single()
        assertEquals("上次阅读: 第2话", row.findViewById<TextView>(R.id.tv_last_read).text)
        row.findViewById<View>(R.id.tv_continue_read).performClick()
        opened(next(shelf), 2)
        assertFalse(CollectManager.getInstance(detail).addCollect(AnimeItem(0, "三号", 0), "", "", "", "s3"))
        fav.performClick()
        val emptyShelf = Robolectric.buildActivity(BookshelfActivity::class.java).setup().get()
        assertEquals(0, emptyShelf.binding.rvBookshelf.adapter!!.itemCount)
    }

    @Test
    fun recentViewsListEachSeriesOnceNewestFirst() {
        series("s4", "四号", "miaoqu-hot")
        series("s5", "五号", "miaoqu-hot")
        val host = host()
        for ((id, name) in listOf("s4" to "四号", "s5" to "五号", "s4" to "四号")) {
            ReaderActivity.start(host, id, "", name)
            opened(next(host), 1)
        }
        val recent = Robolectric.buildActivity(RecentViewActivity::class.java).setup().get()
        assertEquals(listOf("四号", "五号"), texts(recent.binding.rvRecentView, R.id.tv_book_title))
        rows(recent.binding.rvRecentView)[1].performClick()
        assertEquals(ComicDetailActivity::class.java.name, shadowOf(recent).nextStartedActivity.component!!.className)
    }

    @Test
    fun withAdsOnTheFirstChapterTapAsksForTheRewardAd() {
        SerialConfig.adFlag = 1
        series("s6", "六号", "miaoqu-hot", chapters = 2)
        val detail = openDetail("s6", "六号").get()
        val list = chapters(detail)
        rows(list)[0].performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        assertNull(shadowOf(detail).nextStartedActivity)
        rows(list)[0].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.ok).performClick()
        opened(next(detail), 2)
        rows(list)[1].performClick()
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        opened(next(detail), 1)
        val start = detail.findViewById<View>(R.id.btn_start_read)
        start.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        opened(next(detail), 1)
        start.performClick()
        opened(next(detail), 1)
    }
}
