/*
 * Static helpers shared by the app's activities: settings and bookmarks kept in SharedPreferences,
 * splash and message dialogs, toasts, sharing, asset loading, and the mapping from a Model's event
 * type to a click listener. Rows of the content tree are addressed by paths of indexes joined with
 * underscores; GetPath builds such a path from a row and GetModel walks one back down from
 * MainActivity.listModel, and both bookmarks and openPath events rely on these paths. Target
 * activities get their data through static fields (WebActivity.model, PageActivity.M,
 * ListActivity.ML, ImageViewActivity.Image and others) that a listener sets right before starting
 * the activity by an action name built from the package name. Exit finishes each activity held in
 * the static context fields of the classes it names.
 */
package com.velvavio.fa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import com.SDTCOStyle.Layers.Model;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class Config {

	public static final String DataJSON = "datas/data.json";
	public static final String MenuJSON = "menu/menu.json";
	public static final String Font_Bold = "4.ttf";

	public static String ShowBanner = "False";
	private static String PackageName = "com.velvavio.fa";

	public static Boolean IsFree() {
		return ShowBanner == PackageName ? true : false;
	}

	public static final String getPackageName() {
		return PackageName;
	}
	
	/**
	 * Builds the intent action used to start the app's own activities, e.g. "WebActivity" gives
	 * "com.velvavio.fa.WebActivity".
	 */
	public static final String GetActivityName(String ClassName) {
		return String.format("%s.%s", PackageName, ClassName);
	}
	
	public static void setAutoOrientationEnabled(Context context, boolean enabled)
	{
	    // Writes the system-wide auto-rotate setting, 1 for on and 0 for off; writing
	    // Settings.System needs the app to hold the write-settings permission.
	    Settings.System.putInt(context.getContentResolver(), 
	      Settings.System.ACCELEROMETER_ROTATION, 
	      enabled ? 1 : 0);
	}
	public static final String Font(Context context) {
		   // Font file name chosen in settings, "1.ttf" until setFontName has stored one; the six
		   // choices are listed in FontSettingClickListener.
		   SharedPreferences someData = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		   return someData.getString("fontname", "1.ttf");
	}
	/**
	 * set font name
	 * @param context
	 * @param name
	 */
	public static void setFontName(Context context, String name){
		   SharedPreferences someData = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		   SharedPreferences.Editor editor = someData.edit();
		   editor.putString("fontname", name);
		   editor.commit();
		   
	}
	/**
	 * @return fontsize
	 */
	public static final int Font_Size(Context context) {
		   SharedPreferences someData = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		   
			// Returns the stored offset, not the seek bar position: setFontSize saves progress
			// minus 10, so values run from -10 to 10 and the default 0 stands for seek position
			// 10.
			return someData.getInt("fontsize", 0);
	}
	/**
	 * set font fontsize
	 * @param context
	 * @param size
	 */
	public static void setFontSize(Context context, int size){
		   SharedPreferences someData = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		   SharedPreferences.Editor editor = someData.edit();
		   // Shifts the 0..20 seek bar range to -10..10, e.g. progress 14 is stored as 4;
		   // FontSettingClickListener adds the 10 back when it restores the bar.
		   editor.putInt("fontsize", size - 10);
		   editor.commit();
	}
		/**
		 * get list of path model by split char(,)
		 * @param context
		 * @return
		 */
		public static final String[] getBookmarks(Context context)
		{
			// Bookmarks are one comma-separated string of row paths under key "id" in the
			// "bookmarks" preferences; for "2_1,0,3_4" this returns three paths, and it returns
			// null, not an empty array, when nothing is stored.
			String[] result = null;
			String pids = context.getSharedPreferences("bookmarks", Context.MODE_PRIVATE)
					   .getString("id", "");
			if(pids.length() == 0) return result;
			if(!pids.contains(","))
			{
				result = new String[1];
				result[0] = pids;
			}
			else
			result = pids.split(",");
			
		
			return result;
		}
		
		/**
		 * set bookmark data into shareprefrences
		 * @param context
		 * @param m model whose path is stored
		 */
		public static final void setBookmark(Context context, Model m)
		{
			// Adds the row's path only when it is not already stored, so repeated calls do not add
			// duplicates.
			if(!CheckExistBookmark(context, m))
			{
			   SharedPreferences someData = context.getSharedPreferences("bookmarks", Context.MODE_PRIVATE);
			   SharedPreferences.Editor editor = someData.edit();
			   
			   
			   String olds  = ""+ someData.getString("id", "");
			   // Puts a comma only between entries: with "0" stored and new path "2_1" the result
			   // is "0,2_1", while the first bookmark is stored alone.
			   if(olds.length() > 0)
			     olds = olds + "," + GetPath(m);
			   else
			     olds = olds + GetPath(m);
			   editor.putString("id", olds);
			   editor.commit();
				
			}
		}
		/**
		 * check exist path of modelpage in bookmarks
		 * @param context
		 * @param m
		 * @return true/false
		 */
	public static final boolean CheckExistBookmark(Context context, Model m)
	{
		boolean result = false;
		String[] ids =getBookmarks(context);
		if(ids != null)
			for (String string : ids) {
				// Compares whole paths, so "1" does not match a stored "1_3".
				if(string.equals(GetPath(m))){
					result = true;
					break;
				}
			}
		return result;
	}
	
	/**
	 * delete page model from bookmarks
	 * @param context
	 * @param m
	 */
    public static final void deleteBookmark(Context context, Model m)
    {
    	   SharedPreferences someData = context.getSharedPreferences("bookmarks", Context.MODE_PRIVATE);
		   SharedPreferences.Editor editor = someData.edit();
		   // Rebuilds the list without each entry equal to the row's path, appending a comma after
		   // every kept one and trimming the last; "0,2_1,3" minus "2_1" gives "0,3," then "0,3",
		   // and removing the only entry stores "".
		   String[] olds = getBookmarks(context);
		   String news = "";
		   for (String string : olds) {
			if(!string.equals(GetPath(m)))
			  news +=string + ",";
		   }
		   if(news.length() >0)
			 news = news.substring(0,news.length() -1);
		   editor.putString("id", news);
		   editor.commit();
    }

    /**
     * delete page model from bookmarks
     * @param context
     * @param path
     */
    public static final void deleteBookmark(Context context, String path)
    {
    	   // Same rebuild as the Model overload but matches a path string directly, for callers
    	   // that hold only the stored path.
    	   SharedPreferences someData = context.getSharedPreferences("bookmarks", Context.MODE_PRIVATE);
		   SharedPreferences.Editor editor = someData.edit();
		   String[] olds = getBookmarks(context);
		   String news = "";
		   for (String string : olds) {
			if(!string.equals(path))
			  news +=string + ",";
		   }
		   if(news.length() >0)
			 news = news.substring(0,news.length() -1);
		   editor.putString("id", news);
		   editor.commit();
    }

		/**
		 * exit of app.
		 * 
		 */
	public static final void Exit()
	{
		 // Finishes each activity still referenced by its class's static context field, plus every
		 // non-null instance in ListActivity's list; a null field is skipped. Only finish() is
		 // called here, the references themselves are left as they are.
		 if(PageActivity.context != null)
			 ((Activity) PageActivity.context).finish(); //close pageactivity!
		 if(ImageViewActivity.context != null)
			 ((Activity) ImageViewActivity.context).finish(); //close ImageViewActivity!
		 if(WebActivity.context != null)
			 ((Activity)WebActivity.context).finish(); //close webactivity
		 if(MainActivity.context != null)
			 ((Activity)MainActivity.context).finish(); //close mainactivity
		 if(ListActivity.context.size() > 0)
		 {
			 for (Context c : ListActivity.context) {
				 if(c != null)
				 ((Activity)c).finish(); //close listactivity
			}
		 }
		 
		 if(SearchActivity.context != null)
			 ((Activity)SearchActivity.context).finish(); //close search
		 
	}

	/**
	 * show alert dialog.!
	 * @param Title
	 * @param Text
	 * @param context
	 */
	public static final void showConfirm(String Title, String Text , Context context)
	{  
	   // Shows a cancelable message dialog with one confirm button that only closes it; the text
	   // is padded with a blank line above and below.
	   AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
	   builder1.setMessage("\n"+Text +"\n");
	   builder1.setTitle(Title);
	   builder1.setCancelable(true);

	   builder1.setPositiveButton(
	          "تایید",
	          new DialogInterface.OnClickListener() {
	              public void onClick(DialogInterface dialog, int id) {
	                   dialog.cancel();
	              }
	          });


	  AlertDialog alert11 = builder1.create();
	  alert11.show();

	}
	/**
	 * open share dialog
	 * @param context
	 * @param txt
	 */
	public static final void Share(Context context, String txt)
	{
		// Sends plain text through the system chooser, titled with the share_text string.
		Intent share = new Intent(Intent.ACTION_SEND);
	    share.setType("text/plain");
	    share.putExtra(Intent.EXTRA_TEXT,txt);
	    context.startActivity(Intent.createChooser(share, Config.GetText(context,R.string.share_text)));
	}
	/**
	 * show splash when loading application
	 * @param context
	 * @param SPLASH
	 */
	public static final void Splash(final Context context, Bitmap SPLASH)
	{
		  // Full-screen splash from a bitmap; unlike the no-bitmap overload it dismisses itself
		  // after 3000 ms with no fade and does not touch endedSplash.
		  int speed = 3000; 
		  
		   final Dialog dialog = new Dialog(context);
		   WindowManager.LayoutParams lp =  new WindowManager.LayoutParams();
		   lp.copyFrom(dialog.getWindow().getAttributes());
		   lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		   lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		   // requestWindowFeature must come before the dialog's content is created, so it precedes
		   // show().
		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		   dialog.getWindow().setBackgroundDrawable(new BitmapDrawable(context.getResources(), SPLASH)); 
		   dialog.setCancelable(false);
		   //Set its wifth/height and show
		   dialog.show();
		   // Width and height are copied into lp before show() and applied after it, making the
		   // dialog fill the screen.
		   dialog.getWindow().setAttributes(lp);
		   
		   new Handler().postDelayed(new Runnable() { 
		        public void run() { 
		             dialog.dismiss(); 
		        }
		   }, speed);
	   }
	
    /**
     * get path of a row: its indexes from the main list down, joined by _
     * @param Row
     * @return
     */
	
	public static String GetPath(Model Row){
		// Builds the path recursively from the top: a top-level row is its index in
		// MainActivity.listModel, and each child adds "_" and its index in the parent's ListRow
		// (showList parent) or ListCell (cell parent), e.g. child 1 of top row 2 gives "2_1". For
		// a parent of any other type the child index stays 0, and indexOf yields -1 for a row not
		// found in the list.
		String path = "";		
		if(Row.Parent != null){
			int p_id = 0;
			if(Row.Parent.eType == Model.eventType.showList)
				p_id = Row.Parent.e.ListRow.indexOf(Row);
			else if(Row.Parent.eType == Model.eventType.cell)
				p_id = Row.Parent.e.ListCell.indexOf(Row);
			path += GetPath(Row.Parent)+"_"+p_id;

		}
		else
			path +=  MainActivity.listModel.indexOf(Row);
		
		return path;
	}
    /**
     * get the row at a path
     * @param Models
     * @param path
     * @param index
     * @return
     */
	public static Model GetModel(List<Model> Models, String[] path, int index)
	{
		// Walks a path produced by GetPath: path[index] selects a row in Models, and while entries
		// remain it descends into that row's ListRow if it is a showList, else its ListCell. For
		// ["2","1"] it picks Models[2], then child 1 of it. A non-number, an index out of range or
		// a missing child list lands in the catch and yields null.
		Model returnModel = null;
		try{
			int i = Integer.parseInt(path[index]);
			returnModel = Models.get(i);
			if(index != path.length -1)
			{
				if(Models.get(i).eType == Model.eventType.showList)
					returnModel =GetModel(Models.get(i).e.ListRow, path, ++index);
				else
					returnModel =GetModel(Models.get(i).e.ListCell, path, ++index);
			}
		}
		catch (Exception e) {
			Log.w("Config",e.getMessage());
			returnModel = null;
		}
		return returnModel;
	}

    /**
     * get text
     * @param context
     * @param id
     * @return resource string, or empty string if not found
     */
	public static String GetText(Context context, int id)
	{
		// A missing resource gives the empty string instead of an exception, so callers can use
		// the result in text directly.
		String result = "";
		try{
			Resources res = context.getResources();
			result = res.getString(id);
		}
		catch (Exception e) {}
		return result;
	}
	/**
	 * Maps the row's eType to a listener; ismenu means the row lives in the side menu, which each
	 * menu-aware listener closes first. Types with no branch here, and an openPath whose path
	 * resolves to no row, leave the result null.
	 */
	public static View.OnClickListener GetOnclick(final Context context, final Model v, final boolean ismenu)
	{
	       View.OnClickListener listener = null;
     	   if(v.eType == Model.eventType.exit )
		    listener = new View.OnClickListener(){
		      @Override
		      public void onClick(View arg0) {
		    	  if(ismenu)
		       		 ((SDTCOActivity) context).menuShow(false);
		      
			   	  // Exit from a list screen's own rows closes just that screen; from the menu or
			   	  // any other screen it finishes all tracked activities through Exit.
			   	  if(context.getClass() == ListActivity.class && !ismenu)//back listactivity
			   		  ((Activity)context).finish();
			   	  else//all exit
		    	      Config.Exit();
		      }
		    };
		  else if(v.eType == Model.eventType.openUrl)
		    listener = new View.OnClickListener(){
		      @Override
		      public void onClick(View arg0) {
			       	 if(ismenu)
			       		 ((SDTCOActivity) context).menuShow(false);
		    	  try{
		               String url = v.e.URL;
		               // Links without "http" get "#" encoded as %23 so Uri.parse keeps it in the
		               // link instead of reading it as the start of a fragment.
		               if(!v.e.URL.contains("http")) //escape # in non-http urls
		            	  url = url.replace("#","%23");
		              Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); 
		               context.startActivity(browserIntent);
		    	  }
		    	  catch (Exception e) {
		    		  // Any failure, such as no app handling the link, shows a toast instead of
		    		  // ending the app.
		    		  Config.showToastDefault(context,"Error Open Application.");
		    	   }
		      }
		    };
		  else if(v.eType == Model.eventType.openWeb)
		    listener = new View.OnClickListener(){
		      @Override
		      public void onClick(View arg0) {
		       		 if(ismenu)
		       		 ((SDTCOActivity) context).menuShow(false);
		       		 // The row is handed over through a static field, so it must be set before the
		       		 // activity starts and reads it.
		       		 WebActivity.model = v;
		             Intent browserIntent = new Intent(Config.GetActivityName("WebActivity"));
		             context.startActivity(browserIntent);
		      }
		    };
		  else if(v.eType == Model.eventType.showConfirm)
		    listener = new View.OnClickListener(){
		      @Override
		      public void onClick(View arg0) {
		        	 if(ismenu)
			       		 ((SDTCOActivity) context).menuShow(false); 	
		    	  Config.showConfirm(v.e.ConfirmTitle, v.e.ConfirmText,context);
		      }
		    };
		  else if(v.eType == Model.eventType.showForm)
		    listener = new View.OnClickListener(){
		      @Override
		      public void onClick(View arg0) {
		        	 if(ismenu)
			       		 ((SDTCOActivity) context).menuShow(false);
		               // A form whose only page is a bare image (no text, no style path) opens in
		               // the image viewer rather than PageActivity.
		               if(v.e.Page.size() == 1 && v.e.Page.get(0).Text.length() == 0 && v.e.Page.get(0).Image.length() > 0
		            		   && v.e.Page.get(0).StylePath.length() == 0 )
		               {
		            	      try{
		            	      // If the asset cannot be read the IOException is swallowed and
		            	      // nothing opens.
		            	      Bitmap bit =  Config.getBitmapFromAsset(context, v.e.Page.get(0).Image);
		            		ImageViewActivity.Image = bit;
		            		ImageViewActivity.AlowShare = v.e.Page.get(0).CanShare;
		            		// ImageViewActivity shares only when AlowShare is true, so the file
		            		// name is needed only then.
		            		if(v.e.Page.get(0).CanShare)
		            		      ImageViewActivity.FileName = v.e.Page.get(0).Image;
		                    Intent intent = new Intent(Config.GetActivityName("ImageViewActivity"));
		                    context.startActivity(intent);
		            	      }
		            	      catch (IOException e) {
								
							}
		               }
		               else
		               {
		                  PageActivity.M = v;
		                  Intent intent = new Intent(Config.GetActivityName("PageActivity"));
		                  context.startActivity(intent);
		               }
		      }
		    };
		  else if(v.eType == Model.eventType.showList)
		    listener = new View.OnClickListener(){
		      @Override
		      public void onClick(View arg0) {
		        	 if(ismenu)
			       		 ((SDTCOActivity) context).menuShow(false);
		               ListActivity.ML = v;
		               Intent intent = new Intent(Config.GetActivityName("ListActivity"));
		               context.startActivity(intent);
		      }
		    };
		  else if(v.eType == Model.eventType.MediaOnline)
		    listener = new View.OnClickListener(){
		      @Override
		      public void onClick(View arg0) {
		        	 if(ismenu)
			       		 ((SDTCOActivity) context).menuShow(false);
		               Intent intent = new Intent(Intent.ACTION_VIEW);
		               intent.setDataAndType(Uri.parse(v.e.URL), v.e.MediaType);
		               context.startActivity(intent);
		      }
		    };
		  else if(v.eType == Model.eventType.MediaOffline)
		    listener = new View.OnClickListener(){
		      @Override
		      public void onClick(View arg0) {
		        	 if(ismenu)
			       		 ((SDTCOActivity) context).menuShow(false);
		               // Only audio is handled offline; other media types do nothing on click
		               // beyond closing the menu.
		               if(v.e.MediaType.equals("audio/*")){
		                     AudioPlayer.file = v.e.URL;
		                     Intent intent = new Intent(Config.GetActivityName("AudioPlayer"));
		                     context.startActivity(intent);
		               }
		      }
		    };
		  else if(v.eType == Model.eventType.openSearch)
		    listener = new View.OnClickListener(){
		      @Override
		      public void onClick(View arg0) {
		        	 if(ismenu)
			       		 ((SDTCOActivity) context).menuShow(false);
		
		               Intent intent = new Intent(Config.GetActivityName("SearchActivity"));
		               context.startActivity(intent);
		            
		      }
		    };
		  else if(v.eType == Model.eventType.openBookmark)
			    listener = new View.OnClickListener(){
			      @Override
			      public void onClick(View arg0) {
			    	  ((SDTCOActivity) context).openBookmark();
			      }
			    };
			  else if(v.eType == Model.eventType.openMenu)
			    listener = new View.OnClickListener(){
			      @Override
			      public void onClick(View arg0) {
			    	  ((SDTCOActivity) context).menuShow();
			      }
			    };
			   else if(v.eType == Model.eventType.openSetting)
			       listener = Config.openSetting(context);
	              else if(v.eType == Model.eventType.openPath)
	              {
	            	  // openPath keeps a row path in URL, e.g. "2_1"; the listener of the row at
	            	  // that path is returned, so clicking acts like clicking that row.
	            	  Model M = Config.GetModel(
	    					MainActivity.listModel,v.e.URL.split("_"), 0);
	            	  if(M != null) // a path to no row opens nothing
	            	  	listener = Config.GetOnclick(context, M , ismenu);
	              }
	 return listener;
		
	}

	public static View.OnClickListener openSetting(Context context) {
		// Each call makes a new listener, and its toast field is shared only by the dialogs it
		// opens.
		return new FontSettingClickListener(context);
	}
	
