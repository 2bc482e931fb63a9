/*
 * Shows the child rows of the Model left in the static ML field through a RowAdapter, skipping
 * hidden ones. Each instance is added to the static context list so Config.Exit can finish the
 * list screens.
 */
package com.velvavio.fa;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.SDTCOStyle.Layers.Model;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends SDTCOActivity {
	public static Model ML;
	static List<Context> context = new ArrayList<Context>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		   SetLayout(R.layout.activity_list);
		   // The base class receives a listener that opens the bookmarks.
		   super.onCreate(savedInstanceState, new View.OnClickListener() {
	       		@Override
	            public void onClick(View arg0) {
	       			openBookmark();
	       		}
	       	},true);
				context.add(this);
		        setTitleSDTCO(ML.Text);
			    ListView listView = (ListView) findViewById(R.id.listView1);
			       

			    RowAdapter rowAddAdapter = new RowAdapter(this, Config.getUnHides(ML.e.ListRow));

			    listView.setAdapter(rowAddAdapter);


	}
}
