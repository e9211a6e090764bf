/*
 * Three fixed constants, NONE, ALL_JSON_OBJECTS and POLYMORPHIC, with no extra fields.
 */
package app.serialization;

public enum PolymorphismMode {

    NONE,

    ALL_JSON_OBJECTS,

    POLYMORPHIC;
}
