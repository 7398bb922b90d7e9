/*
 * Shows DbGetOnePuArrivalsBean rows in db_ad_showti_lv. Each row has seven text fields and a
 * nested ListView, which getView hides on every bind. The class also holds an inner adapter,
 * CgrkSonAdapter, that fills GetOnePuArrivalsBeanSon rows into clckddjt_lv_son using the outer
 * inflater. A helper sizes a ListView to the full height of all its rows.
 */
package myAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import bean.DbGetOnePuArrivalsBean;
import bean.GetOnePuArrivalsBeanSon;

import com.example.bwtcproject.R;

import java.util.ArrayList;

public class DbDjtAdapter  extends BaseAdapter{
		private  ArrayList<DbGetOnePuArrivalsBean> list;
		private int index=-1;
		private LayoutInflater inflater;
		private Context context;
		private String flag;

		public DbDjtAdapter(ArrayList<DbGetOnePuArrivalsBean> list,
				LayoutInflater inflater, Context context,String flag) { 
			this.list = list;
			this.inflater = inflater;
			this.context = context;
			this.flag=flag;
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
				convertView = inflater.inflate(R.layout.db_ad_showti_lv, null);
				holder.initViews(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();//获取标签
			}
			//给控件赋值
			DbGetOnePuArrivalsBean gopab = list.get(position);
			holder.tv1.setText(gopab.getCinvcode());
			holder.tv2.setText(gopab.getCinvName());
			holder.tv3.setText(gopab.getCinvstd());
			// These getter results go straight to setText without the "" + value conversion the
			// other adapters use.
			holder.tv4.setText(gopab.getIquantity());
			holder.tv5.setText(gopab.getiTvSumQuantity());
			holder.tv6.setText(gopab.getCbatch());
			holder.tv7.setText(gopab.getCfree1());
			// The nested list is hidden on each bind, so a recycled row shows no children left
			// over from another position.
			holder.lv_son.setVisibility(View.GONE);
			return convertView;
		}
		class ViewHolder {
			private TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7;
			private ListView lv_son;

			void initViews(View v) {
				tv1 = (TextView) v.findViewById(R.id.lv_tv1);
				tv2 = (TextView) v.findViewById(R.id.lv_tv2);
				tv3 = (TextView) v.findViewById(R.id.lv_tv3);
				tv4 = (TextView) v.findViewById(R.id.lv_tv4);
				tv5 = (TextView) v.findViewById(R.id.lv_tv5);
				tv6 = (TextView) v.findViewById(R.id.lv_tv6);
				tv7 = (TextView) v.findViewById(R.id.lv_tv7);
				lv_son = (ListView) v.findViewById(R.id.cg_lv_son);
			}
		}
		/**
		 * Sets lv's height to the sum of every row's measured height plus the dividers between
		 * rows. It builds each row through the adapter's getView with no recycled view. A ListView
		 * without an adapter is left unchanged.
		 */
		public void setListViewHeightBaseOnChlied(ListView lv) {
	        ListAdapter lp = lv.getAdapter();
	        if (lp == null) {
	            return;
	        }
	        int totalHeight = 0;
	        for (int i = 0; i < lp.getCount(); i++) {
	            View listItem = lp.getView(i, null, lv);
	            // measure(0, 0) passes an UNSPECIFIED spec for both dimensions, so each row
	            // reports its natural height whatever the list's width is.
	            listItem.measure(0, 0); // 计算子项宽高
	            totalHeight += listItem.getMeasuredHeight(); // 子项高度叠加
	        }
	        ViewGroup.LayoutParams params = lv.getLayoutParams();
	        // One divider between each two rows: 3 rows of 40px with 2px dividers give 4 + 120 = 124.
	        params.height = lv.getDividerHeight() * Math.max(lp.getCount() - 1, 0) + totalHeight;
	        // Assigning the params again requests a new layout with the computed height.
	        lv.setLayoutParams(params);
	    }
		/**
		 * Child adapter over GetOnePuArrivalsBeanSon rows. It is an inner class so it can use the
		 * outer adapter's inflater, and a null list counts as zero rows.
		 */
		class CgrkSonAdapter extends BaseAdapter{
			ArrayList<GetOnePuArrivalsBeanSon> pDetailSubVoList;
			public CgrkSonAdapter(ArrayList<GetOnePuArrivalsBeanSon> pDetailSubVoList) {
				this.pDetailSubVoList=pDetailSubVoList;
			}
			@Override
			public int getCount() {
				return pDetailSubVoList==null?0:pDetailSubVoList.size();
			}

			@Override
			public Object getItem(int position) {
				return pDetailSubVoList.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolderSon holderSon;
				if (convertView==null) {
					holderSon=new ViewHolderSon();
					// Child rows keep their own ViewHolderSon in the tag, the same way the outer
					// rows keep theirs.
					convertView=inflater.inflate(R.layout.clckddjt_lv_son, null);
					holderSon.initViews(convertView);
					convertView.setTag(holderSon);
				}else {
					holderSon=(ViewHolderSon) convertView.getTag();
				}
				GetOnePuArrivalsBeanSon gopabs= pDetailSubVoList.get(position);
				holderSon.tv1.setText(gopabs.getCcode());
				holderSon.tv2.setText(gopabs.getrQty());
				holderSon.tv3.setText(gopabs.getInQty());
				holderSon.tv4.setText(gopabs.getTempQty());
				return convertView;
			}
		}
		/**
		 * Holds the four TextViews of a child row, looked up once for each inflated view.
		 */
		class  ViewHolderSon{
			private TextView tv1,tv2,tv3,tv4;
			void initViews(View v) {
				tv1 = (TextView) v.findViewById(R.id.clckd_lv_tv1);
				tv2 = (TextView) v.findViewById(R.id.clckd_lv_tv2);
				//已做件数
				tv3 = (TextView) v.findViewById(R.id.clckd_lv_tv3);
				//本次做件数
				tv4 = (TextView) v.findViewById(R.id.clckd_lv_tv4);
			}
		}
}
