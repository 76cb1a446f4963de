package standin.server;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Android's MediaStore provider (authority "media"), which the host has and
 * Robolectric lacks. Registered by the start command and the tests. It answers video (and audio) queries from
 * the real files under the emulated external storage: each row is read from the file itself
 * (size, date) and from Debian's ffprobe (duration, width, height). Robolectric keeps the public
 * folders (Pictures, Movies...) apart from the external storage directory, so both are read;
 * folders whose names start with "." are hidden from the index, as on a device. An id at the end
 * of the Uri and selections of the form "column=?" or "column='value'" are honoured; delete
 * removes the matching files' rows (the files are gone already when the app asks, as on a device
 * after a move). A delete request (MediaStore.createDeleteRequest) is answered, as by the host,
 * with a PendingIntent for the system's confirmation screen.
 */
public class MediaStoreProvider extends ContentProvider {

    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".mkv", ".3gp", ".webm", ".avi", ".mov"};
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".m4a", ".aac", ".wav", ".ogg"};

    /** Registers this provider for the media authority in the current Robolectric sandbox. */
    public static void register() {
        org.robolectric.Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<File> files = select(uri, selection, selectionArgs);
        if (sortOrder != null && sortOrder.toLowerCase(Locale.US).startsWith(MediaStore.MediaColumns.DATE_ADDED)) {
            Comparator<File> byDate = Comparator.comparingLong(File::lastModified);
            files.sort(sortOrder.toUpperCase(Locale.US).endsWith("DESC") ? byDate.reversed() : byDate);
        }
        String[] columns = projection != null ? projection
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (File file : files) {
            long[] probe = null;
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case MediaStore.MediaColumns._ID: row[i] = id(file); break;
                    case MediaStore.MediaColumns.DATA: row[i] = file.getAbsolutePath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: case MediaStore.MediaColumns.TITLE: row[i] = file.getName(); break;
                    case MediaStore.MediaColumns.SIZE: row[i] = file.length(); break;
                    case MediaStore.MediaColumns.DATE_ADDED: case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = file.lastModified() / 1000; break;
                    case MediaStore.MediaColumns.MIME_TYPE: row[i] = "video/" + file.getName().substring(file.getName().lastIndexOf('.') + 1); break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[i] = file.getParentFile().getName(); break;
                    case MediaStore.MediaColumns.DURATION: case MediaStore.MediaColumns.WIDTH: case MediaStore.MediaColumns.HEIGHT:
                        if (probe == null) probe = probe(file);
                        row[i] = probe[columns[i].equals(MediaStore.MediaColumns.DURATION) ? 0 : columns[i].equals(MediaStore.MediaColumns.WIDTH) ? 1 : 2];
                        break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return select(uri, selection, selectionArgs).size();
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!MediaStore.CREATE_DELETE_REQUEST_CALL.equals(method)) {
            return super.call(method, arg, extras);
        }
        Intent confirm = new Intent(method).setPackage("com.android.providers.media");
        confirm.setClipData(extras.getParcelable(MediaStore.EXTRA_CLIP_DATA));
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT,
                PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * An image insert (MediaStore.Images.Media.insertImage) makes an empty file named by the row's
     * display name under Pictures, as the host puts images with no relative path; the caller then
     * writes it through openFile. Other inserts add nothing.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!uri.getPathSegments().contains("images")) {
            return null;
        }
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (!name.contains(".") && "image/jpeg".equals(values.getAsString(MediaStore.MediaColumns.MIME_TYPE))) {
            name += ".jpg";
        }
        File file = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + File.separator + name);
        try {
            file.getParentFile().mkdirs();
            if (!file.createNewFile()) {
                return null;
            }
        } catch (java.io.IOException e) {
            return null;
        }
        return android.content.ContentUris.withAppendedId(uri, (long) file.getAbsolutePath().hashCode() & 0x7fffffffL);
    }

    /** Opens the file of a row (its _ID is read from the Uri's last segment) in the given mode. */
    @Override
    public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        long id = android.content.ContentUris.parseId(uri);
        List<File> files = new ArrayList<>();
        collectAll(Environment.getExternalStorageDirectory(), files);
        for (File file : files) {
            if (((long) file.getAbsolutePath().hashCode() & 0x7fffffffL) == id) {
                return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.parseMode(mode));
            }
        }
        throw new java.io.FileNotFoundException("no media row " + uri);
    }

    private static void collectAll(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        for (File child : children == null ? new File[0] : children) {
            if (child.isDirectory()) {
                collectAll(child, out);
            } else {
                out.add(child);
            }
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private static long id(File file) {
        return (long) file.getAbsolutePath().hashCode() & 0x7fffffffL;
    }

    /**
     * The video files (audio files for an audio Uri) under external storage with the Uri's id, if
     * it ends in one, that match a "column=?" / "column='value'" selection.
     */
    private static List<File> select(Uri uri, String selection, String[] selectionArgs) {
        List<File> files = new ArrayList<>();
        File storage = Environment.getExternalStorageDirectory();
        File publicFolders = Environment.getExternalStoragePublicDirectory(null);
        String[] extensions = uri.getPathSegments().contains("audio") ? AUDIO_EXTENSIONS : VIDEO_EXTENSIONS;
        collect(storage, files, extensions);
        if (!publicFolders.getAbsolutePath().startsWith(storage.getAbsolutePath())) {
            collect(publicFolders, files, extensions);
        }
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            files.removeIf(file -> id(file) != ContentUris.parseId(uri));
        }
        if (selection == null || !selection.contains("=")) {
            return files;
        }
        String column = selection.substring(0, selection.indexOf('=')).trim();
        String value = selection.substring(selection.indexOf('=') + 1).trim();
        if (value.equals("?")) {
            value = selectionArgs[0];
        } else if (value.startsWith("'") && value.endsWith("'")) {
            value = value.substring(1, value.length() - 1);
        }
        // Robolectric moves the storage root between tests while the app keeps its first folders
        // in static fields; a file of an earlier root, named by its full path, is indexed as well.
        File named = new File(value);
        if (!column.equals(MediaStore.MediaColumns.DISPLAY_NAME) && named.isFile() && hasExtension(named, extensions)
                && !named.getAbsolutePath().startsWith(storage.getAbsolutePath())
                && !named.getAbsolutePath().startsWith(publicFolders.getAbsolutePath())) {
            files.add(named.getAbsoluteFile());
        }
        List<File> matching = new ArrayList<>();
        for (File file : files) {
            String actual = column.equals(MediaStore.MediaColumns.DISPLAY_NAME) ? file.getName() : file.getAbsolutePath();
            if (actual.equals(value)) {
                matching.add(file);
            }
        }
        return matching;
    }

    private static void collect(File dir, List<File> out, String[] extensions) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (!child.getName().startsWith(".")) {
                    collect(child, out, extensions);
                }
            } else if (hasExtension(child, extensions)) {
                out.add(child);
            }
        }
    }

    private static boolean hasExtension(File file, String[] extensions) {
        for (String extension : extensions) {
            if (file.getName().toLowerCase(Locale.US).endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /** Duration in ms, width and height of a video, read with ffprobe; zeros when it cannot tell. */
    private static long[] probe(File file) {
        long[] result = new long[3];
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:format=duration", "-of", "default=noprint_wrappers=1",
                    file.getAbsolutePath()).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] pair = line.split("=", 2);
                    if (pair.length < 2 || pair[1].equals("N/A")) continue;
                    if (pair[0].equals("duration")) result[0] = Math.round(Double.parseDouble(pair[1]) * 1000);
                    else if (pair[0].equals("width")) result[1] = Long.parseLong(pair[1]);
                    else if (pair[0].equals("height")) result[2] = Long.parseLong(pair[1]);
                }
            }
            process.waitFor();
        } catch (Exception e) {
            // an unreadable file keeps zeros, as MediaStore leaves unknown columns empty
        }
        return result;
    }
}
