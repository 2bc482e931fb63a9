/*
 * Fills the static row list and menu list once, on a background task, and shows them as the main
 * list and side menu. onCreate starts DownloadTask when listModel is empty; otherwise it rebuilds
 * the adapter from the cached list. DownloadTask parses Config.DataJSON and then Config.MenuJSON
 * off the UI thread and publishes both lists in onPostExecute. finish empties the shared lists and
 * resets the splash flag, so the next launch parses and shows the splash again.
 */
package com.velvavio.fa;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.SDTCOStyle.Layers.Model;
import com.SDTCOStyle.Layers.Parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MainActivity extends SDTCOActivity {

	/**
	 * DownloadTask reassigns this twice, so after a load it holds the menu parser.
	 */
	public static Parser parser;
	static Context context = null;
	/**
	 * Static, so it outlives the activity and lets a recreated activity skip parsing.
	 */
	public static List<Model> listModel = new ArrayList<Model>();
	public 	static boolean showedSplash=false;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetLayout(R.layout.activity_main);
		// The non-null listener keeps the bookmark button visible and makes it toggle the bookmark
		// drawer.
		super.onCreate(savedInstanceState, new View.OnClickListener() {
			
			public void onClick(View v) {
				v.startAnimation(animAlpha);	
				openBookmark();
			}
		},false);

		
		context=this;
		if(!showedSplash){
			showedSplash=true;
			Config.Splash(context);
		}

		setTitle(getTitleSDTCO());
		
		if(listModel.size()==0)
		new DownloadTask().execute();
		else{
			RowAdapter rowAddAdapter = new RowAdapter(this,listModel );
			ListView listView = (ListView) findViewById(R.id.listView1);
			listView.setAdapter(rowAddAdapter);
			SetMenu(); 
			Config.startSplash();
		}
		

	}
	/**
	 * Set only when DownloadTask finishes, so onResume refreshes bookmarks only after a download
	 * has completed in this instance.
	 */
	boolean loaded=false;

	protected void onResume(){
		super.onResume();
		
		if(loaded){
			Refresh();
		}
	}
	public void finish(){
		listModel.clear();
		listMenu.clear();
		showedSplash=false;
		super.finish();
	}
	
	
	
	private class DownloadTask extends AsyncTask<String, Void, Object> {
		List<Model> rows = new ArrayList<Model>(), menu = new ArrayList<Model>(); // handed to the shared lists on the UI thread
		@Override
		protected Object doInBackground(String... arg0) {
			
			int i = 0;
			parser = new Parser(MainActivity.this, Config.DataJSON);

			for (i = 0; i < parser.getCountRows(); i++) {
				// A row whose parse throws JSONException is skipped, so rows can end up shorter
				// than getCountRows().
				try {

					rows.add(parser.getRow(i, null));

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			parser = new Parser(MainActivity.this,Config.MenuJSON);
			for (i = 0; i < parser.getCountRows(); i++) {
				try {
					menu.add(parser.getRow(i, null));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			listModel.clear();
			listModel.addAll(rows);
			listMenu.clear();
			listMenu.addAll(menu);
			RowAdapter rowAddAdapter = new RowAdapter(MainActivity.this,Config.getUnHides(listModel));
			ListView listView = (ListView) findViewById(R.id.listView1);
			listView.setAdapter(rowAddAdapter);
			SetMenu(); 
			Config.startSplash();
			Refresh();
			loaded=true;
		}
	}

}
