/*
 * Lists pending records, one row per DaiChuLiDataList item: type name, voucher code, date and
 * message. Each row's background colour is chosen from the item's voucher type. Rows are recycled
 * through a ViewHolder kept in the row's tag, so only text and colour are rebound for a reused
 * row.
 */
package myAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bean.DaiChuLiDataList;

import com.example.bwtcproject.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class RenWuAdapter extends BaseAdapter {
	private ArrayList<DaiChuLiDataList> list;
	private LayoutInflater inflater;
	private Context context;

	public RenWuAdapter(ArrayList<DaiChuLiDataList> list,
			LayoutInflater inflater, Context context) {
		super();
		this.list = list;
		this.inflater = inflater;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list is shown as an empty list rather than failing.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.dcl_lv, null);
			holder.initViews(convertView);

			// Storing the holder here lets the else branch recover the label references from a
			// recycled row.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DaiChuLiDataList dclDataList = list.get(position);
		String category = dclDataList.getCouchtypeName();
		holder.tv1.setText(category);
		String sbillcode = dclDataList.getCvoucode();
		holder.tv2.setText(sbillcode);
		// DateFormat.format accepts a Date or a Number of epoch milliseconds and renders it as a
		// four-digit year, two-digit month and two-digit day joined by hyphens; a new formatter is
		// built for every row.
		String sbilldate = new SimpleDateFormat("yyyy-MM-dd").format(dclDataList.getDdate());
		holder.tv3.setText(sbilldate);
		String remark = dclDataList.getMsg();
		holder.tv4.setText(remark);
		// Type "1" picks colour dl, "2" picks dh, and any other value picks fh. Every branch sets
		// a colour, so a recycled row never keeps the previous row's tint.
		if (dclDataList.getVouchtype().equals("1")) {
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.dl));
		}else if (dclDataList.getVouchtype().equals("2")) {
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.dh));
		}else{
			convertView.setBackgroundColor(context.getResources().getColor(
					R.color.fh));
		}
		return convertView;
	}

	/**
	 * Holds the looked-up child views of one row so they are found only once per inflated layout.
	 */
	class ViewHolder {

		private TextView tv1;
		private TextView tv2;
		private TextView tv3;
		private TextView tv4;
		private ImageView img;

		void initViews(View v) {
			this.tv1 = (TextView) v.findViewById(R.id.dcl_lv_tv1);
			this.tv2 = (TextView) v.findViewById(R.id.dcl_lv_tv2);
			this.tv3 = (TextView) v.findViewById(R.id.dcl_lv_tv3);
			this.tv4 = (TextView) v.findViewById(R.id.dcl_lv_tv4);
			this.img = (ImageView) v.findViewById(R.id.dcl_lv_img);
		}

	}

}
