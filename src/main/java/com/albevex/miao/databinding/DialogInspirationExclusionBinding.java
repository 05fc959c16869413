/*
 * Declares the binding type for the inspiration exclusion dialog layout. It exposes an EditText,
 * etExclusion, and two TextViews, tvCancel and tvConfirm. The subclass constructor fills these
 * three final fields from its bindings array. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_inspiration_exclusion, and every bind
 * overload ends in ViewDataBinding.bind. Callers who pass no component get
 * DataBindingUtil.getDefaultComponent.
 */
package com.albevex.miao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.miao.R;

public abstract class DialogInspirationExclusionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etExclusion;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogInspirationExclusionBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etExclusion, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views arrive in the order etExclusion, tvCancel, tvConfirm, which matches slots 1,
    // 2 and 3 of the subclass's bindings array.
    this.etExclusion = etExclusion;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogInspirationExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With a null root, nothing is attached even if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInspirationExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInspirationExclusionBinding>inflateInternal(inflater, R.layout.dialog_inspiration_exclusion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInspirationExclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInspirationExclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view,
    // for example as dialog content.
    return ViewDataBinding.<DialogInspirationExclusionBinding>inflateInternal(inflater, R.layout.dialog_inspiration_exclusion, null, false, component);
  }

  public static DialogInspirationExclusionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInspirationExclusionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of creating one, then casts the
    // result to this type.
    return (DialogInspirationExclusionBinding)bind(component, view, R.layout.dialog_inspiration_exclusion);
  }
}
