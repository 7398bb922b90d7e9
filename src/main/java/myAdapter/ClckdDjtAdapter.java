/*
 * Renders ClckdDanJuTiBean rows in clckddjt_lv, the same layout CgrkDjtAdapter uses, but its
 * ViewHolder binds those views to different fields. getView recycles rows through the holder kept
 * in the tag, fills in codes, quantities, warehouse and status, then tints the row by an int
 * dealFlag.
 */
package myAdapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.ClckdDanJuTiBean;

import com.example.bwtcproject.R;

import java.util.ArrayList;

public class ClckdDjtAdapter extends BaseAdapter {
	private  ArrayList<ClckdDanJuTiBean> list;
	private int index=-1;
	private LayoutInflater inflater;
	private Context context;


	public ClckdDjtAdapter(ArrayList<ClckdDanJuTiBean> list,
			LayoutInflater inflater, Context context) { 
		this.list = list;
		this.inflater = inflater;
		this.context = context;
	}

	@Override
	public int getCount() {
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
			convertView = inflater.inflate(R.layout.clckddjt_lv, null);
			holder.initViews(convertView);
			convertView.setTag(holder);//设置标签
		} else {
			holder = (ViewHolder) convertView.getTag();//获取标签
		}
		//给控件赋值
		ClckdDanJuTiBean clckdDataList = list.get(position);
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
		holder.tv5.setText(""+clckdDataList.getFoutquantity());
		//已做件数
		if (clckdDataList.getTempQty()==null) {
			holder.tv6.setText("0.00");
		}else {
			holder.tv6.setText(""+clckdDataList.getTempQty());
		}
		//扫描仓库
		holder.tv7.setText(clckdDataList.getcWhName()+"");
		//状态
		int flag=clckdDataList.getFlag();
		switch (flag) {
		case 0:
			holder.tv8.setText("全部未处理");
			break;
		case 1:
			holder.tv8.setText("部分已处理");
			break;
		case 2:
			holder.tv8.setText("全部已处理");
			break;
		default:
			break;
		}
		// Here dealFlag is compared as a number. A value of 1 gets the highlight; anything else
		// resets to white, so a recycled row loses an old highlight.
		if (clckdDataList.getDealFlag()==1) {
			convertView.setBackgroundColor(Color.parseColor("#79ff79"));
		} else {
			convertView.setBackgroundColor(Color.WHITE);
		} 
		//到货数量
		holder.tv4.setText(""+clckdDataList.getIquantity());
		return convertView;
	}

	class ViewHolder {
		private TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8;

		void initViews(View v) {
			tv1 = (TextView) v.findViewById(R.id.clckd_lv_tv1);
			tv2 = (TextView) v.findViewById(R.id.clckd_lv_tv2);
			tv3 = (TextView) v.findViewById(R.id.clckd_lv_tv3);
			// Field names and view ids differ: tv4 binds clckd_lv_tv5, tv5 binds clckd_lv_tv4, tv6
			// binds clckd_lv_tv18, tv7 binds clckd_lv_tv8 and tv8 binds clckd_lv_tv7. As a result
			// iquantity lands in the tv5 slot and foutquantity in the tv4 slot.
			tv4 = (TextView) v.findViewById(R.id.clckd_lv_tv5);
			tv5 = (TextView) v.findViewById(R.id.clckd_lv_tv4);
			tv6 = (TextView) v.findViewById(R.id.clckd_lv_tv18);
			tv7 = (TextView) v.findViewById(R.id.clckd_lv_tv8);
			tv8 = (TextView) v.findViewById(R.id.clckd_lv_tv7);
		}
	}
}
