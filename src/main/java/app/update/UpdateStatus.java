/*
 * Three update states, each carrying a title key and a text key.
 */
package app.update;

public enum UpdateStatus {

    NOT_AVAILABLE("", ""),
    AVAILABLE_NOT_NECESSARY("NEW_UPDATE_TITLE", "NEW_UPDATE_TEXT"),
    AVAILABLE_NECESSARY("REQUIRED_UPDATE_TITLE", "REQUIRED_UPDATE_TEXT");

    public final String textKey;
    public final String titleKey;

    /**
     * Arguments arrive as title then text, the reverse of the order in which the fields are
     * declared.
     */
    UpdateStatus(String titleKey, String textKey) {
        this.titleKey = titleKey;
        this.textKey = textKey;
    }
}
