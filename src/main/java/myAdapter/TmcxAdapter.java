/*
 * Shows InvOrderByBatchBean items in tmcx_lv rows, writing four fields per row: position name,
 * batch, free field one and quantity. The label lookups are done inline at inflation and kept in a
 * holder set as the row's tag. A recycled row skips inflation and only has its text replaced.
 */
package myAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.InvOrderByBatchBean;

import com.example.bwtcproject.R;

import java.util.ArrayList;

public class TmcxAdapter extends BaseAdapter {

	private ArrayList<InvOrderByBatchBean> list;
	private LayoutInflater inflater;
	private Context context;

	public TmcxAdapter(ArrayList<InvOrderByBatchBean> list,
			LayoutInflater inflater, Context context) {
		super();
		this.list = list;
		this.inflater = inflater;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows.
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
		View view;
		ViewHodler holder;
		if (convertView == null) {
			// Inflated only when the list view has no recycled row to hand over.
			view = inflater.inflate(R.layout.tmcx_lv, null);
			holder = new ViewHodler();
			holder.tv1 = (TextView) view.findViewById(R.id.tmcx_tv1);
			holder.tv2 = (TextView) view.findViewById(R.id.tmcx_tv2);
			holder.tv3 = (TextView) view.findViewById(R.id.tmcx_tv3);
			holder.tv4 = (TextView) view.findViewById(R.id.tmcx_tv4);
			view.setTag(holder);
		} else {
			// A recycled row already carries its holder, set when it was first inflated.
			view = convertView;
			holder = (ViewHodler) view.getTag();
		}
		// Position comes from the list view and stays below getCount, so get does not run past the
		// end.
		InvOrderByBatchBean item = list.get(position);
		holder.tv1.setText(item.getCposname());
		holder.tv2.setText(item.getCbatch());
		holder.tv3.setText(item.getCfree1());
		holder.tv4.setText(item.getIquantity());
		return view;
	}

	class ViewHodler {
		TextView tv1;
		TextView tv2;
		TextView tv3;
		TextView tv4;
	}

}
