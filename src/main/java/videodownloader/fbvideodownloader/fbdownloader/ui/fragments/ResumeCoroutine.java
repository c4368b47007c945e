/*
 * Runs the body of the coroutine that DownloadsFragment.onResume launches: when resumed it calls
 * loadDownloads on the fragment's view model and completes with Unit. create makes a fresh
 * instance bound to the same fragment and the given continuation, and invoke chains create into
 * invokeSuspend.
 */
package videodownloader.fbvideodownloader.fbdownloader.ui.fragments;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Links this class to the onResume lambda for coroutine debugging and stack traces.
 */
@DebugMetadata(
c = "videodownloader.fbvideodownloader.fbdownloader.ui.fragments.DownloadsFragment$onResume$1",
f = "DownloadsFragment.kt",
l = {},
m = "invokeSuspend"
)
public final class ResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DownloadsFragment fragment;

   public ResumeCoroutine(DownloadsFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      ResumeCoroutine coroutine = new ResumeCoroutine(this.fragment, completion);
     
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
       return ((ResumeCoroutine) (Continuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // Rethrows if resumed with a failure result, before any work is done.
      ResultKt.throwOnFailure(outcome);
      
      // Runs on the thread that resumes the coroutine, an IO dispatcher thread when launched from
      // onResume.
      this.fragment.getViewModel().loadDownloads();
      Object result = Unit.INSTANCE;
    
      return result;
   }
}
