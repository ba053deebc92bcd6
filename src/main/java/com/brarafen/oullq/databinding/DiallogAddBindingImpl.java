/*
 * Finds the seven dialog views by id and passes them to the parent in field order. There is no
 * variable or command wiring, so callers read and set the views directly.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brarafen.oullq.R;

public class DiallogAddBindingImpl extends DiallogAddBinding {
  public DiallogAddBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The casts tie each id to one widget type.
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.titleInput),
        (EditText) root.findViewById(R.id.contentInput),
        (Spinner) root.findViewById(R.id.typeSpinner),
        (ImageView) root.findViewById(R.id.confirmButton),
        (ImageView) root.findViewById(R.id.ivFavicon),
        (TextView) root.findViewById(R.id.closeButton),
        (TextView) root.findViewById(R.id.saveText));
  }
}
