/*
 * Robolectric tests of the element list and the element detail screen. The list must hold a header
 * row followed by all 118 elements, and tapping a row must start Element_info with t plus the
 * atomic number. The detail screen must fill its fields and tile from that name. Previous and next
 * must step one element at a time, stop at both ends and leave no extra handle on the
 * periodictable database open.
 */
package com.raltetia.completePeriodicTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElementsTest {

	@Test
	public void elementListShowsTheHeaderAndAllElements() {
		Element_list activity = Robolectric.buildActivity(Element_list.class).setup().get();
		ListView list = activity.getListView();
		// 119 is the header at position 0 plus 118 elements, so position n holds element n: 26 is
		// iron and 118 is oganesson.
		assertEquals(119, list.getAdapter().getCount());
		assertEquals(" Name", ((Map<?, ?>) list.getItemAtPosition(0)).get("a_name"));
		Map<?, ?> iron = (Map<?, ?>) list.getItemAtPosition(26);
		assertEquals("26 Iron Fe", iron.get("a_no") + " " + iron.get("a_name") + " " + iron.get("a_symbol"));
		assertEquals("Oganesson", ((Map<?, ?>) list.getItemAtPosition(118)).get("a_name"));
	}

	@Test
	public void tappingAnElementRowOpensItAndTheHeaderOpensNothing() {
		Element_list activity = Robolectric.buildActivity(Element_list.class).setup().get();
		// Clicking the header row must start nothing.
		shadowOf(activity.getListView()).performItemClick(0);
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(activity.getListView()).performItemClick(26);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Element_info.class.getName(), started.getComponent().getClassName());
		assertEquals("t26", started.getStringExtra("img_name"));
	}

	@Test
	public void elementInfoShowsIronsFieldsAndTile() {
		Element_info activity = open("t26");
		assertShows(activity, 26, "Iron");
		assertEquals("Fe", text(activity, R.id.symbol));
		assertEquals("55.845(2)", text(activity, R.id.a_mass));
		assertEquals("8", text(activity, R.id.g_iupac));
		assertEquals("VIIIB", text(activity, R.id.g_cas));
		assertEquals("[Ar] 3d6 4s2", text(activity, R.id.e_config));
		assertEquals("30", text(activity, R.id.no_nutron));
		assertEquals("Transition metal", text(activity, R.id.classification));
		assertEquals("1.83", text(activity, R.id.e_gativity));
		assertEquals("763 kJ/mol", text(activity, R.id.i_energy));
	}

	@Test
	public void previousAndNextStepThroughTheElementsAndStopAtTheEnds() throws IOException {
		Element_info activity = open("t26");
		// Three steps, one back and two forward, take 26 to 27. The number of open database files
		// after them must match the number taken before.
		int handles = openHandles(activity);
		activity.findViewById(R.id.privious).performClick();
		assertShows(activity, 25, "Manganese");
		activity.findViewById(R.id.next).performClick();
		activity.findViewById(R.id.next).performClick();
		assertShows(activity, 27, "Cobalt");
		assertEquals(handles, openHandles(activity));

		// Previous at 1 stays on 1, so next gives 2. Next at 118 stays on 118, so previous gives
		// 117.
		Element_info first = open("t1");
		first.findViewById(R.id.privious).performClick();
		first.findViewById(R.id.next).performClick();
		assertShows(first, 2, "Helium");

		Element_info last = open("t118");
		last.findViewById(R.id.next).performClick();
		last.findViewById(R.id.privious).performClick();
		assertShows(last, 117, "Tennessine");
	}

	private Element_info open(String imgName) {
		// Only the img_name extra is set, in the form Periodic_table and Element_list send it.
		Intent intent = new Intent().putExtra("img_name", imgName);
		return Robolectric.buildActivity(Element_info.class, intent).setup().get();
	}

	private void assertShows(Element_info activity, int no, String name) {
		assertEquals(String.valueOf(no), text(activity, R.id.a_no1));
		assertEquals(name, text(activity, R.id.a_name1));
		ImageView tile = (ImageView) activity.findViewById(R.id.img_set);
		// The drawable must come from the resource named t plus the number, so the tile has to
		// change with each step.
		assertEquals(activity.getResources().getIdentifier("t" + no, "drawable", activity.getPackageName()),
				shadowOf(tile.getDrawable()).getCreatedFromResId());
	}

	// Counts this process's open files that are the element database.
	private static int openHandles(Element_info activity) throws IOException {
		// toRealPath resolves links so the path can match the targets in /proc/self/fd. It throws
		// if the database file does not exist.
		Path database = activity.getDatabasePath("periodictable").toPath().toRealPath();
		int count = 0;
		// /proc/self/fd lists this process's descriptors as links to their files, which is how the
		// process's open files can be counted on Linux.
		try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
			for (Path fd : fds) {
				// A descriptor that closes between the listing and the reading of its link throws,
				// and it is left out of the count.
				try {
					if (Files.readSymbolicLink(fd).equals(database))
						count++;
				} catch (IOException closedMeanwhile) {
				}
			}
		}
		return count;
	}

	private static String text(Element_info activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