/**
 * Splash dialog shown by Splash(Context) and faded out by startSplash.
 */
static Dialog dialog = null;
/**
 * Set false when the splash appears and true only when its fade-out ends in startSplash.
 */
static public boolean endedSplash = false;

// when loading application show splash
public static final void  Splash(final Context context)
{ 
		   // Must run before startSplash, which does nothing while dialog is null. The splash
		   // image goes on the content view rather than the window background so that view can be
		   // faded out later.
		   dialog = new Dialog(context);
		   WindowManager.LayoutParams lp =  new WindowManager.LayoutParams();
		   lp.copyFrom(dialog.getWindow().getAttributes());
		   lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		   lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		   dialog.getWindow().setBackgroundDrawableResource(R.drawable.empty); // empty background!
		   dialog.getWindow().getDecorView().findViewById(android. R.id. content).setBackgroundResource(R.drawable.splash);
		   dialog.setCancelable(false);//cannot back when splash
		   //Set its wifth/height and show
		   dialog.show();
		   dialog.getWindow().setAttributes(lp);
		   
		   endedSplash = false;
}
		 		   
/**
 * Waits 3000 ms, then fades the splash content from opaque to transparent over 800 ms; when the
 * animation ends it sets endedSplash and dismisses the dialog, so the splash stays up about 3.8 s
 * after this call.
 */
