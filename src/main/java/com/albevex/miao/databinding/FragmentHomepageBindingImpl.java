/*
 * Implements the fragment_homepage binding. A static table gives each of 20 id'd views a slot, and
 * mapBindings collects the inflated views into an array. The constructor casts them into the
 * abstract class's fields and keeps the ConstraintLayout root. The binding has no variables or
 * observed fields. Its only state is a long of dirty flags under synchronized(this): invalidateAll
 * sets it, hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.albevex.miao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevex.miao.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

    /**
     * Null: the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_home_title, 1);
        sViewsWithIds.put(R.id.scroll_content, 2);
        sViewsWithIds.put(R.id.vp_banner, 3);
        sViewsWithIds.put(R.id.indicator1, 4);
        sViewsWithIds.put(R.id.indicator2, 5);
        sViewsWithIds.put(R.id.indicator3, 6);
        sViewsWithIds.put(R.id.ll_quick_entry, 7);
        sViewsWithIds.put(R.id.btn_recent, 8);
        sViewsWithIds.put(R.id.btn_bookshelf, 9);
        sViewsWithIds.put(R.id.btn_categories, 10);
        sViewsWithIds.put(R.id.tv_recommend_title, 11);
        sViewsWithIds.put(R.id.tv_recommend_more, 12);
        sViewsWithIds.put(R.id.feed_container, 13);
        sViewsWithIds.put(R.id.rv_rem_book_list, 14);
        sViewsWithIds.put(R.id.ll_passion, 15);
        sViewsWithIds.put(R.id.tv_passion_more, 16);
        sViewsWithIds.put(R.id.rv_passion_book_list, 17);
        sViewsWithIds.put(R.id.ll_campus, 18);
        sViewsWithIds.put(R.id.tv_campus_more, 19);
        sViewsWithIds.put(R.id.rv_campus_book_list, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root's slot 0 plus the 20 mapped ids, so the array has indexes 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Each cast reads the slot set above: btn_bookshelf was put at 9, so
        // bindings[9] becomes btnBookshelf, even though it sits first in the argument list.
        super(bindingComponent, root, 0
            , (com.albevex.miao.ComRoundLinearLayout) bindings[9]
            , (com.albevex.miao.ComRoundLinearLayout) bindings[10]
            , (com.albevex.miao.ComRoundLinearLayout) bindings[8]
            , (com.csdn.roundview.RoundFrameLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Slot 0 is the root; this cast throws if the layout root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the root's tag that mapBindings read while walking the tree.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // Raises the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag table has only flag 0 (0x1, null), so this single bit stands for all of
                // the binding's pending work.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since invalidateAll left 0x1, until executeBindings zeroes
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no local fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidation arriving afterwards
        // survives to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
