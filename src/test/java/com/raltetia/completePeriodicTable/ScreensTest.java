/*
 * Robolectric tests of the remaining screens. They cover the polyatomic ion list with its styled
 * formulas, its button to Polyatomic_ptable and its back key to main. They also cover the periodic
 * table's 118 tiles, their grid cells and their click to Element_info, and the three text screens,
 * each of which must show its string resource.
 */
package com.raltetia.completePeriodicTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void polyatomicIonShowsFormulasOpensItsTableAndReturnsToMain() {
		Polyatomic_ion activity = Robolectric.buildActivity(Polyatomic_ion.class).setup().get();
		// toString drops the styling, so the plain text is Cr2O72-, and the span counts check for
		// two subscripts and one superscript on it.
		Spanned formula = (Spanned) ((TextView) activity.findViewById(R.id.p44)).getText();
		assertEquals("Cr2O72-", formula.toString());
		assertEquals(2, formula.getSpans(0, formula.length(), SubscriptSpan.class).length);
		assertEquals(1, formula.getSpans(0, formula.length(), SuperscriptSpan.class).length);

		activity.findViewById(R.id.button1).performClick();
		assertEquals(Polyatomic_ptable.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// The back key goes straight to onKeyDown. It must start main with CLEAR_TOP, which is
		// tested by a bit mask because other flags may be set as well.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent back = shadowOf(activity).getNextStartedActivity();
		assertEquals(main.class.getName(), back.getComponent().getClassName());
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void periodicTableTileOpensElementInfoForItsNumber() {
		Periodic_table activity = Robolectric.buildActivity(Periodic_table.class).setup().get();
		GridLayout grid = (GridLayout) activity.findViewById(R.id.grid);
		// There is exactly one child per element, so the grid holds nothing but tiles.
		assertEquals(118, grid.getChildCount());
		grid.findViewWithTag("t26").performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Element_info.class.getName(), started.getComponent().getClassName());
		assertEquals("t26", started.getStringExtra("img_name"));
	}

	@Test
	public void tilesStandInTheirPeriodAndGroup() {
		Periodic_table activity = Robolectric.buildActivity(Periodic_table.class).setup().get();
		GridLayout grid = (GridLayout) activity.findViewById(R.id.grid);
		// tile, row, column: one of each period's kind, and the lanthanide and actinide rows
		String[][] places = { { "t2", "0", "17" }, { "t5", "1", "12" }, { "t18", "2", "17" }, { "t26", "3", "7" },
				{ "t56", "5", "1" }, { "t57", "8", "3" }, { "t71", "8", "17" }, { "t72", "5", "3" },
				{ "t103", "9", "17" }, { "t118", "6", "17" } };
		// Spec equality compares span and alignment, so the expected specs match only single cells
		// with the default alignment, as Periodic_table builds them.
		for (String[] place : places) {
			GridLayout.LayoutParams params = (GridLayout.LayoutParams) grid.findViewWithTag(place[0])
					.getLayoutParams();
			assertEquals(place[0], GridLayout.spec(Integer.parseInt(place[1])), params.rowSpec);
			assertEquals(place[0], GridLayout.spec(Integer.parseInt(place[2])), params.columnSpec);
		}
	}

	@Test
	public void eachTextScreenShowsItsText() {
		assertText(Definations.class, R.string.definations_text);
		assertText(History.class, R.string.history_text);
		assertText(Aboutus.class, R.string.aboutus_text);
	}

	private void assertText(Class<? extends Activity> screen, int text) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The layout's root must be a ViewGroup whose first child is the TextView; a changed
		// layout makes these casts fail.
		TextView shown = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(activity.getString(text), shown.getText().toString());
	}
}
