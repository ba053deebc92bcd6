package com.brarafen.oullq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_login_account.xml. */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  protected ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
