/*
 * Robolectric tests of the home page and the comic detail, run against the served library. They
 * check which collection tags fill which home lists, the banner's automatic advance and its tap,
 * chapter order and the sort toggle, a series vanishing from the server, and a detail screen
 * destroyed before its requests return. ShadowMobclickAgent replaces the analytics agent's page
 * calls with entries in a shared list.
 */
package com.albevex.miao

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.miao.homepage.ComicDetailActivity
import com.albevex.miao.homepage.HomePageFragment
import com.albevex.miao.homepage.getBooksListWork
import com.albevex.miao.splash.MainActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.time.Duration

/** Records the analytics page calls. */
@Implements(MobclickAgent::class)
class ShadowMobclickAgent {
    companion object {
        /**
         * A static list shared by all tests, so a test clears it before use.
         */
        val calls = mutableListOf<String>()
        @JvmStatic @Implementation fun onResume(context: Context) { calls += "resume" }
        @JvmStatic @Implementation fun onPause(context: Context) { calls += "pause" }
    }
}

class HomeTest : AppTestBase() {

    @Test
    fun homePageShowsTheServersSeries() {
        series("b1", "横幅一", "miaoqu-banner,miaoqu-recommend")
        series("b2", "横幅二", "miaoqu-banner,miaoqu-latest")
        series("h1", "热门一", "miaoqu-hot")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("tab0") as HomePageFragment
        // Waits for non-empty names, not just non-empty lists, because the lists are filled first
        // and completed from each series' detail afterwards.
        waitUntil { home.bannerBooks.all { it.name.isNotEmpty() } && home.campusBooks.all { it.name.isNotEmpty() } && home.campusBooks.isNotEmpty() }
        val b = home.binding
        // Three banner rows are bound for two banner series, and the third repeats the first, so
        // the banner cycles.
        assertEquals(listOf("横幅一", "横幅二", "横幅一"), texts(b.vpBanner.getChildAt(0) as RecyclerView, R.id.tv_banner_title, 3))
        assertEquals(listOf("横幅一"), texts(b.rvRemBookList, R.id.tv_book_title))
        assertEquals(listOf("横幅二"), texts(b.rvPassionBookList, R.id.tv_book_title))
        assertEquals(listOf("热门一"), texts(b.rvCampusBookList, R.id.tv_book_title))
        // One indicator per banner series: two shown, and the third is gone.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(b.indicator1, b.indicator2, b.indicator3).map { it.visibility })
        val page = b.vpBanner.currentItem
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three seconds of looper time move the banner on by exactly one page.
        assertEquals(page + 1, b.vpBanner.currentItem)
        rows(b.vpBanner.getChildAt(0) as RecyclerView, 1)[0].performClick()
        assertEquals(ComicDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun detailListsChaptersNewestFirstAndTheToggleReversesThem() {
        series("s1", "一号", "miaoqu-recommend", chapters = 3)
        series("s2", "二号", "miaoqu-recommend")
        val detail = openDetail("s1", "一号").get()
        val list = detail.findViewById<RecyclerView>(R.id.rv_chapter_list)
        val recommend = detail.findViewById<RecyclerView>(R.id.rv_recommend_list)
        waitUntil { list.adapter != null && recommend.adapter!!.itemCount > 0 }
        // The recommendation list leaves out the open series itself, so only s2 remains.
        assertEquals(listOf("二号"), texts(recommend, R.id.tv_book_title))
        assertEquals(listOf("第 3 话", "第 2 话", "第 1 话"), texts(list, R.id.tv_chapter_title))
        detail.findViewById<TextView>(R.id.tv_sort_toggle).performClick()
        assertEquals(listOf("第 1 话", "第 2 话", "第 3 话"), texts(list, R.id.tv_chapter_title))
    }

    @Test
    fun aSeriesTheServerDoesNotKnowLeavesItsListUnchanged() {
        series("s1", "一号", "miaoqu-hot", chapters = 2)
        val detail = openDetail("s1", "一号").get()
        val list = detail.findViewById<RecyclerView>(R.id.rv_chapter_list)
        waitUntil { list.adapter != null }
        File(library, "s1").deleteRecursively()
        // The series folder is deleted before the reload, and runBlocking waits for that request
        // before the assertion.
        runBlocking { getBooksListWork(0, 1000, "s1", detail, "") }
        // The earlier two chapters remain, newest first.
        assertEquals(listOf("第 2 话", "第 1 话"), texts(list, R.id.tv_chapter_title))
    }

    @Test
    @Config(shadows = [ShadowMobclickAgent::class])
    fun leavingTheDetailPairsItsAnalyticsAndDropsItsPendingRequests() {
        series("s1", "一号", "miaoqu-hot", chapters = 2)
        ShadowMobclickAgent.calls.clear()
        // After setup and pause, the analytics calls are exactly one resume followed by one pause.
        val intent = openDetail("s1", "一号").pause().intent
        assertEquals(listOf("resume", "pause"), ShadowMobclickAgent.calls)
        // This instance is created and then destroyed while its requests may still be pending; a
        // second one, built from the same intent, is shown fully.
        val left = Robolectric.buildActivity(ComicDetailActivity::class.java, intent).create().destroy().get()
        val shown = Robolectric.buildActivity(ComicDetailActivity::class.java, intent).setup().get()
        waitUntil { shown.findViewById<RecyclerView>(R.id.rv_chapter_list).adapter != null }
        // The real sleep and the idle give any late result meant for the destroyed instance time
        // to reach the main looper; its list must still have no adapter.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(left.findViewById<RecyclerView>(R.id.rv_chapter_list).adapter)
    }
}
