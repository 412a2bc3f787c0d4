/*
 * Builds waiting and empty-state UI for activities: a loading dialog with a frame animation, an
 * empty-state view sized from the screen, a dialog that wraps any layout, and a spinner dialog
 * that cannot be cancelled. The static dialog builders share no state. showemptyview stores the
 * calling activity and tip type in instance fields. The click listener on its action text reads
 * those fields only when clicked, so each later call on the same instance changes what earlier
 * views' listeners do.
 */
package com.norribex.driverexam.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norribex.driverexam.R;
import com.norribex.driverexam.activity.Mainactivity;
import com.lorvavik.lib.utils.ImageUtils;
import com.lorvavik.lib.utils.UIHelper;

public class WaitDialog extends Activity {
	
	/**
	 * Wraps LoadingDialog with a fixed tip text and the loading frame animation, and returns it as
	 * a plain Dialog.
	 */
	public static Dialog showLoadingDialog(Activity context){
		LoadingDialog loadingDialog = new LoadingDialog(context, "努力加载中...", R.anim.jkt_loading_frame);
		return loadingDialog;
	}
	
	/**
	 * Layout inflated by showemptyview for every empty-state view.
	 */
	private final int yuyueempty=R.layout.jkt_empty_layout;
	
	/**
	 * Tip type from the most recent showemptyview call. It sets up the action text and, at click
	 * time, picks the screen to open.
	 */
	private int tipType=0;
	private Activity activity;
	/**
	 * distance is subtracted from the screen height to get the view height, e.g. a 1920-pixel
	 * screen with distance 300 gives a 1620-pixel view. A null or empty word keeps the layout's
	 * default tip text, and img_bg of 0 keeps the layout's default image.
	 */
	public View showemptyview(Activity context,int distance,int img_bg,String word,int type){
		activity=context;
		tipType=type;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated without a parent, so the layout params set below are the only ones the view
	    // carries until a caller adds it.
	    View view = inflater.inflate(yuyueempty, null);//动态加载布局
	    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, UIHelper.getScreenHeight(context)-distance);//填充布局
	    view.setLayoutParams(params);
	    // params is the object already handed to the view, so setting gravity after
	    // setLayoutParams still takes effect.
	    params.gravity=Gravity.CENTER;
	    final ImageView image=(ImageView) view.findViewById(R.id.img);
	    ViewGroup.LayoutParams ilLp=image.getLayoutParams();
	    // The image box is 5/9 of the screen width by 1/4 of its height, e.g. 1080x1920 gives
	    // 600x480; integer division truncates.
	    ilLp.width=UIHelper.getScreenWidth(context)*5/9;
	    ilLp.height=UIHelper.getScreenHeight(context)/4;
	    
	    final TextView tipword=(TextView) view.findViewById(R.id.tipword);
	    final TextView newclass=(TextView) view.findViewById(R.id.newclass);
	    ViewGroup.LayoutParams clLp=newclass.getLayoutParams();
	    // The action text is 3/5 of the screen width by 1/15 of its height, e.g. 1080x1920 gives
	    // 648x128.
	    clLp.width=UIHelper.getScreenWidth(context)*3/5;
	    clLp.height=UIHelper.getScreenHeight(context)/15;
	    
	    if(word!=null&&!"".equals(word)){
	    	tipword.setText(word);
	    }
	    if(img_bg!=0){
	    	image.setImageBitmap(ImageUtils.getBitMapFromRes(context, img_bg));
	    }
	    // Types 0 and 4 hide the action text and types 2 and 3 replace its text. Type 1 or any
	    // other value leaves the layout's own text visible.
	    switch (tipType ) {
		case 0:
			
			newclass.setVisibility(View.GONE);
			
			break;
		case 1:
			break;
		case 2:
			newclass.setText(word2);
			break;
		case 3:
			newclass.setText(word3);
			break;
		case 4:
			newclass.setVisibility(View.GONE);
			break;
			
		default:
			break;
		}
	    // The listener is attached even when the text is hidden. It acts only for types 2 and 3,
	    // each starting Mainactivity with a different "typeclass" extra: "4" for type 2 and "2"
	    // for type 3.
	    newclass.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (tipType) {
				case 2:
					Intent intent5=new Intent(activity.getBaseContext(),Mainactivity.class);
				    intent5.putExtra("typeclass", "4");
			        activity.startActivity(intent5);
					break;
					
				case 3:
					Intent intent3=new Intent(activity.getBaseContext(),Mainactivity.class);
		            intent3.putExtra("typeclass", "2");
		            activity.startActivity(intent3);
					break;

				default:
					break;
				}
				
			}
		});
	    return view;
	}
	/**
	 * Action texts for tip types 2 and 3.
	 */
	private static final String word2="马上看看";
	private static final String word3="立即报名";

	private static final int TAG2=2;
	private static final int TAG3=3;
	private static final int TAG4=4;
	
	/**
	 * lay is a layout resource id and position is a Gravity value for the window. width and height
	 * go straight into the window attributes, so they take pixel sizes or the WindowManager
	 * match/wrap constants. The attributes are written back with setAttributes so the size takes
	 * effect.
	 */
	public static Dialog showDelayDialog(Context context, int lay, int position, int width, int height){
		Dialog dialog = new Dialog(context,R.style.dialog);
		dialog.setContentView(lay);
		dialog.setFeatureDrawableAlpha(0, 0);
		dialog.setCancelable(true);
		Window window = dialog.getWindow();
		window.setGravity(position);
		android.view.WindowManager.LayoutParams wl = window.getAttributes();
		wl.height = height;
		wl.width = width;
		window.setAttributes(wl);
		// FLAG_FULLSCREEN is passed as the value but FLAG_FORCE_NOT_FULLSCREEN as the mask, so
		// only the force-not-fullscreen bit changes, and it ends up cleared.
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		return dialog;
	}
	
	/**
	 * 
	 * 该显示不可以取消
	 */
	public static Dialog showDialogNoCancel(Context context){
		Dialog dialog = new Dialog(context, R.style.dialog);
		ProgressBar pb = new ProgressBar(context);
		pb.setPadding(30, 30, 30, 30);
		// Fully transparent background, so only the spinner shows on top of the dialog style.
		pb.setBackgroundColor(Color.parseColor("#00000000"));
		dialog.setContentView(pb);
		// With cancelable off, back presses and outside touches do not close it. The key listener
		// returns false, so key events still get their normal handling.
		dialog.setCancelable(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				return false;
			}
		});
		
		Window window = dialog.getWindow();
		// Makes the whole dialog window half transparent.
		window.getAttributes().alpha = 0.5f;
		window.setGravity(Gravity.CENTER);
		return dialog;
	}
}
