/*
 * Hosts four tab pages in one container and switches between them by showing and hiding, so each
 * page keeps its state once created. Pages are tagged "tab0" to "tab3", which is how selectTab
 * finds them again after the first show and after the activity is recreated.
 */
package com.albevex.miao.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.albevex.miao.R
import com.albevex.miao.base.throttleClick
import com.albevex.miao.databinding.ActivityMainBinding
import com.albevex.miao.homepage.ClassFragment
import com.albevex.miao.homepage.HomePageFragment
import com.albevex.miao.inspiration.InspirationFragment
import com.albevex.miao.mine.MineFragment

/**
 * The launcher: four tabs (home, category, inspiration, mine) in a bottom bar.
 */
class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Each label is wired to its own index, and throttleClick guards against repeated taps.
        tabs().forEachIndexed { index, tab -> tab.throttleClick { selectTab(index) } }
        selectTab(0)
    }

    private fun tabs() = listOf(binding.tvTabHome, binding.tvTabCategory, binding.tvTabInspiration, binding.tvTabMine)

    /**
     * Any index past 2 yields MineFragment.
     */
    private fun newPage(index: Int): Fragment = when (index) {
        0 -> HomePageFragment()
        1 -> ClassFragment()
        2 -> InspirationFragment()
        else -> MineFragment()
    }

    /** Shows page [index], made when first shown, and marks its tab. */
    fun selectTab(index: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        tabs().indices.forEach { i ->
            val page = manager.findFragmentByTag("tab$i")
            if (i == index) {
                // A page is added only when its tag is absent, so repeated selection never stacks
                // a second copy.
                if (page == null) transaction.add(R.id.fl_container, newPage(i), "tab$i") else transaction.show(page)
            } else if (page != null) {
                transaction.hide(page)
            }
        }
        // commitNow makes the page exist and be visible once selectTab returns, so
        // findFragmentByTag right after a switch finds it.
        transaction.commitNow()
        tabs().forEachIndexed { i, tab ->
            tab.isSelected = i == index
            // The chosen tab gets the highlight color, and every other tab is reset to the
            // default.
            tab.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.color_FFAE6B else R.color.color_6B7280))
        }
    }

    fun switchToCategoryPage() {
        selectTab(1)
    }
}
