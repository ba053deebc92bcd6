/*
 * Finds the four card views by id in the item root and passes them to the parent. It binds no
 * variable and wires no commands.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brarafen.oullq.R;

public class AdapterCardBindingImpl extends AdapterCardBinding {
  public AdapterCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A view whose type differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.cardContainer),
        (TextView) root.findViewById(R.id.titleText),
        (ImageView) root.findViewById(R.id.iconLeft),
        (ImageView) root.findViewById(R.id.iconRight));
  }
}
