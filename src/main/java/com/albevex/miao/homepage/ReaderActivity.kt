/*
 * Reads one chapter as a vertical list of page images. initData fetches every chapter in ascending
 * number order. It then opens the chapter named in the intent or, without one, the chapter saved
 * under book_<seriesId> in reading_progress, falling back to the first. openChapter is the one
 * path that shows a chapter, used by both the initial load and the chapter dialog, so both leave
 * the same stored state.
 */
package com.albevex.miao.homepage

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.miao.R
import com.albevex.miao.base.EngineToolbarActivity
import com.albevex.miao.base.throttleClick
import com.albevex.miao.databinding.ActivityReaderBinding
import com.albevex.miao.databinding.DialogReaderChaptersBinding
import com.albevex.miao.homepage.adapter.ChapterAdapter
import com.albevex.miao.homepage.bean.BookBean
import com.albevex.miao.homepage.bean.MediaBean
import com.albevex.miao.performance.CollectManager
import com.albevex.miao.utils.ImageLoadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reads one chapter of a series page by page. Opening a chapter saves it as the reading progress,
 * records the series in the recent views and updates its bookshelf entry.
 */
class ReaderActivity : EngineToolbarActivity<ActivityReaderBinding>(R.layout.activity_reader) {

    companion object {
        private const val EXTRA_SERIES_ID = "extra_series_id"
        private const val EXTRA_COVER_URL = "extra_cover_url"
        private const val EXTRA_BOOK_NAME = "extra_book_name"
        private const val EXTRA_BOOK_ID = "extra_book_id"
        private const val EXTRA_NUMBER = "extra_number"
        private const val EXTRA_PAGES_COUNT = "extra_pages_count"

        /** Opens the chapter last read, or the first chapter when none was read. */
        @JvmStatic
        fun start(context: Context, seriesId: String, coverUrl: String, bookName: String) {
            context.startActivity(intent(context, seriesId, coverUrl, bookName))
        }

        /** Opens chapter [bookId]. */
        @JvmStatic
        fun start(context: Context, seriesId: String, coverUrl: String, bookName: String, bookId: String, number: String, pagesCount: Int) {
            context.startActivity(intent(context, seriesId, coverUrl, bookName)
                .putExtra(EXTRA_BOOK_ID, bookId).putExtra(EXTRA_NUMBER, number).putExtra(EXTRA_PAGES_COUNT, pagesCount))
        }

        /**
         * Both start variants share these three extras. Only the second adds the chapter extras,
         * and their absence is what makes initData look up the saved progress.
         */
        private fun intent(context: Context, seriesId: String, coverUrl: String, bookName: String) =
            Intent(context, ReaderActivity::class.java).putExtra(EXTRA_SERIES_ID, seriesId)
                .putExtra(EXTRA_COVER_URL, coverUrl).putExtra(EXTRA_BOOK_NAME, bookName)
    }

    private var seriesId = ""
    private var bookName = ""
    private var chapters: List<BookBean> = emptyList()
    private val pageAdapter = PageAdapter()

    override fun initView() {
        seriesId = intent.getStringExtra(EXTRA_SERIES_ID).orEmpty()
        bookName = intent.getStringExtra(EXTRA_BOOK_NAME).orEmpty()
        title = bookName
        binding.rvPages.layoutManager = LinearLayoutManager(this)
        binding.rvPages.adapter = pageAdapter
        binding.tvChapters.throttleClick { showChapters() }
    }

    override fun initData() {
        CoroutineScope(Dispatchers.Main).launch {
            // The chapter list is fetched even when a chapter is given, because the dialog and the
            // bookshelf counts in openChapter use it. A failed request leaves it empty.
            chapters = fetchChapters(seriesId)?.sortedBy { it.number.toIntOrNull() ?: 0 }.orEmpty()
            val bookId = intent.getStringExtra(EXTRA_BOOK_ID)
            val chapter = if (bookId != null) {
                // The chapter is rebuilt from the extras alone, without looking it up in the list;
                // its url is left empty, and only id, number and page count are used.
                BookBean(bookId, "", MediaBean(intent.getIntExtra(EXTRA_PAGES_COUNT, 0)), intent.getStringExtra(EXTRA_NUMBER).orEmpty())
            } else {
                val lastRead = getSharedPreferences("reading_progress", Context.MODE_PRIVATE).getString("book_$seriesId", null)
                // If nothing was saved, or the saved id is not among the fetched chapters, the
                // first chapter opens; with an empty list nothing opens.
                chapters.find { it.id == lastRead } ?: chapters.firstOrNull()
            }
            chapter?.let { openChapter(it) }
        }
    }

    private fun openChapter(chapter: BookBean) {
        title = "$bookName 第 ${chapter.number} 话"
        pageAdapter.show(chapter)
        binding.rvPages.scrollToPosition(0)
        getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
            .edit().putString("book_$seriesId", chapter.id).apply()
        RecentViewActivity.record(this, RecentViewActivity.RecentViewItem(seriesId, bookName, "",
            intent.getStringExtra(EXTRA_COVER_URL).orEmpty(), chapter.number, System.currentTimeMillis()))
        // Example: chapters numbered 1, 2 and 10 pass 10 as the highest number and 3 as the count;
        // with no chapters, null and 0 are passed.
        CollectManager.getInstance(this).updateLastRead(seriesId, chapter.number,
            chapters.maxOfOrNull { it.number.toIntOrNull() ?: 0 }, chapters.size)
    }

    private fun showChapters() {
        val dialog = Dialog(this)
        val dialogBinding = DialogReaderChaptersBinding.inflate(LayoutInflater.from(this))
        // Chapters are laid out four to a row, in the ascending order of the fetched list.
        dialogBinding.rvChapters.layoutManager = GridLayoutManager(this, 4)
        dialogBinding.rvChapters.adapter = ChapterAdapter(chapters) {
            // The dialog closes before the chapter opens, and each call of showChapters builds a
            // new dialog.
            dialog.dismiss()
            openChapter(it)
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /** One image per page of the chapter shown. */
    private class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var chapter: BookBean? = null

        fun show(chapter: BookBean) {
            this.chapter = chapter
            notifyDataSetChanged()
        }

        /**
         * Having no chapter yet, or a chapter without a page count, gives zero rows, so
         * onBindViewHolder never runs with chapter null.
         */
        override fun getItemCount() = chapter?.media?.pagesCount ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Full width with adjustViewBounds and wrap_content height lets each page's height
                // follow its image's aspect ratio.
                adjustViewBounds = true
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Positions start at 0 and pages at 1, so row 0 loads page 1.
            val url = ComicsApi.pageUrl(chapter!!.id, position + 1)
            ImageLoadUtil.showImgWithDefault(holder.itemView as ImageView, url)
        }
    }
}
