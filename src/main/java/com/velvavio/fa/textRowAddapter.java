/*
 * Builds the rows of a text page, one per paragraph, each with the configured font, an optional
 * share button and an optional image loaded off the UI thread. Each row is inflated once and kept
 * in views by position, so convertView is never reused and scrolling back returns the same view.
 * Images decode in OpenImageTask, which fills the row's ImageView when done and can open
 * ImageViewActivity with the bitmap.
 */
package com.velvavio.fa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.SDTCOStyle.Layers.Parag;
import com.SDTCOStyle.Layers.StyleParag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class textRowAddapter extends ArrayAdapter<Parag>{

	private List<Parag>	 values=new ArrayList<Parag>();

	/**
	 * Row views by position; each is filled the first time its position is shown and never
	 * cleared.
	 */
	private Hashtable<Integer, View> views=new Hashtable<Integer, View>();

	private LayoutInflater 	inflater;
	private Context	context;
	// the font setting, read once for the page
	private Typeface font;
	private float fontSize;
	public textRowAddapter(Context context, List<Parag> objects) {
		super(context, R.layout.row_text, objects);
		this.context =context;
		font = Typeface.createFromAsset(context.getAssets(), "fonts/" + Config.Font(context));
		// Extra size in pixels added to each row's own text size: a Font_Size of 4 with a
		// scaledDensity of 2 adds 8 px, turning 28 px text into 36 px.
		fontSize = Config.Font_Size(context) * context.getResources().getDisplayMetrics().scaledDensity;
		// values holds its own list, filled once here, and getView reads paragraphs from it.
		values.addAll(objects);

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
				    	View contentView;
				    	
				    	if (!views.containsKey(position))	{
					    	final Parag v=values.get(position);
				     		contentView = inflater.inflate(R.layout.row_text, parent,false);

							TextView text = (TextView) contentView.findViewById(R.id.Row_txt);

				     		ImageView image = (ImageView) contentView.findViewById(R.id.Row_img);
				     		Button shareBTN = (Button) contentView.findViewById(R.id.ParagrafShare_BTN);
				     		
				     		shareBTN.setVisibility(View.GONE);
				     		
				     		// The paragraph style is applied first, so the font and size below are
				     		// set on top of it.
				     		if (v.StylePath.length()>0)
				     			StyleParag.setStyleTextView(context, contentView, v.StylePath);
				     		text.setTypeface(font);
				     		// Adds to the current size instead of replacing it, which keeps size
				     		// differences between styles.
				     		text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() + fontSize);
				    		// A paragraph with empty text shows neither text nor share button,
				    		// which leaves an image-only row.
				    		if (!v.Text.equals("")){
				     			if (v.CanShare){
				     				shareBTN.setVisibility(View.VISIBLE);
				     				shareBTN.setOnClickListener(new OnClickListener() {
										
										@Override
										public void onClick(View clicked) {
											Config.Share(context, v.Text);
										}
									});
				     			}
					     		else
				     				shareBTN.setVisibility(View.GONE);
				     		
				    			text.setText(v.Text);
				    			text.setVisibility(View.VISIBLE);
				    		}else{
				    			text.setVisibility(View.GONE);
					     		shareBTN.setVisibility(View.GONE);
				    		}

				     		if ((v.Image==null) || (v.Image.length()==0))
				    			image.setVisibility(View.GONE);
				    		else
				     			new OpenImageTask(v, image).execute();
				    			

				    		
				    		views.put(position, contentView);

				    	}else
					    	contentView=views.get(position);

	

		return contentView;
	}

	
	/**
	 * Decodes the image into bm in the background; onPostExecute then runs on the UI thread, where
	 * the view can be changed.
	 */
	private class OpenImageTask extends AsyncTask<String, Void, Object>
    {
    	ImageView imageView;
    	Parag parag;
    	Bitmap bm=null;
        public OpenImageTask (Parag parag,ImageView iv)
        {
        	this.imageView=iv;
        	this.parag=parag;
        }
                
                
		@Override
    	protected Object doInBackground(String... args)
    	{
    		        		try {
    		        			bm=Config.getBitmapFromAsset(context, parag.Image);
    		        		} catch (IOException e) {
    		        			// A read failure leaves bm null, so the image is hidden.
    		        			bm=null;
    		        			e.printStackTrace();
    		        		}
                
    		return null;
    	}
        
    	@Override
    	protected void onPostExecute(Object result)
    	{
    		
    		
    		if (bm!=null){
    			imageView.setVisibility(View.VISIBLE);
    	        imageView.setImageBitmap(bm);
    	        // Images whose StylePath isEvent reports true get no tap handler.
    	        if (!StyleParag.isEvent(parag.StylePath))
			        imageView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View clicked) {
						if (!StyleParag.AllStyles.contains(parag.StylePath)){
								// The bitmap and share settings reach ImageViewActivity through
								// its static fields; FileName is set only when sharing is allowed.
								ImageViewActivity.Image=bm;
								if (parag.CanShare)
									ImageViewActivity.FileName=parag.Image;
								ImageViewActivity.AlowShare=parag.CanShare;
						 		Intent intent = new Intent(Config.GetActivityName("ImageViewActivity"));
						 		context.startActivity(intent);
						}	
					}
				});

    		}else
    			imageView.setVisibility(View.GONE);
    	}
    }
    

}
