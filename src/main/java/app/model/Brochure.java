/*
 * Holds a brochure's title and the URL of its PDF.
 */
package app.model;

public class Brochure {
    public String title;
    public String url;

    public Brochure(String title, String url, String id) {
        this.title = title;
        this.url = url;
    }
}
