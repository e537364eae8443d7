/*
 * Holds a web view and a circular progress indicator, both final and assigned once after the
 * ViewDataBinding base has been set up with the root and field count.
 */
package app.databinding2;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public abstract class WebViewProgressBinding extends ViewDataBinding {

    public final CircularProgressIndicator progressIndicator;

    public final WebView webView;

    public WebViewProgressBinding(Object bindingComponent, View root, int localFieldCount, CircularProgressIndicator progressIndicator, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.progressIndicator = progressIndicator;
        this.webView = webView;
    }

}
