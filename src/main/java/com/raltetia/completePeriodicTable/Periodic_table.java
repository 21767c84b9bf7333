/*
 * Builds the table in code: onCreate maps each atomic number from 1 to 118 to a GridLayout row and
 * column, adds an ImageView whose drawable is looked up by the name t plus the number, and tags
 * the view with that same name. onClick sends the tapped tile's tag as the img_name extra, so the
 * tag alone ties a tile to its element.
 */
package com.raltetia.completePeriodicTable;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ImageView;

/**
 * The tiles t1 to t118 in the table's 18 columns, with the lanthanides and actinides in two rows
 * below. Tapping a tile opens Element_info for that element.
 */
public class Periodic_table extends Activity implements OnClickListener {

	GridLayout grid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.periodic_table);
		grid = (GridLayout) findViewById(R.id.grid);

		for (int no = 1; no <= 118; no++) {
			int row, column;
			if (no <= 2) {
				row = 0;
				column = no == 1 ? 0 : 17;
			} else if (no <= 18) {
				// Periods 2 and 3 skip the ten columns of the d block.
				row = (no - 3) / 8 + 1;
				column = (no - 3) % 8;
				// Boron, 5, has offset 2 and so lands in column 12.
				if (column >= 2)
					column += 10;
			} else if (no <= 54) {
				// Periods 4 and 5 fill all 18 columns, so iron, 26, goes to row 3, column 7.
				row = (no - 19) / 18 + 3;
				column = (no - 19) % 18;
			} else {
				// Periods 6 and 7 hold 32 elements; the 15 from La and Ac go to rows 8 and 9.
				row = (no - 55) / 32 + 5;
				column = (no - 55) % 32;
				// Lanthanum, 57, has offset 2 and goes to row 8, column 3. Hafnium, 72, has offset
				// 17 and goes back to row 5, column 3.
				if (column >= 2 && column <= 16) {
					row += 3;
					column += 1;
				} else if (column > 16)
					column -= 14;
			}
			ImageView tile = new ImageView(this);
			tile.setImageResource(getResources().getIdentifier("t" + no, "drawable", getPackageName()));
			tile.setTag("t" + no);
			tile.setOnClickListener(this);
			grid.addView(tile, new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(column)));
		}
	}

	@Override
	public void onClick(View v) {
		// Element_info reads the atomic number from the extra, as Element_list puts it.
		Intent intent = new Intent(this, Element_info.class);
		intent.putExtra("img_name", (String) v.getTag());
		startActivity(intent);
	}
}
