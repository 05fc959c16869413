/*
 * Base class for Robolectric UI tests. Before each test it starts a ComicsApiServer over a fresh
 * temporary library folder and publishes the server's base URL in a system property. After each
 * test it stops the server, clears the property and resets the ad flag. The helpers write series
 * into the library, run the main looper until a condition holds, bind RecyclerView rows straight
 * through the adapter, and launch activities from the intents the app started.
 */
package com.albevex.miao

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.miao.homepage.ComicDetailActivity
import com.albevex.miao.homepage.bean.BookItemBean
import com.albevex.miao.splash.SerialConfig
import comicsapi.ComicsApiServer
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Runs the app under Robolectric against the comics API replacement, serving a library each test writes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    @get:Rule
    val folder = TemporaryFolder()
    lateinit var library: File
    private lateinit var server: ComicsApiServer

    @Before
    fun startServer() {
        library = folder.newFolder("library")
        // The address is taken from baseUrl rather than assumed, since port 0 is passed.
        server = ComicsApiServer.start(library.toPath(), 0)
        System.setProperty("comics.api.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("comics.api.baseUrl")
        // SerialConfig is a process-wide object, so a test that turns ads on would otherwise leak
        // that into later tests.
        SerialConfig.adFlag = 0
    }

    /** Adds series [id] to the library with chapters 1..[chapters] of [pages] pages each. */
    fun series(id: String, title: String, collections: String, chapters: Int = 2, pages: Int = 2) {
        val dir = File(library, id).apply { mkdirs() }
        // collections is a comma-separated list of tags; tests use it to choose which lists show a
        // series.
        File(dir, "series.properties").writeText("title=$title\nsummary=$title 的简介\nstatus=连载中\ncollections=$collections\n")
        File(dir, "cover.png").writeBytes(byteArrayOf(1))
        for (c in 1..chapters) {
            val chapter = File(dir, "$c").apply { mkdirs() }
            // Example: chapters = 3 and pages = 2 give folders 1, 2 and 3, each holding 001.png
            // and 002.png; a page number above 9 gives names like 0010.png.
            for (p in 1..pages) File(chapter, "00$p.png").writeBytes(byteArrayOf(p.toByte()))
        }
    }

    /** Runs the main looper (advancing its clock) until [done] holds; fails after 10 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Each round advances the looper clock by 10 ms and runs what is due; the real sleep
            // below lets server and background threads make progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The first [max] rows of [rv] as its adapter binds them. */
    fun rows(rv: RecyclerView, max: Int = 100): List<View> {
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Holders are created and bound directly, with no layout pass, so the returned views are
        // fresh copies rather than the RecyclerView's children, and their listeners are the ones
        // the adapter binds. max limits how many positions are bound.
        return (0 until minOf(adapter.itemCount, max)).map { i ->
            adapter.createViewHolder(rv, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /** The texts of view [id] in the rows of [rv]. */
    fun texts(rv: RecyclerView, id: Int, max: Int = 100): List<String> = rows(rv, max).map { it.findViewById<TextView>(id).text.toString() }

    /** A plain activity to start screens from. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Opens the comic detail of series [id] as a list tap does. */
    fun openDetail(id: String, name: String): ActivityController<ComicDetailActivity> {
        val host = host()
        ComicDetailActivity.start(host, BookItemBean(id, name = name))
        // nextStartedActivity pops the intent that ComicDetailActivity.start issued from the host,
        // so the detail is built from exactly that intent.
        return Robolectric.buildActivity(ComicDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup()
    }

    /** The text of the toast shown last. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Starts, under Robolectric, the activity that [from] last asked to start. */
    inline fun <reified T : Activity> next(from: Activity): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == T::class.java.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
