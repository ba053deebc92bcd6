/*
 * Finds the four webview fragment views and keeps one WebViewViewModel under the variable id
 * webview. Once it is set, only titleText is passed with the model's load command to
 * ViewAdapter.onClickCommand. urlInput, progressBar and webView are left for other code.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.mvvm.core.binding.viewadapter.ViewAdapter;
import com.brarafen.oullq.BR;
import com.brarafen.oullq.R;
import com.brarafen.oullq.ui.home.WebViewViewModel;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {
  private WebViewViewModel webview;

  public FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.titleText),
        (EditText) root.findViewById(R.id.urlInput),
        (ProgressBar) root.findViewById(R.id.progressBar),
        (WebView) root.findViewById(R.id.webView));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Other ids return false. A null value is stored and makes later runs skip the wiring.
    if (BR.webview == variableId) {
      webview = (WebViewViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    WebViewViewModel viewModel = webview;
    if (viewModel == null) {
      return;
    }
    // titleText, a parent field, is the only view wired here.
    ViewAdapter.onClickCommand(titleText, viewModel.getLoadCommand());
  }
}
