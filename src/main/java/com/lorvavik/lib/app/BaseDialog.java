/*
 * Builds a dialog from a fixed layout with an optional title image, title text, a scrollable
 * message area, a text input and up to three buttons. The setters return the dialog so calls can
 * be chained, and most of them make their section visible as a side effect. Each button gets one
 * click handler in initUI that forwards to whatever listener setButton last stored, so buttons can
 * be set before or after the dialog is shown. getDialog builds a new instance on every call and
 * keeps the newest one in a static field.
 */
package com.lorvavik.lib.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lorvavik.lib.R;
import com.lorvavik.lib.widget.HandyTextView;

public class BaseDialog extends Dialog {
	private Context mContext;
	private ImageView ivTitle;
	private HandyTextView htvTitle, htvMessage;
	private ScrollView svContent;
	private ScrollView svGenericInput;
	private EditText etGenericInput;
	private LinearLayout lnlBottom;
	private Button btnFirst, btnSecond, btnThird;//最多支持显示三个按钮
	/**
	 * The handlers from initUI read these fields at click time, so a later setButton swaps the
	 * listener without binding the button again.
	 */
	private DialogInterface.OnClickListener btnFirstOnClickListener;
	private DialogInterface.OnClickListener btnSecondOnClickListener;
	private DialogInterface.OnClickListener btnThirdOnClickListener;
	/**
	 * Only getDialog assigns this, so dialogs built directly with the constructor never appear
	 * here.
	 */
	private static BaseDialog mBaseDialog;// 最近一次由getDialog创建的实例

	/**
	 * Cancelable by the back key and by a touch outside unless the caller changes this after
	 * construction.
	 */
	public BaseDialog(Context context) {
		super(context, R.style.CustomDialog);
		mContext = context;
		View v = View.inflate(context, R.layout.custm_dialog_generic, null);
		setContentView(v);
		initUI(v);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
	}

