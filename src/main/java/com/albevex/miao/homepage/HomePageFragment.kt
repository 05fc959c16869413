/*
 * Builds the home page: a banner pager, a three-column recommend grid, a horizontal latest row and
 * a two-column campus grid, each filled from a background fetch that is given this fragment. Each
 * list is a mutable list typed as List, and its adapter holds that same instance. The internal
 * get*Thumbnail and get*Detail methods take a series id and write a cover URL or detail load back
 * into the matching section. The recommend and banner adapters are lateinit and are created in
 * initView, so their thumbnail updates only work after initView has run. The banner auto-scroll
 * loop is started from outside through startBannerAutoScroll and is cancelled in onDestroyView.
 */
package com.albevex.miao.homepage

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.albevex.miao.R
import com.albevex.miao.ad.AdUtil
import com.albevex.miao.base.EngineFragment
import com.albevex.miao.base.throttleClick
import com.albevex.miao.databinding.FragmentHomepageBinding
import com.albevex.miao.homepage.adapter.BannerViewPagerAdapter
import com.albevex.miao.homepage.adapter.BookAdapter
import com.albevex.miao.homepage.adapter.RecommendBookAdapter
import com.albevex.miao.homepage.bean.BookItemBean
import com.albevex.miao.splash.MainActivity
import com.albevex.miao.splash.SerialConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    private lateinit var bannerAdapter: BannerViewPagerAdapter
    /**
     * BannerViewPagerAdapter gets this same list instance, so any change to its contents appears
     * after a notify call without passing in a new list.
     */
    val bannerBooks: List<BookItemBean> = mutableListOf()
    /**
     * Holds the banner position reduced by the book count. For example, pager position 7 with 3
     * books gives 1.
     */
    private var currentBannerIndex = 0
    /**
     * Keeps the running auto-scroll coroutine so that starting the scroll again cancels the old
     * loop first, and only one loop advances the pager.
     */
    private var bannerJob: Job? = null

    /**
     * Only the latest and campus fetches start here. The recommend and banner fetches start from
     * initView, after their adapters exist.
     */
    override fun initData() {
        // 加载最新书籍和校园书籍数据
        getLatestData()
        getCampusData()
    }

    override fun initView() {
        // 初始化轮播图
        initBanner()

        // 使用RecommendBookAdapter - 共享元素动画版本
        recommendBookAdapter = RecommendBookAdapter(recommendBooks) { coverImageView, book ->
            // 使用带共享元素过渡的启动方法
            ComicDetailActivity.startWithTransition(requireActivity(), book, coverImageView)
        }

        binding.rvRemBookList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = recommendBookAdapter
            // 添加间距装饰器
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Converts 8dp to pixels and gives each side half of it, so two neighbouring
                    // cells end up one full spacing apart. At density 2.75 that is 22px, or 11px
                    // per side.
                    val spacing = (8 * context.resources.displayMetrics.density).toInt()
                    outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
                }
            })
        }

        // 获取推荐数据
        getRecommendData()

        // 设置"更多"点击事件
        binding.tvRecommendMore.throttleClick {
            // 跳转到收藏排行页面，使用 miaoqu-recommend 分类
            CollectionRankingActivity.start(requireContext(),"miaoqu-recommend")
        }

        binding.tvCampusMore.throttleClick {
            // 跳转到收藏排行页面，使用 miaoqu-hot 分类
            CollectionRankingActivity.start(requireContext(),"miaoqu-hot")
        }

        binding.tvPassionMore.throttleClick {
            // 跳转到收藏排行页面，使用 miaoqu-latest 分类
            CollectionRankingActivity.start(requireContext(),"miaoqu-latest")
        }

        // 设置分类按钮点击事件
        binding.btnCategories.throttleClick {
            // 跳转到分类页面
            (requireActivity() as? MainActivity)?.switchToCategoryPage()
        }

        binding.btnRecent.throttleClick {
            // 跳转到最近浏览页面
            RecentViewActivity.start(requireContext())
        }

        binding.btnBookshelf.throttleClick {
            // 跳转到书架页面
            BookshelfActivity.start(requireContext())
        }

        // 言情书籍适配器
        romanceBookAdapter = BookAdapter(romanceBooks) { book ->
            // 处理点击事件
            Log.d("RomanceFragment", "点击了言情书籍: ${book.name}")
            ComicDetailActivity.start(requireContext(), book)
        }

        // 最新书籍适配器 - 共享元素动画版本
        latestBookAdapter = RecommendBookAdapter(latestBooks) { coverImageView, book ->
            // 使用带共享元素过渡的启动方法
            ComicDetailActivity.startWithTransition(requireActivity(), book, coverImageView)
        }

        // The latest list may already hold items by this point. If so, they are pushed into the
        // adapter that was just created.
        if (latestBooks.isNotEmpty()) {
            latestBookAdapter.updateData(latestBooks)
        }

        binding.rvPassionBookList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = latestBookAdapter
        }

        // 使用 RecommendBookAdapter - 共享元素动画版本
        val likeAdapter = RecommendBookAdapter(campusBooks) { coverImageView, book ->
            ComicDetailActivity.startWithTransition(requireActivity(), book, coverImageView)
        }

        binding.rvCampusBookList.apply {
            // 使用2列网格
            layoutManager = GridLayoutManager(context, 2)
            adapter = likeAdapter
            // 添加间距装饰器
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val spacing = (8 * context.resources.displayMetrics.density).toInt()
                    outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
                }
            })
        }

        // The feed ad is requested only when adFlag is exactly 1. Any other value leaves
        // feedContainer untouched.
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    private lateinit var recommendBookAdapter: RecommendBookAdapter

    val recommendBooks: List<BookItemBean> = mutableListOf()
    /**
     * Runs the fetch on the IO dispatcher inside a new Main-dispatcher scope. Because the scope is
     * new, this work is not cancelled together with the view.
     */
    private fun getRecommendData(){
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                fetchRecommendBooks(this@HomePageFragment)
            }
        }
    }

    /**
     * Sets the URL on every book whose id matches, so duplicate ids all get the cover. Each match
     * triggers a full notifyDataSetChanged. recommendBookAdapter is lateinit, so this must not run
     * before initView.
     */
    internal fun getRecommendSeriesThumbnail(seriesId: String) {
        // 立即设置封面URL
        val coverUrl = ComicsApi.thumbnailUrl(seriesId)
        Log.d("HomePageFragment", "设置推荐封面URL: $coverUrl for seriesId: $seriesId")

        // 更新推荐列表中对应书籍的封面URL
        recommendBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $coverUrl")
                // 找到书籍后立即更新UI
                recommendBookAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Starts the detail load in its own Main-dispatcher coroutine and passes this fragment to it.
     * The method returns at once, before the load finishes.
     */
    internal fun getRecommendSeriesDetail(seriesId: String) {
        // 异步加载详情数据
        CoroutineScope(Dispatchers.Main).launch {
            loadRecommendSeriesDetail(seriesId, this@HomePageFragment)
        }
    }

    val romanceBooks: List<BookItemBean> = mutableListOf()
    private lateinit var romanceBookAdapter: BookAdapter

    val latestBooks: List<BookItemBean> = mutableListOf()
    private lateinit var latestBookAdapter: RecommendBookAdapter
    val campusBooks: List<BookItemBean> = mutableListOf()
    private var campusBookAdapter: BookAdapter? = null

    /**
     * Uses the same cover-URL pattern as the other sections but works on romanceBooks and notifies
     * romanceBookAdapter.
     */
    private fun getRomanceThumbnail(seriesId: String) {
        // 立即设置封面URL
        val coverUrl = ComicsApi.thumbnailUrl(seriesId)
        Log.d("HomePageFragment", "设置推荐封面URL: $coverUrl for seriesId: $seriesId")
        // 更新言情列表中对应书籍的封面URL
        romanceBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $coverUrl")
                // 找到书籍后立即更新UI
                romanceBookAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun getRomanceDetail(seriesId: String) {
        // 异步加载详情数据
        CoroutineScope(Dispatchers.Main).launch {
            loadRomanceDetail(seriesId, this@HomePageFragment)
        }
    }

    private fun getLatestData(){
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                fetchLatestBooks(this@HomePageFragment)
            }
        }
    }

    internal fun getLatestThumbnail(seriesId: String) {
        // 立即设置封面URL
        val coverUrl = ComicsApi.thumbnailUrl(seriesId)
        Log.d("HomePageFragment", "设置推荐封面URL: $coverUrl for seriesId: $seriesId")
        // 更新最新列表中对应书籍的封面URL
        latestBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $coverUrl")
                // 找到书籍后立即更新UI
                if(::latestBookAdapter.isInitialized){
                    latestBookAdapter.updateData(latestBooks)
                }
            }
        }
    }

    internal fun getLatestDetail(seriesId: String) {
        // 异步加载详情数据
        CoroutineScope(Dispatchers.Main).launch {
            loadLatestDetail(seriesId, this@HomePageFragment)
        }
    }

    private fun getCampusData() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                fetchCampusBooks(this@HomePageFragment)
            }
        }
    }

    internal fun getCampusThumbnail(seriesId: String) {
        // 立即设置封面URL
        val coverUrl = ComicsApi.thumbnailUrl(seriesId)
        Log.d("HomePageFragment", "设置推荐封面URL: $coverUrl for seriesId: $seriesId")
        // 更新校园列表中对应书籍的封面URL
        campusBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $coverUrl")
                // 找到书籍后立即更新UI
                val adapter = binding.rvCampusBookList.adapter as? RecommendBookAdapter
                adapter?.notifyItemRangeChanged(0, campusBooks.size)
            }
        }
    }

    internal fun getCampusDetail(seriesId: String) {
        // 异步加载详情数据
        CoroutineScope(Dispatchers.Main).launch {
            loadCampusDetail(seriesId, this@HomePageFragment)
        }
    }

    /**
     * Wires the adapter and the indicator callback before the banner fetch starts, so data that
     * arrives later is shown by the existing adapter.
     */
    private fun initBanner() {
        // 初始化 ViewPager2 适配器
        bannerAdapter = BannerViewPagerAdapter(bannerBooks) { imageView, book ->
            // 使用带共享元素动画的跳转方法
            ComicDetailActivity.startWithTransition(requireActivity(), book, imageView)
        }
        binding.vpBanner.adapter = bannerAdapter

        // 设置页面切换监听器来更新指示器
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Guards the modulo: with an empty list, position % 0 would throw.
                if (bannerBooks.isNotEmpty()) {
                    // The pager position can be larger than the book count because auto-scroll
                    // keeps adding 1. Taking the modulo keeps the indicator index inside the list.
                    currentBannerIndex = position % bannerBooks.size
                    updateIndicator(currentBannerIndex)
                }
            }
        })

        // 不立即启动自动滚动
        getBannerData()
    }

    private fun getBannerData() {
        // 异步获取轮播图数据
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                fetchBannerBooks(this@HomePageFragment)
            }
        }
    }

    /**
     * Banner version of the cover patch. bannerAdapter is assigned in initBanner, so this needs
     * initView to have run.
     */
    internal fun getSeriesThumbnail(seriesId: String) {
        // 立即设置封面URL
        val coverUrl = ComicsApi.thumbnailUrl(seriesId)
        Log.d("HomePageFragment", "设置封面URL: $coverUrl for seriesId: $seriesId")

        // 更新轮播图列表中对应书籍的封面URL
        bannerBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新书籍 ${book.name} 的封面URL: $coverUrl")
                // 找到书籍后立即更新UI
                bannerAdapter.notifyDataSetChanged()
            }
        }
    }

    internal fun getSeriesDetail(seriesId: String) {
        // 异步加载系列详情数据
        CoroutineScope(Dispatchers.Main).launch {
            loadSeriesDetail(seriesId, this@HomePageFragment)
        }
    }

    /**
     * Only three indicator views exist. Books past the third get no dot, and any dot beyond the
     * book count is hidden. With 2 books, dot 3 is GONE, and the dot at the given index is filled
     * at full alpha while the others stay white at half alpha.
     */
    internal fun updateIndicator(index: Int) {
        val indicators = listOf(binding.indicator1, binding.indicator2, binding.indicator3)
        indicators.forEachIndexed { i, v ->
            if (i < bannerBooks.size) {
                v.visibility = View.VISIBLE
                if (i == index) {
                    v.setBackgroundResource(R.drawable.circle_7d_r7)
                    v.alpha = 1f
                } else {
                    v.setBackgroundResource(R.drawable.circle_white_r7)
                    v.alpha = 0.5f
                }
            } else {
                v.visibility = View.GONE
            }
        }
    }

    /**
     * Cancels any earlier loop before launching a new one. Every 3 seconds it moves the pager one
     * item forward with animation. Starting from item 4 it goes to 5, and onPageSelected maps that
     * back to an indicator through the modulo.
     */
    internal fun startBannerAutoScroll() {
        // 取消之前的任务
        bannerJob?.cancel()

        // 启动新的自动滚动任务
        bannerJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(3000) // 每3秒切换一次

                // 如果有数据才进行切换
                if (bannerBooks.isNotEmpty()) {
                    val nextItem = binding.vpBanner.currentItem + 1
                    binding.vpBanner.setCurrentItem(nextItem, true)
                }
            }
        }
    }

    private fun stopBannerAutoScroll() {
        bannerJob?.cancel()
        bannerJob = null
    }

    /**
     * Cancels the loop here because the loop reads binding.vpBanner. Left running, it would keep
     * touching the view after it is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 停止自动滚动
        stopBannerAutoScroll()
    }
}
