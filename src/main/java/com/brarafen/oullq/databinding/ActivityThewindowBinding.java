/*
 * Exposes the listView recycler of the activity_thewindow layout, stored once by the constructor
 * from the view the subclass finds by id.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_thewindow.xml. */
public abstract class ActivityThewindowBinding extends ViewDataBinding {
  public final RecyclerView listView;

  protected ActivityThewindowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
