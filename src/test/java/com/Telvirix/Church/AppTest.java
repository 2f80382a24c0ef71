/*
 * Robolectric tests follow the app from screen to screen by reading the intents it starts. next()
 * pops the next started intent, asserts its target class and builds that activity with the intent,
 * so each call must match the order in which activities are launched. The first test follows a
 * notification through the splash screen into the web screen and checks permissions, the loaded
 * URL, link routing, the progress and refresh indicators, and the exit dialog. The second removes
 * the network and checks that the offline screen shows its message and that Try Again reopens the
 * web screen.
 */
package com.Telvirix.Church;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.webkit.*;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	private <T extends android.app.Activity> T next(Class<T> type) {
		var intent = app.getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void notificationGoesThroughTheSplashToTheWebScreen() {
		// The stub calls the handler only once an app ID is set, so MainActivity is started here
		// only if the app already registered them.
		OneSignal.openNotification("https://x.example/");
		var splash = next(MainActivity.class);
		assertEquals(splash.getColor(R.color.theme), splash.getWindow().getStatusBarColor());
		// Advancing the clock by SPLASH_TIMEOUT seconds lets the splash screen's delayed launch
		// run.
		ShadowLooper.idleMainLooper(AppConstants.SPLASH_TIMEOUT, java.util.concurrent.TimeUnit.SECONDS);
		// The permission flags are read in onCreate, so the flag is set only around building the
		// activity and reset after it, because the static value would otherwise leak into other
		// tests.
		AppConstants.TURN_ON_CAMERA_PERMISSION = true;
		var activity = next(Secondactivity.class);
		AppConstants.TURN_ON_CAMERA_PERMISSION = false;
		assertEquals("android.permission.CAMERA", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		var web = shadowOf((WebView) activity.findViewById(R.id.webView));
		assertEquals("https://x.example/", web.getLastLoadedUrl());
		var client = web.getWebViewClient();
		assertFalse(client.shouldOverrideUrlLoading(null, AppConstants.WEB_URL));
		// "tel:1" has no host, so it counts as outside, and the ACTION_VIEW intent it starts is
		// read back on the next line.
		assertTrue(client.shouldOverrideUrlLoading(null, "tel:1"));
		assertEquals("tel:1", app.getNextStartedActivity().getDataString());

		SwipeRefreshLayout swipeRefresh = activity.findViewById(R.id.swipeRefresh);
		// Turning refreshing on first lets the later assertion prove that onPageFinished clears
		// it.
		swipeRefresh.setRefreshing(true);
		client.onPageStarted(null, null, null);
		// This holds only while TURN_ON_PROGRESS_BAR is true.
		assertTrue(activity.findViewById(R.id.progressBar).isShown());
		client.onPageFinished(null, null);
		assertFalse(activity.findViewById(R.id.progressBar).isShown() || swipeRefresh.isRefreshing());
		activity.onBackPressed();
		// button1 is the positive "Yes" button, which should finish the activity.
		ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noInternetShowsMessageAndTryAgainOpensTheWebScreen() {
		// Removing the active network makes Secondactivity's onCreate redirect before its layout
		// is set.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Robolectric.setupActivity(Secondactivity.class);
		var activity = next(NoInternetActivity.class);
		assertEquals(AppConstants.NO_INTERNET_MESSAGE, ((TextView) activity.findViewById(R.id.tvNoInternetMsg)).getText());
		activity.findViewById(R.id.btnTryAgain).performClick();
		next(Secondactivity.class);
	}
}
