/*
 * Saved state for Uploader.compressFile while it is suspended, in the Kotlin coroutine layout: L$0
 * and L$1 keep values across the suspension, label holds the resume point and result the resumed
 * value. invokeSuspend re-enters Uploader.compressMedia with this object as its continuation.
 */
package app.uploader;

import kotlin.coroutines.Continuation;
import q.s.k.a.ContinuationImpl;
import q.s.k.a.DebugMetadata;

@DebugMetadata(c = "com.privivio.privivio.common.uploader.Uploader", f = "Uploader.kt", l = {79}, m = "compressFile")
public final class CompressFileContinuation extends ContinuationImpl {
	public Object L$1;
	public int label;
	public Object result;
	public Object L$0;
	public final Uploader this$0;

	public CompressFileContinuation(Uploader uploader2, Continuation<? super CompressFileContinuation> continuation) {
		super((Continuation) continuation);
		this$0 = uploader2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks this continuation as being resumed.
		this.label |= Integer.MIN_VALUE;
		Uploader uploader2 = this.this$0;
		return Uploader.compressMedia(uploader2, null, null, this);
	}
}
