// Stands in for the media picker library's picker (obfuscated name): a() shows a dialog listing the
// photos and videos of the device's media store, newest first, for multiple choice, and hands the
// chosen ones (an ArrayList of MediaFile) to the callback b_4.
package b.l0.a.h;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.mediapicker.album.MediaFile;

import java.util.ArrayList;
import java.util.List;

public class a {
    public b.l0.a.a b_4;
    private final Context context;

    public a(Context context) {
        this.context = context;
    }

    public b.l0.a.a getB() {
        return b_4;
    }

    public void setB(b.l0.a.a callback) {
        b_4 = callback;
    }

    private List<MediaFile> query() {
        List<MediaFile> files = new ArrayList<>();
        Uri uri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                int type = cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ? 2 : 1;
                files.add(new MediaFile(cursor.getString(0), cursor.getString(1), type, cursor.getLong(3), cursor.getLong(4)));
            }
        } catch (RuntimeException ignored) {
            // no media store access: an empty list
        }
        return files;
    }

    public void a() {
        List<MediaFile> files = query();
        String[] names = new String[files.size()];
        boolean[] checked = new boolean[files.size()];
        for (int i = 0; i < names.length; i++) names[i] = files.get(i).name;
        new AlertDialog.Builder(context)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ArrayList<MediaFile> result = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) if (checked[i]) result.add(files.get(i));
                    if (b_4 != null) b_4.a(result);
                })
                .show();
    }
}
