/*
 * Shows finished inbound detail rows by inflating cgfinshdjt_lv and caching its nine TextViews in
 * a ViewHolder tag, so recycled rows skip the lookups. Each row takes its fields from the
 * CgrkdDanJuTiBean at that position, turning values into text by concatenating them with an empty
 * string. The seventh field is the exception: it comes from the static
 * CgFinshDanJuTouFragment.xqdatafinsh, which is shared by all rows.
 */
package myAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bean.CgrkdDanJuTiBean;

import com.example.bwtcproject.R;

import fragments.CgFinshDanJuTouFragment;

import java.util.ArrayList;

public class CgrkFinshDjtAdapter extends BaseAdapter {
	private  ArrayList<CgrkdDanJuTiBean> list;
	private LayoutInflater inflater;
	private Context context;


	public CgrkFinshDjtAdapter(ArrayList<CgrkdDanJuTiBean> list, LayoutInflater inflater, Context context) { 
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
			convertView = inflater.inflate(R.layout.cgfinshdjt_lv, null);
			holder.initViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		CgrkdDanJuTiBean cgfinshDataList = list.get(position);
		//1自增id
		String autoId=""+cgfinshDataList.getAutoid();
		holder.tv1.setText(autoId);
		//2仓库编码
		String ccomUnitCode=cgfinshDataList.getCcomunitcode();
		holder.tv2.setText(ccomUnitCode);
		//3仓库名称
		String ccomUnitCodeName=cgfinshDataList.getCcomunitname();
		holder.tv3.setText(ccomUnitCodeName);
		//4存货编码
		String cinvCode=cgfinshDataList.getCinvcode();
		holder.tv4.setText(cinvCode);
		//5存货名称
		String cinvName=cgfinshDataList.getCinvname();
		holder.tv5.setText(cinvName);
		//6存货规格
		String cinvStd=cgfinshDataList.getCinvstd();
		holder.tv6.setText(cinvStd);
		//7到货单号
		String id=""+CgFinshDanJuTouFragment.xqdatafinsh.getId();
		holder.tv7.setText(id);
		//8到货数量
		String iquantity=""+cgfinshDataList.getIquantity();
		holder.tv8.setText(iquantity);
		//9已做件数
		String dealQty=""+cgfinshDataList.getFrealquantity();
		holder.tv9.setText(dealQty);
		
		return convertView;
	}

	class ViewHolder {
		private TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9;

		void initViews(View v) {
			tv1 = (TextView) v.findViewById(R.id.cgfinsh_lv_tv1);
			tv2 = (TextView) v.findViewById(R.id.cgfinsh_lv_tv2);
			tv3 = (TextView) v.findViewById(R.id.cgfinsh_lv_tv3);
			tv4 = (TextView) v.findViewById(R.id.cgfinsh_lv_tv4);
			tv5 = (TextView) v.findViewById(R.id.cgfinsh_lv_tv5);
			tv6 = (TextView) v.findViewById(R.id.cgfinsh_lv_tv6);
			tv7 = (TextView) v.findViewById(R.id.cgfinsh_lv_tv7);
			tv8 = (TextView) v.findViewById(R.id.cgfinsh_lv_tv8);
			tv9 = (TextView) v.findViewById(R.id.cgfinsh_lv_tv9);
		}
	}
}
