/*
 * Finds the mine screen's container and five clickable rows, and keeps one MineViewModel. Each row
 * is handed with one of the model's five commands to ViewAdapter.onClickCommand. setVariable
 * stores the model, and executeBindings does the wiring but is a no-op while the model is null.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import app.mvvm.core.binding.viewadapter.ViewAdapter;
import com.brarafen.oullq.BR;
import com.brarafen.oullq.R;
import com.brarafen.oullq.ui.mine.MineViewModel;

public class ActivityMineBindingImpl extends ActivityMineBinding {
  /**
   * Private because only executeBindings uses these rows.
   */
  private final View mineFeedback;
  private final View mineAgreement;
  private final View minePrivacy;
  private final View minePrivacySettings;
  private final View mineUpdate;
  private MineViewModel mineViewModel;

  public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (FrameLayout) root.findViewById(R.id.feedianContainer));
    mineFeedback = root.findViewById(R.id.mineFeedback);
    mineAgreement = root.findViewById(R.id.mineAgreement);
    minePrivacy = root.findViewById(R.id.minePrivacy);
    minePrivacySettings = root.findViewById(R.id.minePrivacySettings);
    mineUpdate = root.findViewById(R.id.mineUpdate);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // An object that is not a MineViewModel, passed under this id, fails the cast with
    // ClassCastException.
    if (BR.mineViewModel == variableId) {
      mineViewModel = (MineViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    MineViewModel viewModel = mineViewModel;
    if (viewModel == null) {
      return;
    }
    // The mapping is positional: feedback to first, agreement to second, privacy to third, privacy
    // settings to fourth and update to fifth.
    ViewAdapter.onClickCommand(mineFeedback, viewModel.getFirstCommand());
    ViewAdapter.onClickCommand(mineAgreement, viewModel.getSecondCommand());
    ViewAdapter.onClickCommand(minePrivacy, viewModel.getThirdCommand());
    ViewAdapter.onClickCommand(minePrivacySettings, viewModel.getFourthCommand());
    ViewAdapter.onClickCommand(mineUpdate, viewModel.getFifthCommand());
  }
}
