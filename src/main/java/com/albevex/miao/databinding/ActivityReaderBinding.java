/*
 * Public binding type for activity_reader, exposing the pages RecyclerView and the chapters
 * TextView. Its static factories differ only in their defaults. All of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_reader, adding
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.albevex.miao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevex.miao.R;

public abstract class ActivityReaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPages;

  @NonNull
  public final TextView tvChapters;

  /**
   * The fields are assigned once here and stay final; the values must be views from an
   * activity_reader tree, passed in the order rvPages then tvChapters.
   */
  protected ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvPages, TextView tvChapters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPages = rvPages;
    this.tvChapters = tvChapters;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params until
    // the caller attaches it.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
  }

  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to ActivityReaderBinding, so view should be the root of an
    // activity_reader layout.
    return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
  }
}
