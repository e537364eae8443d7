package com.ws.app.esc.normal;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;

import b.b.k.j;
import b.k.e_2;

import com.ws.app.esc.R;

import app.databinding2.WebViewProgressBinding;
import app.ui.ProgressWebChromeClient;

/**
 * Shows a web page in a WebView, titled with the "title" extra.
 */
public class SchemeDetailPageActivity extends j
{
    public WebViewProgressBinding binding;
    public String url;

    @Override
    public void onBackPressed()
    {
        g.a();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        binding = e_2.a(this, R.layout.activity_scheme_detail_page);

        String title = getIntent().getStringExtra("title");
        // The title comes from the intent extra and is applied before the page loads.
        u().j(title);
        u().h(true);

        url = getIntent().getStringExtra("url");

        WebSettings webSettings = binding.o.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

        binding.o.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        binding.o.clearHistory();
        binding.o.getSettings().setLoadWithOverviewMode(true);
        binding.o.getSettings().setUseWideViewPort(true);

        binding.o.getSettings().setDomStorageEnabled(true);
        binding.o.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The cap is 128 * 1024 * 1024 = 134,217,728 bytes.
        binding.o.getSettings().setAppCacheMaxSize(128 * 1024 * 1024);

        binding.o.getSettings().setBuiltInZoomControls(true);
        binding.o.getSettings().setDisplayZoomControls(false);

        binding.o.getSettings().setAllowFileAccess(true);
        binding.o.getSettings().setAppCacheEnabled(true);
        binding.o.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // The page address comes only from the "url" extra.
        binding.o.loadUrl(url);

        binding.o.setWebChromeClient(new ProgressWebChromeClient(SchemeDetailPageActivity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home)
            onBackPressed();
        // Returns true for every item, so all menu selections count as handled here.
        return true;
    }
}
