package app.util

import android.content.ComponentCallbacks
import app.concurrent.Runner
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Get the koin scope of the given component callback.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun ComponentCallbacks.getKoinScope(): org.koin.core.scope.Scope = when (this) {
    is org.koin.android.scope.AndroidScopeComponent -> this.scope
    is org.koin.core.component.KoinScopeComponent -> this.scope
    is org.koin.core.component.KoinComponent -> this.getKoin().scopeRegistry.rootScope
    else -> (org.koin.core.context.GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")).scopeRegistry.rootScope
}

/**
 * Returns the last element.
 * Performance improved for [List] to access the last element via [List.get]
 * instead of the entire [Iterator] approach.
 */
fun <T> Iterable<T>.lastOf(): T = when (this) {
    is List -> {
        // Throws like iterator.next() would, so empty input fails the same way on both paths.
        if (isEmpty()) throw NoSuchElementException()
        get(lastIndex)
    }
    else -> {
        val iterator = iterator()
        // Walks the whole iterable; next() throws NoSuchElementException when empty.
        var last = iterator.next()
        while (iterator.hasNext()) last = iterator.next()
        last
    }
}

/**
 * Prefers the context's own CoroutineExceptionHandler. If that handler throws, the new error is
 * wrapped with the original attached as suppressed, and the result goes to
 * handleCoroutineExceptionImpl.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var ex = exception

    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (err: Throwable) {
        // Identity check: a handler that rethrows the same exception passes it on unchanged, so it
        // is never wrapped in itself.
        if (err !== exception) {
            val rt = RuntimeException("Exception while trying to handle coroutine exception", err)
            rt.addSuppressed(exception)
            ex = rt
        }
    }

    kotlinx.coroutines.handleCoroutineExceptionImpl(context, ex)
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun toFailureResult(exception: Throwable): Any = Result.Failure(exception)

inline fun <T : Any> KClass<T>.getJavaClass(): Class<T> = java

inline fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> = javaObjectType

/**
 * Return whether any of the given runners is running.
 */
fun anyRunning(vararg runners: Runner): Boolean {
    // False when called with no runners.
    return runners.any { it.isRunning }
}

/**
 * Interleave the characters of two strings.
 *
 * ```
 * "Foo", "ba!" -> "Fboao!"
 * ```
 *
 * @param first the first string.
 * @param second the second string that will be interleaved with the first string.
 */
fun interleave(first: String, second: String): String {
    val lengthDifference = first.length - second.length
    // first must be as long as second or one char longer. "Foo", "ba" gives "Fboao"; "Fo", "bar"
    // fails.
    require(lengthDifference in 0..1) {
        "Invalid input received"
    }

    val stringBuilder = StringBuilder(first.length + second.length)
    for (index in first.indices) {
        stringBuilder.append(first[index])
        if (second.length > index) {
            stringBuilder.append(second[index])
        }
    }

    return stringBuilder.toString()
}

/**
 * Scales the value using the following modes:
 *
 * 0 - height
 * 1 - width
 * 2 - value
 */
inline fun scaleByMode(mode: Int, value: Float, width: Int, height: Int): Float = when {
    // -Float.MAX_VALUE is a sentinel that passes through unscaled, and unknown modes return it.
    // Mode 0, value 0.5, height 800 gives 400.
    value == -Float.MAX_VALUE -> -Float.MAX_VALUE
    else -> when (mode) {
        0 -> value * height
        1 -> value * width
        2 -> value
        else -> -Float.MAX_VALUE
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@PublishedApi
internal fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}
