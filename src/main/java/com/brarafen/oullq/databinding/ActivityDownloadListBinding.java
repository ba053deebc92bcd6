package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_download_list.xml. */
public abstract class ActivityDownloadListBinding extends ViewDataBinding {
  public final RecyclerView d;
  public final RecyclerView c;
  public final TextView g;
  public final LinearLayout editLayout;
  public final TextView tvSelectAll;

  protected ActivityDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView d, RecyclerView c, TextView g, LinearLayout editLayout, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.c = c;
    this.g = g;
    this.editLayout = editLayout;
    this.tvSelectAll = tvSelectAll;
  }
}
