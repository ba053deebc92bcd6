package com.brarafen.oullq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_contact_us.xml. */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