public static final void  startSplash()
{
	if(dialog != null)
	{
		   //splash animation
		 Animation fadeOut = new AlphaAnimation(1, 0);  // AlphaAnimation
		 fadeOut.setDuration(800);  
		// then activated listener
		 fadeOut.setAnimationListener(new Animation.AnimationListener() {

		 @Override
		 public void onAnimationStart(Animation animation) {
		 }

		 @Override
		 public void onAnimationEnd(Animation animation) {
			 endedSplash = true;
		  dialog.dismiss();
		 }
		 
		 @Override
		 public void onAnimationRepeat(Animation animation) {
		 }    
		 });

		 new Handler().postDelayed(new Runnable() { 
                @Override 
                public void run() { 
                	dialog.getWindow().getDecorView().findViewById(android. R.id. content).startAnimation(fadeOut);
                } 
           }, 3000);
	}
	
}

//show toast text default!
public static void showToastDefault(Context context, String text)
{
    Toast t = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    // Pads the toast's view by 20 pixels on each side.
    t.getView().setPadding(20, 20, 20, 20); 
    t.show();
}

//open browser.
public static void openUrl(Context context, String url)
{
	    // Same %23 encoding as the openUrl event: only links lacking "http" are rewritten.
	    if(!url.contains("http")) //escape # in non-http urls
	    	  url = url.replace("#","%23");
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); 
         context.startActivity(browserIntent);
 }

  //load image from asset as a bitmap
  public static Bitmap getBitmapFromAsset(Context context, String strName) throws IOException
  {
    // Opens the file by its path under assets; a missing file throws IOException to the caller,
    // and undecodable data gives a null bitmap.
    AssetManager assetManager = context.getAssets();
    InputStream istr = assetManager.open(strName);
    Bitmap bitmap = BitmapFactory.decodeStream(istr);
    istr.close();
    return bitmap;
   }  

	   static String MenuAnimationBtn = "0";
       //set menu button animation on drawer layout
		public static int getMenuAnimatonBtn(Context context) {
		 // Looks up the anim resource named "animation_menu_btn_" plus the MenuAnimationBtn
		 // suffix, "animation_menu_btn_0" by default.
		 return	getResourceIdByName(context,"anim", "animation_menu_btn_"+MenuAnimationBtn );
		}
		//get resource id by name and type
		public static int getResourceIdByName(Context context, String type, String aString) {
			  // getIdentifier returns 0 when no resource of that name and type exists, so callers
			  // must treat 0 as not found.
			  int resId = context.getResources().getIdentifier(aString, type, getPackageName());
			  return resId;  
			}
		
		//get un-hidden items
		public static List<Model> getUnHides(
				List<Model> objects) {
			// Returns a new list of the rows with Hidde false in their original order; the input
			// list is not changed.
			List<Model> l = new ArrayList<Model>();
			for (Model m : objects) {
				if(m.Hidde == false)
					l.add(m);
			}
			return l;
		}

}
