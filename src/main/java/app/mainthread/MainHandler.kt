/*
 * Builds a Handler on the main looper that can post asynchronous messages, which are not held back
 * by sync barriers. On API 28 and later it calls Handler.createAsync through reflection. Below
 * that it reflects the (Looper, Callback, boolean) constructor and falls back to a plain Handler
 * when that constructor is absent. The init block wraps such a handler in kotlinx's internal
 * HandlerContext, which the suppressed visibility warnings allow, and yields null if that fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wrapper around an async main-looper handler; null when creating it fails.
        val mainHandler: kotlinx.coroutines.android.HandlerDispatcher? = runCatching {
            kotlinx.coroutines.android.HandlerContext(createHandler(Looper.getMainLooper(), true), null)
        }.getOrNull()
    }

    @VisibleForTesting
    @JvmStatic
    fun createHandler(mainLooper: Looper, runAsync: Boolean): Handler {
        val sdk = Build.VERSION.SDK_INT
        return if (runAsync) {
            if (sdk >= Build.VERSION_CODES.P) {
                val declaredMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                declaredMethod.invoke(null, mainLooper) as Handler
            } else try {
                val declaredConstructor = Handler::class.java.getDeclaredConstructor(Looper::class.java,
                    Handler.Callback::class.java,
                    java.lang.Boolean.TYPE)
                declaredConstructor.newInstance(mainLooper, null, true)
            } catch (unused: NoSuchMethodException) {
                Handler(mainLooper)
            }
        } else Handler(mainLooper)
    }
}
