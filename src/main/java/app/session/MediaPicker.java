/*
 * Turns picker results into Media objects by copying each chosen content or file URI into its own
 * file under the app cache directory. getMediaFromResult reads either the single data URI or the
 * clip-data items from the result Intent and sends each through copyUriToMedia, which picks a file
 * name, copies the bytes and wraps the copy with a fresh random id. URIs that cannot be used show
 * a short toast and are left out; exceptions from opening or writing streams reach the caller
 * unchecked via rethrow.
 */
package app.session;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import com.privivio.privivio.data.compose.Media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import q.v.c.Intrinsics;

public final class MediaPicker {
	public static final Media copyUriToMedia(Context context, Uri uri) {
		try {
			if (uri == null) {
				// Duration 0 is Toast.LENGTH_SHORT; the null return makes getMediaFromResult skip
				// this entry.
				Toast.makeText(context, "Can't open the files!", 0).show();
				return null;
			}
			InputStream openInputStream = context.getContentResolver().openInputStream(uri);
			Intrinsics.e(uri, "<this>");
			Intrinsics.e(context, "context");
			String path = uri.getPath();
			String str = null;
			String str2 = null;
			// The name comes from the provider's _display_name for content URIs or from the last
			// path segment for file URIs; a null path or scheme, any other scheme, or a failed
			// query leaves it null.
			if (path != null) {
				String scheme = uri.getScheme();
				if (scheme != null) {
					int hashCode = scheme.hashCode();
					if (hashCode != 3143036) {
						if (hashCode == 951530617 && scheme.equals("content")) {
							Intrinsics.e(uri, "<this>");
							Intrinsics.e(context, "context");
							try {
								Cursor query = context.getContentResolver().query(uri, null, null, null, null);
								// Only the first row is read, and the cursor is closed whether or
								// not a row exists.
								if (query != null) {
									if (query.moveToFirst()) {
										str = query.getString(query.getColumnIndex("_display_name"));
									}
									query.close();
								}
								str2 = str;
							} catch (Exception unused) {
								str2 = null;
							}
						}
					} else if (scheme.equals("file")) {
						str2 = new File(path).getName();
					}
				}
			}
			// With no usable name a random UUID is used, so the copied file has no extension.
			if (str2 == null) {
				str2 = UUID.randomUUID().toString();
				Intrinsics.d(str2, "randomUUID().toString()");
			}
			// Only the last path segment is kept so the copy cannot leave the cache directory.
			str2 = new File(str2).getName();
			// A null stream leaves file null and ends in the "Can't find the file path!" toast.
			File file = null;
			if (openInputStream != null) {
				File cacheDir = context.getCacheDir();
				Intrinsics.d(cacheDir, "context.cacheDir");
				Intrinsics.e(openInputStream, "<this>");
				Intrinsics.e(cacheDir, "path");
				Intrinsics.e(str2, "filename");
				// Each copy gets its own subdirectory so copies with the same name do not collide.
				File dir = new File(cacheDir, UUID.randomUUID().toString());
				dir.mkdirs();
				File file2 = new File(dir, str2);
				FileOutputStream fileOutputStream = new FileOutputStream(file2);
				// Copies the stream into the cache file and always closes the output.
				try {
					m.h.c0.a.z(openInputStream, fileOutputStream, 8192);
				} catch (Throwable th) {
					try {
						throw th;
					} finally {
						m.h.c0.a.u(fileOutputStream, th);
					}
				}
				m.h.c0.a.u(fileOutputStream, null);
				file = file2;
			}
			if (file != null) {
				// The Media id is a new random UUID, separate from the one naming the
				// subdirectory.
				return new Media(file, java.util.UUID.randomUUID().toString());
			}
			Toast.makeText(context, "Can't find the file path!", 0).show();
			return null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static final List<Media> getMediaFromResult(int i2, Intent intent, Context context) {
		Intrinsics.e(context, "context");
		ArrayList arrayList = new ArrayList();
		// Only result code -1 (Activity.RESULT_OK) with a non-null Intent is read; any other
		// result gives an empty list.
		if (i2 == -1 && intent != null) {
			ClipData clipData = intent.getClipData();
			// A single data URI takes precedence over clip data even when both are present.
			if (intent.getData() != null) {
				Media copyUriToMedia = copyUriToMedia(context, intent.getData());
				if (copyUriToMedia != null) {
					arrayList.add(copyUriToMedia);
				}
			} else if (intent.getClipData() != null) {
				int itemCount = clipData == null ? 0 : clipData.getItemCount();
				// Clip items are copied in index order and an item without a URI gets a toast and
				// is left out, so three items with one missing URI give two Media.
				if (itemCount > 0) {
					int i3 = 0;
					while (true) {
						int i4 = i3 + 1;
						ClipData.Item itemAt = clipData == null ? null : clipData.getItemAt(i3);
						Media copyUriToMedia2 = copyUriToMedia(context, itemAt == null ? null : itemAt.getUri());
						if (copyUriToMedia2 != null) {
							arrayList.add(copyUriToMedia2);
						}
						if (i4 < itemCount) {
							i3 = i4;
						} else {
							return arrayList;
						}
					}
				}
			}
		}
		return arrayList;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as it is; the
		// RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
