package com.ws.app.esc.normal;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import b.b.k.j;
import b.k.e_2;

import com.github.barteksc.pdfviewer.PDFView;
import com.ws.app.esc.R;

import d.d.a.a.j.d_2;

import app.databinding2.PdfViewBinding;
import app.util.ConnectionDetector;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Downloads a brochure PDF over HTTPS from the "url" extra and displays it, titled with the
 * "title" extra.
 */
public class BrochurePdfReader extends j {

    public PdfViewBinding binding;
    public String pdfUrl = "";
    public ConnectionDetector connectionDetector;


    public d_2 scrollHandle = new d_2(){};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (PdfViewBinding) e_2.a(this,R.layout.activity_brochure_pdf_reader);
        String title  = getIntent().getStringExtra("title");
        u().j(title);
        u().h(true);
        connectionDetector = new ConnectionDetector(BrochurePdfReader.this);

        pdfUrl = getIntent().getStringExtra("url");
        if (connectionDetector.isConnected())
        {
            new PdfDownloadTask().execute(pdfUrl);
        }else
        {
            binding.pdfView.setVisibility(View.GONE);
            binding.noInternetView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed(){
        g.a();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            onBackPressed();
        }


        // Returns true for every menu item, so only the home button has any effect and no item
        // reaches the superclass.
        return true;
    }

    public class PdfDownloadTask extends AsyncTask<String,Void,InputStream>{

        @Override
        public InputStream doInBackground(String... params) {
            InputStream inputStream = null;
            try {
                URL url = new URL(params[0]);
                // The cast fails with a ClassCastException for a non-https URL, and that exception
                // is not caught by the IOException handler.
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                // Any status other than 200 gives back a null stream, the same result as an
                // IOException.
                if (urlConnection.getResponseCode() == 200){
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());

                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return inputStream;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {

            // Closes the dialog shown in onPreExecute before a new "Loading PDF..." dialog is
            // opened at the end of this method.
            d.e.a.b.b.l.j.y();
            // Configure the PDF view and load the downloaded stream
            PDFView.b_2 configurator = binding.pdfView.new b_2(new d.d.a.a.m.a_2(inputStream), null);
            configurator.c = true;
            configurator.h = false;
            configurator.d_4 = true;
            configurator.g = 0;
            configurator.e = scrollHandle;
            configurator.i = false;
            configurator.k = null;
            configurator.l = true;
            configurator.m = 0;
            configurator.n = false;
            configurator.o = d.d.a.a.n.a_2.WIDTH;
            configurator.p = false;
            configurator.r = false;
            configurator.q = false;
            configurator.a();

            d.e.a.b.b.l.j.d0(BrochurePdfReader.this,"", "Loading PDF...");
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            d.e.a.b.b.l.j.d0(BrochurePdfReader.this,"", "Please Wait...");
        }
    }
}
