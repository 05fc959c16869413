/*
 * Declares the binding type for the reader chapters dialog layout and exposes its RecyclerView as
 * rvChapters. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_reader_chapters, and the bind overloads reach ViewDataBinding.bind with that
 * layout id. Overloads that leave out the component use DataBindingUtil.getDefaultComponent.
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

public abstract class DialogReaderChaptersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChapters;

  protected DialogReaderChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvChapters) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this RecyclerView from slot 1 of its bindings array, and the field is
    // final from then on.
    this.rvChapters = rvChapters;
  }

  @NonNull
  public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When root is null, nothing is attached, whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReaderChaptersBinding>inflateInternal(inflater, R.layout.dialog_reader_chapters, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<DialogReaderChaptersBinding>inflateInternal(inflater, R.layout.dialog_reader_chapters, null, false, component);
  }

  public static DialogReaderChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReaderChaptersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that already exists rather than inflating one, and casts the
    // result to this type.
    return (DialogReaderChaptersBinding)bind(component, view, R.layout.dialog_reader_chapters);
  }
}
