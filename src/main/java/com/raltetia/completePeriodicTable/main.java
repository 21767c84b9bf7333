/*
 * Serves as the main menu, with seven image buttons that all report to one onClick, which switches
 * on the view id. Each navigation case swaps the image to its pressed drawable and starts the
 * matching activity with CLEAR_TOP, storing the Intent in the shared intent field. Both the exit
 * image and the back key ask for confirmation in a dialog that cannot be dismissed by tapping
 * outside it. Yes on the exit image ends the whole process, while Yes on back only finishes this
 * activity. The only focus listener is on the pions image, and it resets that image to its normal
 * drawable.
 */
package com.raltetia.completePeriodicTable;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.widget.ImageView;

public class main extends Activity implements OnClickListener,
		OnFocusChangeListener {

	/**
	 * This field is reassigned by each click case and by the exit dialog, so it holds whichever
	 * Intent was built last.
	 */
	Intent intent;

	ImageView ptable, elist, pions, defi, history,exit,aboutus;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		history = (ImageView) findViewById(R.id.history);
		ptable = (ImageView) findViewById(R.id.ptable);
		elist = (ImageView) findViewById(R.id.elist);
		pions = (ImageView) findViewById(R.id.pions);
		defi = (ImageView) findViewById(R.id.defi);
		exit=(ImageView)findViewById(R.id.exit);

		history.setOnClickListener(this);
		ptable.setOnClickListener(this);
		elist.setOnClickListener(this);
		pions.setOnClickListener(this);
		defi.setOnClickListener(this);
		exit.setOnClickListener(this);
		aboutus=(ImageView)findViewById(R.id.aboutus);
		aboutus.setOnClickListener(this);
		// Only pions gets a focus listener, so it is the only image that onFocusChange can set
		// back from its pressed drawable.
		pions.setOnFocusChangeListener(this);

	}

	@Override
	public void onClick(View v) {
		// An id that matches no case falls through the switch and does nothing.
		switch (v.getId()) {

		case R.id.ptable:
			intent = new Intent(this, Periodic_table.class);
			// The image is swapped before the activity starts, so the pressed look is already
			// showing while the new screen opens.
			ptable.setImageResource(R.drawable.periodic_table1);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		case R.id.exit:
			AlertDialog.Builder builder=new AlertDialog.Builder(this);
			// Because setCancelable(false) is set, the back key and outside taps do not close this
			// dialog; only Yes or No does.
			builder.setMessage("Are you sure you want Exit?")
			       .setCancelable(false)
			       .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					       @Override
					       public void onClick(DialogInterface dialog, int id) {
					    	   intent = new Intent(main.this, main.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					           // System.exit(0) ends the process right away, so activity lifecycle
					           // callbacks such as onDestroy do not run for the open screens.
					           System.exit(0);
					       }
			       })
			       .setNegativeButton("No", new DialogInterface.OnClickListener() {
					       @Override
					       public void onClick(DialogInterface dialog, int id) {
					            // Cancelling closes the dialog and leaves the menu unchanged.
					            dialog.cancel();
					       }
			       });
			AlertDialog alert=builder.create();
			alert.show();
			break;
			
		case R.id.elist:
			elist.setImageResource(R.drawable.elements_list1);
			intent = new Intent(this, Element_list.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		case R.id.pions:
			pions.setImageResource(R.drawable.poliatomic_ironclick);
			intent = new Intent(this, Polyatomic_ion.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		case R.id.defi:
			defi.setImageResource(R.drawable.definations1);
			intent = new Intent(this, Definations.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		case R.id.history:
			history.setImageResource(R.drawable.history1);
			intent = new Intent(this, History.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.aboutus:
			aboutus.setImageResource(R.drawable.about_us1);
			intent = new Intent(this, Aboutus.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
			
		}
		
	}

	@Override
	public void onFocusChange(View arg0, boolean arg1) {
		// This runs on both gaining and losing focus, since the focus flag is ignored, and it sets
		// back the pressed image chosen in the pions case.
		pions.setImageResource(R.drawable.poliatomic_iron);

	}
	
	@Override
	public void onBackPressed() {
	    // super.onBackPressed is not called, so back no longer finishes this activity by itself;
	    // it only shows the confirmation dialog.
	    AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to exit?")
		       .setCancelable(false)
		       .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
		    	   @Override
		    	   public void onClick(DialogInterface dialog, int id) {
		    		   // Unlike Yes on the exit image, this finishes only this activity through
		    		   // the normal lifecycle and leaves the process running.
		    		   main.this.finish();		   
		    	   }
		       })
		       .setNegativeButton("No", new DialogInterface.OnClickListener() {
				       @Override
				       public void onClick(DialogInterface dialog, int id) {
				            dialog.cancel();
				       }
		       });
		AlertDialog alert=builder.create();
		alert.show();	    
	}
}
