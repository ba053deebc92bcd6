/*
 * Exposes the history screen's views that other code reads: the recordList recycler, an
 * empty-state label, an edit bar and a select-all label. The constructor stores each once in a
 * final field.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_history.xml. */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  public final RecyclerView recordList;
  public final TextView emptyView;
  public final LinearLayout editLayout;
  public final TextView tvSelectAll;

  /**
   * The subclass supplies these views, found by id, in field order.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recordList, TextView emptyView, LinearLayout editLayout, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.emptyView = emptyView;
    this.editLayout = editLayout;
    this.tvSelectAll = tvSelectAll;
  }
}
