/*
 * Navigation tests across the app. They cover tab switching and the home page shortcuts, and
 * category tabs that filter by collection tag and move their selected marks. They also cover the
 * ad row's place when adFlag is 1, the ranking opened from the home page's more link, and the mine
 * tab's pages and feed ad. Each test builds a fresh MainActivity, whose onCreate has already shown
 * the home page under "tab0". Rows are bound through AppTestBase.rows, and started screens are
 * checked by popping their intents in order.
 */
package com.albevex.miao

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.albevex.miao.homepage.BookshelfActivity
import com.albevex.miao.homepage.ClassFragment
import com.albevex.miao.homepage.CollectionRankingActivity
import com.albevex.miao.homepage.ComicDetailActivity
import com.albevex.miao.homepage.HomePageFragment
import com.albevex.miao.homepage.RecentViewActivity
import com.albevex.miao.homepage.adapter.CategoryBookAdapter
import com.albevex.miao.mine.AboutUsActivity
import com.albevex.miao.mine.ContactActivity
import com.albevex.miao.mine.MineFragment
import com.albevex.miao.splash.MainActivity
import com.albevex.miao.splash.SerialConfig
import com.albevex.miao.splash.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NavigationTest : AppTestBase() {

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun mainOpensOnHomeAndTheCategoryEntriesSwitchTabs() {
        val main = main()
        val home = main.supportFragmentManager.findFragmentByTag("tab0") as HomePageFragment
        // The home page is there and visible because onCreate called selectTab(0).
        assertTrue(home.isVisible && main.binding.tvTabHome.isSelected)
        main.switchToCategoryPage()
        assertTrue(main.supportFragmentManager.findFragmentByTag("tab1")!!.isVisible && main.binding.tvTabCategory.isSelected)
        // Switching hides the home page rather than removing it, so the same fragment instance is
        // reused later.
        assertTrue(home.isHidden)
        main.binding.tvTabHome.performClick()
        home.binding.btnCategories.performClick()
        // The home page's categories button has the same effect as switchToCategoryPage.
        assertTrue(main.binding.tvTabCategory.isSelected && !main.binding.tvTabHome.isSelected && home.isHidden)
        home.binding.btnRecent.performClick()
        // next pops intents in order, so each shortcut is checked right after its own click.
        next<RecentViewActivity>(main)
        home.binding.btnBookshelf.performClick()
        next<BookshelfActivity>(main)
    }

    @Test
    fun categoryTabsListTheirCollectionAndMoveTheSelectedMarks() {
        series("a1", "最新一", "miaoqu-latest")
        series("h1", "热门一", "miaoqu-hot")
        series("h2", "热门二", "miaoqu-hot")
        val main = main()
        main.switchToCategoryPage()
        val b = (main.supportFragmentManager.findFragmentByTag("tab1") as ClassFragment).binding
        // The first category tab lists all three series; after tapping the hot tab, only the two
        // tagged hot remain.
        waitUntil { b.rvCategoryList.adapter!!.itemCount == 3 }
        b.llTabHot.performClick()
        waitUntil { b.rvCategoryList.adapter!!.itemCount == 2 }
        assertEquals(listOf("热门一", "热门二"), texts(b.rvCategoryList, R.id.tv_title))
        assertEquals(View.VISIBLE, b.ivTabHotIcon.visibility)
        assertEquals(View.GONE, b.ivTabAllIcon.visibility)
        // The unselected tab's underline is INVISIBLE rather than GONE, so it still takes up
        // layout space.
        assertEquals(View.INVISIBLE, b.vTabAllUnderline.visibility)
        assertEquals(ContextCompat.getColor(main, R.color.color_FFAE6B), b.tvTabHotText.currentTextColor)
        assertEquals(ContextCompat.getColor(main, R.color.color_6B7280), b.tvTabAllText.currentTextColor)
        // The second row is tapped to show that any row, not just the first, opens the detail.
        rows(b.rvCategoryList)[1].performClick()
        assertEquals(ComicDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun withAdsOnTheCategoryListHoldsItsAdRowAtIndexTwo() {
        // stopServer sets this back to 0 after the test.
        SerialConfig.adFlag = 1
        listOf("c1", "c2", "c3").forEach { series(it, "书$it", "miaoqu-campus") }
        val main = main()
        main.switchToCategoryPage()
        val rv = (main.supportFragmentManager.findFragmentByTag("tab1") as ClassFragment).binding.rvCategoryList
        // Three series plus one ad row gives four items.
        waitUntil { rv.adapter!!.itemCount == 4 }
        assertTrue((rv.adapter as CategoryBookAdapter).isAdPosition(2))
        val rows = rows(rv)
        assertEquals("广告", ((rows[2].findViewById<View>(R.id.feed_container) as android.view.ViewGroup).getChildAt(0) as TextView).text)
        // The series rows keep their order around the ad, at positions 0, 1 and 3.
        assertEquals(listOf("书c1", "书c2", "书c3"), listOf(0, 1, 3).map { rows[it].findViewById<TextView>(R.id.tv_title).text })
    }

    @Test
    fun theMoreLinkOpensTheRankingOfItsCollection() {
        series("r1", "推荐一", "miaoqu-recommend")
        series("r2", "推荐二", "miaoqu-recommend")
        series("x1", "别的", "miaoqu-hot")
        val main = main()
        val home = main.supportFragmentManager.findFragmentByTag("tab0") as HomePageFragment
        // The more link of the recommendation section opens a ranking limited to that collection,
        // so x1 is left out.
        home.binding.tvRecommendMore.performClick()
        val ranking = next<CollectionRankingActivity>(main)
        waitUntil { ranking.binding.rvRanking.adapter!!.itemCount > 0 }
        assertEquals(listOf("推荐一", "推荐二"), texts(ranking.binding.rvRanking, R.id.tv_title))
        rows(ranking.binding.rvRanking)[0].performClick()
        assertEquals(ComicDetailActivity::class.java.name, shadowOf(ranking).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMineTabOpensItsPagesAndShowsTheFeedAd() {
        SerialConfig.adFlag = 1
        val main = main()
        main.binding.tvTabMine.performClick()
        val mine = (main.supportFragmentManager.findFragmentByTag("tab3") as MineFragment).binding
        mine.rlAbout.performClick()
        val about = next<AboutUsActivity>(main)
        // The label is the version string resource formatted with the version name, checked both
        // whole and by containment.
        assertEquals(main.getString(R.string.version).format("1.2.6"), about.binding.versionName.text.toString())
        assertTrue(about.binding.versionName.text.contains("1.2.6"))
        assertEquals("关于我们", about.toolbarBinding.toolbar.title)
        mine.rlMessage.performClick()
        assertEquals("联系我们", next<ContactActivity>(main).toolbarBinding.toolbar.title)
        mine.rlPrivacy.performClick()
        val web = next<WebViewActivity>(main)
        // The privacy entry opens a WebViewActivity, and its WebView's last loaded URL is the
        // privacy document.
        assertEquals("https://docs.app.example/privacy.html", shadowOf(web.binding.webView).lastLoadedUrl)
        mine.rlClean.performClick()
        // rlClean opens a second WebViewActivity on the user document.
        assertEquals("https://docs.app.example/user.html", shadowOf(next<WebViewActivity>(main).binding.webView).lastLoadedUrl)
        // With adFlag at 1, the mine page's feed container holds exactly one ad view.
        assertEquals(1, mine.feedContainer.childCount)
    }
}
