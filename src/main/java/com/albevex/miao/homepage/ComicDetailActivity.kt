/*
 * Shows the detail page for one comic series, opened through start or startWithTransition with the
 * series id, cover URL and name as intent extras. onCreate fills the header, wires the favourite
 * toggle and the start button, and starts coroutine loads for the chapter list and
 * recommendations; the chapter list is loaded again on every onResume. Chapter taps and the start
 * button check SerialConfig.adFlag, and a confirmed ad prompt runs the supplied action only after
 * a reward ad succeeds. The last chapter opened is saved in the "reading_progress" preferences
 * under "book_<seriesId>", and updateLastReadChapter reads it back to show the continue-reading
 * card. The hot and recommend lists are public mutable lists that the work functions fill, and the
 * load methods refresh them through their adapters.
 */
package com.albevex.miao.homepage

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.csdn.roundview.RoundLinearLayout
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.miao.R
import com.albevex.miao.ad.AdUtil
import com.albevex.miao.dial.CustomDialog
import com.albevex.miao.homepage.adapter.ChapterAdapter
import com.albevex.miao.homepage.adapter.RecommendBookAdapter
import com.albevex.miao.homepage.bean.AnimeItem
import com.albevex.miao.homepage.bean.BookBean
import com.albevex.miao.homepage.bean.BookItemBean
import com.albevex.miao.performance.CollectManager
import com.albevex.miao.splash.SerialConfig
import com.albevex.miao.utils.AdStateManager
import com.albevex.miao.utils.ImageLoadUtil
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComicDetailActivity : AppCompatActivity() {
    /**
     * Backing list for hotAdapter. It is mutated in place, so the adapter must be notified after
     * each change.
     */
    internal val hotBooks: MutableList<BookItemBean> = mutableListOf()
    private lateinit var hotAdapter: RecommendBookAdapter
    /**
     * Backing list for recommendAdapter. It is filled by fetchRecommendBooksWork and patched by
     * loadRecommendThumbnail.
     */
    internal val recommendBooks: MutableList<BookItemBean> = mutableListOf()
    private lateinit var recommendAdapter: RecommendBookAdapter

    private lateinit var collectManager: CollectManager
    /**
     * Cover URL for this series, after blank values are reduced to empty. onResume and the
     * continue-reading card reuse it.
     */
    private var currentCoverUrl: String = ""

    /**
     * Stays empty until onCreate accepts a non-blank id. onResume skips reloading while it is
     * empty.
     */
    internal var detailSeriesId: String = ""

    companion object {
        private const val EXTRA_SERIES_ID = "extra_series_id"
        private const val EXTRA_COVER_URL = "extra_cover_url"
        private const val EXTRA_BOOK_NAME = "extra_book_name"

        // 在应用运行期间记录已观看广告的漫画ID（仅存内存，不持久化）
        private val adWatchedComics = mutableSetOf<String>()

        /**
         * Passes the name, or the title when the name is empty, so the header has a label before
         * any network load.
         */
        fun start(context: Context, book: BookItemBean) {
            val intent = Intent(context, ComicDetailActivity::class.java).apply {
                putExtra(EXTRA_SERIES_ID, book.id)
                putExtra(EXTRA_COVER_URL, book.coverUrl)
                putExtra(EXTRA_BOOK_NAME, book.name.ifEmpty { book.title })
            }
            context.startActivity(intent)
        }
        
        /**
         * 共享元素转跳
         */
        fun startWithTransition(activity: FragmentActivity, book: BookItemBean, sharedView: View) {
            val intent = Intent(activity, ComicDetailActivity::class.java).apply {
                putExtra(EXTRA_SERIES_ID, book.id)
                putExtra(EXTRA_COVER_URL, book.coverUrl)
                putExtra(EXTRA_BOOK_NAME, book.name.ifEmpty { book.title })
            }
            
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                Pair.create(sharedView, "coverTransition")
            )
            activity.startActivity(intent, options.toBundle())
        }
    }
    /**
     * Abbreviates large counts with one decimal. For example, 12345 becomes "1.2万", 1500 becomes
     * "1.5千" and 999 stays "999". Values just under a threshold can round up, so 9999 gives
     * "10.0千".
     */
    private fun formatCount(count: Int): String {
        return when {
            count >= 10000 -> String.format("%.1f万", count / 10000.0)
            count >= 1000 -> String.format("%.1f千", count / 1000.0)
            else -> count.toString()
        }
    }

    /**
     * Uses the same positional AnimeItem layout as setupFavoriteButton. A non-numeric id becomes
     * 0.
     */
    private fun convertToAnimeItem(book: BookItemBean): AnimeItem {
        return AnimeItem(
            book.id.toIntOrNull() ?: 0,
            book.name.ifEmpty { book.title },
            0,
            book.coverUrl,
            0,
            false,
            0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comic_detail)
        statusBarColor(ContextCompat.getColor(this, R.color.white))   // 状态栏 白色 背景
        darkMode(true)           // 状态栏文字 黑色

        collectManager = CollectManager.getInstance(this)

        val seriesId = intent.getStringExtra(EXTRA_SERIES_ID)
        val coverUrl = intent.getStringExtra(EXTRA_COVER_URL).orEmpty()
        val bookName = intent.getStringExtra(EXTRA_BOOK_NAME).orEmpty()

        // Without a series id nothing can be loaded, so the screen closes before any view or
        // coroutine is set up.
        if (seriesId.isNullOrBlank()) {
            finish()
            return
        }
        detailSeriesId = seriesId
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { supportFinishAfterTransition() }

        val ivCover = findViewById<ImageView>(R.id.iv_cover)
        ViewCompat.setTransitionName(ivCover, "coverTransition")
        // A blank URL is reduced to an empty string, which is passed to showImgWithDefault.
        val finalCoverUrl = coverUrl.ifBlank {
            ""
        }
        ImageLoadUtil.showImgWithDefault(ivCover, finalCoverUrl)
        currentCoverUrl = finalCoverUrl

        // A blank name falls back to "未知作品" for the header, the shelf entry and the reader.
        val finalBookName = bookName.ifBlank { "未知作品" }
        findViewById<TextView>(R.id.tv_cover_title).text = finalBookName

        // The status text is fixed. runCatching makes a missing badge view a silent no-op instead
        // of a crash.
        runCatching {
            val status = "已完结"
            findViewById<TextView>(R.id.tv_status_badge).text = status
        }

        val desc = "这是一部精彩的作品，故事情节跌宕起伏，人物形象生动鲜明。作者用细腻的笔触描绘了一个充满想象力的世界，让读者沉浸其中。无论是剧情发展还是角色塑造都展现了作者深厚的创作功底，值得细细品味。"
        findViewById<TextView>(R.id.tv_desc).text = desc
        // The shelf entry receives the same fixed description and status text that the page
        // displays.
        setupFavoriteButton(seriesId, finalBookName, desc, finalCoverUrl, "已完结")

        // This button checks the companion set, while chapter taps check AdStateManager. Within
        // this class, the set only grows through markAdAsWatchedForComic.
        findViewById<LinearLayout>(R.id.btn_start_read).setOnClickListener {
            if (SerialConfig.adFlag == 1) {
                // 系统广告状态为1，检查该漫画是否已观看广告
                val hasWatchedAd = hasWatchedAdForComic(seriesId)
                
                if (hasWatchedAd) {
                    // 已经看过该漫画的广告，直接进入阅读页面
                    ReaderActivity.start(this, seriesId, finalCoverUrl, finalBookName)
                } else {
                    // 第一次点击该漫画，显示广告弹窗
                    showPop(startReadAdAction(this, seriesId, finalCoverUrl, finalBookName))
                }
            } else {
                // 系统广告状态不是1，直接进入阅读页面
                ReaderActivity.start(this, seriesId, finalCoverUrl, finalBookName)
            }
        }

        // onResume runs right after onCreate, so the chapter list is also requested from there on
        // first display.
        getBooksList(seriesId, finalCoverUrl)
        
        // 检查上次阅读进度
        checkLastReadProgress(seriesId)

        // 初始化推荐列表
        initRecommendList()
        fetchRecommendBooks()

        // The feed ad is placed into feed_container only when the ad flag is 1.
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(this, findViewById<ViewGroup>(R.id.feed_container))
        }
    }
    
    /**
     * 检查指定漫画是否已经观看过广告
     */
    private fun hasWatchedAdForComic(comicId: String): Boolean {
        // Any exception is reported as "not watched", which leads to the ad prompt rather than a
        // crash.
        return try {
            adWatchedComics.contains(comicId)
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * 标记该漫画已观看广告
     */
    fun markAdAsWatchedForComic(comicId: String) {
        try {
            adWatchedComics.add(comicId)
            Log.d("AdStatus", "已标记漫画 $comicId 观看过广告，当前已观看列表: $adWatchedComics")
        } catch (e: Exception) {
            // 忽略错误
        }
    }

    /**
     * The chapter list is requested again each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        // 返回页面时重新加载章节列表
        if (detailSeriesId.isNotEmpty()) {
            getBooksList(detailSeriesId, currentCoverUrl)
        }
    }

    private fun setupFavoriteButton(
        seriesId: String,
        bookName: String,
        description: String,
        coverUrl: String,
        status: String
    ) {
        val btnFav = findViewById<LinearLayout>(R.id.btn_fav)
        val ivFavIcon = findViewById<ImageView>(R.id.iv_fav_icon)

        // 初始化 UI
        var isCollected = collectManager.isCollected(bookName)
        updateFavUI(isCollected, ivFavIcon)

        btnFav.setOnClickListener {
            // If addCollect returns false, the state stays uncollected and only the "已在书架中" toast
            // is shown. If removeCollect returns false, nothing visible changes except the icon
            // refresh below.
            if (!isCollected) {
                // 添加收藏
                val item = AnimeItem(
                    seriesId.toIntOrNull() ?: 0,
                    bookName,
                    0,
                    coverUrl,
                    0,
                    false,
                    0
                )
                if (collectManager.addCollect(item, description, "", status, seriesId)) {
                    Toast.makeText(this, "已加入书架", Toast.LENGTH_SHORT).show()
                    isCollected = true
                } else {
                    Toast.makeText(this, "已在书架中", Toast.LENGTH_SHORT).show()
                }
            } else {
                // 取消收藏
                if (collectManager.removeCollect(bookName)) {
                    Toast.makeText(this, "已从书架移除", Toast.LENGTH_SHORT).show()
                    isCollected = false
                }
            }
            updateFavUI(isCollected, ivFavIcon)
        }
    }
    /**
     * Public entry point for a loaded, pre-sorted chapter list. It can run on every resume, so it
     * replaces the adapter each time and guards against stacking decorations.
     */
    fun setupChapterList(seriesId: String, coverUrl: String, bookSortedList: List<BookBean>) {
        val chapterAdapter = ChapterAdapter(bookSortedList) { book ->
            Log.d("", "setupChapterList: " + book.id)
            // The title is read back from the header view so the reader gets the same fallback
            // name. If the view cannot be read, an empty string is used.
            val bookName = runCatching {
                findViewById<TextView>(R.id.tv_cover_title).text.toString()
            }.getOrDefault("")
            if (SerialConfig.adFlag == 1) {
                // The chapter path keys its ad record through AdStateManager with a key derived
                // from seriesId. Every chapter of a series therefore shares one unlock.
                val adKey = AdStateManager.getAdKey(seriesId)
                if (AdStateManager.isAdWatched(adKey)) {
                    // 该漫画已看过广告，直接阅读
                    ReaderActivity.start(this, seriesId, coverUrl, bookName, book.id, book.number, book.media.pagesCount)
                    // 保存阅读进度
                    try {
                        // Saves the chapter id under the same key that checkLastReadProgress and
                        // updateLastReadChapter read. apply() writes asynchronously, and failures
                        // are ignored.
                        getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
                            .edit().putString("book_$seriesId", book.id).apply()
                    } catch (e: Exception) {
                    }
                } else {
                    // 显示广告弹窗
                    showPop(setupChapterListAdAction(adKey, this, seriesId, coverUrl, bookName, book))
                }
            } else {
                // 系统广告状态不是1，直接阅读
                ReaderActivity.start(this, seriesId, coverUrl, bookName, book.id, book.number, book.media.pagesCount)
                // 保存阅读进度
                try {
                    getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
                        .edit().putString("book_$seriesId", book.id).apply()
                } catch (e: Exception) {
                }
            }
        }
        
        val rv = findViewById<RecyclerView>(R.id.rv_chapter_list)
        // The list is a grid with four columns.
        rv.layoutManager = GridLayoutManager(this, 4)
        rv.adapter = chapterAdapter
        // 禁用嵌套滑动
        rv.isNestedScrollingEnabled = false
        // 设置条目间距
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Each side gets half of 8dp, so neighbours end up 8dp apart. At density 3,
                    // that is 24/2 = 12px per side and 24px between items.
                    val spacing = (8 * resources.displayMetrics.density).toInt() / 2
                    outRect.left = spacing
                    outRect.right = spacing
                    outRect.top = spacing
                    outRect.bottom = spacing
                }
            })
        }
        
        // 使用 runCatching 防止崩溃
        runCatching {
            val tvSortToggle = findViewById<TextView>(R.id.tv_sort_toggle)
            // Each call resets the order flag to descending, matching the order assumed for the
            // list that was passed in. The first tap therefore switches to ascending.
            var isDesc = true // 默认为倒序
            tvSortToggle.setOnClickListener {
                isDesc = !isDesc
                
                // Both orders are rebuilt from the original list. A chapter number that does not
                // parse sorts as 0.
                val sortedList = if (isDesc) {
                    tvSortToggle.text = "倒序排列"
                    tvSortToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_desc, 0)
                    bookSortedList.sortedByDescending { it.number.toIntOrNull() ?: 0 }
                } else {
                    tvSortToggle.text = "正序排列"
                    tvSortToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_asc, 0)
                    bookSortedList.sortedBy { it.number.toIntOrNull() ?: 0 }
                }
                
                // A new adapter replaces the old one on each toggle. Its click handler repeats the
                // ad check and progress saving from above, so the two must be changed together.
                rv.adapter = ChapterAdapter(sortedList) { book ->
                    Log.d("", "setupChapterList: " + book.id)
                    val bookName = runCatching {
                        findViewById<TextView>(R.id.tv_cover_title).text.toString()
                    }.getOrDefault("")
                    if (SerialConfig.adFlag == 1) {
                        val adKey = AdStateManager.getAdKey(seriesId)
                        if (AdStateManager.isAdWatched(adKey)) {
                            // 该漫画已看过广告，直接阅读
                            ReaderActivity.start(this, seriesId, coverUrl, bookName, book.id, book.number, book.media.pagesCount)
                            // 保存阅读进度
                            try {
                                getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
                                    .edit().putString("book_$seriesId", book.id).apply()
                            } catch (e: Exception) {
                            }
                        } else {
                            // 显示广告弹窗
                            showPop(setupChapterListAdAction(adKey, this, seriesId, coverUrl, bookName, book))
                        }
                    } else {
                        // 系统广告状态不是1，直接阅读
                        ReaderActivity.start(this, seriesId, coverUrl, bookName, book.id, book.number, book.media.pagesCount)
                        // 保存阅读进度
                        try {
                            getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
                                .edit().putString("book_$seriesId", book.id).apply()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }
    /**
     * Only the icon changes: ic_liked when collected and ic_like otherwise.
     */
    private fun updateFavUI(isCollected: Boolean, ivIcon: ImageView) {
        if (isCollected) {
            findViewById<RoundLinearLayout>(R.id.btn_fav).apply {
                ivIcon.setImageResource(R.mipmap.ic_liked)
            }
        } else {
            ivIcon.setImageResource(R.mipmap.ic_like)
            findViewById<RoundLinearLayout>(R.id.btn_fav).apply {
            }
        }
    }



    /**
     * Any exception while reading the preferences is logged and swallowed.
     */
    private fun checkLastReadProgress(seriesId: String) {
        try {
            val prefs = getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
            val cachedBookId = prefs.getString("book_$seriesId", null)
            Log.d("shangciyuedu", "checkLastReadProgress seriesId=$seriesId cachedBookId=$cachedBookId")
            
            if (cachedBookId != null) {
                Log.d("shangciyuedu", "checkLastReadProgress cache exists, wait list")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("shangciyuedu", "checkLastReadProgress error: ${e.message}")
        }
    }
    
    /**
     * Public so the chapter loader can call it with the full list. The card is only shown when the
     * cached chapter id is found in that list.
     */
    fun updateLastReadChapter(seriesId: String, bookList: List<BookBean>) {
        try {
            val prefs = getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
            val cachedBookId = prefs.getString("book_$seriesId", null)
            
            if (cachedBookId != null) {
                // 找到上次读的章节
                val lastBook = bookList.find { it.id == cachedBookId }
                if (lastBook != null) {
                    val cardLastRead = findViewById<CardView>(R.id.card_last_read)
                    val tvLastChapter = findViewById<TextView>(R.id.tv_last_chapter)
                    val tvStartRead = findViewById<TextView>(R.id.tv_start_read)
                    val tvProgressPercent = findViewById<TextView>(R.id.tv_progress_percent)
                    val pbReadProgress = findViewById<ProgressBar>(R.id.pb_read_progress)
                    
                    cardLastRead.visibility = View.VISIBLE
                    tvLastChapter.text = "第 ${lastBook.number} 话"
                    Log.d("shangciyuedu", "updateLastReadChapter show card bookId=${lastBook.id} number=${lastBook.number}")
                    
                    // 计算进度百分比：当前章节号 / 总章节数 * 100
                    val currentNumber = lastBook.number.toIntOrNull() ?: 1
                    // The total is the highest numeric chapter number, or the list size when no
                    // number is above 0.
                    val totalChapters = bookList.maxOfOrNull { it.number.toIntOrNull() ?: 0 }?.takeIf { it > 0 } ?: bookList.size
                    // For example, last chapter "12" with a highest chapter of 48 gives 12*100/48
                    // = 25%. For a list of 5 chapters whose numbers do not parse, the current
                    // chapter is taken as 1 and the total as 5, giving 20%. Both operands are kept
                    // at 1 or more, and the result is clamped to 0..100.
                    val progressPercent = (currentNumber.coerceAtLeast(1) * 100f / totalChapters.coerceAtLeast(1)).toInt().coerceIn(0, 100)
                    
                    tvProgressPercent.text = "进度 ${progressPercent}%"
                    pbReadProgress.progress = progressPercent
                    
                    tvStartRead.text = "继续阅读"
                    
                    // 点击卡片直接继续阅读
                    cardLastRead.setOnClickListener {
                        val bookName = findViewById<TextView>(R.id.tv_cover_title).text.toString()
                        ReaderActivity.start(this, seriesId, currentCoverUrl, bookName, lastBook.id, lastBook.number, lastBook.media.pagesCount)
                    }
                } else {
                    // If the cached id is not in this list, the card keeps whatever state it
                    // already had.
                    Log.d("shangciyuedu", "updateLastReadChapter cache bookId=$cachedBookId not found in list size=${bookList.size}")
                }
            } else {
                // 没有上次阅读记录
                runCatching {
                    findViewById<TextView>(R.id.tv_start_read).text = "开始阅读"
                }
                runCatching {
                    findViewById<CardView>(R.id.card_last_read).visibility = View.GONE
                }
                Log.d("shangciyuedu", "updateLastReadChapter no cache")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("shangciyuedu", "updateLastReadChapter error: ${e.message}")
        }
    }
    
    // 加载章节列表
    private fun getBooksList(seriesId: String, coverUrl: String, page: Int = 0, size: Int = 1000) {
        lifecycleScope.launch {
            getBooksListWork(page, size, seriesId, this@ComicDetailActivity, coverUrl)
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
    private fun logViewEvent(name: String) {
        MobclickAgent.onEvent(this, name)
    }
    /**
     * 获取热门推荐
     */
    private fun fetchHotRecommend() {
        // The work runs on the IO dispatcher. Anything it does to views has to switch back to the
        // main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                fetchHotRecommendWork(this@ComicDetailActivity)
            }
        }
    }

    /**
     * 查询封面图
     */
    fun loadHotThumbnail(seriesId: String) {
        val url = ComicsApi.thumbnailUrl(seriesId)
        // Every item with a matching id gets the thumbnail URL, and the whole adapter is refreshed
        // once per match.
        hotBooks.forEach {
            if (it.id == seriesId) {
                it.coverUrl = url
                hotAdapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * 查询漫画详情
     */
    fun loadHotDetail(seriesId: String) {
        lifecycleScope.launch {
            loadHotDetailWork(seriesId, this@ComicDetailActivity)
        }
    }
    /**
     * 推荐列表
     */
    private fun initRecommendList() {
        // Tapping a recommendation opens another detail screen on top of this one, with the same
        // cover transition.
        recommendAdapter = RecommendBookAdapter(recommendBooks) { view, book ->
            ComicDetailActivity.startWithTransition(this, book, view)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.rv_recommend_list)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = recommendAdapter
        recyclerView.isNestedScrollingEnabled = false

        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    val itemCount = parent.adapter?.itemCount ?: 0
                    if (itemCount == 0) return
                    // Sizes every item so the whole list fits across the screen width with no
                    // scrolling.
                    val parentWidth = resources.displayMetrics.widthPixels
                    val edgePadding = (32 * resources.displayMetrics.density).toInt()
                    val itemSpacing = (12 * resources.displayMetrics.density).toInt()
                    // 计算 Item 宽度 = (屏幕宽 - 间距占用) / item数量
                    val itemWidth = (parentWidth - edgePadding - itemSpacing * (itemCount - 1)) / itemCount
                    val lp = view.layoutParams
                    lp.width = itemWidth
                    view.layoutParams = lp

                    // 设置偏移实现水平间距
                    if (position == 0) {
                        outRect.left = 0
                        outRect.right = itemSpacing / 2
                    } else if (position == itemCount - 1) {
                        outRect.left = itemSpacing / 2
                        outRect.right = 0
                    } else {
                        outRect.left = itemSpacing / 2
                        outRect.right = itemSpacing / 2
                    }
                }
            })
        }

    }

    private fun fetchRecommendBooks() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                fetchRecommendBooksWork(this@ComicDetailActivity)
            }
        }
    }

    /**
     * Patches the cover URL of matching recommendations and refreshes recommendAdapter.
     */
    fun loadRecommendThumbnail(seriesId: String) {
        val url = ComicsApi.thumbnailUrl(seriesId)
        recommendBooks.forEach {
            if (it.id == seriesId) {
                it.coverUrl = url
                recommendAdapter.notifyDataSetChanged()
            }
        }
    }

    /** 加载单个漫画详情 */
    fun loadRecommendDetail(seriesId: String) {
        // Runs on the main-thread lifecycleScope. Any background switching is up to
        // loadRecommendDetailWork.
        lifecycleScope.launch {
            loadRecommendDetailWork(seriesId, this@ComicDetailActivity)
        }
    }

    // 显示广告弹窗的方法：ok -> 观看广告并开始阅读；cancel -> 取消不阅读
    private fun showPop(onConfirm: () -> Unit = {}) {
        val dialog = CustomDialog(this, R.style.customDialog, R.layout.medium_pop_with_title)
        // Dialog.onCreate runs during the first show(), so views inflated there are looked up
        // after this call.
        dialog.show()
        val cancel = dialog.findViewById<TextView>(R.id.cancel)
        val ok = dialog.findViewById<TextView>(R.id.ok)
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val title = dialog.findViewById<TextView>(R.id.tv_title)
        title.text = "系统提示"
        content.text = "观看1次广告解锁此漫画"
        ok.text = "确定"
        cancel.text = "取消"
        ok.setOnClickListener {
            dialog.dismiss()
            // The ad is requested only if the flag is still 1 when the user taps. onConfirm runs
            // only from onSuccess, so a failed or skipped ad leaves the user on this page.
            if (SerialConfig.adFlag == 1) {
                // 确认后立即请求广告，成功后开始阅读
                AdUtil.requestRewardAd(this, object : AdUtil.AdListener {
                    override fun onSuccess() {
                        onConfirm()
                    }
                    override fun onFailure() {
                        // 广告失败或取消，不进入阅读
                    }
                })
            }
        }
        // Cancel only closes the dialog. Nothing is recorded and the reader is not opened.
        cancel.setOnClickListener {
            dialog.dismiss()
            // 取消不阅读
        }
    }

    /**
     * 返回时使用共享元素转跳
     */
    override fun onBackPressed() {
        // Plays the shared cover transition in reverse instead of an ordinary finish.
        supportFinishAfterTransition()
    }
}
