/*
 * Implements the fragment_class binding. A static table gives each id'd view a slot, the
 * constructor has ViewDataBinding walk the inflated tree into an array of those slots, and it
 * passes the cast views to the abstract class's fields. A long of dirty flags, guarded by
 * synchronized(this), tracks pending work: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings takes and clears it. The model arrives through setM, directly or via
 * setVariable, and executeBindings writes nothing to the views.
 */
package com.albevex.miao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevex.miao.R;

public class FragmentClassBindingImpl extends FragmentClassBinding {

    /**
     * Null means the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_tabs, 2);
        sViewsWithIds.put(R.id.ll_tab_all, 3);
        sViewsWithIds.put(R.id.iv_tab_all_icon, 4);
        sViewsWithIds.put(R.id.tv_tab_all_text, 5);
        sViewsWithIds.put(R.id.v_tab_all_underline, 6);
        sViewsWithIds.put(R.id.ll_tab_latest, 7);
        sViewsWithIds.put(R.id.iv_tab_latest_icon, 8);
        sViewsWithIds.put(R.id.tv_tab_latest_text, 9);
        sViewsWithIds.put(R.id.v_tab_latest_underline, 10);
        sViewsWithIds.put(R.id.ll_tab_hot, 11);
        sViewsWithIds.put(R.id.iv_tab_hot_icon, 12);
        sViewsWithIds.put(R.id.tv_tab_hot_text, 13);
        sViewsWithIds.put(R.id.v_tab_hot_underline, 14);
        sViewsWithIds.put(R.id.ll_tab_campus, 15);
        sViewsWithIds.put(R.id.iv_tab_campus_icon, 16);
        sViewsWithIds.put(R.id.tv_tab_campus_text, 17);
        sViewsWithIds.put(R.id.v_tab_campus_underline, 18);
        sViewsWithIds.put(R.id.ll_tab_adventure, 19);
        sViewsWithIds.put(R.id.iv_tab_adventure_icon, 20);
        sViewsWithIds.put(R.id.tv_tab_adventure_text, 21);
        sViewsWithIds.put(R.id.v_tab_adventure_underline, 22);
        sViewsWithIds.put(R.id.ll_tab_ancient, 23);
        sViewsWithIds.put(R.id.iv_tab_ancient_icon, 24);
        sViewsWithIds.put(R.id.tv_tab_ancient_text, 25);
        sViewsWithIds.put(R.id.v_tab_ancient_underline, 26);
        sViewsWithIds.put(R.id.rv_category_list, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is slot 0 for the root plus the 27 ids above. mapBindings returns an Object array of
        // that length with each view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. Each cast reads the slot given in
        // the table: iv_tab_adventure_icon was put at 20, so bindings[20] becomes
        // ivTabAdventureIcon.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the root; this cast throws if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relies on to recognise the root, so the view's tag is
        // free again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which the flag table lists for null. Flag 0 (0x1, for m)
                // stays clear.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings on the view's next frame instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: 0x2 from invalidateAll reports true until executeBindings resets
            // the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, and it goes through setM. The cast
        // throws ClassCastException for an object that is not a BaseViewModel. Every other id
        // returns false.
        if (1 == variableId) {
            setM((com.albevex.miao.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set here and no rebind is requested.
     */
    public void setM(@Nullable com.albevex.miao.base.BaseViewModel M) {
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with zero local fields nothing is observed, so every report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means an invalidateAll that lands after this
        // point stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
