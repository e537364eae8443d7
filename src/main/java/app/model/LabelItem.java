/*
 * Holds a single text label, which the empty constructor leaves null.
 */
package app.model;

public class LabelItem {
    public String label;

    public LabelItem() {

    }

    public LabelItem(String label, String name) {
        this.label = label;
    }
}
