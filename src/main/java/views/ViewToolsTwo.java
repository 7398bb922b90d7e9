/*
 * Shows a titleless, non-cancelable dialog that lists InvOrderByBatchBean rows through a
 * TmcxAdapter; its one button only closes it. Each ShowView call inflates a fresh layout and
 * replaces the adapter and dialog fields, so an earlier dialog that is still showing is no longer
 * referenced here.
 */
package views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import bean.InvOrderByBatchBean;

import com.example.bwtcproject.R;

import java.util.ArrayList;

import myAdapter.TmcxAdapter;

public class ViewToolsTwo {
	private Context context;
	private Dialog dialog;
	private String text;
	private TmcxAdapter adapter;

	public ViewToolsTwo(Context context) {
		this.context = context;
	}

	public void ShowView(ArrayList<InvOrderByBatchBean> listCy) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.viewshowlistview, null);
		Button qd = (Button) v.findViewById(R.id.viewshow_qd);
		ListView lv = (ListView) v.findViewById(R.id.viewshow_lv);
		adapter = new TmcxAdapter(listCy, inflater, context);
		lv.setAdapter(adapter);
		dialog = new Dialog(context);
		// This must come before setContentView, because Android rejects window feature requests
		// once content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(v, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		qd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}

		});
		dialog.show();
	}

}
