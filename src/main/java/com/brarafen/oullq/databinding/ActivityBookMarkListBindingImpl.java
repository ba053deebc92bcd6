/*
 * Finds the bookmark list views in a root view and keeps one BookMarkViewModel. It then pairs
 * three private buttons and the select-all label with that model's commands. setVariable stores
 * the model, and executeBindings later reads it and hands each view and command to
 * ViewAdapter.onClickCommand.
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
import com.brarafen.oullq.ui.home.BookMarkViewModel;

public class ActivityBookMarkListBindingImpl extends ActivityBookMarkListBinding {
  /**
   * Kept private because these three views are only needed here, to receive commands, so the
   * parent class does not expose them.
   */
  private final View addBookmark;
  private final View deleteSelected;
  private final View cancelEdit;
  private BookMarkViewModel bookMarkViewModel;

  public ActivityBookMarkListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (RecyclerView) root.findViewById(R.id.typeTabs),
        (RecyclerView) root.findViewById(R.id.recyclerView),
        (TextView) root.findViewById(R.id.countText),
        (TextView) root.findViewById(R.id.emptyView),
        (LinearLayout) root.findViewById(R.id.bottomLayout),
        (TextView) root.findViewById(R.id.selectAllText));
    addBookmark = root.findViewById(R.id.addBookmark);
    deleteSelected = root.findViewById(R.id.deleteSelected);
    cancelEdit = root.findViewById(R.id.cancelEdit);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the bookMarkViewModel id is accepted. Any other id returns false and changes nothing,
    // and a null model is stored as is.
    if (BR.bookMarkViewModel == variableId) {
      bookMarkViewModel = (BookMarkViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // A null model makes this run a no-op, so the views keep whatever an earlier run passed for
    // them.
    BookMarkViewModel viewModel = bookMarkViewModel;
    if (viewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(addBookmark, viewModel.getAddCommand());
    ViewAdapter.onClickCommand(selectAllText, viewModel.getSelectAllCommand());
    ViewAdapter.onClickCommand(deleteSelected, viewModel.getDeleteCommand());
    ViewAdapter.onClickCommand(cancelEdit, viewModel.getCancelCommand());
  }
}
