/*
 * A continuation base for suspend code that keeps a coroutine context and caches the intercepted
 * form of itself. intercepted asks the context's ContinuationInterceptor once to wrap this
 * continuation, falls back to the continuation itself, and stores the result. releaseIntercepted
 * hands any wrapper back to that interceptor and then marks the cache with the
 * completed-continuation sentinel, so release must come after interception.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    /**
     * Null when built from a null completion without an explicit context; getContext then throws.
     */
    private final CoroutineContext _context;

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Nothing is released if interception was never requested or no interceptor wrapped this
        // object.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext context = getContext();
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        // The sentinel replaces the cache even when nothing was released, so a later call to
        // intercepted returns the sentinel instead of asking the interceptor again.
        this.intercepted = kotlin.coroutines.jvm.internal.CompletedContinuation.INSTANCE;
    }

    private transient Continuation<Object> intercepted;

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }
    public ContinuationImpl(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    public ContinuationImpl(Continuation<Object> continuation) {
        // Takes on the completion's context when a completion is given.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            CoroutineContext context = getContext();
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
            if (continuationInterceptor == null || (continuation = continuationInterceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }
}
