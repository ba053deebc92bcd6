/*
 * Exposes the webview fragment's views: a title label, a urlInput field, a progress bar and an
 * android.webkit.WebView. The constructor stores each once in a public final field, so other code
 * reaches the WebView and its controls through this binding.
 */
package com.brarafen.oullq.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding for layout/fragment_webview.xml. */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  public final TextView titleText;
  public final EditText urlInput;
  public final ProgressBar progressBar;
  public final WebView webView;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, EditText urlInput, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.urlInput = urlInput;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
