package com.brarafen.oullq.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a layout that no screen binds: its root alone. */
public class AdapterItemPagerBindingImpl extends ViewDataBinding {
  public AdapterItemPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
