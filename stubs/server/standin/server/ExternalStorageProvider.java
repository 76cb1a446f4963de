package standin.server;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

/**
 * Stand-in for the host's external storage documents provider (authority
 * com.android.externalstorage.documents) and its primary storage volume, which the host has and
 * Robolectric lacks. Registered by the start command and the tests. It answers the document and
 * tree Uris of DocumentsContract: document ids are "primary:" + a path under the emulated
 * external storage, and every row and stream is read from the real file there. (A plain
 * provider: Robolectric's resolver calls the query form that a DocumentsProvider refuses.)
 */
public class ExternalStorageProvider extends ContentProvider {

    private static final String PRIMARY = "primary:";

    /** Adds the primary (emulated) volume to the StorageManager and registers this provider. */
    public static void register() {
        Context context = RuntimeEnvironment.getApplication();
        StorageManager storage = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("emulated;0", Environment.getExternalStorageDirectory(),
                "Internal shared storage", UserHandle.getUserHandleForUid(Process.myUid()), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build());
        Robolectric.setupContentProvider(ExternalStorageProvider.class, DocumentsContract.EXTERNAL_STORAGE_PROVIDER_AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** One row for a document Uri; one row per child for a ".../children" Uri. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String documentId = DocumentsContract.getDocumentId(uri);
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                : new String[]{Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_FLAGS});
        try {
            File file = file(documentId);
            if (!"children".equals(uri.getLastPathSegment())) {
                addRow(cursor, documentId, file);
            } else if (file.isDirectory()) {
                String prefix = documentId.endsWith(":") ? documentId : documentId + "/";
                for (File child : file.listFiles()) {
                    addRow(cursor, prefix + child.getName(), child);
                }
            }
        } catch (FileNotFoundException e) {
            return null;
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        try {
            return mimeType(file(DocumentsContract.getDocumentId(uri)));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("documents are not created through this stand-in");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("documents are not updated through this stand-in");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("documents are not deleted through this stand-in");
    }

    /** The file a "primary:..." document id names; FileNotFoundException when there is none. */
    private static File file(String documentId) throws FileNotFoundException {
        File file = documentId.startsWith(PRIMARY)
                ? new File(Environment.getExternalStorageDirectory(), documentId.substring(PRIMARY.length())) : null;
        if (file == null || !file.exists()) {
            throw new FileNotFoundException("no document " + documentId);
        }
        return file;
    }

    private static String mimeType(File file) {
        if (file.isDirectory()) {
            return Document.MIME_TYPE_DIR;
        }
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US));
        return type != null ? type : "application/octet-stream";
    }

    /** Directories that can be written take new documents; files that can be written, writes. */
    private static void addRow(MatrixCursor cursor, String documentId, File file) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        row.add(Document.COLUMN_DOCUMENT_ID, documentId);
        row.add(Document.COLUMN_MIME_TYPE, mimeType(file));
        row.add(Document.COLUMN_DISPLAY_NAME, file.getName());
        row.add(Document.COLUMN_FLAGS, !file.canWrite() ? 0
                : file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE);
    }
}
