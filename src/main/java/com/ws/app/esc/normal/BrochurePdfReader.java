/*
 * Downloads a PDF over HTTPS from the "url" extra and shows it in a PDFView. PdfDownloadTask first
 * shows "Please Wait..." in onPreExecute. In the background it opens the connection and returns a
 * buffered stream only when the response is HTTP 200. onPostExecute then dismisses that dialog,
 * configures and starts the viewer on the stream, and shows "Loading PDF...". loadCompleteListener
 * dismisses that second dialog when the viewer reports its page count. When the device is offline,
 * the viewer is hidden and the no-internet view is shown instead.
 */
package com.ws.app.esc.normal;

import app.dialog.ProgressDialogs;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.PDFView;
import com.ws.app.esc.R;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import app.databinding2.PdfViewBinding;
import app.util.ConnectionDetector;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class BrochurePdfReader extends AppCompatActivity {

    public PdfViewBinding binding;
    public String pdfUrl = "";
    public ConnectionDetector connectionDetector;


    public OnLoadCompleteListener loadCompleteListener = new OnLoadCompleteListener(){
        @Override
        public void loadComplete(int nbPages) {
            // Closes the "Loading PDF..." dialog that onPostExecute opens.
            ProgressDialogs.dismiss();
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_brochure_pdf_reader);
        String title  = getIntent().getStringExtra("title");
        // The action-bar title comes from the "title" extra.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home)
        {
            onBackPressed();
        }


        // Every menu item is reported as handled, and only the up button has an effect.
        return true;
    }

    public class PdfDownloadTask extends AsyncTask<String,Void,InputStream>{

        @Override
        public InputStream doInBackground(String... params) {
            InputStream inputStream = null;
            try {
                URL url = new URL(params[0]);
                // The cast requires the URL to use https; getResponseCode below is what actually
                // sends the request.
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                // Any status other than 200 leaves inputStream null, and that null is passed on to
                // onPostExecute.
                if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK){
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

            // This closes the "Please Wait..." dialog opened in onPreExecute.
            ProgressDialogs.dismiss();
            // Configure the PDF view and load the downloaded stream
            PDFView.Configurator configurator = binding.pdfView.fromStream(inputStream);
            configurator.enableSwipe(true);
            configurator.swipeHorizontal(false);
            configurator.enableDoubletap(true);
            configurator.defaultPage(0);
            configurator.onLoad(loadCompleteListener);
            configurator.enableAnnotationRendering(false);
            configurator.password(null);
            configurator.enableAntialiasing(true);
            configurator.spacing(0);
            configurator.autoSpacing(false);
            // The pages scroll vertically and are scaled to the view's width, with no page
            // snapping or flinging and no gap between pages.
            configurator.pageFitPolicy(FitPolicy.WIDTH);
            configurator.fitEachPage(false);
            configurator.pageSnap(false);
            configurator.pageFling(false);
            configurator.load();

            // The dialog is opened after load() has started; loadCompleteListener closes it once
            // the viewer reports the page count.
            ProgressDialogs.show(BrochurePdfReader.this,"", "Loading PDF...");
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ProgressDialogs.show(BrochurePdfReader.this,"", "Please Wait...");
        }
    }
}
