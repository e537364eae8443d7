/*
 * Holds the PDF viewer and the no-internet view of a PDF screen, both final and assigned once
 * after ViewDataBinding has been constructed.
 */
package app.databinding2;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding extends androidx.databinding.ViewDataBinding {

    public final PDFView pdfView;

    public final View noInternetView;

    public PdfViewBinding(Object bindingComponent, View root, int localFieldCount, PDFView pdfView, View noInternetView) {
        super(bindingComponent, root, localFieldCount);
        this.pdfView = pdfView;
        this.noInternetView = noInternetView;
    }

}
