/*
 * A read-only List of one enum type's constants, with the Kotlin mapped-collection marker.
 */
package melrivel;

import java.util.List;

public interface EnumEntries<T extends Enum<T>> extends List<T>, kotlin.jvm.internal.markers.KMappedMarker {
}
