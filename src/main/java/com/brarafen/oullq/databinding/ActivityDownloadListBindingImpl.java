/*
 * Finds the download screen's views, keeps one DownloadViewModel and wires three views to its
 * commands: tvSelectAll to select-all, downloadDelete to delete and downloadCancel to cancel.
 * setVariable must receive the model before executeBindings does anything.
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
import com.brarafen.oullq.ui.home.DownloadViewModel;

public class ActivityDownloadListBindingImpl extends ActivityDownloadListBinding {
  /**
   * Private because they are used only here, to receive commands.
   */
  private final View downloadDelete;
  private final View downloadCancel;
  private DownloadViewModel downloadViewModel;

  public ActivityDownloadListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.downloadingList),
        (RecyclerView) root.findViewById(R.id.finishedList),
        (TextView) root.findViewById(R.id.downloadEmpty),
        (LinearLayout) root.findViewById(R.id.editLayout),
        (TextView) root.findViewById(R.id.tvSelectAll));
    downloadDelete = root.findViewById(R.id.downloadDelete);
    downloadCancel = root.findViewById(R.id.downloadCancel);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the downloadViewModel id. An object of another type under this id
    // throws ClassCastException on the cast.
    if (BR.downloadViewModel == variableId) {
      downloadViewModel = (DownloadViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copied to a local so the null check and all three calls see one model. A null model skips
    // the wiring.
    DownloadViewModel viewModel = downloadViewModel;
    if (viewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(tvSelectAll, viewModel.getSelectAllCommand());
    ViewAdapter.onClickCommand(downloadDelete, viewModel.getDeleteCommand());
    ViewAdapter.onClickCommand(downloadCancel, viewModel.getCancelCommand());
  }
}
