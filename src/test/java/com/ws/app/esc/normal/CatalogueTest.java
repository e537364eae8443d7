/*
 * Drives the catalogue screens against the replacement server. It covers the category screens, the
 * product list with its search and video links, the brochure list with its PDF reader, the scheme
 * list with its web page, and the error path of the brochure and scheme lists. Each test opens a
 * real activity, types or taps rows as a user would, and then waits for the next started intent,
 * the list rows or a toast through the ServerTest helpers.
 */
package com.ws.app.esc.normal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ws.app.esc.R;
import com.ws.app.esc.ServerTest;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends ServerTest {

    /**
     * Labels as the category screen shows them; the test finds each tile by this exact text and
     * expects the same text back as the type extra.
     */
    private static final String[] CATEGORIES = {"Backhoe Loader", "Compactor", "Safe Crane", "Hydra Crane"};

    @Test
    public void eachCategoryOpensItsProductsOrBrochuresAndBackCloses() {
        // One category screen serves both uses, and the for extra decides which list screen a tile
        // opens.
        for (String use : new String[] {"product", "brochure"}) {
            ProductCategories screen = open(ProductCategories.class, new Intent().putExtra("for", use));
            for (int i = 0; i < 4; i++) {
                ArrayList<View> label = new ArrayList<>();
                // findViewsWithText matches by the label's text, and the click goes to the label's
                // parent rather than to the label itself.
                screen.binding.getRoot().findViewsWithText(label, CATEGORIES[i], View.FIND_VIEWS_WITH_TEXT);
                ((View) label.get(0).getParent()).performClick();
                // Taking the intent also removes it, so the next pass of the loop waits for a
                // fresh one.
                Intent next = nextScreen(screen);
                assertEquals(use.equals("product") ? ViewProductActivity.class.getName()
                        : BrochureListingActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(CATEGORIES[i], next.getStringExtra("type"));
            }
            screen.binding.backImage.performClick();
            // isFinishing shows that the back image called finish on this screen.
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void productListShowsTheCategorySearchesAndOpensVideos() {
        ViewProductActivity screen = open(ViewProductActivity.class, new Intent().putExtra("type", "Backhoe Loader"));
        RecyclerView list = screen.binding.productRecyclerView;
        // Only the two Backhoe Loader products appear, in the order the server lists them.
        assertEquals(List.of("ESC BL 80", "ESC BL 95"), rows(list, R.id.productName));

        // No product name matches zz, so the list hides and the empty image shows.
        screen.binding.productSearchEdit.setText("zz");
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.noTextImage.getVisibility());

        // The search narrows the list to ESC BL 95, which has no video, so a tap gives the toast
        // instead of opening a new screen.
        screen.binding.productSearchEdit.setText("95");
        assertEquals(List.of("ESC BL 95"), rows(list, R.id.productName));
        assertEquals("No Video Available For This Product", toastAfter(() -> tapRow(list, 0)));

        screen.binding.productSearchEdit.setText("80");
        // A search for 80 leaves ESC BL 80 at position 0, and tapping it starts a VIEW intent for
        // its video address.
        tapRow(list, 0);
        Intent video = nextScreen(screen);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString(), video.getDataString().endsWith("/videos/bl-80.mp4"));

        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void brochureListOpensTheReaderWhichDownloadsThePdf() throws Exception {
        BrochureListingActivity screen = open(BrochureListingActivity.class, new Intent().putExtra("type", "Compactor"));
        RecyclerView list = screen.binding.brochureRecyclerView;
        // Only the single Compactor brochure is listed.
        assertEquals(List.of("ESC VC 11 Brochure"), rows(list, R.id.leadTitle));

        // A search for another category's model shows the empty image; vc in lower case brings the
        // VC 11 brochure back for the tap.
        screen.binding.brochureSearchEdit.setText("bl 80");
        assertEquals(View.VISIBLE, screen.binding.noTextImage.getVisibility());
        screen.binding.brochureSearchEdit.setText("vc");
        tapRow(list, 0);
        Intent next = nextScreen(screen);
        assertEquals(BrochurePdfReader.class.getName(), next.getComponent().getClassName());
        assertEquals("ESC VC 11 Brochure", next.getStringExtra("title"));
        assertTrue(next.getStringExtra("url").startsWith("https://"));

        BrochurePdfReader reader = open(BrochurePdfReader.class, next);
        assertEquals("ESC VC 11 Brochure", reader.getSupportActionBar().getTitle());
        // onPostExecute hands the stream to the PDFView and then opens the "Loading PDF..." dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && "Loading PDF...".equals(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage()));
        // The reader is still open after the Loading PDF dialog appears, so the download and
        // hand-off did not close it.
        assertFalse(reader.isFinishing());
        // doInBackground is called directly on the test thread so that the test can read the
        // download in full and compare it with the file the server serves.
        try (InputStream pdf = reader.new PdfDownloadTask().doInBackground(reader.pdfUrl)) {
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/brochure.pdf")), pdf.readAllBytes());
        }
    }

    @Test
    public void schemeListSearchesAndOpensTheSchemePage() {
        // Opened with an empty intent, because the scheme list needs no extras.
        SchemesListActivity screen = open(SchemesListActivity.class, new Intent());
        RecyclerView list = screen.binding.brochureRecyclerView;
        assertEquals(List.of("Monsoon Offer", "Easy Finance Scheme"), rows(list, R.id.leadTitle));

        screen.binding.schemeSearchEdit.setText("nothing");
        assertEquals(View.VISIBLE, screen.binding.noTextIcon.getVisibility());
        // FINANCE in capitals still matches, so the scheme search ignores case.
        screen.binding.schemeSearchEdit.setText("FINANCE");
        assertEquals(List.of("Easy Finance Scheme"), rows(list, R.id.leadTitle));
        tapRow(list, 0);
        Intent next = nextScreen(screen);
        assertEquals(SchemeDetailPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/schemes/easy-finance.html"));
        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());

        SchemeDetailPageActivity page = open(SchemeDetailPageActivity.class, next);
        WebView web = page.binding.webView;
        // The page loads exactly the url passed in the extra.
        assertEquals(next.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertEquals("Easy Finance Scheme", page.getSupportActionBar().getTitle());
        // Progress is fed by hand through the chrome client: 40 shows the indicator at 40, and 100
        // hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40.0, page.binding.progressIndicator.getProgress(), 0);
        assertEquals(View.VISIBLE, page.binding.progressIndicator.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, page.binding.progressIndicator.getVisibility());
    }

    @Test
    public void aFailedBrochureOrSchemeListClosesTheWaitDialogAndSaysSo() {
        // Both list calls fail for the whole block, and the property is cleared afterwards even if
        // an assertion fails.
        whileFailing("get_brochures,get_schemelist", () -> {
            // Each screen must show the server toast and leave its wait dialog closed.
            assertEquals("Server is not responding. Please try again.", toastAfter(() ->
                    open(BrochureListingActivity.class, new Intent().putExtra("type", "Compactor"))));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Server is not responding. Please try again.", toastAfter(() ->
                    open(SchemesListActivity.class, new Intent())));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        });
    }

    /** The texts of the list's rows, once the list has them. */
    private static List<String> rows(RecyclerView list, int textId) {
        // Waits until every adapter item has a row on screen, so a list longer than the screen
        // would time out after twenty seconds.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads the text view with textId in each row, in layout order.
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
