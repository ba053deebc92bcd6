/*
 * Finds the history screen's views and keeps one HistoryViewModel. On each executeBindings run it
 * hands tvSelectAll, historyDelete and historyCancel to ViewAdapter.onClickCommand with the
 * model's select-all, delete and cancel commands. Until setVariable stores a model, runs do
 * nothing.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.mvvm.core.binding.viewadapter.ViewAdapter;
import com.brarafen.oullq.BR;
import com.brarafen.oullq.R;
import com.brarafen.oullq.ui.home.HistoryViewModel;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {
  /**
   * Found in the constructor but kept private, since only executeBindings uses them.
   */
  private final View historyDelete;
  private final View historyCancel;
  private HistoryViewModel historyViewModel;

  public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.recordList),
        (TextView) root.findViewById(R.id.emptyView),
        (LinearLayout) root.findViewById(R.id.editLayout),
        (TextView) root.findViewById(R.id.tvSelectAll));
    historyDelete = root.findViewById(R.id.historyDelete);
    historyCancel = root.findViewById(R.id.historyCancel);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than historyViewModel returns false, telling the caller this binding has no
    // such variable.
    if (BR.historyViewModel == variableId) {
      historyViewModel = (HistoryViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    HistoryViewModel viewModel = historyViewModel;
    if (viewModel == null) {
      return;
    }
    // The getters are called again on every run, so each run passes whatever command the model
    // returns at that moment.
    ViewAdapter.onClickCommand(tvSelectAll, viewModel.getSelectAllCommand());
    ViewAdapter.onClickCommand(historyDelete, viewModel.getDeleteCommand());
    ViewAdapter.onClickCommand(historyCancel, viewModel.getCancelCommand());
  }
}
