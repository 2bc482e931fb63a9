/*
 * Shows one page as a list of text rows built from M.e.Page, and offers a bookmark button only
 * when Config reports the page is not yet bookmarked.
 */
package com.velvavio.fa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.SDTCOStyle.Layers.Model;

public class PageActivity extends SDTCOActivity {

	static Context context = null;
	static boolean animRight = false;
	ListView listView;
	public static Model M;
	
	@Override
	public void finish() {
		super.finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SetLayout(R.layout.activity_page);
		// The static context holds the last PageActivity, which is finished here so at most one
		// page stays open.
		if (context != null)
			((Activity) context).finish();
		context = this;

		View.OnClickListener OnBookmarks = null;

		// Left null when the page is already bookmarked, which makes the base onCreate hide the
		// button.
		if (!Config.CheckExistBookmark(PageActivity.this,M))
			OnBookmarks = new View.OnClickListener() {

				public void onClick(View v) {
					Config.setBookmark(PageActivity.this, M);
					hide_bookmark(true);
					Refresh();
				}
			};

		super.onCreate(savedInstanceState, OnBookmarks,true);

		setTitleSDTCO(getTitleSDTCO());
		listView = (ListView) findViewById(R.id.About_mainListView);

		setTitleSDTCO(M.Text);

		textRowAddapter adap = new textRowAddapter(PageActivity.this,
				M.e.Page);
		listView.setAdapter(adap);

	}
}
