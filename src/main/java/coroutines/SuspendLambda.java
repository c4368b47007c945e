/*
 * A suspend lambda base that pairs a context-carrying continuation with a function arity. toString
 * shows the continuation form when a completion is set and otherwise renders the lambda through
 * Kotlin reflection.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public SuspendLambda(int arity) {
        // With no completion the inherited context is null, so getContext throws until an instance
        // is built with one.
        this(arity, null);
    }

    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "Reflection.renderLambdaToString(this)");
        return renderLambdaToString;
    }
    public SuspendLambda(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }
}
