/*
 * Robolectric tests of the main menu. Each of its six images is clicked in turn and must switch to
 * its pressed drawable and start its screen. The exit button and the back key each open a
 * confirmation dialog with its own message: No leaves the menu running and Yes finishes it.
 */
package com.raltetia.completePeriodicTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	@Test
	public void eachMenuImageShowsItsPressedImageAndOpensItsScreen() {
		// Row i pairs a menu image id with its pressed drawable and matches screens[i].
		int[][] images = { { R.id.ptable, R.drawable.periodic_table1 }, { R.id.elist, R.drawable.elements_list1 },
				{ R.id.pions, R.drawable.poliatomic_ironclick }, { R.id.defi, R.drawable.definations1 },
				{ R.id.history, R.drawable.history1 }, { R.id.aboutus, R.drawable.about_us1 } };
		Class<?>[] screens = { Periodic_table.class, Element_list.class, Polyatomic_ion.class,
				Definations.class, History.class, Aboutus.class };
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// One activity serves all six clicks. getNextStartedActivity removes each intent it
		// returns, so every check sees the intent of its own click.
		for (int i = 0; i < screens.length; i++) {
			ImageView image = (ImageView) activity.findViewById(images[i][0]);
			image.performClick();
			assertEquals(images[i][1], shadowOf(image.getDrawable()).getCreatedFromResId());
			assertEquals(screens[i].getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void exitDialogNoKeepsTheMenuAndBackDialogYesFinishesIt() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		activity.findViewById(R.id.exit).performClick();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want Exit?", shadowOf(exit).getMessage().toString());
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// idle runs what the button click posted to the main looper before the dialog and the
		// activity are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());

		// Back opens a second dialog, whose message differs from the exit button's.
		activity.onBackPressed();
		AlertDialog back = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(back).getMessage().toString());
		back.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
