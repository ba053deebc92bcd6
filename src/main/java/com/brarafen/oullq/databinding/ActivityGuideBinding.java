package com.brarafen.oullq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_guide.xml. */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
