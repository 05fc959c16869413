// The start command: runs the app as a user would, under Robolectric (its host here). It serves a
// library folder with the comics API replacement on a free 127.0.0.1 port, points the app at it,
// launches the manifest's launcher activity, waits for the home page to load, prints what the
// screen shows, and ends.
package com.albevex.miao.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.albevex.miao.R
import com.albevex.miao.homepage.HomePageFragment
import com.albevex.miao.splash.MainActivity
import comicsapi.ComicsApiServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        /** Args: the library folder to serve (default stubs/library). */
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("start.library", args.firstOrNull() ?: "stubs/library")
            val result = JUnitCore().run(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    /** The texts of the TextViews with id [id] under [view], in screen order. */
    private fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val library = System.getProperty("start.library") ?: "stubs/library"
        val server = ComicsApiServer.start(Paths.get(library), 0)
        System.setProperty("comics.api.baseUrl", server.baseUrl())
        println("comics API replacement on ${server.baseUrl()} serving $library")
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            val main = Robolectric.buildActivity(launcher, launch).setup().get() as MainActivity
            val home = main.supportFragmentManager.findFragmentByTag("tab0") as HomePageFragment
            val lists = listOf(home.bannerBooks, home.recommendBooks, home.latestBooks, home.campusBooks)
            val end = System.currentTimeMillis() + 20_000
            while (lists.any { list -> list.isEmpty() || list.any { it.name.isEmpty() } }) {
                check(System.currentTimeMillis() < end) { "the home page did not load" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val b = home.binding
            val tabs = listOf(main.binding.tvTabHome, main.binding.tvTabCategory, main.binding.tvTabInspiration, main.binding.tvTabMine)
            println("tabs: " + tabs.joinToString("  ") { (if (it.isSelected) "[${it.text}]" else "${it.text}") })
            println("banner: " + texts(b.vpBanner, R.id.tv_banner_title).distinct().joinToString(" | ") +
                "  (${listOf(b.indicator1, b.indicator2, b.indicator3).count { it.visibility == View.VISIBLE }} dots)")
            println("${b.tvRecommendTitle.text}: " + texts(b.rvRemBookList, R.id.tv_book_title).joinToString(" | "))
            println("latest: " + texts(b.rvPassionBookList, R.id.tv_book_title).joinToString(" | "))
            println("campus: " + texts(b.rvCampusBookList, R.id.tv_book_title).joinToString(" | "))
        } finally {
            server.stop()
        }
    }
}
