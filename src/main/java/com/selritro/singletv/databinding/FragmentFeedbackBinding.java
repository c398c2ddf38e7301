/*
 * Holds the feedback form's views and its view model; the subclass maps the views and implements
 * setViewModel to bind them.
 */
package com.selritro.singletv.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selritro.singletv.ui.feedback.FeedbackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etSubject;

  /**
   * The subclass's setViewModel writes it and marks a rebind; its rebinds and the submit click
   * read it.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * The views come already cast from the subclass's slot array; _localFieldCount tells the base
   * class how many objects may be observed, four here.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnSubmit, EditText etEmail, EditText etMessage, EditText etSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etSubject = etSubject;
  }

  /**
   * The implementation binds the three fields both ways to viewModel.feedback, their focus
   * listeners and errors, and submit to viewModel.onSubmit().
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }
}
