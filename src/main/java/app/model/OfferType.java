/*
 * Enum of the two offer kinds, sharing one integer limit constant.
 */
package app.model;

public enum OfferType {
    PROMOCODE,
    ACTION;
    
    public static final int DEFAULT_LIMIT = 19;
}
