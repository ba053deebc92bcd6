/*
 * Exposes the four views of one adapter_card item: a container, a title label and two icons. The
 * constructor stores each once in a public final field for other code to read.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/adapter_card.xml. */
public abstract class AdapterCardBinding extends ViewDataBinding {
  public final LinearLayout cardContainer;
  public final TextView titleText;
  public final ImageView iconLeft;
  public final ImageView iconRight;

  /**
   * No view is checked, so a missing id gives a null field.
   */
  protected AdapterCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout cardContainer, TextView titleText, ImageView iconLeft, ImageView iconRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
  }
}
