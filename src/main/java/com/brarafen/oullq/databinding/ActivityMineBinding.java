/*
 * Exposes one view of the mine screen, the feedianContainer frame, which the constructor stores
 * once from the view the subclass finds by id.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_mine.xml. */
public abstract class ActivityMineBinding extends ViewDataBinding {
  public final FrameLayout feedianContainer;

  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout feedianContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedianContainer = feedianContainer;
  }
}
