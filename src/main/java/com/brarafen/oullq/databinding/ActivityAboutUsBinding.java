package com.brarafen.oullq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_about_us.xml. */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
