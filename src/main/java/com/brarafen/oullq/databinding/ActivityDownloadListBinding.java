/*
 * Exposes the download screen's views that other code reads: the downloadingList and finishedList
 * recyclers, an empty-state label, an edit bar and a select-all label. Each is set once in the
 * constructor from the view the subclass finds by id.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_download_list.xml. */
public abstract class ActivityDownloadListBinding extends ViewDataBinding {
  public final RecyclerView downloadingList;
  public final RecyclerView finishedList;
  public final TextView downloadEmpty;
  public final LinearLayout editLayout;
  public final TextView tvSelectAll;

  /**
   * Views arrive in field order, and none is checked for null.
   */
  protected ActivityDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView downloadingList, RecyclerView finishedList, TextView downloadEmpty, LinearLayout editLayout, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadingList = downloadingList;
    this.finishedList = finishedList;
    this.downloadEmpty = downloadEmpty;
    this.editLayout = editLayout;
    this.tvSelectAll = tvSelectAll;
  }
}
