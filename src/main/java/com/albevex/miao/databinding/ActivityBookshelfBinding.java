/*
 * Public binding type for activity_bookshelf, exposing the RecyclerView with id rv_bookshelf. The
 * six static factories differ only in their defaults. Those without a component add
 * DataBindingUtil.getDefaultComponent(), and those without a root inflate unattached. All of them
 * end in inflateInternal or bind with R.layout.activity_bookshelf, so the layout id decides which
 * concrete binding is built.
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

public abstract class ActivityBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBookshelf;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete class passes
   * 0.
   */
  protected ActivityBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBookshelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBookshelf = rvBookshelf;
  }

  @NonNull
  public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still gives the inflated view root's layout params, but
    // leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookshelfBinding>inflateInternal(inflater, R.layout.activity_bookshelf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookshelfBinding>inflateInternal(inflater, R.layout.activity_bookshelf, null, false, component);
  }

  public static ActivityBookshelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookshelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, so view must be the root of an activity_bookshelf layout.
    return (ActivityBookshelfBinding)bind(component, view, R.layout.activity_bookshelf);
  }
}
