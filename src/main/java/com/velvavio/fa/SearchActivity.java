/*
 * Searches the app's model tree for text the user types and lists the matching models. A search
 * runs from the keyboard's search action or from a view calling search; searchParse walks
 * MainActivity.listModel depth first into the shared Res list, which then backs a new RowAdapter.
 * A static context keeps one search screen alive, since each new instance finishes the one before
 * it.
 */
package com.velvavio.fa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.SDTCOStyle.Layers.Model;
import com.SDTCOStyle.Layers.Model.eventType;
import com.SDTCOStyle.Layers.Parag;
import com.SDTCOStyle.toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchActivity extends SDTCOActivity {
    ListView listView=null;
    TextView txtView;
    List<Model> Res=new ArrayList<Model>();
	toast t=null;
/**
 * Points at the live instance; onCreate finishes whatever instance it already held, and the toasts
 * are built on it.
 */
static Context context=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		SetLayout(  R.layout.activity_search  );

		super.onCreate(savedInstanceState);
		if (context!=null)
			((Activity)context).finish();
		context=SearchActivity.this;

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		setTitleSDTCO(getTitleSDTCO());

		listView = (	ListView	)findViewById( R.id.listView1   );
		txtView = (	TextView	)findViewById( R.id.editText1   );

		txtView.setOnEditorActionListener(new OnEditorActionListener() {

	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	            boolean handled = false;
	            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
	                search(null);
	                handled = true;
	            }
	            return handled;
	        }
	    });
	}

	@Override
	protected void onDestroy() {
		// Cleared only while it still refers to this instance, so a newer screen that already took
		// its place keeps its reference.
		if (context==this)
			context=null;
		super.onDestroy();
	}

	public void search(View view){
		// Cancels the previous message so a new warning or count doesn't wait behind it.
		if (t!=null)t.cancel();
		String txt=txtView.getText().toString();

		txt=txt.toLowerCase(Locale.getDefault());
		// An empty query only shows a warning and returns, leaving the previous results in the
		// list.
		if (txt.length()==0){
			t=new toast(context
					, Config.GetText(this,R.string.text_empty)
					, R.layout.toast, Gravity.CENTER, Toast.LENGTH_LONG, R.id.toast_text);
			return;
		}
		

		Res.clear();
		// Both texts are lowercased with the default locale, so matching is a case-insensitive
		// substring test.
		searchParse(txt,MainActivity.listModel,-1);
	     final RowAdapter rowAddAdapter = new RowAdapter(this,Res);
	     listView.setAdapter(rowAddAdapter);
	     
	     t=new toast(context, Config.GetText(context,R.string.search_count)+Res.size()
	    		 , R.layout.toast, Gravity.CENTER, Toast.LENGTH_LONG, R.id.toast_text);

	}

	/**
	 * A model whose own Text contains the query is added, and if it is a list or cell its children
	 * are not searched. Otherwise its content is checked by type: any paragraph of a form, a
	 * confirm's text or title, or a link's URL, while lists and cells recurse into their rows or
	 * cells. Models of type none or exit are skipped. Example: the query "tea" matches a showList
	 * titled "Green Tea", which is added once with its rows left unsearched.
	 */
	void	searchParse(String txt,List<Model> Models,int parent){
		int i=0;
		for(Model M:Models){
			if ((M.eType==eventType.none) || (M.eType==eventType.exit) ) continue;
		  	if (M.Text.toLowerCase(Locale.getDefault()).contains(txt)) {
		  	    Res.add(M);
		  	    if ((M.eType== eventType.showList) || (M.eType==eventType.cell) )continue;
		  	 } else
			switch (M.eType) {
			
				case showForm:
					for (Parag P:M.e.Page)
						if (P.Text.toLowerCase(Locale.getDefault()).contains(txt)){
							Res.add(M);
							// A form is added at most once, however many of its paragraphs match.
							break;
						}
					break;
				case cell:	
					searchParse(txt, M.e.ListCell, i);
					break;
				case showList:
					searchParse(txt, M.e.ListRow, i);
					break;
				case showConfirm:
					if (	 (M.e.ConfirmText.toLowerCase(Locale.getDefault()).contains(txt))
						  || (M.e.ConfirmTitle.toLowerCase(Locale.getDefault()).contains(txt))
						){
			  	    			Res.add(M);
						}
					break;
				case openUrl:
			         	    if (M.e.URL.toLowerCase(Locale.getDefault()).contains(txt)) 
			        	    	Res.add(M);
							break;
				default:break;
			}
			i++;
		}
	}
}
