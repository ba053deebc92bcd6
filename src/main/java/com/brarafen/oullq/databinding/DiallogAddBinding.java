/*
 * Exposes the views of the diallog_add dialog: two text inputs, a type spinner, a confirm image, a
 * favicon image and two labels. The constructor stores each once. bind lets a caller get the
 * binding for a view that is already inflated, through DataBindingUtil.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/diallog_add.xml. */
public abstract class DiallogAddBinding extends ViewDataBinding {
  public final EditText titleInput;
  public final EditText contentInput;
  public final Spinner typeSpinner;
  public final ImageView confirmButton;
  public final ImageView ivFavicon;
  public final TextView closeButton;
  public final TextView saveText;

  protected DiallogAddBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText titleInput, EditText contentInput, Spinner typeSpinner, ImageView confirmButton, ImageView ivFavicon, TextView closeButton, TextView saveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.typeSpinner = typeSpinner;
    this.confirmButton = confirmButton;
    this.ivFavicon = ivFavicon;
    this.closeButton = closeButton;
    this.saveText = saveText;
  }

  /**
   * The return type is inferred from the call. A view whose layout maps to a different binding
   * class therefore fails with ClassCastException at this return.
   */
  public static DiallogAddBinding bind(View view) {
    return DataBindingUtil.bind(view);
  }
}
