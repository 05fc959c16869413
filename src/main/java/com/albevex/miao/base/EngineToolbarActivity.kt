/*
 * layout_engine_toolbar becomes the content view, and the subclass layout is inflated into its
 * flContent and attached at once. The toolbar is then installed as the support action bar with an
 * up arrow. initView and initData run last, in that order, so both bindings and the action bar are
 * ready when they run.
 */
package com.albevex.miao.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.albevex.miao.R
import com.albevex.miao.databinding.LayoutEngineToolbarBinding

/**
 * An activity whose data-bound [layoutId] sits under the toolbar of layout_engine_toolbar. The toolbar
 * shows the activity's title, and its back button finishes the activity.
 */
abstract class EngineToolbarActivity<B : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    lateinit var binding: B
    lateinit var toolbarBinding: LayoutEngineToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarBinding = DataBindingUtil.setContentView(this, R.layout.layout_engine_toolbar)
        // Must follow setContentView, because flContent is reachable only through toolbarBinding;
        // attachToRoot true adds the view to flContent immediately.
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, toolbarBinding.flContent, true)
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Set after setSupportActionBar, so this listener replaces the action bar's own navigation
        // handling and the arrow calls finish() directly.
        toolbarBinding.toolbar.setNavigationOnClickListener { finish() }
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
