// Stand-in for Facebook Audience Network (not served).
package com.facebook.ads;

public class MediaView extends android.widget.FrameLayout {
    public MediaView(android.content.Context context) {
        super(context);
    }

    public MediaView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
