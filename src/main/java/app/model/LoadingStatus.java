/*
 * Loading states, each tied to a fixed numeric code. Codes run from 1 to 11 in declaration order,
 * so each code equals ordinal plus one.
 */
package app.model;

public enum LoadingStatus {
    CAPTCHA(1),
    WITH_OFFERS(2),
    LOADING(3),
    DOESNT_RESPONSE(4),
    STOPPED(5),
    ERROR(6),
    INCORRECT_CATEGORY(7),
    EMPTY(8),
    DISABLED(9),
    HIDDEN(10),
    FILTERED(11);
    
    public final int code;

    private LoadingStatus(int i) {
        this.code = i;
    }
}
