/*
 * Saved state for Uploader.singleUploadGeneric while it is suspended, in the Kotlin coroutine
 * layout; the metadata lists two suspension points. L$0 to L$3 keep values across them, label
 * holds the resume point and result the resumed value. invokeSuspend re-enters
 * Uploader.singleUploadGeneric2 with this object as its continuation.
 */
package app.uploader;

import kotlin.coroutines.Continuation;
import q.s.k.a.ContinuationImpl;
import q.s.k.a.DebugMetadata;

@DebugMetadata(c = "com.privivio.privivio.common.uploader.Uploader", f = "Uploader.kt", l = {275, 280}, m = "singleUploadGeneric")
public final class SingleUploadGenericContinuation extends ContinuationImpl {
	public Object L$2;
	public Object L$3;
	public Object L$1;
	public int label;
	public Object result;
	public Object L$0;
	public final Uploader this$0;

	public SingleUploadGenericContinuation(Uploader uploader2, Continuation<? super SingleUploadGenericContinuation> continuation) {
		super((Continuation) continuation);
		this$0 = uploader2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks this continuation as being resumed.
		this.label |= Integer.MIN_VALUE;
		Uploader uploader2 = this.this$0;
		return Uploader.singleUploadGeneric2(uploader2, null, this);
	}
}
