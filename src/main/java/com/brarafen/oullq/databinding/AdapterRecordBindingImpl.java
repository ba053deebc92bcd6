/*
 * Finds the six record row views by id in the given root and hands them to the parent constructor.
 * Nothing is bound to a model.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brarafen.oullq.R;

public class AdapterRecordBindingImpl extends AdapterRecordBinding {
  public AdapterRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Each lookup searches the whole root. If an id repeats, findViewById returns just one of
    // those views.
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.itemLayout),
        (ImageView) root.findViewById(R.id.ivIcon),
        (ImageView) root.findViewById(R.id.ivSelect),
        (TextView) root.findViewById(R.id.tvTitle),
        (TextView) root.findViewById(R.id.tvUrl),
        (TextView) root.findViewById(R.id.tvDate));
  }
}
