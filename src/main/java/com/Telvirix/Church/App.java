/*
 * Starts OneSignal when the process launches. When a notification is opened, it restarts the task
 * at MainActivity and passes the notification's launch URL as the "openURL" extra.
 */
package com.Telvirix.Church;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OneSignal;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.initWithContext(this);
        OneSignal.setAppId(AppConstants.ONESIGNAL_KEY);

        // Opening a notification restarts the app at the splash screen with the notification's URL
        OneSignal.setNotificationOpenedHandler(result -> {
            String url = "";
            // If the lookup throws, url stays empty, so the extra is still sent.
            try {
                url = result.getNotification().getLaunchURL();
            } catch (Exception e) {
            }
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // NEW_TASK is required when starting from the Application context. CLEAR_TASK discards
            // any screens already open.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("openURL", url);
            Log.d("=====url===", "" + url);
            startActivity(intent);
        });
    }
}
