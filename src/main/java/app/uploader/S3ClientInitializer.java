/*
 * Four-argument callback that takes prefix path, service name, bucket and region and prepares an
 * S3 upload for one Media. Its results go into the ref objects given to the constructor, which any
 * holder of those refs reads after the call; the return value only tells Unit (success) from null
 * (RegionUtils.a found no region). On success it points the owning Uploader's s3Client at the
 * region and builds a TransferUtility from the application context and that client.
 */
package app.uploader;

import com.amazonaws.logging.Log;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.RegionUtils;
import com.privivio.privivio.data.compose.Media;
import com.privivio.privivio.data.uploadpostparams.PostParamsConstant;

import kotlin.Unit;
import q.a0.h_2;
import q.v.b.Function4;
import q.v.c.BooleanRef;
import q.v.c.Intrinsics;
import q.v.c.Lambda;
import q.v.c.ObjectRef;

public final class S3ClientInitializer extends Lambda implements Function4 {
	public final ObjectRef<String> $key;
	public final Media $media;
	public final BooleanRef $isS3;
	public final ObjectRef<String> $bucketName;
	public final Uploader this$0;

	public S3ClientInitializer(ObjectRef<String> keyRef, Media media2, BooleanRef isS3Ref, ObjectRef<String> bucketNameRef, Uploader uploader2) {
		super(4);
		$key = keyRef;
		$media = media2;
		$isS3 = isS3Ref;
		$bucketName = bucketNameRef;
		this$0 = uploader2;
	}

	@Override
	public Object a(Object obj, Object obj2, Object obj3, Object obj4) {
		String str = (String) obj;
		String str2 = (String) obj2;
		String str3 = (String) obj3;
		String str4 = (String) obj4;
		Intrinsics.e(str, "prefixPath");
		Intrinsics.e(str2, "serviceName");
		Intrinsics.e(str3, "bucket");
		Intrinsics.e(str4, "region");
		// The key is prefixPath, the media id, a dot and the text computed from the album file's a
		// field, so prefix "p/" with id "7" gives a key starting "p/7.".
		ObjectRef<String> keyRef = $key;
		StringBuilder h0 = b.i.a.a.a.b0(str);
		h0.append($media.getId());
		h0.append('.');
		b.l0.a.c albumFile = $media.getAlbumFile();
		String extension = albumFile == null || albumFile.a == null ? null : h_2.B(albumFile.a, '.', "");
		keyRef.element = h0.append((Object) extension).toString();
		this.$isS3.element = PostParamsConstant.INSTANCE.isS3(str2);
		this.$bucketName.element = str3;
		// The key, S3 flag and bucket are written before the region is resolved, so they stay set
		// even when a null region makes this return null and leaves the client untouched.
		Region a2 = RegionUtils.a(str4);
		if (a2 == null) {
			return null;
		}
		Uploader uploader2 = this.this$0;
		uploader2.s3Client.n(a2);
		Log log = TransferUtility.a_4;
		TransferUtility.Builder builder = new TransferUtility.Builder();
		builder.b = uploader2.context.getApplicationContext();
		builder.a = uploader2.s3Client;
		Intrinsics.d(builder.a(), "builder()\n              …\n                .build()");
		return Unit.INSTANCE;
	}
}
