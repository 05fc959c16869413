/*
 * Shows a row of six tabs and a list of series below it. initView pairs each tab's views with a
 * server collection, where null means every series, and sets a throttled click that calls select
 * with the tab's index. select restyles all tabs, then fetches that tab's collection on the main
 * dispatcher and hands the result to the adapter; initData opens the first tab. The adapter learns
 * from SerialConfig.adFlag whether ads are on, and a row opens the detail with a transition from
 * its cover.
 */
package com.albevex.miao.homepage

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.miao.R
import com.albevex.miao.base.EngineFragment
import com.albevex.miao.base.throttleClick
import com.albevex.miao.databinding.FragmentClassBinding
import com.albevex.miao.homepage.adapter.CategoryBookAdapter
import com.albevex.miao.splash.SerialConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The category tab: six tabs, each listing the series of one collection ("all": every series).
 */
class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {

    private class Tab(val layout: LinearLayout, val icon: ImageView, val text: TextView, val underline: View, val collection: String?)

    private lateinit var tabs: List<Tab>
    private lateinit var adapter: CategoryBookAdapter
    private var selected = -1

    override fun initView() {
        tabs = with(binding) {
            listOf(
                Tab(llTabAll, ivTabAllIcon, tvTabAllText, vTabAllUnderline, null),
                Tab(llTabLatest, ivTabLatestIcon, tvTabLatestText, vTabLatestUnderline, "miaoqu-latest"),
                Tab(llTabHot, ivTabHotIcon, tvTabHotText, vTabHotUnderline, "miaoqu-hot"),
                Tab(llTabCampus, ivTabCampusIcon, tvTabCampusText, vTabCampusUnderline, "miaoqu-campus"),
                Tab(llTabAdventure, ivTabAdventureIcon, tvTabAdventureText, vTabAdventureUnderline, "miaoqu-adventure"),
                Tab(llTabAncient, ivTabAncientIcon, tvTabAncientText, vTabAncientUnderline, "miaoqu-ancient")
            )
        }
        adapter = CategoryBookAdapter(requireActivity(), emptyList(), SerialConfig.adFlag == 1) { cover, book ->
            ComicDetailActivity.startWithTransition(requireActivity(), book, cover)
        }
        binding.rvCategoryList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCategoryList.adapter = adapter
        tabs.forEachIndexed { index, tab -> tab.layout.throttleClick { select(index) } }
    }

    override fun initData() {
        select(0)
    }

    private fun select(index: Int) {
        // Tapping the tab already shown does not fetch again. selected starts at -1, so the first
        // select(0) always goes through.
        if (index == selected) return
        selected = index
        tabs.forEachIndexed { i, tab ->
            val isSelected = i == index
            // The icon is removed from the layout when its tab is off, while the underline becomes
            // INVISIBLE and keeps its space.
            tab.icon.visibility = if (isSelected) View.VISIBLE else View.GONE
            tab.underline.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            tab.text.setTextColor(ContextCompat.getColor(requireContext(), if (isSelected) R.color.color_FFAE6B else R.color.color_6B7280))
        }
        CoroutineScope(Dispatchers.Main).launch {
            // A failed request leaves the list showing the previous tab's series.
            val books = fetchSeries(tabs[index].collection) ?: return@launch
            // A slower answer for a tab left meanwhile is dropped.
            if (selected == index) adapter.updateData(books)
        }
    }
}
