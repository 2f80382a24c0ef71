/*
 * Shows NO_INTERNET_MESSAGE with a retry button. Retrying starts Secondactivity and finishes this
 * screen, so retries do not stack copies of it.
 */
package com.Telvirix.Church;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class NoInternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        TextView tvNoInternetMsg = findViewById(R.id.tvNoInternetMsg);
        tvNoInternetMsg.setText(AppConstants.NO_INTERNET_MESSAGE);

        findViewById(R.id.btnTryAgain).setOnClickListener(v -> {
            // No "openURL" extra is set, unlike the launch from MainActivity.
            startActivity(new Intent(NoInternetActivity.this, Secondactivity.class));
            finish();
        });
    }
}
