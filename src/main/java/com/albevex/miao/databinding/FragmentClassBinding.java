/*
 * Exposes the views of the fragment_class layout as public final fields, together with one
 * bindable BaseViewModel reference. The layout holds a title, a row of six tabs and a category
 * RecyclerView, and each tab has a container, icon, label and underline. The static inflate and
 * bind methods hand R.layout.fragment_class to ViewDataBinding. FragmentClassBindingImpl sends the
 * resulting views through the protected constructor and supplies setM. Callers read the view
 * fields directly and hand over the model through setM or setVariable.
 */
package com.albevex.miao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevex.miao.R;
import com.albevex.miao.base.BaseViewModel;

public abstract class FragmentClassBinding extends ViewDataBinding {
  /**
   * Tab views come in sets of four (ll container, iv icon, tv label, v underline) for Adventure,
   * All, Ancient, Campus, Hot and Latest. The fields sort by name, which is not the order the ids
   * take in the subclass's slot table (All, Latest, Hot, Campus, Adventure, Ancient).
   */
  @NonNull
  public final ImageView ivTabAdventureIcon;

  @NonNull
  public final ImageView ivTabAllIcon;

  @NonNull
  public final ImageView ivTabAncientIcon;

  @NonNull
  public final ImageView ivTabCampusIcon;

  @NonNull
  public final ImageView ivTabHotIcon;

  @NonNull
  public final ImageView ivTabLatestIcon;

  @NonNull
  public final LinearLayout llTabAdventure;

  @NonNull
  public final LinearLayout llTabAll;

  @NonNull
  public final LinearLayout llTabAncient;

  @NonNull
  public final LinearLayout llTabCampus;

  @NonNull
  public final LinearLayout llTabHot;

  @NonNull
  public final LinearLayout llTabLatest;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TextView tvTabAdventureText;

  @NonNull
  public final TextView tvTabAllText;

  @NonNull
  public final TextView tvTabAncientText;

  @NonNull
  public final TextView tvTabCampusText;

  @NonNull
  public final TextView tvTabHotText;

  @NonNull
  public final TextView tvTabLatestText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTabAdventureUnderline;

  @NonNull
  public final View vTabAllUnderline;

  @NonNull
  public final View vTabAncientUnderline;

  @NonNull
  public final View vTabCampusUnderline;

  @NonNull
  public final View vTabHotUnderline;

  @NonNull
  public final View vTabLatestUnderline;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The argument order here, not the layout's slot numbers, decides which view lands in which
   * field. Swapping two same-typed arguments would still compile but wire one tab's view into
   * another tab's field.
   */
  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabAdventureIcon, ImageView ivTabAllIcon, ImageView ivTabAncientIcon,
      ImageView ivTabCampusIcon, ImageView ivTabHotIcon, ImageView ivTabLatestIcon,
      LinearLayout llTabAdventure, LinearLayout llTabAll, LinearLayout llTabAncient,
      LinearLayout llTabCampus, LinearLayout llTabHot, LinearLayout llTabLatest,
      LinearLayout llTabs, RecyclerView rvCategoryList, TextView tvTabAdventureText,
      TextView tvTabAllText, TextView tvTabAncientText, TextView tvTabCampusText,
      TextView tvTabHotText, TextView tvTabLatestText, TextView tvTitle, View vTabAdventureUnderline,
      View vTabAllUnderline, View vTabAncientUnderline, View vTabCampusUnderline,
      View vTabHotUnderline, View vTabLatestUnderline) {
    // _localFieldCount sizes the table of observed fields kept by ViewDataBinding; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabAdventureIcon = ivTabAdventureIcon;
    this.ivTabAllIcon = ivTabAllIcon;
    this.ivTabAncientIcon = ivTabAncientIcon;
    this.ivTabCampusIcon = ivTabCampusIcon;
    this.ivTabHotIcon = ivTabHotIcon;
    this.ivTabLatestIcon = ivTabLatestIcon;
    this.llTabAdventure = llTabAdventure;
    this.llTabAll = llTabAll;
    this.llTabAncient = llTabAncient;
    this.llTabCampus = llTabCampus;
    this.llTabHot = llTabHot;
    this.llTabLatest = llTabLatest;
    this.llTabs = llTabs;
    this.rvCategoryList = rvCategoryList;
    this.tvTabAdventureText = tvTabAdventureText;
    this.tvTabAllText = tvTabAllText;
    this.tvTabAncientText = tvTabAncientText;
    this.tvTabCampusText = tvTabCampusText;
    this.tvTabHotText = tvTabHotText;
    this.tvTabLatestText = tvTabLatestText;
    this.tvTitle = tvTitle;
    this.vTabAdventureUnderline = vTabAdventureUnderline;
    this.vTabAllUnderline = vTabAllUnderline;
    this.vTabAncientUnderline = vTabAncientUnderline;
    this.vTabCampusUnderline = vTabCampusUnderline;
    this.vTabHotUnderline = vTabHotUnderline;
    this.vTabLatestUnderline = vTabLatestUnderline;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  /**
   * Returns whatever setM last stored, or null before any call.
   */
  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
   * supplies layout params and the new tree is not added to it.
   */
  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_class and returns the binding attached to its root. The
    // cast to FragmentClassBinding comes from the type argument.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component. The view should be the root of a
   * fragment_class layout, since the layout id passed along is fixed.
   */
  public static FragmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast back to this type, because the base method is typed to
    // ViewDataBinding.
    return (FragmentClassBinding)bind(component, view, R.layout.fragment_class);
  }
}
