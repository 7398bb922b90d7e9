/*
 * Fills a list view with one row per bean in the given list, writing eight of the bean's fields as
 * text into the row's labels. getView inflates the dbfinshdjt_lv layout only when the list view
 * has no recycled row to offer. It caches the label lookups in a ViewHolder stored as the row's
 * tag, so a recycled row only has its text rebound. A null list counts as empty, and each item's
 * id is its position.
 */
package myAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ClckdDanJuTiBean;

import com.example.bwtcproject.R;

import java.util.ArrayList;

public class MavFinshDjtAdapter extends BaseAdapter {

	/**
	 * Held as passed, not copied, so changes to it show only after the list view is told to
	 * refresh.
	 */
	private ArrayList<ClckdDanJuTiBean> list;
	private LayoutInflater inflater;
	private Context context;

	public MavFinshDjtAdapter(ArrayList<ClckdDanJuTiBean> list,
			LayoutInflater inflater, Context context) {
		super();
		this.list = list;
		this.inflater = inflater;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Returning zero for a null list means the list view never asks for a row, so getItem and
		// getView are not reached with that null list.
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
			convertView = inflater.inflate(R.layout.dbfinshdjt_lv, null);
			holder.initViews(convertView);
			// The tag carries the holder with the row, so the branch below can reuse the looked-up
			// labels without calling findViewById again.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ClckdDanJuTiBean cgfinshDataList = list.get(position);
		// Appending an empty string turns the id value into text; a plain int passed to setText
		// would be read as a string resource id instead.
		String autoId = cgfinshDataList.getAutoid() + "";
		holder.tv1.setText(autoId);
		String ccomUnitCode = cgfinshDataList.getCcomunitcode();
		holder.tv2.setText(ccomUnitCode);
		String ccomUnitCodeName = cgfinshDataList.getCcomunitname();
		holder.tv3.setText(ccomUnitCodeName);
		String cinvCode = cgfinshDataList.getCinvcode();
		holder.tv4.setText(cinvCode);
		String cinvName = cgfinshDataList.getCinvname();
		holder.tv5.setText(cinvName);
		String cinvStd = cgfinshDataList.getCinvstd();
		holder.tv6.setText(cinvStd);
		// The quantity and the out quantity are turned into text the same way and go into the
		// eighth and ninth labels.
		String iquantity = "" + cgfinshDataList.getIquantity();
		holder.tv8.setText(iquantity);
		String dealQty = "" + cgfinshDataList.getFoutquantity();
		holder.tv9.setText(dealQty);
		return convertView;
	}

	/**
	 * Per-row cache of label references; one instance lives in each inflated row's tag.
	 */
	class ViewHolder {

		private TextView tv1;
		private TextView tv2;
		private TextView tv3;
		private TextView tv4;
		private TextView tv5;
		private TextView tv6;
		private TextView tv7;
		private TextView tv8;
		private TextView tv9;

		/**
		 * Must run on a freshly inflated row before its holder is used, since getView reads these
		 * fields straight after.
		 */
		void initViews(View v) {
			this.tv1 = (TextView) v.findViewById(R.id.dbfinsh_lv_tv1);
			this.tv2 = (TextView) v.findViewById(R.id.dbfinsh_lv_tv2);
			this.tv3 = (TextView) v.findViewById(R.id.dbfinsh_lv_tv3);
			this.tv4 = (TextView) v.findViewById(R.id.dbfinsh_lv_tv4);
			this.tv5 = (TextView) v.findViewById(R.id.dbfinsh_lv_tv5);
			this.tv6 = (TextView) v.findViewById(R.id.dbfinsh_lv_tv6);
			this.tv8 = (TextView) v.findViewById(R.id.dbfinsh_lv_tv8);
			this.tv9 = (TextView) v.findViewById(R.id.dbfinsh_lv_tv9);
		}

	}

}
