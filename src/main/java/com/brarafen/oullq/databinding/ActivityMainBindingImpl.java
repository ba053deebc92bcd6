/*
 * Finds the main screen's views plus five tab views and keeps one MainViewModel. When
 * executeBindings runs with a model set, it pairs the tabs in order with the model's primary to
 * fifth commands through ViewAdapter.onClickCommand.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.mvvm.core.binding.viewadapter.ViewAdapter;
import com.brarafen.oullq.BR;
import com.brarafen.oullq.R;
import com.brarafen.oullq.ui.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  /**
   * The five tab views are plain Views found by id. They are private because only the command
   * wiring below uses them.
   */
  private final View tabBack;
  private final View tabForward;
  private final View tabHome;
  private final View tabWindow;
  private final View tabMenu;
  private MainViewModel mainViewModel;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (FrameLayout) root.findViewById(R.id.contentLayout),
        (FrameLayout) root.findViewById(R.id.frameLayout),
        root.findViewById(R.id.fab),
        (TextView) root.findViewById(R.id.tvWindowCount));
    tabBack = root.findViewById(R.id.tabBack);
    tabForward = root.findViewById(R.id.tabForward);
    tabHome = root.findViewById(R.id.tabHome);
    tabWindow = root.findViewById(R.id.tabWindow);
    tabMenu = root.findViewById(R.id.tabMenu);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.mainViewModel == variableId) {
      mainViewModel = (MainViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Without a model nothing is wired, so setVariable must come before the bindings run.
    MainViewModel viewModel = mainViewModel;
    if (viewModel == null) {
      return;
    }
    // The order pairs tabBack with primary, tabForward with secondary, tabHome with third,
    // tabWindow with fourth and tabMenu with fifth. Swapping getters here changes which tab gets
    // which command.
    ViewAdapter.onClickCommand(tabBack, viewModel.getPrimaryCommand());
    ViewAdapter.onClickCommand(tabForward, viewModel.getSecondaryCommand());
    ViewAdapter.onClickCommand(tabHome, viewModel.getThirdCommand());
    ViewAdapter.onClickCommand(tabWindow, viewModel.getFourthCommand());
    ViewAdapter.onClickCommand(tabMenu, viewModel.getFifthCommand());
  }
}
