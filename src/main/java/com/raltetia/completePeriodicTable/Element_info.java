/*
 * Shows every stored property of one element, chosen by the img_name extra, and lets the user step
 * to neighbouring atomic numbers. onCreate takes the number from the extra, shows the matching
 * drawable, and loads the row through DataBaseHelper in the order createDataBase, openDataBase,
 * getInfo, close. The previous and next arrows change mynum, which onCreate and both handlers
 * share, and repeat that load, holding the number within 1 to 118. displayData splits the loaded
 * string on ';' and writes each field into its own TextView. A banner ad is also requested when
 * the screen is created.
 */
package com.raltetia.completePeriodicTable;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.SQLException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class Element_info extends Activity  {
	/**
	 * Atomic number currently shown; read and changed by onCreate and both click handlers.
	 */
	int mynum;
	ImageView image, privious, next;
TextView tv,a_no,a_name,symbol,a_mass,g_iupac,g_cas,e_config,mp,
    bp,no_proton,no_nutron,classification,structure,density,colour,
    isotop,discovered,valancy,e_gativity,i_energy ;
	DataBaseHelper myDbHelper;
	HashMap<String, Object> row;
	ArrayList<HashMap<String, Object>> elements = new ArrayList<HashMap<String, Object>>();
     /**
      * Result of the latest getInfo call, which displayData reads.
      */
     ArrayList<String> list;
    ListView listView;
    String img_name,imgname;
    private LinearLayout lly_ads;
   
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		 setContentView(R.layout.element_info);	
		 lly_ads = (LinearLayout)findViewById(R.id.lly_ads);
		 lly_ads.setVisibility(View.VISIBLE);
		 AdView mAdView = (AdView) findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder().build();
		 mAdView.loadAd(adRequest);  
		 // Element_list puts this extra as "t" plus the atomic number, for example "t26".
		 img_name=getIntent().getExtras().getString("img_name");
		 
		image  = (ImageView)findViewById(R.id.img_set); 
	
		int imageid;
		 // getIdentifier finds the drawable by name at run time and returns 0 when no drawable has
		 // that name.
		 imageid = this.getResources().getIdentifier("com.raltetia.completePeriodicTable:drawable/"+img_name, null, null);
		 image.setImageResource(imageid);
		
		 
		 privious = (ImageView)findViewById(R.id.privious); 
		 next = (ImageView)findViewById(R.id.next); 
		
		 // image names are "t" followed by the atomic number
		 imgname=img_name.substring(1, img_name.length());
		 // For "t26" the substring is "26" and mynum becomes 26; a remainder that is not a number
		 // makes parseInt throw NumberFormatException.
		 mynum=Integer.parseInt(imgname);
			a_no = (TextView)findViewById(R.id.a_no1);
			a_name = (TextView)findViewById(R.id.a_name1);
			classification	= (TextView)findViewById(R.id.classification);
			symbol = (TextView)findViewById(R.id.symbol);
			a_mass = (TextView)findViewById(R.id.a_mass);
			g_cas = (TextView)findViewById(R.id.g_cas);
			g_iupac = (TextView)findViewById(R.id.g_iupac);
			e_config    = (TextView)findViewById(R.id.e_config);
			valancy = (TextView)findViewById(R.id.valancy);
			isotop = (TextView)findViewById(R.id.isotop);
			i_energy= (TextView)findViewById(R.id.i_energy);
			no_nutron= (TextView)findViewById(R.id.no_nutron);
			no_proton= (TextView)findViewById(R.id.no_protons);
			density= (TextView)findViewById(R.id.density);
			bp= (TextView)findViewById(R.id.bp);
			mp= (TextView)findViewById(R.id.mp);
			colour= (TextView)findViewById(R.id.colour);
			structure= (TextView)findViewById(R.id.structure);
			e_gativity= (TextView)findViewById(R.id.e_gativity);
			discovered= (TextView)findViewById(R.id.discovered);
			// One helper per screen; the click handlers reuse it after close by reopening it each
			// time.
			myDbHelper = new DataBaseHelper(this);
			
			try 
				{myDbHelper.createDataBase();}
			catch (IOException ioe) { throw new Error("Unable to create database"); }
			try 
				{myDbHelper.openDataBase(); }
			catch(SQLException sqle)
				{throw sqle;}
			// getInfo queries the handle that openDataBase set, so it must come between the open
			// and the close; displayData only reads list, so closing after it is harmless.
			list=myDbHelper.getInfo(mynum);
			displayData();
			myDbHelper.close();
			privious.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
			// The number is lowered first and checked afterwards, so from 1 it drops to 0 and the
			// else branch puts it back to 1.
			mynum--;
			// Within range: show drawable "t" plus the new number and reload its row with the same
			// create, open, query and close sequence as onCreate.
			if(mynum>=1)
			{
				int imageid;
				 imageid =Element_info.this.getResources().getIdentifier("com.raltetia.completePeriodicTable:drawable/t"+mynum, null, null);
				 image.setImageResource(imageid);
				try {myDbHelper.createDataBase();}
				catch (IOException ioe) { throw new Error("Unable to create database"); }
				try {myDbHelper.openDataBase(); }catch(SQLException sqle){throw sqle;}
				list=myDbHelper.getInfo(mynum);
				myDbHelper.close();
				displayData();}
			else{
				int imageid;
				 imageid =Element_info.this.getResources().getIdentifier("com.raltetia.completePeriodicTable:drawable/t1", null, null);
				 image.setImageResource(imageid);
				 mynum=1;
			}
		  }});
			next.setOnClickListener(new View.OnClickListener() {		
				@Override
				public void onClick(View v) {
				// Mirrors the previous handler with 118 as the upper bound; from 118 the number
				// rises to 119 and the else branch resets it.
				mynum++;
				if(mynum<=118)
				{
				int imageid;
				 imageid = Element_info.this.getResources().getIdentifier("com.raltetia.completePeriodicTable:drawable/t"+mynum, null, null);
				 image.setImageResource(imageid);
				try {myDbHelper.createDataBase();}
				catch (IOException ioe) { throw new Error("Unable to create database"); }
				try {myDbHelper.openDataBase(); }catch(SQLException sqle){throw sqle;}
				list=myDbHelper.getInfo(mynum);
				myDbHelper.close();
				displayData();}
				else{
					int imageid;
					imageid = Element_info.this.getResources().getIdentifier("com.raltetia.completePeriodicTable:drawable/t118", null, null);
					 image.setImageResource(imageid);
					 mynum=118;	
				}
			  }});
		}
