/*
 * Finds listView and four more views by id and keeps one WindowViewModel. Once a model is set, it
 * hands windowBack, windowNew, windowClear and windowCurrent to ViewAdapter.onClickCommand with
 * the model's first to fourth commands, in that order.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.mvvm.core.binding.viewadapter.ViewAdapter;
import com.brarafen.oullq.BR;
import com.brarafen.oullq.R;
import com.brarafen.oullq.ui.home.WindowViewModel;

public class ActivityThewindowBindingImpl extends ActivityThewindowBinding {
  /**
   * Held privately, since only the command wiring uses them.
   */
  private final View windowBack;
  private final View windowNew;
  private final View windowClear;
  private final View windowCurrent;
  private WindowViewModel windowViewModel;

  public ActivityThewindowBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.listView));
    windowBack = root.findViewById(R.id.windowBack);
    windowNew = root.findViewById(R.id.windowNew);
    windowClear = root.findViewById(R.id.windowClear);
    windowCurrent = root.findViewById(R.id.windowCurrent);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the windowViewModel id. A null model is accepted and makes the next
    // wiring run do nothing.
    if (BR.windowViewModel == variableId) {
      windowViewModel = (WindowViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The local copy keeps the null check and the four calls on one model.
    WindowViewModel viewModel = windowViewModel;
    if (viewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(windowBack, viewModel.getFirstCommand());
    ViewAdapter.onClickCommand(windowNew, viewModel.getSecondCommand());
    ViewAdapter.onClickCommand(windowClear, viewModel.getThirdCommand());
    ViewAdapter.onClickCommand(windowCurrent, viewModel.getFourthCommand());
  }
}