	/**
	 * Binds the views of the inflated layout by id; a button clicked before setButton stores a
	 * listener does nothing, because of the null checks.
	 */
	private void initUI(View v) {
		ivTitle = (ImageView) v.findViewById(R.id.ivTitle);
		htvTitle = (HandyTextView) v.findViewById(R.id.htvTitle);
		svContent = (ScrollView) v.findViewById(R.id.svContent);
		htvMessage = (HandyTextView) v.findViewById(R.id.htvMessage);
		svGenericInput = (ScrollView) v.findViewById(R.id.svGenericInput);
		etGenericInput = (EditText) v.findViewById(R.id.etGenericInput);
		lnlBottom = (LinearLayout) v.findViewById(R.id.lnlBottom);
		btnFirst = (Button) v.findViewById(R.id.btnFirst);
		btnFirst.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (btnFirstOnClickListener != null){
					// The listener receives this dialog and 0 as which for every button, so which
					// cannot tell the buttons apart.
					btnFirstOnClickListener.onClick(BaseDialog.this, 0);
				}
			}
		});
		btnSecond = (Button) v.findViewById(R.id.btnSecond);
		btnSecond.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (btnSecondOnClickListener != null){
					btnSecondOnClickListener.onClick(BaseDialog.this, 0);
				}
			}
		});
		btnThird = (Button) v.findViewById(R.id.btnThird);
		btnThird.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (btnThirdOnClickListener != null){
					btnThirdOnClickListener.onClick(BaseDialog.this, 0);
				}
			}
		});
	}

	/**
	 * A ScrollView may hold only one direct child, so any earlier content is removed before the
	 * new view is added.
	 */
	public void setContent(int resource) {
		View contentView = LayoutInflater.from(mContext).inflate(resource, null);
		if(svContent.getChildCount() > 0){
			svContent.removeAllViews();
		}
		svContent.addView(contentView);
	}

	/**
	 * Same as setContent(int), but the inflated view is added with the given layout params.
	 */
	public void setContent(int resource, LinearLayout.LayoutParams params) {
		View contentView = LayoutInflater.from(mContext).inflate(resource, null);
		if(svContent.getChildCount() > 0){
			svContent.removeAllViews();
		}
		svContent.addView(contentView,params);
	}
	/**
	 * Never reuses a dialog; each call constructs a fresh one and overwrites the stored instance.
	 */
	public static BaseDialog getDialog(Context context) {
		mBaseDialog = new BaseDialog(context);
		return mBaseDialog;
	}

	/**
	 * Forces the image visible, so this undoes an earlier displayImageTitle(false); call the
	 * display method afterwards to hide it.
	 */
	public BaseDialog setTitleImg(int resId) {
		ivTitle.setVisibility(View.VISIBLE);
		ivTitle.setImageResource(resId);
		return this;
	}

	public BaseDialog setTitleImg(Bitmap bitmap) {
		ivTitle.setVisibility(View.VISIBLE);
		ivTitle.setImageBitmap(bitmap);
		return this;
	}

	public BaseDialog setTitleImg(Drawable drawable) {
		ivTitle.setVisibility(View.VISIBLE);
		ivTitle.setImageDrawable(drawable);
		return this;
	}

	/**
	 * Leaves visibility alone; displayTitle decides whether the text is shown.
	 */
	public BaseDialog setTitleText(String text) {
		htvTitle.setText(text);
		return this;
	}

	public BaseDialog setTitleText(int text) {
		htvTitle.setText(text);
		return this;
	}

	public BaseDialog setMessage(String text) {
		htvMessage.setText(text);
		return this;
	}

	public BaseDialog setMessage(int text) {
		htvMessage.setText(text);
		return this;
	}

	/**
	 * Like the other input setters, this shows the input area, so displayInput(false) must come
	 * after them to keep it hidden.
	 */
	public BaseDialog setInputHint(String hint) {
		svGenericInput.setVisibility(View.VISIBLE);
		etGenericInput.setHint(hint);
		return this;
	}

	public BaseDialog setInputInputType(int type) {
		svGenericInput.setVisibility(View.VISIBLE);
		etGenericInput.setInputType(type);
		return this;
	}

	public BaseDialog setInputText(String text) {
		svGenericInput.setVisibility(View.VISIBLE);
		etGenericInput.setText(text);
		return this;
	}

	/**
	 * Returns the current text even while the input area is hidden.
	 */
	public String getInputText() {
		return etGenericInput.getText().toString();
	}

	public BaseDialog displayTitle(boolean isShown) {
		htvTitle.setVisibility(isShown ? View.VISIBLE : View.GONE);
		return this;
	}

	public BaseDialog displayImageTitle(boolean isShown) {
		ivTitle.setVisibility(isShown ? View.VISIBLE : View.GONE);
		return this;
	}

	public BaseDialog displayMessage(boolean isShown) {
		// Hides or shows the whole scroll area, including any view put there by setContent.
		svContent.setVisibility(isShown ? View.VISIBLE : View.GONE);
		return this;
	}

	public BaseDialog displayInput(boolean isShown) {
		svGenericInput.setVisibility(isShown ? View.VISIBLE : View.GONE);
		return this;
	}

	/**
	 * @param position
	 *            取值0、1、2
	 * @param text
	 * @param listener
	 * @return
	 */
	public BaseDialog setButton(int position, String text, DialogInterface.OnClickListener listener) {
		// The button bar is shown even when position is outside 0 to 2, in which case no button
		// changes. A null listener gives a visible button that does nothing.
		lnlBottom.setVisibility(View.VISIBLE);
		// For example, setButton(1, "OK", l) shows btnSecond, sets its text and stores l, while
		// btnFirst and btnThird keep whatever state they had.
		switch (position) {
		case 0:
			btnFirst.setVisibility(View.VISIBLE);
			btnFirst.setText(text);
			btnFirstOnClickListener = listener;
			break;
		case 1:
			btnSecond.setVisibility(View.VISIBLE);
			btnSecond.setText(text);
			btnSecondOnClickListener = listener;
			break;
		case 2:
			btnThird.setVisibility(View.VISIBLE);
			btnThird.setText(text);
			btnThirdOnClickListener = listener;
			break;
		default:
			break;
		}
		return this;
	}

	/**
	 * @param position
	 *            取值0、1、2
	 * @param text
	 * @param listener
	 * @return
	 */
	public BaseDialog setButton(int position, int text, DialogInterface.OnClickListener listener) {
		// Same as the String overload, but the text comes from a string resource id.
		lnlBottom.setVisibility(View.VISIBLE);
		switch (position) {
		case 0:
			btnFirst.setVisibility(View.VISIBLE);
			btnFirst.setText(text);
			btnFirstOnClickListener = listener;
			break;
		case 1:
			btnSecond.setVisibility(View.VISIBLE);
			btnSecond.setText(text);
			btnSecondOnClickListener = listener;
			break;
		case 2:
			btnThird.setVisibility(View.VISIBLE);
			btnThird.setText(text);
			btnThirdOnClickListener = listener;
			break;
		default:
			break;
		}
		return this;
	}

	/**
	 * Changes only the background: visibility and listeners stay as they are, and a position
	 * outside 0 to 2 is ignored.
	 */
	public BaseDialog setBtnBackground(int position, int id) {
		switch (position) {
		case 0:
			btnFirst.setBackgroundResource(id);
			break;
		case 1:
			btnSecond.setBackgroundResource(id);
			break;
		case 2:
			btnThird.setBackgroundResource(id);
			break;
		default:
			break;
		}
		return this;
	}

	/**
	 * Applies the same background to all three buttons, hidden ones included.
	 */
	public BaseDialog setBtnBackground(int id) {
		btnFirst.setBackgroundResource(id);
		btnSecond.setBackgroundResource(id);
		btnThird.setBackgroundResource(id);
		return this;
	}
}
