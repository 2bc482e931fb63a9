/*
 * Base activity that wraps a layout chosen by the subclass with a custom title bar, a right-hand
 * menu drawer and a left-hand bookmark drawer. A subclass calls SetLayout and then the
 * three-argument onCreate, which inflates that layout, binds the title buttons, fills the menu
 * from the static listMenu and can load bookmarks. menuShow and openBookmark each toggle one
 * drawer and switch the title between a label and getTitleSDTCO. Refresh rebuilds the bookmark
 * list from Config.
 */
package com.velvavio.fa;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.SDTCOStyle.Layers.Model;
import com.SDTCOStyle.toast;

import java.util.ArrayList;
import java.util.List;

public class SDTCOActivity extends Activity {

	private int layout;
	Button menuButton;

	private Button bookmark;
	private View bookmark_line;
	DrawerLayout dLayout;
	ListView menuListView;

	toast t;

	Animation animAlpha;

	/**
	 * Static and shared by all screens; MainActivity fills it after loading, and later screens
	 * build their menu from it in onCreate.
	 */
	public static List<Model> listMenu = new ArrayList<Model>();

	/**
	 * Must be called before onCreate, whose setContentView uses this id.
	 */
	protected void SetLayout(int lay) {
		layout = lay;
	}

	private ListView listViewBOOKMARK;

	protected void onCreate(Bundle savedInstanceState) {

		onCreate(savedInstanceState, null,false);
	}

	protected void onCreate(final Bundle savedInstanceState,
			View.OnClickListener OnBookemark,boolean refresh_bookmark) {

		super.onCreate(savedInstanceState);

		setTheme(R.style.MyTheme);

		// The custom title feature has to be requested before setContentView, and the title layout
		// set after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(layout);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

		menuButton = (Button) findViewById(R.id.share);
		
		animAlpha = AnimationUtils.loadAnimation(this,Config.getMenuAnimatonBtn(this));

		menuButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				menuShow();
			}
		});

		dLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		bookmark_line = findViewById(R.id.TitleBar_bokmark_line_View);

		bookmark = (Button) findViewById(R.id.TitleBar_bookmarkBtn);

		// A null listener hides the bookmark button and its divider at once, without animation.
		if (OnBookemark == null)
			hide_bookmark(false);
		else
			bookmark.setOnClickListener(OnBookemark);

		menuListView = (ListView) findViewById(R.id.Menu_ListView);

		// Skipped while the list is still empty; MainActivity calls SetMenu itself once its
		// download finishes.
		if (listMenu.size() != 0)
			SetMenu();

		listViewBOOKMARK = (ListView) findViewById(R.id.Bookmarks_mainListView);

		if(refresh_bookmark){
			Refresh();
		}
		
	}

	public void SetMenu() {

		RowMenuAddapter adapter = new RowMenuAddapter(SDTCOActivity.this,
				R.layout.menu_row, listMenu);
		menuListView.setAdapter(adapter);
	}

	public void menuShow() {

		menuButton.startAnimation(animAlpha);		
		// Closes any open drawer before opening the menu, so only the menu shows, and restores the
		// screen title when closing.
		if (!dLayout.isDrawerVisible(Gravity.RIGHT)) {
			dLayout.closeDrawers();
			dLayout.openDrawer(Gravity.RIGHT);
			setTitle(Config.GetText(SDTCOActivity.this, R.string.label_menu));

		} else {
			dLayout.closeDrawers();
			setTitle(getTitleSDTCO());

		}

	}

	public void menuShow(boolean noting) {

		if (dLayout.isDrawerVisible(Gravity.RIGHT)) {
			dLayout.closeDrawers();
			setTitle(getTitleSDTCO());
		}

	}

	String Title = "";

	public CharSequence getTitleSDTCO() {
		return Title.length() > 0 ? Title : getTitle();
	}

	public void setTitleSDTCO(CharSequence title) {
		Title = title.toString();
		setTitle(title);
	}

	public boolean onKeyDown(int keycode, KeyEvent e) {

		switch (keycode) {
		case KeyEvent.KEYCODE_MENU:
			menuShow();
			return true;
		}
		return super.onKeyDown(keycode, e);
	}

	public void openBookmark() {

		if(bookmark.getVisibility()!=View.GONE)
		bookmark.startAnimation(animAlpha);
		

		if (!dLayout.isDrawerVisible(Gravity.LEFT)) {
			dLayout.closeDrawers();
			dLayout.openDrawer(Gravity.LEFT);
 			setTitle(Config.GetText(SDTCOActivity.this, R.string.bookmarks_lable));

		} else {
			dLayout.closeDrawers();
			setTitle(getTitleSDTCO());

		}
	}

	/**
	 * With animation, the button fades from opaque to clear over 500 ms together with animAlpha.
	 * The fade's listener removes the click listener when it starts, so the button can't be
	 * pressed twice, and sets the button and its divider GONE when it ends.
	 */
	public void hide_bookmark(boolean showAnim) {

		if (showAnim) {

			Animation animBookmark = new AlphaAnimation(1.0f, 0.0f);
			animBookmark.setDuration(500);

			AnimationSet animation = new AnimationSet(false); 
			animation.addAnimation(animBookmark); 
			animation.addAnimation(animAlpha); 

			bookmark.startAnimation(animation);
			

			animBookmark.setAnimationListener(new Animation.AnimationListener() {
				public void onAnimationStart(Animation animation) {
					bookmark.setOnClickListener(null);
				}

				public void onAnimationRepeat(Animation animation) {
				}

				public void onAnimationEnd(Animation animation) {
					bookmark.setVisibility(View.GONE);
					bookmark_line.setVisibility(View.GONE);
				}

			});

		} else {
			bookmark.setVisibility(View.GONE);
			bookmark_line.setVisibility(View.GONE);
		}
	}

	/**
	 * Writes into the custom title bar's TextView rather than the window title, so every setTitle
	 * call in these screens lands there.
	 */
	public void setTitle(CharSequence title) {
		TextView tit = (TextView) findViewById(R.id.TitleTitleBar);
		tit.setText(title);
	}

	public void Refresh() {

		String[] allrow = Config.getBookmarks(SDTCOActivity.this);

		TextView emptyTXT = (TextView) findViewById(R.id.bookmark_emptyTXT);

		// A null result clears the list and shows the empty-text view; a non-null array, even one
		// of length zero, gets an adapter and hides that text.
		if (allrow != null) {
			BookmarksAdapter adap = new BookmarksAdapter(SDTCOActivity.this,
					allrow);
			listViewBOOKMARK.setAdapter(adap);
			emptyTXT.setVisibility(View.GONE);
		} else {
			listViewBOOKMARK.setAdapter(null);
			emptyTXT.setVisibility(View.VISIBLE);
		}

	}

}
