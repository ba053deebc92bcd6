/*
 * Holds the bookmark list screen's views that other code reads directly: two recycler lists, two
 * text labels, a bottom bar and a select-all label. The subclass finds each view by id and passes
 * it in, and the constructor stores it once in a final field.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_book_mark_list.xml. */
public abstract class ActivityBookMarkListBinding extends ViewDataBinding {
  public final RecyclerView typeTabs;
  public final RecyclerView recyclerView;
  public final TextView countText;
  public final TextView emptyView;
  public final LinearLayout bottomLayout;
  public final TextView selectAllText;

  /**
   * Arguments must follow field order. A null argument leaves that field null for the life of the
   * binding.
   */
  protected ActivityBookMarkListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView typeTabs, RecyclerView recyclerView, TextView countText, TextView emptyView, LinearLayout bottomLayout, TextView selectAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTabs = typeTabs;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.emptyView = emptyView;
    this.bottomLayout = bottomLayout;
    this.selectAllText = selectAllText;
  }
}
