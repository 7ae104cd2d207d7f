/*
 * Contract for map-typed fields: reading, mutating, freezing and merging maps, building entries,
 * and sizing a numbered field for serialization.
 */
package unnamed;

import java.util.Map;

public interface MapFieldSchema {
    Map<?, ?> forMapData(Object object);

    Pair2<?, ?> forMapMetadata(Object object);

    Map<?, ?> forMutableMap(Object object);

    Object toImmutable(Object object);

    Object toMapEntry(Object object);

    boolean isImmutable(Object object);

    Object mergeMaps(Object object, Object object2);

    int getSerializedSize(int fieldNumber, Object object, Object object2);

    Object invoke(int index, Object... args);
}
