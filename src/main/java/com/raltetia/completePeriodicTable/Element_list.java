/*
 * Lists every element by number, name and symbol under a header row, and opens Element_info for
 * the row the user taps. onCreate loads the rows through DataBaseHelper in the order
 * createDataBase, openDataBase, getList, close. drawList turns each "id;name;symbol" string into a
 * map and binds the maps to list_layout with a SimpleAdapter. Tapping a row passes "t" plus its
 * number as the img_name extra, and Back returns to the main screen.
 */
package com.raltetia.completePeriodicTable;

import android.app.ListActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.SQLException;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class Element_list extends ListActivity implements AdapterView.OnItemClickListener   {
	TextView tv;
	LinearLayout layout;
	HashMap<String, Object> row;
	ArrayList<HashMap<String, Object>> elements = new ArrayList<HashMap<String, Object>>();
     /**
      * Strings from getList that drawList turns into rows.
      */
     ArrayList<String> list;
    ListView listView;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		 this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		   tv = (TextView)findViewById(R.id.textView1);
		   DataBaseHelper  myDbHelper = new DataBaseHelper(this);
 			try 
				{ myDbHelper.createDataBase();}
			catch (IOException ioe) { throw new Error("Unable to create database"); }
			try 
				{ myDbHelper.openDataBase(); }
			catch(SQLException sqle)
				{throw sqle;}
			list=myDbHelper.getList();
			 drawList();
		  myDbHelper.close();
		      
		}
	   public void drawList(){
		// The header row is added first, so it sits at position 0, which onItemClick skips.
		row = new HashMap<String, Object>();
     row.put("a_no", " No");
     row.put("a_name", " Name");
     row.put("a_symbol", "Symbol");
     elements.add(row);
	 // elements is a field, so each call appends another header and another full set of rows to
	 // what is already there.
	 for(String result : list){
       	row = new HashMap<String, Object>();
       	String a_no=null;
    	  String a_name=null;
    	  String a_symbol=null;
    	  String token[] = result.split(";");
       	a_no= (token[0]);
       	row.put("a_no",a_no  );
       	a_name= (token[1]);
       	row.put("a_name",a_name);
       	a_symbol= (token[2]);
       	row.put("a_symbol",a_symbol );
       	elements.add(row);}
	 // Each key in the from array must match a map key above and is bound to the view id at the
	 // same index.
	 SimpleAdapter adapter = new SimpleAdapter(this, elements,
	     		R.layout.list_layout,
	     	new String[]{"a_no","a_name","a_symbol"},    		
	     	new int[]{R.id.a_no,R.id.a_name,R.id.a_symbol});
	 // onCreate sets no content view, so setListAdapter also installs ListActivity's default list
	 // layout.
	 setListAdapter(adapter);
     listView = getListView();
     listView.setItemsCanFocus(false);
	 listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	  listView.setOnItemClickListener(this);}
	   @Override
	   public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
	    // Position 0 holds the header labels, so only positions 1 and up open a detail screen.
	    if(position>0){	
	    		String finalNo1;
	           Object listItem = listView.getItemAtPosition(position);
	           // the atomic number is read from the row map's a_no, for example "26" gives "t26"
	        	  finalNo1="t"+((HashMap<?, ?>) listItem).get("a_no");
	        	  Bundle basket = new Bundle();
	        	    basket.putString("img_name",finalNo1);
	        	  Intent myintent = new Intent(this,Element_info.class);
	        	  myintent.putExtras(basket);
	        	  startActivity(myintent);  
	         }}
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
    		    switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
					Intent intent=new Intent(this, main.class);
					// CLEAR_TOP reuses a main activity already in the task and finishes the
					// activities above it.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					break;}
    		    // Back is consumed here; other keys get the default handling.
    		    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);}
}
