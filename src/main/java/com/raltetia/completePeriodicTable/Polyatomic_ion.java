/*
 * Shows a fixed reference table of polyatomic ions, all built once in onCreate from the
 * polyatomicion layout. Three header cells get two-line labels, then each numbered TextView gets
 * one ion formula written with HTML sub and sup tags. A banner ad is loaded last. A button opens
 * Polyatomic_ptable on top of this screen, and the back key sends the user to main instead of
 * simply closing this one. isOnline reads the current network state from ConnectivityManager.
 */
package com.raltetia.completePeriodicTable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Polyatomic_ion extends Activity {
	String called_id;
	/**
	 * Each pN view holds one formula cell and is looked up once in onCreate; the layout must
	 * define a matching id for every pN that onCreate uses.
	 */
	TextView pion,csymbol,ono,p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14,p15,p16,p17,p18,p19,p20,p21,p22,p23,
	p24,p25,p26,p27,p28,p29,p30,p31,p32,p33,p34,p35,p36,p37,p38,p39,p40,p41,p42,p43,p44,p45,p46,p47,p48,p49,p50,p51,
	p52,p53,p54,p55,p56,p57,p58,p59,p60;
	Button ptableButton;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, because Android throws once content
		// has been added; the orientation lock keeps the long table in portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Every findViewById below depends on this layout being set first; without it each lookup
		// returns null and the first setText fails.
		setContentView(R.layout.polyatomicion);
		ptableButton = (Button) findViewById(R.id.button1);

		// No intent flags are set, so this activity stays on the back stack under
		// Polyatomic_ptable and is shown again when that screen closes.
		ptableButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(Polyatomic_ion.this,
						Polyatomic_ptable.class);
				startActivity(i);

			}
		});
		pion=(TextView) findViewById(R.id.ion1);
		// The "\n" splits the header over two lines so it fits a narrow column.
		pion.setText("Polyatomic \nIon");
		
		csymbol=(TextView) findViewById(R.id.symbol);
		csymbol.setText("Chemical  \nSymbol");
       
		ono=(TextView) findViewById(R.id.charge);
		ono.setText("Oxidation\nNumber");
		
		p1=(TextView) findViewById(R.id.p1);
		// Html.fromHtml turns the tags into spans, so "NH<sub>4</sub><sup>+</sup>" shows the 4
		// lowered and the + raised; p1 to p3 are the cations.
		p1.setText(Html.fromHtml("NH<sub>4</sub><sup>+</sup>"));
		p2=(TextView) findViewById(R.id.p2);
		p2.setText(Html.fromHtml("H<sub>3</sub>O<sup>+</sup>"));
        p3=(TextView) findViewById(R.id.p3);
		p3.setText(Html.fromHtml("Hg<sub>2</sub><sup>2+</sup>"));
        p4=(TextView) findViewById(R.id.p4);
		// From here down to p33, every formula ends in a single minus charge.
		p4.setText(Html.fromHtml("H<sub>2</sub>PO<sub>3</sub><sup>-</sup>"));
        p5=(TextView) findViewById(R.id.p5);
		p5.setText(Html.fromHtml("H<sub>2</sub>PO<sub>4</sub><sup>-</sup>"));
        p6=(TextView) findViewById(R.id.p6);
		p6.setText(Html.fromHtml("HCO<sub>3</sub><sup>-</sup>"));
        p7=(TextView) findViewById(R.id.p7);
		p7.setText(Html.fromHtml("HSO<sub>4</sub><sup>-</sup>"));
       
        p8=(TextView) findViewById(R.id.p8);
		p8.setText(Html.fromHtml("HSO<sub>3</sub><sup>-</sup>"));
        
        p9=(TextView) findViewById(R.id.p9);
		p9.setText(Html.fromHtml("NO<sub>2</sub><sup>-</sup>"));
		
        p10=(TextView) findViewById(R.id.p10);
		p10.setText(Html.fromHtml("NO<sub>3</sub><sup>-</sup>"));
		
        p11=(TextView) findViewById(R.id.p11);
		p11.setText(Html.fromHtml("OH<sup>-</sup>"));
		
        p12=(TextView) findViewById(R.id.p12);
		p12.setText(Html.fromHtml("CH<sub>3</sub>COO<sup>-</sup>"));
       
        p13=(TextView) findViewById(R.id.p13);
		p13.setText(Html.fromHtml("CrO<sub>2</sub><sup>-</sup>"));
       
        p14=(TextView) findViewById(R.id.p14);
		p14.setText(Html.fromHtml("CN<sup>-</sup>"));
       
        p15=(TextView) findViewById(R.id.p15);
		p15.setText(Html.fromHtml("CNO<sup>-</sup>"));
        
        p16=(TextView) findViewById(R.id.p16);
		p16.setText(Html.fromHtml("CNS<sup>-</sup>"));
        p17=(TextView) findViewById(R.id.p17);
		p17.setText(Html.fromHtml("O<sub>2</sub><sup>-</sup>"));
       
        p18=(TextView) findViewById(R.id.p18);
		p18.setText(Html.fromHtml("MnO<sub>4</sub><sup>-</sup>"));
       
        p19=(TextView) findViewById(R.id.p19);
		p19.setText(Html.fromHtml("ClO<sup>-</sup>"));
       
        p20=(TextView) findViewById(R.id.p20);
		p20.setText(Html.fromHtml("ClO<sub>2</sub><sup>-</sup>"));
       
        p21=(TextView) findViewById(R.id.p21);
		p21.setText(Html.fromHtml("ClO<sub>3</sub><sup>-</sup>"));
       
        p22=(TextView) findViewById(R.id.p22);
		p22.setText(Html.fromHtml("ClO<sub>4</sub><sup>-</sup>"));
		
        p23=(TextView) findViewById(R.id.p23);
		p23.setText(Html.fromHtml("BrO<sup>-</sup>"));
		
        p25=(TextView) findViewById(R.id.p25);
		p25.setText(Html.fromHtml("BrO<sub>2</sub><sup>-</sup>"));
        p26=(TextView) findViewById(R.id.p26);
		p26.setText(Html.fromHtml("BrO<sub>3</sub><sup>-</sup>"));
		
        p27=(TextView) findViewById(R.id.p27);
		p27.setText(Html.fromHtml("BrO<sub>4</sub><sup>-</sup>"));
		
        p28=(TextView) findViewById(R.id.p28);
		p28.setText(Html.fromHtml("IO<sup>-</sup>"));
		
        p29=(TextView) findViewById(R.id.p29);
		p29.setText(Html.fromHtml("IO<sub>2</sub><sup>-</sup>"));
		
        p30=(TextView) findViewById(R.id.p30);
		p30.setText(Html.fromHtml("IO<sub>3</sub><sup>-</sup>"));
		
        p31=(TextView) findViewById(R.id.p31);
		p31.setText(Html.fromHtml("IO<sub>4</sub><sup>-</sup>"));
		
        p32=(TextView) findViewById(R.id.p32);
		p32.setText(Html.fromHtml("AlO<sub>2</sub><sup>-</sup>"));
		
        p33=(TextView) findViewById(R.id.p33);
		p33.setText(Html.fromHtml("N<sub>3</sub><sup>-</sup>"));
        
        p34=(TextView) findViewById(R.id.p34);
 		// From here down to p48, every formula carries a 2- charge.
 		p34.setText(Html.fromHtml("HPO<sub>3</sub><sup>2-</sup>"));
         
        p35=(TextView) findViewById(R.id.p35);
 		p35.setText(Html.fromHtml("HPO<sub>4</sub><sup>2-</sup>"));
         
        p36=(TextView) findViewById(R.id.p36);
 		p36.setText(Html.fromHtml("CO<sub>3</sub><sup>2-</sup>"));
         
        p37=(TextView) findViewById(R.id.p37);
 		p37.setText(Html.fromHtml("SO<sub>3</sub><sup>2-</sup>"));
         
        p38=(TextView) findViewById(R.id.p38);
 		p38.setText(Html.fromHtml("SO<sub>4</sub><sup>2-</sup>"));
         
        p39=(TextView) findViewById(R.id.p39);
 		p39.setText(Html.fromHtml("S<sub>2</sub>O<sub>3</sub><sup>2-</sup>"));
         
        p40=(TextView) findViewById(R.id.p40);
 		p40.setText(Html.fromHtml("SiO<sub>3</sub><sup>2-</sup>"));
         
        p41=(TextView) findViewById(R.id.p41);
 		p41.setText(Html.fromHtml("C<sub>2</sub><sup>2-</sup>"));
         
        p42=(TextView) findViewById(R.id.p42);
 		p42.setText(Html.fromHtml("C<sub>2</sub>O<sub>4</sub><sup>2-</sup>"));
         
        p43=(TextView) findViewById(R.id.p43);
 		p43.setText(Html.fromHtml("CrO<sub>4</sub><sup>2-</sup>"));
         
        p44=(TextView) findViewById(R.id.p44);
 		p44.setText(Html.fromHtml("Cr<sub>2</sub>O<sub>7</sub><sup>2-</sup>"));
         
        p45=(TextView) findViewById(R.id.p45);
 		p45.setText(Html.fromHtml("C<sub>4</sub>H<sub>4</sub>O<sub>6</sub><sup>2-</sup>"));
         
        p46=(TextView) findViewById(R.id.p46);
 		p46.setText(Html.fromHtml("MoO<sub>4</sub><sup>2-</sup>"));
         
        p47=(TextView) findViewById(R.id.p47);
 		p47.setText(Html.fromHtml("O<sub>2</sub><sup>2-</sup>"));
         
        p48=(TextView) findViewById(R.id.p48);
 		p48.setText(Html.fromHtml("S<sub>2</sub><sup>2-</sup>"));
         
        p50=(TextView) findViewById(R.id.p50);
 		// From here down to p54, every formula carries a 3- charge; p55 below is the only 4- ion.
 		p50.setText(Html.fromHtml("PO<sub>3</sub><sup>3-</sup>"));
         
        p51=(TextView) findViewById(R.id.p51);
 		p51.setText(Html.fromHtml("PO<sub>4</sub><sup>3-</sup>"));
         
        p52=(TextView) findViewById(R.id.p52);
 		p52.setText(Html.fromHtml("PO<sub>2</sub><sup>3-</sup>"));
         
        p53=(TextView) findViewById(R.id.p53);
 		p53.setText(Html.fromHtml("AsO<sub>3</sub><sup>3-</sup>"));
         
        p54=(TextView) findViewById(R.id.p54);
 		p54.setText(Html.fromHtml("AsO<sub>4</sub><sup>3-</sup>"));
         
        p55=(TextView) findViewById(R.id.p55);
 		p55.setText(Html.fromHtml("P<sub>2</sub>O<sub>7</sub><sup>4-</sup>"));

		// The request is built with no extra options, and loadAd only starts the fetch, so the
		// banner fills in later when a response arrives.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	/**
	 * The result depends only on whether an active network is reported: a null NetworkInfo gives
	 * false, and any NetworkInfo gives true.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info == null)
			return false;
		return true;
	}
	// Back returns to the main menu; other keys get the default handling.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	   {
	        // For back, super.onKeyDown is not called, so the default back handling does not finish this
	        // activity. It leaves the stack only through the CLEAR_TOP below.
	        if ((keyCode == KeyEvent.KEYCODE_BACK)) 
	        {
	        	// With CLEAR_TOP, if main is already in this task, every activity above it, this
	        	// one included, is finished; if it is not, a new main is pushed on top.
	        	Intent intent = new Intent(this, main.class);
	        	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	startActivity(intent);
	        } 
			// Returning true for back marks the key as consumed, so no later handler acts on it.
			return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	    }
 }
