// Stand-in for com.commonsware.cwac.provider.LegacyCompatCursorWrapper (CWAC-Provider, not
// served). Older clients read the _data and mime_type columns, which a FileProvider cursor lacks.
// The wrapper adds each one that is missing: _data is always null (there is no path to hand out)
// and mime_type comes from the extension of the _display_name column.
package com.commonsware.cwac.provider;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps a cursor and appends _data and mime_type where they are missing: _data always reads null,
 * and mime_type is guessed from the extension of _display_name. This stub offers only the
 * one-argument constructor, unlike the library, which also takes a fixed MIME type and a Uri to
 * report for _data.
 */
public class LegacyCompatCursorWrapper extends CursorWrapper {
    private final String[] columnNames;
    private final int dataIndex;
    private final int mimeTypeIndex;

    public LegacyCompatCursorWrapper(Cursor cursor) {
        super(cursor);
        List<String> names = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        dataIndex = addIfMissing(cursor, names, MediaStore.MediaColumns.DATA);
        mimeTypeIndex = addIfMissing(cursor, names, MediaStore.MediaColumns.MIME_TYPE);
        columnNames = names.toArray(new String[0]);
    }

    private static int addIfMissing(Cursor cursor, List<String> names, String column) {
        if (cursor.getColumnIndex(column) >= 0) {
            return -1;
        }
        names.add(column);
        return names.size() - 1;
    }

    private boolean isAdded(int columnIndex) {
        return columnIndex >= 0 && (columnIndex == dataIndex || columnIndex == mimeTypeIndex);
    }

    @Override
    public int getColumnCount() {
        return columnNames.length;
    }

    @Override
    public String[] getColumnNames() {
        return columnNames.clone();
    }

    @Override
    public String getColumnName(int columnIndex) {
        return isAdded(columnIndex) ? columnNames[columnIndex] : super.getColumnName(columnIndex);
    }

    @Override
    public int getColumnIndex(String columnName) {
        int index = super.getColumnIndex(columnName);
        return index >= 0 ? index : Arrays.asList(columnNames).indexOf(columnName);
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        int index = getColumnIndex(columnName);
        if (index < 0) {
            throw new IllegalArgumentException("column '" + columnName + "' does not exist");
        }
        return index;
    }

    @Override
    public int getType(int columnIndex) {
        if (isAdded(columnIndex)) {
            return getString(columnIndex) == null ? FIELD_TYPE_NULL : FIELD_TYPE_STRING;
        }
        return super.getType(columnIndex);
    }

    @Override
    public boolean isNull(int columnIndex) {
        return isAdded(columnIndex) ? getString(columnIndex) == null : super.isNull(columnIndex);
    }

    @Override
    public String getString(int columnIndex) {
        if (columnIndex >= 0 && columnIndex == dataIndex) {
            return null;
        }
        if (columnIndex >= 0 && columnIndex == mimeTypeIndex) {
            return mimeTypeOfDisplayName();
        }
        return super.getString(columnIndex);
    }

    private String mimeTypeOfDisplayName() {
        int nameIndex = super.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        if (nameIndex < 0 || super.isNull(nameIndex)) {
            return null;
        }
        String name = super.getString(nameIndex);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
    }
}
