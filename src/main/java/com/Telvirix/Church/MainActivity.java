/*
 * Splash screen that colors the system bars and shows a static layout. After SPLASH_TIMEOUT
 * seconds it opens Secondactivity, passing along any "openURL" extra received from App's
 * notification handler. It then finishes itself, and the cleared task means back navigation never
 * returns to it.
 */
package com.Telvirix.Church;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(AppConstants.getnavbarcolor(getApplicationContext()));
        getWindow().setStatusBarColor(AppConstants.getThemeColor(getApplicationContext()));

        setContentView(R.layout.splash_screenbackground);
        // After the splash timeout, forward any pending URL to the web view screen
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String url = "";
                try {
                    if (getIntent() != null && getIntent().hasExtra("openURL")) {
                        url = getIntent().getStringExtra("openURL");
                        try {
                            // Removing the extra means a later read of this intent does not reuse
                            // the same URL.
                            getIntent().removeExtra("openURL");
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                }
                // getStringExtra can return null, so normalizing here means Secondactivity always
                // gets a non-null string.
                if (url == null) {
                    url = "";
                }
                Intent mainIntent = new Intent(MainActivity.this, Secondactivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainIntent.putExtra("openURL", url);
                MainActivity.this.startActivity(mainIntent);
                MainActivity.this.finish();
            }
        }, AppConstants.SPLASH_TIMEOUT * 1000);

    }
}
