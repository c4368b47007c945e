/*
 * A restricted-suspension continuation that is also a function object with a fixed arity. toString
 * uses the continuation's form once a completion is attached, and otherwise renders the lambda's
 * signature through Kotlin reflection.
 */
package coroutines;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class RestrictedSuspendLambda extends RestrictedContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public RestrictedSuspendLambda(int arity) {
        // Leaves the completion null, so toString renders the lambda form.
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
    public RestrictedSuspendLambda(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }
}
