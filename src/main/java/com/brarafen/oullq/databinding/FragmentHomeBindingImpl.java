/*
 * Finds the home fragment views and keeps one HomeViewModel. When executeBindings runs with a
 * model, it hands six views to ViewAdapter.onClickCommand: four type views with the work, study,
 * shopping and fun commands, and two views with the all-bookmarks and all-history commands.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.mvvm.core.binding.viewadapter.ViewAdapter;
import com.brarafen.oullq.BR;
import com.brarafen.oullq.R;
import com.brarafen.oullq.ui.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  /**
   * Private because only the wiring below uses these six views.
   */
  private final View typeWork;
  private final View typeStudy;
  private final View typeShopping;
  private final View typeFun;
  private final View allBookmarks;
  private final View allHistory;
  private HomeViewModel homeViewModel;

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.searchInput),
        (RecyclerView) root.findViewById(R.id.gridView),
        (RecyclerView) root.findViewById(R.id.listView));
    typeWork = root.findViewById(R.id.typeWork);
    typeStudy = root.findViewById(R.id.typeStudy);
    typeShopping = root.findViewById(R.id.typeShopping);
    typeFun = root.findViewById(R.id.typeFun);
    allBookmarks = root.findViewById(R.id.allBookmarks);
    allHistory = root.findViewById(R.id.allHistory);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the homeViewModel id is handled. Storing a null model makes the next run skip all six
    // calls.
    if (BR.homeViewModel == variableId) {
      homeViewModel = (HomeViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The local copy lets the check and all six calls use one model.
    HomeViewModel viewModel = homeViewModel;
    if (viewModel == null) {
      return;
    }
    // Each getter is called on every run, so the command passed is whatever the model holds at
    // that moment.
    ViewAdapter.onClickCommand(typeWork, viewModel.getWorkCommand());
    ViewAdapter.onClickCommand(typeStudy, viewModel.getStudyCommand());
    ViewAdapter.onClickCommand(typeShopping, viewModel.getShoppingCommand());
    ViewAdapter.onClickCommand(typeFun, viewModel.getFunCommand());
    ViewAdapter.onClickCommand(allBookmarks, viewModel.getAllBookmarksCommand());
    ViewAdapter.onClickCommand(allHistory, viewModel.getAllHistoryCommand());
  }
}