/**
 * Returns true when the connectivity service reports an active network and false when it reports
 * none.
 */
public boolean isOnline() {
	    ConnectivityManager cm =
	        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    return netInfo != null;
	}
       
/**
 * Each entry of list is split on ';', and token i is column i of getInfo's query, so token 0 is
 * the _id and token 19 the f_io_energy column.
 */
private void displayData()
{
	      String ia_name="";
	      String ia_symbol="";
	      String ia_mass="";
	      String ig_iupac="";
	      String ig_cas="";
	      String ie_config="";
	      String imp="";
	      String ibp="";
	      String ino_pro_ele="";
	      String ino_nutron="";
	      String iclassification="";
	      String istructure="";
	      String idensity="";
	      String icolour="";
	      String iisotop="";
	      String idiscovered="";
	      String ivalancy="";
	      String ie_gativity="";
	      String if_io_energy="";
	      String ia_no="";
	      
    	  // With several entries the last one sets the views; with none, every view keeps its
    	  // earlier text.
    	  for(String result : list)
    	  {
    	  String token[] = result.split(";");
    	  ia_no = (token[0]);
    	  a_no.setText(ia_no);
    	  ia_name = (token[1]);
    	  a_name.setText(ia_name);
    	  
    	  ia_symbol = (token[2]);
    	  symbol.setText(ia_symbol);
    	  ia_mass = (token[3]);
    	  a_mass.setText(ia_mass);
    	  ig_iupac = (token[4]);
    	  g_iupac.setText(ig_iupac);
    	  ig_cas = (token[5]);
    	  g_cas.setText(ig_cas);
    	  ie_config = (token[6]);
    	  e_config.setText(ie_config);
    	  imp = (token[7]);
    	  mp.setText(imp);
    	  ibp = (token[8]);
    	  bp.setText(ibp);
    	  ino_pro_ele = (token[9]);
    	  no_proton.setText(ino_pro_ele);
    	  ino_nutron = (token[10]);
    	  no_nutron.setText(ino_nutron);
    	  iclassification = (token[11]);
    	  classification.setText(iclassification);
    	  istructure = (token[12]);
    	  structure.setText(istructure);
    	  idensity = (token[13]);
    	  density.setText(idensity);
    	  icolour = (token[14]);
    	  colour.setText(icolour);
    	  iisotop = (token[15]);
    	  isotop.setText(iisotop);
    	  idiscovered = (token[16]);
    	  discovered.setText(idiscovered);
    	  ivalancy = (token[17]);
    	  valancy.setText(ivalancy);
    	  ie_gativity = (token[18]);
    	  e_gativity.setText(ie_gativity);
    	  if_io_energy = (token[19]);
    	  i_energy.setText(if_io_energy);   	  
    	  
    	  }
}}
