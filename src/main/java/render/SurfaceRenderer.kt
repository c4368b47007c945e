package render

import android.graphics.SurfaceTexture
import android.view.Surface

/** The surface a video is rendered to, and the sink that draws on it. */
class SurfaceRenderer {
    /**
     * All fields start null until set.
     */
    @JvmField
    var texture: SurfaceTexture? = null
    @JvmField
    var surface: Surface? = null
    @JvmField
    var videoSink: Any? = null
}
