/*
 * Lists the series of the collection named in the launch intent, using a vertical RecyclerView and
 * an adapter that opens ComicDetailActivity for the tapped book. start puts the collection name in
 * the extra. initData reads it and fetches on the main dispatcher, and the list stays empty if the
 * request fails.
 */
package com.albevex.miao.homepage

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.miao.R
import com.albevex.miao.base.EngineToolbarActivity
import com.albevex.miao.databinding.ActivityCollectionRankingBinding
import com.albevex.miao.homepage.adapter.AllBookAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The series of one collection of the server; a row opens the detail.
 */
class CollectionRankingActivity : EngineToolbarActivity<ActivityCollectionRankingBinding>(R.layout.activity_collection_ranking) {

    companion object {
        private const val EXTRA_CATEGORY = "extra_category"

        @JvmStatic
        fun start(context: Context, category: String) {
            context.startActivity(Intent(context, CollectionRankingActivity::class.java).putExtra(EXTRA_CATEGORY, category))
        }
    }

    private val adapter = AllBookAdapter(emptyList()) { book -> ComicDetailActivity.start(this, book) }

    override fun initView() {
        title = "收藏排行"
        binding.rvRanking.layoutManager = LinearLayoutManager(this)
        binding.rvRanking.adapter = adapter
    }

    override fun initData() {
        // A missing extra becomes an empty collection name, so the request carries collection=
        // with no value instead of listing every series.
        val category = intent.getStringExtra(EXTRA_CATEGORY).orEmpty()
        CoroutineScope(Dispatchers.Main).launch {
            fetchSeries(category)?.let { adapter.updateData(it) }
        }
    }
}
