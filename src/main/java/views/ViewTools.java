/*
 * Shows a non-cancelable dialog with one text field and two buttons, and passes the result to a
 * GetDhdh callback: the trimmed entry on confirm, or an empty string on cancel. Each ShowView call
 * builds a new dialog and keeps it in a field so the click handlers can dismiss it.
 */
package views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.example.bwtcproject.R;

public class ViewTools {
	private Context context;
	private GetDhdh<String> gd;
	private Dialog dialog;
	private String text;

	public ViewTools(GetDhdh<String> getDhdh, Context context) {
		this.gd = getDhdh;
		this.context = context;
	}

	public void ShowView() {
		View v = LayoutInflater.from(context).inflate(R.layout.viewshow, null);
		Button qd = (Button) v.findViewById(R.id.viewshow_qd);
		Button qx = (Button) v.findViewById(R.id.viewshow_qx);
		final EditText ed = (EditText) v.findViewById(R.id.viewshow_ed_dh);
		dialog = new Dialog(context);
		dialog.setCancelable(false);
		dialog.setContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		qd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no callback, neither button does anything, and because the dialog cannot be
				// cancelled it stays open.
				if (gd != null) {
					text = ed.getText().toString().trim();
					dialog.dismiss();
					gd.DhdhInHand(text);
				}

			}
		});
		qx.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (gd != null) {
					text = "";
					dialog.dismiss();
					gd.DhdhInHand(text);
				}

			}
		});
		dialog.show();
	}

	/**
	 * Receives the dialog's result; ViewTools always uses it with String.
	 */
	public interface GetDhdh<T> {
		void DhdhInHand(T dh);
	}
}
