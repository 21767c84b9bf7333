/*
 * Provides read-only access to a prebuilt SQLite file of element data that ships in the app's
 * assets. On first use, createDataBase finds no openable file at the app's databases path, has
 * SQLiteOpenHelper create an empty one, and then overwrites it byte for byte with the asset.
 * Callers must call openDataBase before getList or getInfo, because both query the myDataBase
 * handle that it sets, and must call close afterwards. Query results come back as strings whose
 * fields are joined with ';' in the column order of each query.
 */
package com.raltetia.completePeriodicTable;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {
	/**
	 * Static, so all instances share it; each constructor call overwrites it with the path the
	 * platform reports, and the literal only holds until the first helper is built.
	 */
	private static String DB_PATH = "/data/data/com.raltetia.completePeriodicTable/databases/";
	/**
	 * Used both as the asset name to copy from and as the database file name.
	 */
	private static String DB_NAME = "periodictable";
	/**
	 * Set by openDataBase and null until then, so getList and getInfo need openDataBase first.
	 */
	private SQLiteDatabase myDataBase;
	private final Context myContext;
	
	public DataBaseHelper(Context context) 
	{	super(context, DB_NAME, null, 1);
		this.myContext = context;
		// getParent drops the file name, and the trailing slash lets DB_PATH + DB_NAME form the
		// full file path.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}	
  /**
   * Copies the asset only when checkDataBase cannot open the existing file; an IOException from
   * the copy is rethrown as an Error, so callers' IOException handlers never see it.
   */
  public void createDataBase() throws IOException
  { boolean dbExist = checkDataBase();
	if(dbExist)
	{}
	else
	{ this.getReadableDatabase();
		try { copyDataBase();} catch (IOException e) { throw new Error("Error copying database"); }}}
  /**
   * Returns true only when the file opens read-only; a missing or unreadable file raises
   * SQLiteException, which is swallowed so the result is false.
   */
  private boolean checkDataBase()
  {SQLiteDatabase checkDB = null;
		try{ String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		}catch(SQLiteException e){}
		// The handle is only a probe, so it is closed straight away.
		if(checkDB != null){ checkDB.close(); }
		return checkDB != null ? true : false;
	}	
	private void copyDataBase() throws IOException{
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];int length;
		try {
		// read returns -1 at the end of the stream, which ends the loop; each pass writes only the
		// length bytes just read, not the whole 1024-byte buffer.
		while ((length = myInput.read(buffer))>0){
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		} finally {
		myOutput.close();
		myInput.close();
		}
	}
	 public void openDataBase() throws SQLException{
	    	String myPath = DB_PATH + DB_NAME;
	    	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
	    	}	
	    @Override
		public synchronized void close() {
		    	    if(myDataBase != null)
		    		    myDataBase.close();
		    	    super.close();}
	    @Override
		public void onCreate(SQLiteDatabase db) {}
	    @Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
	    
	    /**
	     * Column names of the PERIODIC_TABLE table; getInfo requests them in this order and
	     * displayData reads them back by that position.
	     */
	    public static final String KEY_ID = "_id";
	    public static final String A_NAME = "a_name";
	    public static final String SYMBOL = "symbol";
	    public static final String A_MASS = "a_mass";
	    public static final String G_IUPAC = "g_iupac";
	    public static final String G_CAS = "g_cas";
	    public static final String E_CONFIG = "e_config";
	    public static final String MP = "mp";
	    public static final String BP = "bp";
	    public static final String NO_PRO_ELE = "no_pro_ele";
	    public static final String NO_NUTRON = "no_nutron";
	    public static final String CLASSIFICATION = "classification";
	    public static final String STRUCTURE = "structure";
	    public static final String DENSITY = "density";
	    public static final String COLOUR = "colour";
	    public static final String ISOTOP = "isotop";
	    public static final String DISCOVERED = "discovered";
	    public static final String VALANCY = "valancy";
	    public static final String E_GATIVITY = "e_gativity";
	    public static final String F_IO_ENERGY = "f_io_energy";
	    
	    public static final String DATABASE_TABLE = "PERIODIC_TABLE";
	    
	/**
	 * Returns one entry per table row, formatted as "id;name;symbol"; for example, a row with _id
	 * 26 gives "26;" followed by its name and symbol.
	 */
	public ArrayList<String> getList(){
		 String[] column = new String[]{KEY_ID, A_NAME,SYMBOL};
	        Cursor c = myDataBase.query(DATABASE_TABLE, column, null, null, null,null,null);
	        ArrayList<String> arrayOfResult = new ArrayList<String>();
	        int id = c.getColumnIndex(KEY_ID);
	        int iname = c.getColumnIndex(A_NAME);
	        int isymbol= c.getColumnIndex(SYMBOL);
	        // On an empty cursor, moveToFirst leaves it after the last row, so the loop body never
	        // runs and the list comes back empty.
	        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
		     String result = "";
		     result =  result 
		     + c.getString(id)+";" 
		     + c.getString(iname)+";"
		     + c.getString(isymbol);
	        	     
		     arrayOfResult.add(result);
	        }
	        c.close();
	        return arrayOfResult;
	   }     
	
   /**
    * Returns the rows whose _id equals num, each as one string of 20 fields joined by ';' in the
    * order of column; for num 26 the selection is "_id=26".
    */
   public ArrayList<String> getInfo(int num) {
		
		String[] column = new String[]{KEY_ID, A_NAME, SYMBOL, A_MASS, G_IUPAC, G_CAS, E_CONFIG, MP, BP, NO_PRO_ELE , NO_NUTRON, CLASSIFICATION ,STRUCTURE , DENSITY , COLOUR , ISOTOP , DISCOVERED , VALANCY , E_GATIVITY , F_IO_ENERGY  };
        Cursor c = myDataBase.query(DATABASE_TABLE, column, KEY_ID+"="+num, null, null,null,null);
        ArrayList<String> arrayOfResult = new ArrayList<String>();
        int id = c.getColumnIndex(KEY_ID);
        int iname = c.getColumnIndex(A_NAME);
        int isymbol= c.getColumnIndex(SYMBOL);
        int imass= c.getColumnIndex(A_MASS);
        int igiupac = c.getColumnIndex(G_IUPAC);
        int igcas = c.getColumnIndex(G_CAS);
        int ieconfig = c.getColumnIndex(E_CONFIG);
        int imp = c.getColumnIndex(MP);
        int ibp = c.getColumnIndex(BP);
        int inoproele  = c.getColumnIndex(NO_PRO_ELE);
        int inonutron  = c.getColumnIndex(NO_NUTRON);
        int iclassfication = c.getColumnIndex(CLASSIFICATION);
        int istructure   = c.getColumnIndex(STRUCTURE );
        int idensity   = c.getColumnIndex(DENSITY);
        int icolour   = c.getColumnIndex(COLOUR);
        int iisotop   = c.getColumnIndex(ISOTOP);
        int idescovered   = c.getColumnIndex(DISCOVERED);
        int ivalancy   = c.getColumnIndex(VALANCY);
        int iegativity   = c.getColumnIndex(E_GATIVITY);
        int ifioenergy   = c.getColumnIndex(F_IO_ENERGY);
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
	     String result = "";
	     // The char ';' and the string ";" append the same separator, so field i of the result is
	     // always column i of the query.
	     result = result 
	  + c.getString(id)+";" 
	  + c.getString(iname)+";" 
	  + c.getString(isymbol)+';' 
	  + c.getString(imass)+';'
	  + c.getString(igiupac)+';'
	  + c.getString(igcas)+';'
	  + c.getString(ieconfig)+';'
	  + c.getString(imp)+";"
	  + c.getString(ibp)+";"
	  + c.getString(inoproele)+";"
	  + c.getString(inonutron)+";"
	  + c.getString(iclassfication)+";"
	  + c.getString(istructure )+";"
	  + c.getString(idensity  )+";"
	  + c.getString(icolour  )+";"
	  + c.getString(iisotop  )+";"
	  + c.getString(idescovered  )+";"
	  + c.getString(ivalancy  )+";"
	  + c.getString(iegativity  )+";"
	  + c.getString(ifioenergy ); 	   
	     arrayOfResult.add(result);
        }
        // The cursor is closed before returning, while the database stays open until close is
        // called.
        c.close();
        return arrayOfResult;
   }
}
