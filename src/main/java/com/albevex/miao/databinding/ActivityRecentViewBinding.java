/*
 * Declares the binding type for the recent-view layout and exposes its RecyclerView as
 * rvRecentView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_recent_view. The bind overloads end in ViewDataBinding.bind with the same
 * layout id. Overloads that take no component fill it in from DataBindingUtil.getDefaultComponent.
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

public abstract class ActivityRecentViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecentView;

  protected ActivityRecentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRecentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentView = rvRecentView;
  }

  @NonNull
  public static ActivityRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. A null root leaves the view
    // unattached, whatever the flag says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentViewBinding>inflateInternal(inflater, R.layout.activity_recent_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path passes no parent and no attachment, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityRecentViewBinding>inflateInternal(inflater, R.layout.activity_recent_view, null, false, component);
  }

  public static ActivityRecentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that already exists instead of inflating a new one, then casts
    // the result to this type.
    return (ActivityRecentViewBinding)bind(component, view, R.layout.activity_recent_view);
  }
}
