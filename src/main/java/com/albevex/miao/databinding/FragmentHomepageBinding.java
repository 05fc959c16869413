/*
 * Gives typed references to the views of the fragment_homepage layout as public final fields.
 * These include a title, a scroll view, a ViewPager2 banner with three indicator views, three
 * quick-entry buttons and three titled book RecyclerViews. Unlike the class-page binding, it
 * declares no bindable variable, so callers only read views from it. The static inflate and bind
 * methods pass R.layout.fragment_homepage to ViewDataBinding, and FragmentHomepageBindingImpl
 * fills these fields through the protected constructor.
 */
package com.albevex.miao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.csdn.roundview.RoundFrameLayout;
import com.albevex.miao.ComRoundLinearLayout;
import com.albevex.miao.R;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
  /**
   * The three buttons are typed ComRoundLinearLayout. The layout must declare their ids with that
   * class, or the subclass's casts throw.
   */
  @NonNull
  public final ComRoundLinearLayout btnBookshelf;

  @NonNull
  public final ComRoundLinearLayout btnCategories;

  @NonNull
  public final ComRoundLinearLayout btnRecent;

  /**
   * Typed RoundFrameLayout, so the view for feed_container must be that class.
   */
  @NonNull
  public final RoundFrameLayout feedContainer;

  /**
   * The indicators are plain Views, so only View methods are available without a further cast.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final LinearLayout llCampus;

  @NonNull
  public final LinearLayout llPassion;

  @NonNull
  public final LinearLayout llQuickEntry;

  @NonNull
  public final RecyclerView rvCampusBookList;

  @NonNull
  public final RecyclerView rvPassionBookList;

  @NonNull
  public final RecyclerView rvRemBookList;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvCampusMore;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvPassionMore;

  @NonNull
  public final TextView tvRecommendMore;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Parameters follow the field names in sort order; the subclass must pass each view in exactly
   * this order. Two same-typed swaps, such as the three RecyclerViews, would compile and
   * cross-wire the lists.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRoundLinearLayout btnBookshelf, ComRoundLinearLayout btnCategories,
      ComRoundLinearLayout btnRecent, RoundFrameLayout feedContainer, View indicator1,
      View indicator2, View indicator3, LinearLayout llCampus, LinearLayout llPassion,
      LinearLayout llQuickEntry, RecyclerView rvCampusBookList, RecyclerView rvPassionBookList,
      RecyclerView rvRemBookList, ScrollView scrollContent, TextView tvCampusMore,
      TextView tvHomeTitle, TextView tvPassionMore, TextView tvRecommendMore,
      TextView tvRecommendTitle, ViewPager2 vpBanner) {
    // The subclass passes 0 local fields, so ViewDataBinding tracks no observables for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookshelf = btnBookshelf;
    this.btnCategories = btnCategories;
    this.btnRecent = btnRecent;
    this.feedContainer = feedContainer;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.llCampus = llCampus;
    this.llPassion = llPassion;
    this.llQuickEntry = llQuickEntry;
    this.rvCampusBookList = rvCampusBookList;
    this.rvPassionBookList = rvPassionBookList;
    this.rvRemBookList = rvRemBookList;
    this.scrollContent = scrollContent;
    this.tvCampusMore = tvCampusMore;
    this.tvHomeTitle = tvHomeTitle;
    this.tvPassionMore = tvPassionMore;
    this.tvRecommendMore = tvRecommendMore;
    this.tvRecommendTitle = tvRecommendTitle;
    this.vpBanner = vpBanner;
  }

  /**
   * Delegates with the default DataBindingComponent. Parent and attach flag behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_homepage and returns the binding tied to its root, cast through the type
    // argument.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, matching the one-argument overload.
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  /**
   * Binds an existing view with the default component. The view should be the root of a
   * fragment_homepage layout.
   */
  public static FragmentHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts back from the base ViewDataBinding return type.
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
