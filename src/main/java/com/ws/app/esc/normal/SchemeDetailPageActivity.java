/*
 * Shows one scheme page in a WebView. The title and URL come from the launching intent's "title"
 * and "url" extras, and the title goes on the action bar with an up arrow. The page loads with
 * JavaScript, DOM storage and file access enabled, and allows pinch zoom without on-screen zoom
 * buttons. Page progress is handled by a SchemeWebChromeClient built with this activity.
 */
package com.ws.app.esc.normal;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ws.app.esc.R;

import app.databinding2.WebViewProgressBinding;
import app.ui.SchemeWebChromeClient;

public class SchemeDetailPageActivity extends AppCompatActivity
{
    public WebViewProgressBinding binding;
    public String url;

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scheme_detail_page);

        String title = getIntent().getStringExtra("title");
        // getSupportActionBar() returns null when the theme has no action bar, so this screen
        // needs a theme that has one.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        url = getIntent().getStringExtra("url");

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        binding.webView.clearHistory();
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // The wide viewport together with overview mode scales a desktop-width page to fit the
        // screen on first load.
        binding.webView.getSettings().setUseWideViewPort(true);

        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);

        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        binding.webView.loadUrl(url);

        binding.webView.setWebChromeClient(new SchemeWebChromeClient(SchemeDetailPageActivity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home)
            onBackPressed();
        // Returns true for every item, so the event counts as handled even when it is not the up
        // button.
        return true;
    }
}
