/*
 * Public binding type for activity_collection_ranking, with one exposed view, the RecyclerView
 * rvRanking. Every inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.activity_collection_ranking. The component-free variants insert
 * DataBindingUtil.getDefaultComponent(), and the root-free variants inflate with no parent and
 * attachToRoot false.
 */
package com.albevex.miao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevex.miao.R;

public abstract class ActivityCollectionRankingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRanking;

  protected ActivityCollectionRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRanking = rvRanking;
  }

  @NonNull
  public static ActivityCollectionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once; with false it only takes root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionRankingBinding>inflateInternal(inflater, R.layout.activity_collection_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionRankingBinding>inflateInternal(inflater, R.layout.activity_collection_ranking, null, false, component);
  }

  public static ActivityCollectionRankingBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectionRankingBinding)bind(component, view, R.layout.activity_collection_ranking);
  }
}
