/*
 * Shows the web page of the model held in the static model field, with a progress dialog that
 * follows each page load and can be cancelled to stop loading. The caller must set model before
 * starting the activity, since onCreate reads model.e.URL. A static context lets each new instance
 * finish the previous one.
 */
package com.velvavio.fa;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.SDTCOStyle.Layers.Model;

public class WebActivity extends SDTCOActivity {
    public static Model model;
    static Context context=null;
    WebView webView;
    ProgressDialog progressDialog;

	OnCancelListener cancel=new OnCancelListener() {

		@Override
		public void onCancel(DialogInterface dialog) {
			// Runs when the user cancels the progress dialog, which was created cancelable.
			webView.stopLoading();
			Config.showToastDefault(context,"Stop");
		}
	};
	
	WebViewClient client=new WebViewClient(){

		@Override
		public void onPageFinished(WebView view, String url) {
			progressDialog.dismiss();
			super.onPageFinished(view, url);
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Each page start reopens the dialog and shows the page's URL as the title.
			progressDialog.show();
			setTitleSDTCO(url);
			super.onPageStarted(view, url, favicon);
		}
		@Override
		public void onReceivedError(WebView view, int errorCode, String description,
				String failingUrl) {
			progressDialog.dismiss();
			Config.showToastDefault(context,"Err "+errorCode+": "+description);
			// A link whose scheme the WebView can't load is handed to Config.openUrl; any
			// exception there is ignored.
			if (errorCode==ERROR_UNSUPPORTED_SCHEME) {
				try{
					Config.openUrl(context,failingUrl);
				}catch(Exception ex){}
			}
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
		
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		SetLayout(  R.layout.activity_web  );

		if (context!=null)
			((Activity)context).finish();
		context=WebActivity.this;
		
		// OnBookmarks is assigned while the object is built, so it is ready by the time it is
		// passed here.
		super.onCreate(savedInstanceState,OnBookmarks,false);
		setTitleSDTCO(model.e.URL);

		progressDialog =ProgressDialog.show(this,null,null,false,true);
		progressDialog.setContentView(new ProgressBar(this));
		progressDialog.setOnCancelListener(cancel);

		webView=(WebView) findViewById(R.id.Web_WebView);
		webView.getSettings()
		.setJavaScriptEnabled(true);

		webView.setWebViewClient(new WebViewClient(){
			@Override
			public void onReceivedError(WebView view, int errorCode, String description,
					String failingUrl) {
				Config.showToastDefault(WebActivity.this,description);
			}
		})
		;
		// client handles start, finish and error for every load, beginning with the one at the end
		// of onCreate.
		webView.setWebViewClient(	client);

		webView.loadUrl(model.e.URL);
	}

	@Override
	protected void onDestroy() {
		// Dismissed so the dialog isn't left attached to a window that is going away.
		progressDialog.dismiss();
		super.onDestroy();
	}



    // --------------------------------------------------
	// --------------  تثبیت منوی بالا --------------------
	// --------------------------------------------------
	
	 OnClickListener OnBookmarks=new OnClickListener() {

		@Override
		public void onClick(View v) {
			openBookmark();

		}
	};
	
}
