/*
 * Exposes the main screen's views that other code reads: two frame containers, the fab view and
 * the tvWindowCount label. The constructor stores each one once. fab is kept as a plain View, so
 * no widget type is assumed for it.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/activity_main.xml. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout contentLayout;
  public final FrameLayout frameLayout;
  public final View fab;
  public final TextView tvWindowCount;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout, FrameLayout frameLayout, View fab, TextView tvWindowCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.fab = fab;
    this.tvWindowCount = tvWindowCount;
  }
}
