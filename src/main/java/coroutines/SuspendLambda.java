package coroutines;

import ba.Continuation;

import f4.Intrinsics;

import ja.FunctionBase;
import ja.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase<Object> {
    /**
     * Parameter count of the lambda, reported through getArity.
     */
    private final int arity;

    @Override // ja.FunctionBase
    public int getArity() {
        return this.arity;
    }

    public SuspendLambda(int i) {
        this(i, null);
    }

    /**
     * A lambda bound to a completion prints as a continuation. An unbound one is rendered through
     * reflection, whose result must be non-null.
     */
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.factory.renderLambdaToString(this);
        Intrinsics.d(renderLambdaToString, "Reflection.renderLambdaToString(this)");
        return renderLambdaToString;
    }
    public SuspendLambda(int i, Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }
}
