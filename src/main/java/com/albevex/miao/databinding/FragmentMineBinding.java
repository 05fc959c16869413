/*
 * Typed handle for the fragment_mine layout, holding nine view references and the BaseViewModel
 * variable m. The static inflate and bind methods pass the layout resource to the data binding
 * library, and a concrete subclass supplies the views to the constructor. m is then set through
 * the subclass's setM and read back through getM.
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

import com.csdn.roundview.RoundFrameLayout;
import com.albevex.miao.ComRoundLinearLayout;
import com.albevex.miao.R;
import com.albevex.miao.base.BaseViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout feedContainer;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final ComRoundLinearLayout llFunction;

  @NonNull
  public final LinearLayout rlAbout;

  @NonNull
  public final LinearLayout rlClean;

  @NonNull
  public final LinearLayout rlMessage;

  @NonNull
  public final LinearLayout rlPrivacy;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final LinearLayout tvTitle;

  /**
   * Holds the last value given to setM and is null until then.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The parameter order is the contract with the subclass. Swapping two LinearLayout arguments
   * would compile yet wire the wrong views to these fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout feedContainer, ImageView ivHelpCenter, ComRoundLinearLayout llFunction,
      LinearLayout rlAbout, LinearLayout rlClean, LinearLayout rlMessage, LinearLayout rlPrivacy,
      TextView tvHelpCenter, LinearLayout tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedContainer = feedContainer;
    this.ivHelpCenter = ivHelpCenter;
    this.llFunction = llFunction;
    this.rlAbout = rlAbout;
    this.rlClean = rlClean;
    this.rlMessage = rlMessage;
    this.rlPrivacy = rlPrivacy;
    this.tvHelpCenter = tvHelpCenter;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass decides what else happens when the variable is assigned.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and, when attachToRoot
    // is true, also receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_mine view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce, and the cast narrows the general
    // result to this class.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
