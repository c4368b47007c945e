package coroutines;

import ba.Continuation;

import f4.Intrinsics;

import ja.FunctionBase;
import ja.Reflection;

public abstract class RestrictedSuspendLambda extends RestrictedContinuationImpl implements FunctionBase<Object> {
    /**
     * Parameter count of the lambda, reported through getArity.
     */
    private final int arity;

    @Override // ja.FunctionBase
    public int getArity() {
        return this.arity;
    }

    public RestrictedSuspendLambda(int i) {
        this(i, null);
    }

    /**
     * Once bound to a completion it prints as a continuation. An unbound lambda prints through the
     * reflection renderer, which must not return null.
     */
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.factory.renderLambdaToString(this);
        Intrinsics.d(renderLambdaToString, "Reflection.renderLambdaToString(this)");
        return renderLambdaToString;
    }
    public RestrictedSuspendLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }
}
