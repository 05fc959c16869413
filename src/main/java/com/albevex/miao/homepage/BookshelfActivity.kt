/*
 * Lists the bookshelf from CollectManager in a vertical RecyclerView. The adapter starts empty and
 * is refilled in every onResume, so progress saved by the reader while this screen was in the
 * background appears on return. A row tap opens ComicDetailActivity with a BookItemBean built from
 * the row's id, title and cover. The second callback opens ReaderActivity without a chapter, so
 * the reader picks the last-read or first chapter itself.
 */
package com.albevex.miao.homepage

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.miao.R
import com.albevex.miao.base.EngineToolbarActivity
import com.albevex.miao.databinding.ActivityBookshelfBinding
import com.albevex.miao.homepage.adapter.BookshelfAdapter
import com.albevex.miao.homepage.bean.BookItemBean
import com.albevex.miao.performance.CollectManager

/**
 * The collected series with the chapter last read; a row opens the detail, "continue" the reader.
 */
class BookshelfActivity : EngineToolbarActivity<ActivityBookshelfBinding>(R.layout.activity_bookshelf) {

    data class BookshelfItem(
        val seriesId: String,
        val title: String,
        val coverUrl: String,
        val description: String,
        val status: String,
        val lastReadChapter: String,
        val maxChapterNo: Int?,
        val totalChapters: Int
    )

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BookshelfActivity::class.java))
        }
    }

    private val adapter = BookshelfAdapter(emptyList(), { item ->
        ComicDetailActivity.start(this, BookItemBean(item.seriesId, name = item.title, coverUrl = item.coverUrl))
    }, { item ->
        ReaderActivity.start(this, item.seriesId, item.coverUrl, item.title)
    })

    override fun initView() {
        title = "我的书架"
        binding.rvBookshelf.layoutManager = LinearLayoutManager(this)
        binding.rvBookshelf.adapter = adapter
    }

    /**
     * Nothing is loaded here; onResume does the loading, and it also runs on the first start.
     */
    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        adapter.updateData(CollectManager.getInstance(this).getCollectList())
    }
}
