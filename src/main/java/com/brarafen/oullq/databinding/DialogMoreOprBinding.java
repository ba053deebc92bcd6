package com.brarafen.oullq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/dialog_more_opr.xml. */
public abstract class DialogMoreOprBinding extends ViewDataBinding {
  protected DialogMoreOprBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
