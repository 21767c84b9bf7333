/*
 * Robolectric tests of the splash screen home. The launch intent must resolve to it, and it must
 * post a task five seconds ahead on the main looper that starts main and finishes home. Pressing
 * back before then must leave nothing to start, and time moves only as idleFor advances it.
 */
package com.raltetia.completePeriodicTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app from the manifest's launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void launcherStartsHomeWhichOpensMainAfterFiveSeconds() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.raltetia.completePeriodicTable");
		assertEquals(home.class.getName(), launch.getComponent().getClassName());

		// The time is taken before setup, so the task must be due exactly 5000 ms later; setup
		// itself does not advance the clock.
		long started = SystemClock.uptimeMillis();
		home activity = Robolectric.buildActivity(home.class, launch).setup().get();
		assertNotNull(activity.findViewById(R.id.exit));
		assertEquals(started + 5000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Advancing the clock by 5000 ms runs the delayed task.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertEquals(main.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backBeforeFiveSecondsOpensNothingLater() {
		ActivityController<home> controller = Robolectric.buildActivity(home.class).setup();
		controller.get().onBackPressed();
		// After back, home is destroyed, and idling past the delay must then start no main screen.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
