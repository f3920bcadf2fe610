/*
 * Opens the SQLite database veritabani at schema version 12 and creates the SharkDash table with
 * one seeded row on first use. On upgrade it drops and recreates the table, which resets all saved
 * values to the seed.
 */
package com.dalvavia.SharkDash;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class veritabani extends SQLiteOpenHelper
{
	private static final String VERITABANI = "veritabani";
	private static final int SURUM = 12;
	
	public veritabani(Context context) 
	{
		super(context, VERITABANI, null, SURUM);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		db.execSQL("CREATE TABLE SharkDash(id INTEGER PRIMARY KEY AUTOINCREMENT,seviye INTEGER,"
				+ "balik2 INTEGER,balik3 INTEGER,balik4 INTEGER,secili_balik INTEGER,ses INTEGER);");
		
		ContentValues deger = new ContentValues();
		deger.put("id","1");
 		// The values are given as strings, but INTEGER column affinity makes SQLite store them as
 		// integers, so getInt reads them back as numbers.
 		deger.put("seviye","0");
 		deger.put("balik2","0");
 		deger.put("balik3","0");
 		deger.put("balik4","0");
 		deger.put("secili_balik","1");
 		deger.put("ses","1");
 		db.insert("SharkDash", null, deger);
		
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		db.execSQL("DROP TABLE IF EXISTS SharkDash");
	 	onCreate(db);		
	}

}
