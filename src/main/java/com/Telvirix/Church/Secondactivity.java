/*
 * Shows the configured website full-screen in a WebView, or hands off to NoInternetActivity when
 * the device has no active network. onCreate colours the system bars and requests whichever
 * permissions the AppConstants flags enable. It then wires the swipe-to-refresh layout and a
 * WebViewClient, and loads the page named by the "openURL" extra or the default site. The client
 * shows and hides the progress bar and the refresh spinner around each page load, and decides
 * which links leave the WebView. Back presses walk the WebView history before asking whether to
 * exit.
 */
package com.Telvirix.Church;

import android.Manifest.permission;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class Secondactivity extends AppCompatActivity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setNavigationBarColor(AppConstants.getnavbarcolor(this));
		getWindow().setStatusBarColor(AppConstants.getThemeColor(this));
		if (AppConstants.DARK_STATUS_BAR_TEXT_ENABLE) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		// The check runs before setContentView, and the early return skips all later setup, so
		// this activity only starts NoInternetActivity and finishes.
		if (getSystemService(ConnectivityManager.class).getActiveNetwork() == null) {
			startActivity(new Intent(this, NoInternetActivity.class));
			finish();
			return;
		}
		setContentView(R.layout.activity_second);

		ArrayList<String> permissions = new ArrayList<>();
		if (AppConstants.TURN_ON_CAMERA_PERMISSION) permissions.add(permission.CAMERA);
		if (AppConstants.TURN_ON_LOCATION_PERMISSION) permissions.add(permission.ACCESS_FINE_LOCATION);
		if (AppConstants.TURN_ON_STORAGE_PERMISSION) permissions.add(permission.WRITE_EXTERNAL_STORAGE);
		if (AppConstants.TURN_ON_AUDIO_PERMISSION) permissions.add(permission.RECORD_AUDIO);
		if (!permissions.isEmpty()) {
			// All enabled permissions go out in one request with code 1; with only the camera flag
			// set the array holds just CAMERA, and with no flags set nothing is requested.
			requestPermissions(permissions.toArray(new String[0]), 1);
		}

		webView = findViewById(R.id.webView);
		View progressBar = findViewById(R.id.progressBar);
		SwipeRefreshLayout swipeRefresh = findViewById(R.id.swipeRefresh);
		swipeRefresh.setEnabled(AppConstants.TURN_ON_SWIPE_TO_REFRESH);
		// A pull reloads the current page; the spinner this starts is cleared again in
		// onPageFinished.
		swipeRefresh.setOnRefreshListener(webView::reload);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setUserAgentString(AppConstants.USER_AGENT);
		if (AppConstants.CLEAR_CACHE_ON_STARTUP_ENABLE) {
			webView.clearCache(true);
		}
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				progressBar.setVisibility(AppConstants.TURN_ON_PROGRESS_BAR ? View.VISIBLE : View.GONE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar.setVisibility(View.GONE);
				// Clears the spinner a swipe started, so it stops once the reloaded page finishes.
				swipeRefresh.setRefreshing(false);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// With the keep-all-links flag off, a link counts as outside when its host differs
				// from WEB_URL's host; for "tel:1" the parsed host is null, equals returns false,
				// and outside becomes true.
				boolean outside = !AppConstants.TURN_ON_ALL_LINKS_THAT_DO_NOT_BELONG_TO_WEBSITE
						&& !Uri.parse(AppConstants.WEB_URL).getHost().equals(Uri.parse(url).getHost());
				if (outside && AppConstants.TURN_ON_OPEN_EXTERNAL_LINKS) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
				// Returning true cancels the load in the WebView, so an outside link is either
				// opened by another app or, with TURN_ON_OPEN_EXTERNAL_LINKS off, simply ignored.
				return outside;
			}
		});
		String url = getIntent().getStringExtra("openURL");
		// A notification or another screen can pass a target page; a null or empty extra falls
		// back to WEB_URL.
		webView.loadUrl(url == null || url.isEmpty() ? AppConstants.WEB_URL : url);
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			// Yes finishes the activity, while No has a null listener and only dismisses the
			// dialog.
			new AlertDialog.Builder(this).setMessage(AppConstants.EXIT_DIALOG_MESSAGE)
					.setPositiveButton("Yes", (dialog, which) -> finish())
					.setNegativeButton("No", null).show();
		}
	}
}
