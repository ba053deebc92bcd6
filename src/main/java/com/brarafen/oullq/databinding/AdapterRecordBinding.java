/*
 * Exposes the six views of one adapter_record item: its layout, an icon, a selection image, and
 * title, url and date labels. The constructor stores each once in a public final field for the
 * code that fills the row.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/adapter_record.xml. */
public abstract class AdapterRecordBinding extends ViewDataBinding {
  public final LinearLayout itemLayout;
  public final ImageView ivIcon;
  public final ImageView ivSelect;
  public final TextView tvTitle;
  public final TextView tvUrl;
  public final TextView tvDate;

  /**
   * Parameters must follow field order.
   */
  protected AdapterRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemLayout, ImageView ivIcon, ImageView ivSelect, TextView tvTitle, TextView tvUrl, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.tvDate = tvDate;
  }
}
