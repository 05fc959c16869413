/*
 * Gives typed entry points to the layout item_all_book. Each inflate overload and bind ends in the
 * ViewDataBinding machinery with that layout id and casts the result to this type. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), so they behave like the
 * component variants called with the app-wide default. The inflate forms without a parent inflate
 * detached, with root null and attachToRoot false.
 */
package com.albevex.miao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.miao.R;

public abstract class ItemAllBookBinding extends ViewDataBinding {
  /**
   * Declares no view fields, so callers reach the layout only through getRoot().
   */
  protected ItemAllBookBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllBookBinding>inflateInternal(inflater, R.layout.item_all_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllBookBinding>inflateInternal(inflater, R.layout.item_all_book, null, false, component);
  }

  public static ItemAllBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAllBookBinding)bind(component, view, R.layout.item_all_book);
  }
}
