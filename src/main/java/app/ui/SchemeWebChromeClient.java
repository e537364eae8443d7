/*
 * Drives the scheme detail page's progress indicator from the WebView's loading progress and hides
 * the indicator once loading reaches 100.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ws.app.esc.normal.SchemeDetailPageActivity;

public class SchemeWebChromeClient extends WebChromeClient {
    private final SchemeDetailPageActivity activity;

    public SchemeWebChromeClient(SchemeDetailPageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Every progress value is logged at error level.
        Log.e("progress is ", "" + newProgress);

        activity.binding.progressIndicator.setMaxProgress(100.0);
        activity.binding.progressIndicator.setCurrentProgress(newProgress);

        // The indicator is hidden only at exactly 100.0, and nothing here makes it visible again.
        if (activity.binding.progressIndicator.getProgress() == 100.0)
            activity.binding.progressIndicator.setVisibility(View.GONE);
    }
}
