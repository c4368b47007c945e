/*
 * Web chrome client that ignores page load progress and leaves title changes to the superclass's
 * default handling.
 */
package helpers;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressWebChromeClient extends WebChromeClient {
	
	@Override
	public void onProgressChanged(WebView view, int newProgress) {

	}
    
	@Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
	}

}
