/*
 * Holds a product's name, image URL and video URL; the search filters on the name, and tapping the
 * product opens the video URL.
 */
package app.model;

public class ProductItem {
    public String name;
    public String imageUrl;
    public String videoUrl;

    public ProductItem(String id, String name, String price, String imageurl, String description, String videoUrl) {
        this.name = name;
        this.imageUrl = imageurl;
        this.videoUrl = videoUrl;
    }
}
