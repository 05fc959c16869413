/*
 * Declares the typed handle for the fragment_inspiration layout. It has one public final field per
 * view that has an id in that layout, plus the single binding variable m of type BaseViewModel.
 * Callers get an instance through the static inflate or bind methods, which hand the layout
 * resource to the data binding library. A concrete subclass then passes each located view into the
 * constructor here. The view fields are fixed at construction, while m can be replaced at any time
 * through setM and read back through getM.
 */
package com.albevex.miao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.albevex.miao.ComRoundLinearLayout;
import com.albevex.miao.R;
import com.albevex.miao.base.BaseViewModel;

/**
 * Abstract because setM is left to the subclass, while getM and the static factory methods are
 * shared by every instance.
 */
public abstract class FragmentInspirationBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned exactly once in the constructor, so the reference
   * stays the same for the life of the binding and nothing here looks the view up again.
   */
  @NonNull
  public final ComRoundLinearLayout btnGenerateAdvanced;

  @NonNull
  public final ComRoundLinearLayout btnGenerateEntry;

  @NonNull
  public final ChipGroup chipExclusions;

  @NonNull
  public final RoundFrameLayout feedContainer;

  @NonNull
  public final ImageView ivEntryIcon;

  @NonNull
  public final ComRoundLinearLayout layoutAdvancedConfig;

  @NonNull
  public final ComRoundLinearLayout layoutExclusion;

  @NonNull
  public final LinearLayout llAdvancedMode;

  @NonNull
  public final LinearLayout llAdvancedPlotHints;

  @NonNull
  public final LinearLayout llAdvancedResult;

  @NonNull
  public final LinearLayout llEntryMode;

  @NonNull
  public final LinearLayout llEntryPlotHints;

  @NonNull
  public final LinearLayout llEntryResult;

  @NonNull
  public final ComRoundLinearLayout llTabContainer;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final SeekBar seekCompletion;

  @NonNull
  public final SeekBar seekConflict;

  @NonNull
  public final SeekBar seekElements;

  @NonNull
  public final SeekBar seekStyle;

  @NonNull
  public final TextView tvAddExclusion;

  @NonNull
  public final TextView tvAdvancedCharacterTitle;

  @NonNull
  public final TextView tvAdvancedCharacterTraits;

  @NonNull
  public final TextView tvAdvancedCoreConflict;

  @NonNull
  public final TextView tvAdvancedCoreDilemma;

  @NonNull
  public final TextView tvAdvancedReset;

  @NonNull
  public final TextView tvAdvancedTitle;

  @NonNull
  public final TextView tvAdvancedWorldviewRule;

  @NonNull
  public final TextView tvAdvancedWorldviewTitle;

  @NonNull
  public final TextView tvCompletionValue;

  @NonNull
  public final TextView tvConflictValue;

  @NonNull
  public final TextView tvElementsValue;

  @NonNull
  public final TextView tvEntryCharacterTitle;

  @NonNull
  public final TextView tvEntryCharacterTraits;

  @NonNull
  public final TextView tvEntryCoreConflict;

  @NonNull
  public final TextView tvEntryCoreDilemma;

  @NonNull
  public final TextView tvEntryGenerate;

  @NonNull
  public final TextView tvEntryWorldviewRule;

  @NonNull
  public final TextView tvEntryWorldviewTitle;

  @NonNull
  public final TextView tvExclusionEmpty;

  @NonNull
  public final TextView tvStyleValue;

  @NonNull
  public final TextView tvTabAdvanced;

  @NonNull
  public final TextView tvTabEntry;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The views arrive in a fixed order that must match the argument order used by the subclass.
   * Swapping two arguments of the same type, for example two TextView entries, would still compile
   * but wire the wrong view to a field. _localFieldCount goes straight to ViewDataBinding as the
   * number of observable local fields it tracks.
   */
  protected FragmentInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRoundLinearLayout btnGenerateAdvanced, ComRoundLinearLayout btnGenerateEntry,
      ChipGroup chipExclusions, RoundFrameLayout feedContainer, ImageView ivEntryIcon,
      ComRoundLinearLayout layoutAdvancedConfig, ComRoundLinearLayout layoutExclusion,
      LinearLayout llAdvancedMode, LinearLayout llAdvancedPlotHints,
      LinearLayout llAdvancedResult, LinearLayout llEntryMode, LinearLayout llEntryPlotHints,
      LinearLayout llEntryResult, ComRoundLinearLayout llTabContainer,
      NestedScrollView nsvContent, SeekBar seekCompletion, SeekBar seekConflict,
      SeekBar seekElements, SeekBar seekStyle, TextView tvAddExclusion,
      TextView tvAdvancedCharacterTitle, TextView tvAdvancedCharacterTraits,
      TextView tvAdvancedCoreConflict, TextView tvAdvancedCoreDilemma, TextView tvAdvancedReset,
      TextView tvAdvancedTitle, TextView tvAdvancedWorldviewRule,
      TextView tvAdvancedWorldviewTitle, TextView tvCompletionValue, TextView tvConflictValue,
      TextView tvElementsValue, TextView tvEntryCharacterTitle, TextView tvEntryCharacterTraits,
      TextView tvEntryCoreConflict, TextView tvEntryCoreDilemma, TextView tvEntryGenerate,
      TextView tvEntryWorldviewRule, TextView tvEntryWorldviewTitle, TextView tvExclusionEmpty,
      TextView tvStyleValue, TextView tvTabAdvanced, TextView tvTabEntry, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateAdvanced = btnGenerateAdvanced;
    this.btnGenerateEntry = btnGenerateEntry;
    this.chipExclusions = chipExclusions;
    this.feedContainer = feedContainer;
    this.ivEntryIcon = ivEntryIcon;
    this.layoutAdvancedConfig = layoutAdvancedConfig;
    this.layoutExclusion = layoutExclusion;
    this.llAdvancedMode = llAdvancedMode;
    this.llAdvancedPlotHints = llAdvancedPlotHints;
    this.llAdvancedResult = llAdvancedResult;
    this.llEntryMode = llEntryMode;
    this.llEntryPlotHints = llEntryPlotHints;
    this.llEntryResult = llEntryResult;
    this.llTabContainer = llTabContainer;
    this.nsvContent = nsvContent;
    this.seekCompletion = seekCompletion;
    this.seekConflict = seekConflict;
    this.seekElements = seekElements;
    this.seekStyle = seekStyle;
    this.tvAddExclusion = tvAddExclusion;
    this.tvAdvancedCharacterTitle = tvAdvancedCharacterTitle;
    this.tvAdvancedCharacterTraits = tvAdvancedCharacterTraits;
    this.tvAdvancedCoreConflict = tvAdvancedCoreConflict;
    this.tvAdvancedCoreDilemma = tvAdvancedCoreDilemma;
    this.tvAdvancedReset = tvAdvancedReset;
    this.tvAdvancedTitle = tvAdvancedTitle;
    this.tvAdvancedWorldviewRule = tvAdvancedWorldviewRule;
    this.tvAdvancedWorldviewTitle = tvAdvancedWorldviewTitle;
    this.tvCompletionValue = tvCompletionValue;
    this.tvConflictValue = tvConflictValue;
    this.tvElementsValue = tvElementsValue;
    this.tvEntryCharacterTitle = tvEntryCharacterTitle;
    this.tvEntryCharacterTraits = tvEntryCharacterTraits;
    this.tvEntryCoreConflict = tvEntryCoreConflict;
    this.tvEntryCoreDilemma = tvEntryCoreDilemma;
    this.tvEntryGenerate = tvEntryGenerate;
    this.tvEntryWorldviewRule = tvEntryWorldviewRule;
    this.tvEntryWorldviewTitle = tvEntryWorldviewTitle;
    this.tvExclusionEmpty = tvExclusionEmpty;
    this.tvStyleValue = tvStyleValue;
    this.tvTabAdvanced = tvTabAdvanced;
    this.tvTabEntry = tvTabEntry;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the variable also schedules a
   * rebind.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    // Returns whatever was last passed to setM, or null if it was never called.
    return mM;
  }

  /**
   * Inflates fragment_inspiration with the default binding component from DataBindingUtil. When
   * attachToRoot is true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument on inflateInternal fixes the return type, so no cast is needed
    // here; the layout id selects fragment_inspiration.
    return ViewDataBinding.<FragmentInspirationBinding>inflateInternal(inflater, R.layout.fragment_inspiration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view belongs to no container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the same as inflating with no parent and no attachment.
    return ViewDataBinding.<FragmentInspirationBinding>inflateInternal(inflater, R.layout.fragment_inspiration, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_inspiration instead of inflating a new
   * one.
   */
  public static FragmentInspirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspirationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding produced corresponds to fragment_inspiration, then
    // narrows the general ViewDataBinding result to this type with an explicit cast.
    return (FragmentInspirationBinding)bind(component, view, R.layout.fragment_inspiration);
  }
}
