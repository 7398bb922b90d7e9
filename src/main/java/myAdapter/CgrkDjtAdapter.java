/*
 * Binds a list of CgrkdDanJuTiBean rows into ListView rows inflated from clckddjt_lv. getView
 * reuses a recycled row when the ListView hands one back, taking its cached TextViews from the
 * ViewHolder stored as the view's tag. It then copies the code, name, spec, two quantities,
 * warehouse and temp quantity into those views, maps flag to a status text and tints the row by
 * dealFlag. The constructor keeps the caller's list reference, so edits to that list show once the
 * ListView redraws.
 */
package myAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.CgrkdDanJuTiBean;

import com.example.bwtcproject.R;

import java.util.ArrayList;

public class CgrkDjtAdapter extends BaseAdapter {
	private  ArrayList<CgrkdDanJuTiBean> list;
	private int index=-1;
	private LayoutInflater inflater;
	private Context context;


	public CgrkDjtAdapter(ArrayList<CgrkdDanJuTiBean> list,
			LayoutInflater inflater, Context context) { 
		this.list = list;
		this.inflater = inflater;
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the ListView asks for no items and getItem and
		// getView are not reached.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they change when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null root means the row root gets no LayoutParams built against the
			// parent.
			convertView = inflater.inflate(R.layout.clckddjt_lv, null);
			holder.initViews(convertView);
			convertView.setTag(holder);//设置标签
		} else {
			holder = (ViewHolder) convertView.getTag();//获取标签
		}
		//给控件赋值
		CgrkdDanJuTiBean clckdDataList = list.get(position);
		//存货编码
		String cinvCode=clckdDataList.getCinvcode();
		holder.tv1.setText(cinvCode);
		//存货名称
		String cinvName=clckdDataList.getCinvname();
		holder.tv2.setText(cinvName);
		//存货规格
		String cinvStd=clckdDataList.getCinvstd();
		holder.tv3.setText(cinvStd);
		//发货数量
		Double frealquantity=clckdDataList.getFrealquantity();
		// frealquantity goes to tv5, while tv4 shows
		// getIquantity; concatenation renders null as "null" and 3.0 as "3.0".
		holder.tv4.setText(""+clckdDataList.getIquantity());
		//已做件数
		holder.tv5.setText(""+frealquantity);
		//扫描仓库
		holder.tv8.setText(clckdDataList.getcWhName());
		//本次做件数
		holder.tv18.setText(clckdDataList.getTempQty());
		//状态
		int flag=clckdDataList.getFlag();
		// Flag values other than 0, 1 and 2 set no text, so tv7 keeps what it showed before.
		switch (flag) {
		case 0:
			holder.tv7.setText("全部未处理");
			break;
		case 1:
			holder.tv7.setText("部分已处理");
			break;
		case 2:
			holder.tv7.setText("全部已处理");
			break;
		default:
			break;
		}
		// Rows whose dealFlag is the string "1" get the highlight color. Every other row is reset
		// to white, which is needed because a recycled view keeps its old background.
		if (clckdDataList.getDealFlag().equals("1")) {
			convertView.setBackgroundColor(Color.parseColor("#79ff79"));
		} else {
			convertView.setBackgroundColor(Color.WHITE);
		} 
		return convertView;
	}

	class ViewHolder {
		private TextView tv1,tv2,tv3,tv4,tv5,tv7,tv8,tv18;

		void initViews(View v) {
			tv1 = (TextView) v.findViewById(R.id.clckd_lv_tv1);
			tv2 = (TextView) v.findViewById(R.id.clckd_lv_tv2);
			tv3 = (TextView) v.findViewById(R.id.clckd_lv_tv3);
			tv4 = (TextView) v.findViewById(R.id.clckd_lv_tv4);
			tv7 = (TextView) v.findViewById(R.id.clckd_lv_tv7);
			tv5 = (TextView) v.findViewById(R.id.clckd_lv_tv5);
			tv8 = (TextView) v.findViewById(R.id.clckd_lv_tv8);
			tv18 = (TextView) v.findViewById(R.id.clckd_lv_tv18);
		}
	}
}
