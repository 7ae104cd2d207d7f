/*
 * Wraps a column map as a CursorMapping.Mapper whose map call hands a Cursor to
 * CursorMapping.mapCursor with that map. Each entry point picks its branch by reducing a code
 * modulo a DispatchKey-derived value, and an unmatched code yields null.
 */
package unnamed;

import android.database.Cursor;

import java.util.Map;

import integrity.DispatchKey;

public final class CursorRowMapper implements CursorMapping.Mapper {

    public final Map columnMap;

    public CursorRowMapper(Map columnMap) {
        this.columnMap = columnMap;
    }

    public static Mapper of(Map columnMap) {

        return (Mapper) create(65830,columnMap);

    }

    public static Object create(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ DispatchKey.value())) {
            case 2:
                return new CursorRowMapper((Map) args[0]);
        }
        return null;
    }

    @Override
    public Object map(Object source) {

        return mapRow(139036,source);

    }

    private Object mapRow(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ DispatchKey.value())) {
            case 327:
                return CursorMapping.mapCursor(columnMap, (Cursor) args[0]);
        }
        return null;
    }

    /**
     * External selector codes reach the same switch that map uses, so only the selector that map
     * relies on produces a result.
     */
    @Override
    public Object dispatch(int j, Object... args) {

        return mapRow(j, args);

    }
}
