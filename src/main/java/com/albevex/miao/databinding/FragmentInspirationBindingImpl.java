/*
 * Concrete binding for fragment_inspiration that maps the layout's views into a 44-slot array and
 * forwards them to the abstract parent; it has no expressions to evaluate. The static table gives
 * each view with an id a fixed slot from 1 to 43, and slot 0 holds the root ConstraintLayout.
 * mapBindings fills the array from the inflated tree, the private constructor casts each slot to
 * its view type, and invalidateAll marks the binding dirty. Later rebinds run executeBindings,
 * which only clears mDirtyFlags, and setM only stores the variable, so the bound model never
 * changes any view.
 */
package com.albevex.miao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevex.miao.R;

public class FragmentInspirationBindingImpl extends FragmentInspirationBinding  {

    /**
     * Left null because the layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to the index in the bindings array where mapBindings stores the
        // matching view. Indexes must stay unique and below the array size of 44 used in the
        // constructor, or views would overlap or fall outside the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_tab_container, 2);
        sViewsWithIds.put(R.id.tv_tab_entry, 3);
        sViewsWithIds.put(R.id.tv_tab_advanced, 4);
        sViewsWithIds.put(R.id.nsv_content, 5);
        sViewsWithIds.put(R.id.ll_entry_mode, 6);
        sViewsWithIds.put(R.id.btn_generate_entry, 7);
        sViewsWithIds.put(R.id.iv_entry_icon, 8);
        sViewsWithIds.put(R.id.tv_entry_generate, 9);
        sViewsWithIds.put(R.id.ll_advanced_mode, 10);
        sViewsWithIds.put(R.id.layout_advanced_config, 11);
        sViewsWithIds.put(R.id.tv_advanced_title, 12);
        sViewsWithIds.put(R.id.tv_advanced_reset, 13);
        sViewsWithIds.put(R.id.tv_elements_value, 14);
        sViewsWithIds.put(R.id.seek_elements, 15);
        sViewsWithIds.put(R.id.tv_conflict_value, 16);
        sViewsWithIds.put(R.id.seek_conflict, 17);
        sViewsWithIds.put(R.id.tv_style_value, 18);
        sViewsWithIds.put(R.id.seek_style, 19);
        sViewsWithIds.put(R.id.tv_completion_value, 20);
        sViewsWithIds.put(R.id.seek_completion, 21);
        sViewsWithIds.put(R.id.btn_generate_advanced, 22);
        sViewsWithIds.put(R.id.layout_exclusion, 23);
        sViewsWithIds.put(R.id.tv_add_exclusion, 24);
        sViewsWithIds.put(R.id.chip_exclusions, 25);
        sViewsWithIds.put(R.id.tv_exclusion_empty, 26);
        sViewsWithIds.put(R.id.ll_advanced_result, 27);
        sViewsWithIds.put(R.id.tv_advanced_character_title, 28);
        sViewsWithIds.put(R.id.tv_advanced_character_traits, 29);
        sViewsWithIds.put(R.id.tv_advanced_worldview_title, 30);
        sViewsWithIds.put(R.id.tv_advanced_worldview_rule, 31);
        sViewsWithIds.put(R.id.tv_advanced_core_conflict, 32);
        sViewsWithIds.put(R.id.tv_advanced_core_dilemma, 33);
        sViewsWithIds.put(R.id.ll_advanced_plot_hints, 34);
        sViewsWithIds.put(R.id.ll_entry_result, 35);
        sViewsWithIds.put(R.id.tv_entry_character_title, 36);
        sViewsWithIds.put(R.id.tv_entry_character_traits, 37);
        sViewsWithIds.put(R.id.feed_container, 38);
        sViewsWithIds.put(R.id.tv_entry_worldview_title, 39);
        sViewsWithIds.put(R.id.tv_entry_worldview_rule, 40);
        sViewsWithIds.put(R.id.tv_entry_core_conflict, 41);
        sViewsWithIds.put(R.id.tv_entry_core_dilemma, 42);
        sViewsWithIds.put(R.id.ll_entry_plot_hints, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry used when inflating. The size 44 is one root slot plus the 43 ids in
     * sViewsWithIds, and the mapped array is handed to the private constructor.
     */
    public FragmentInspirationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentInspirationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument position must match a parameter of FragmentInspirationBinding. For
        // example, R.id.btn_generate_advanced is stored at slot 22, so bindings[22] comes first to
        // fill btnGenerateAdvanced, and bindings[1], the tv_title view, comes last for tvTitle.
        // The 0 tells the parent there are no observable local fields.
        super(bindingComponent, root, 0
            , (com.albevex.miao.ComRoundLinearLayout) bindings[22]
            , (com.albevex.miao.ComRoundLinearLayout) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[25]
            , (com.csdn.roundview.RoundFrameLayout) bindings[38]
            , (android.widget.ImageView) bindings[8]
            , (com.albevex.miao.ComRoundLinearLayout) bindings[11]
            , (com.albevex.miao.ComRoundLinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (com.albevex.miao.ComRoundLinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root of the layout, which has no entry in the id table and is kept only in
        // this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so a later bind or lookup on that view can
        // return it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x2 is the only bit any method here sets, so
                // setting it alone makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; there are no child bindings to consult, so the
            // flags decide on their own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 leaves this false, so callers learn the variable is not declared
        // here. A value that is not a BaseViewModel makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 1 is the variable id of m
        if (1 == variableId) {
            setM((com.albevex.miao.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.albevex.miao.base.BaseViewModel M) {
        // Only stores the reference. No dirty bit is set and no property change is signalled, so
        // assigning a model does not refresh any view.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed field can report a change, so this always
        // declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads the variable, so a rebind only resets the flags to zero
            // and leaves every view as it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
