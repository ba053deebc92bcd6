package com.brarafen.oullq.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_suggestion.xml. */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
