/*
 * Builds a WebView in code, with no layout file, and loads the forumurl resource into it once,
 * when the activity is created; SettingsTest checks that this is the last URL loaded.
 */
package alvonor.android.en.babycounter.free;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Forum tab of Cal_main: the forum site, whose address is the string forumurl, in a web view. */
public class Forum extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView web = new WebView(this);
		// Links open in this view, so the forum stays in its tab.
		web.setWebViewClient(new WebViewClient());
		setContentView(web);
		web.loadUrl(getString(R.string.forumurl));
	}
}
