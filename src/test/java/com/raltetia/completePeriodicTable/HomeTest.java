package com.raltetia.completePeriodicTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from the manifest's launcher entry. The timer's message is never run, since
 * updateUI ends the process.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void launcherStartsHomeWhichOpensMainAfterFiveSeconds() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.raltetia.completePeriodicTable");
		assertEquals(home.class.getName(), launch.getComponent().getClassName());

		long started = SystemClock.uptimeMillis();
		home activity = Robolectric.buildActivity(home.class, launch).setup().get();
		assertNotNull(activity.findViewById(R.id.exit));
		assertTrue(activity.refreshHandler.hasMessages(0));
		assertEquals(started + 5000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
