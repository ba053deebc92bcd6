/*
 * Exposes the home fragment views that other code reads: the searchInput field and two recyclers,
 * gridView and listView. The constructor stores each once in a final field from the views the
 * subclass finds.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/fragment_home.xml. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final EditText searchInput;
  public final RecyclerView gridView;
  public final RecyclerView listView;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, RecyclerView gridView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.gridView = gridView;
    this.listView = listView;
  }
}
