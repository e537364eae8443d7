/*
 * Holds an id and is used for both state and city entries in the lead form.
 */
package app.model;

public class StateItem {
    public String stateId;

    public StateItem() {

    }

    public StateItem(String id, String label) {
        this.stateId = id;
    }
}
