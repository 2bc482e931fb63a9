/*
 * Full-screen viewer for a bitmap handed over through the static Image field, with a share button
 * shown only when AlowShare is set. Sharing first writes the bitmap as a PNG into the external
 * Download folder, named with the package name plus FileName, then offers that file through an
 * ACTION_SEND chooser. The static context field lets a new viewer finish the previous one and lets
 * Config.Exit close it.
 */
package com.velvavio.fa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageViewActivity extends Activity
{
	static Bitmap Image;
	ImageView image;
	static Context context = null;
    static boolean AlowShare = false;
    static String FileName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Only one viewer is kept: an earlier instance still referenced is finished before this
		// one takes its place.
		if(context != null)
			 ((Activity) context).finish();//close imageviewactivity
		context=this;
		
			setContentView(R.layout.activity_imageview);
			image = (ImageView) findViewById(R.id.ImageView_image);
			image.setImageBitmap(Image);
          Button shareBTN = (Button) findViewById(R.id.ImageView_shareBTN);
          // Brought to front so the button stays above the image.
          shareBTN.bringToFront();
          if(!AlowShare)
        	  shareBTN.setVisibility(View.GONE);
    
	}
	/**
	 * share image activity
	 * @param view
	 */
	public void ShareImage(View view)
	{
		
		if(AlowShare && FileName != "")
		{
			 // save returns the empty string when writing fails, and then nothing is shared.
			 String file = save();
			 if(file != "")
			 {
		        Uri uri = Uri.fromFile(new File(file));
		        
		 
		        Intent intent = new Intent();
		        intent.setAction(Intent.ACTION_SEND);
		        intent.setType("image/png");
		        intent.putExtra(Intent.EXTRA_STREAM, uri);
		 
		        startActivity(Intent.createChooser(intent, Config.GetText(context,R.string.share_image)));
		     }
        }
	}
	
	 String save()
	   {
		   // Writes to external storage, so the app needs write access there; a failed write shows
		   // the error in a toast, closes the stream and returns "".
		   String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() +
	                    "/Download";
	               File dir = new File(file_path);
	               if(!dir.exists())
	                  dir.mkdirs();
	               File file = new File(dir, Config.getPackageName()+"_" + FileName);
	               String result = "";
	               FileOutputStream fOut = null;
	               try {
	                  fOut = new FileOutputStream(file);
	                  Image.compress(Bitmap.CompressFormat.PNG, 85, fOut);
	                  fOut.flush();
	                  fOut.close();
	               }
	               catch (Exception e)
	               {
	            	   Config.showToastDefault(context, "Err: " + e.getMessage());
	            	   try {
	            		   if(fOut != null)
	            			   fOut.close();
	            	   } catch (IOException ex) {}
	            	   return result;
	               }

	               result = file_path+"/" + Config.getPackageName()+"_" + FileName;
	               return result;
	   }

}
