/*
 * Acts as a splash screen: it shows the home layout and, after 5000 ms, opens main and finishes
 * itself. The exit image ends the process at once. onDestroy drops the pending message, so main is
 * not opened after this screen has gone.
 */
package com.raltetia.completePeriodicTable;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

public class home extends Activity {
	
	ImageView exit;
	RefreshHandler refreshHandler = new RefreshHandler();

	// Opens the main screen once the delayed message arrives.
	class RefreshHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			updateUI();
		}
		
		/**
		 * Removing message 0 first means repeated calls leave only one pending message, timed from
		 * the latest call.
		 */
		public void sleep(long delayMillis) {
			this.removeMessages(0);
			sendMessageDelayed(obtainMessage(0), delayMillis);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home);
		refreshHandler.sleep(5000);
		exit=(ImageView)findViewById(R.id.exit);
		exit.setOnClickListener(new OnClickListener() {
			
		@Override
		public void onClick(View v) {

			System.exit(0);
			
			}
		});
		
		 
	}
	
	
			public void updateUI() {
				Intent intent = new Intent(this, main.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// finish removes the splash screen, so back from main cannot return to it.
				finish();
			}

	@Override
	protected void onDestroy() {
		// This cancels a delayed message that has not fired yet, so updateUI never runs on a
		// destroyed activity.
		refreshHandler.removeMessages(0);
		super.onDestroy();
	}

}
