/*
 * Titled entry whose key and title are fixed at construction, with description and note as
 * optional settable text.
 */
package app.core;

public class LabeledEntry implements TitledEntry {
    private String key;
    private String title;
    /**
     * Description and note stay null until their setters are called.
     */
    private String description;
    private String note;

    public LabeledEntry(String key, String title) {
        this.key = key;
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    @Override
    public String getKey() {
        return key;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getDescription() {
        return description;
    }
}
