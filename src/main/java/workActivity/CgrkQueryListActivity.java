/*
 * Loads temporary purchase-receipt rows for the id passed in the intent from BASEURL +
 * "purchase/getTempList" and shows them in a list. A long press switches to multi-select, and the
 * chosen rows are deleted through "purchase/deleteTemp". Control runs from onCreate to findViews,
 * which asks for the first page; each page callback appends to array and asks for the next page.
 * The list, the selection, the mode flag and the id buffer are fields on the activity that Adapter
 * reads directly. Because Adapter reads the mode and the data only when it is built, every change
 * is shown by building a new Adapter.
 */
package workActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.CgrkListBeanTwo;
import bean.CgrkListDataTwo;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;

/**
 * 采购入库查询子表界面实现
 */
public class CgrkQueryListActivity extends Activity implements
		android.view.View.OnClickListener {

	// listview建立
	private ListView lv;
	private Adapter adapter;
	private RelativeLayout layout;
	/**
	 * Read by the Adapter constructor to choose checkbox visibility and by onItemClick to decide
	 * whether a tap toggles selection, so a new Adapter must follow every change.
	 */
	private boolean isMulChoice = false;
	private Button cancle;
	private Button delete;
	private TextView txtcount;
	private Context context;
	// list存储数据
	private List<CgrkListBeanTwo> array = new ArrayList<CgrkListBeanTwo>();
	/**
	 * Holds the selected row objects themselves, which are later matched against array with
	 * equals.
	 */
	private List<CgrkListBeanTwo> selectid = new ArrayList<CgrkListBeanTwo>();
	/**
	 * Page counter starting at 1; the callback increments this field before requesting each
	 * following page.
	 */
	private int pageNumber = 1;
	private int pageSize = 10;
	/**
	 * Collects the ids of selected rows joined by commas; it is emptied after a delete request is
	 * sent.
	 */
	private StringBuffer sb = new StringBuffer();
	private String id;
	private boolean isLastPage = false;// 判断是否是末页

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgrk_query_list);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		context = this;
		// getStringExtra returns null when the intent carries no "id" extra, and that value is
		// then sent as the id parameter.
		id = getIntent().getStringExtra("id");
		findViews();

	}

	// 子表列表控件建立
	private void findViews() {
		lv = (ListView) this.findViewById(R.id.selectlist_lv);
		layout = (RelativeLayout) this.findViewById(R.id.selectlist_relative);
		cancle = (Button) this.findViewById(R.id.selectlist_cancle);
		delete = (Button) this.findViewById(R.id.selectlist_delete);
		cancle.setOnClickListener(this);
		delete.setOnClickListener(this);
		txtcount = (TextView) this.findViewById(R.id.selectlist_txtcount);
		
			// The two numbers are sent as strings, so the first request asks for page 1 with 10
			// rows.
			getListViewData(pageSize+"", pageNumber+"", "", id);// 填充数据
	}

	// 填充控件内的数据
	private void getListViewData(String pageSize,String pageNumber,String cbarcode,String id) {
		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL") + "purchase/getTempList");
		params.addParameter("pageSize", pageSize);
		params.addParameter("pageNumber", pageNumber);
		params.addParameter("cbarcode", "");
		params.addParameter("id", id);
		new HttpUtilsRequest<LoginBean>(context, params,
				new HttpUtilsRequest.GetDataInterface() {

					@Override
					public void DataInHand(Object t) {
						LoginBean lgb=(LoginBean)t;
						// Any code other than 0 shows the server message and stops further paging.
						if(lgb.getCode()==0){
							//解析数据
							CgrkListDataTwo sld=JSON.parseObject(lgb.getData().toString(),CgrkListDataTwo.class);
							isLastPage=sld.isLastPage();
							// Rows from each response are appended to those already held, and a
							// new Adapter rebuilds every cached row view. Pages follow until the last.
							array.addAll(sld.getList());
							adapter = new Adapter(context, txtcount);
							lv.setAdapter(adapter);
							adapter.notifyDataSetChanged();	
							if (!isLastPage) {
								// Example: after page 1 the field becomes 2 and page 2 is
								// requested with the same page size and id, and so on until
								// isLastPage is true.
								getListViewData(pageSize, ++CgrkQueryListActivity.this.pageNumber + "", cbarcode, id);
							}
						}else{
							Toast.makeText(CgrkQueryListActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				}, LoginBean.class).NetworkGet();
	}

	// 按钮控件点击事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.selectlist_cancle:// 取消
			// The flag is cleared before the Adapter is rebuilt, so the new Adapter hides every
			// checkbox.
			isMulChoice = false;
			selectid.clear();
			adapter = new Adapter(context, txtcount);
			lv.setAdapter(adapter);
			layout.setVisibility(View.INVISIBLE);
			break;
		case R.id.selectlist_delete:// 删除选中项
			isMulChoice = false;
			// For each selected row, every loaded row is scanned, and the id of each equal row is
			// added. A comma is added only when the buffer already has text, so selecting ids 5
			// and then 9 gives "5,9", in tap order.
			for (int i = 0; i < selectid.size(); i++) {
				for (int j = 0; j < array.size(); j++) {
					if (selectid.get(i).equals(array.get(j))) {
						if (sb.length() >= 1) {
							sb.append("," + array.get(j).getId());
						} else {
							sb.append(array.get(j).getId());
						}
					}
				}

			}
			// The buffer is empty only when nothing was selected; the Adapter is rebuilt so the
			// checkboxes disappear now that the flag is false.
			if (sb.length() == 0) {
				// 如果为空执行该操作
				Toast.makeText(this, "你没有选中任何需要删除的项",
						Toast.LENGTH_SHORT).show();
				adapter = new Adapter(context, txtcount);
				lv.setAdapter(adapter);
			} else {

				delerData(sb.toString());
				sb = new StringBuffer();
			}
			layout.setVisibility(View.INVISIBLE);
			break;
		}
	}

	private void delerData(String ids) {
		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL") + "purchase/deleteTemp");
		params.addParameter("ids", ids);
		new HttpUtilsRequest<LoginBean>(context, params,
				new HttpUtilsRequest.GetDataInterface() {

					@Override
					public void DataInHand(Object t) {
						LoginBean lgb = (LoginBean) t;
						if(lgb.getCode()==0){
							Toast.makeText(context, lgb.getMessage(), Toast.LENGTH_SHORT).show();
							
							//将所有已删除数据删除
							sb.delete(0, sb.length()); //清空sb
							sb = new StringBuffer();//清空sb
							// Rows equal to a selected row are dropped from the local list, so the
							// display reflects the deletion without fetching again.
							for (int i = 0; i < selectid.size(); i++) {
							
								for (int j = 0; j < array.size(); j++) {
									if (selectid.get(i).equals(array.get(j))) {						
										array.remove(j);
									}
								}

							}
							//清空一次已经选中的
							selectid.clear();
							
							// isMulChoice is already false, so this Adapter shows the remaining
							// rows without checkboxes.
							adapter = new Adapter(context, txtcount);
							lv.setAdapter(adapter);
						}else{
							Toast.makeText(CgrkQueryListActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				}, LoginBean.class).NetworkPost();
	}

	/**
	 * Builds each row view once per position and caches it in mView, ignoring convertView, so a
	 * row's text and checkbox state are fixed for the life of the Adapter. It reads the activity's
	 * array, isMulChoice, selectid, layout and lv.
	 */
	class Adapter extends BaseAdapter {
		// 声明变量
		public HashMap<Integer, Integer> visiblecheck;// 用来记录是否显示checkBox
		public HashMap<Integer, Boolean> ischeck;// 用来记录是否被选中
		private LayoutInflater inflater = null;
		private Context context;
		private TextView txtcount;
		private HashMap<Integer, View> mView;

		public Adapter(Context context, TextView txtcount) {
			this.context = context;
			this.txtcount = txtcount;
			inflater = (LayoutInflater) context
					.getSystemService(LAYOUT_INFLATER_SERVICE);
			mView = new HashMap<Integer, View>();
			visiblecheck = new HashMap<Integer, Integer>();
			ischeck = new HashMap<Integer, Boolean>();
			// Both branches mark every row unchecked; only checkbox visibility depends on the
			// mode.
			if (isMulChoice) {
				for (int i = 0; i < array.size(); i++) {
					ischeck.put(i, false);
					visiblecheck.put(i, View.VISIBLE);
				}
			} else {
				for (int i = 0; i < array.size(); i++) {
					ischeck.put(i, false);
					visiblecheck.put(i, View.INVISIBLE);
				}
			}

		}

		@Override
		public int getCount() {
			return array.size();
		}

		@Override
		public Object getItem(int position) {
			return array.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		// 填充列表显示
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A cached view is returned unchanged, so data changes appear only after a new Adapter
			// is set.
			View v = mView.get(position);
			if (v == null) {
				v = inflater.inflate(R.layout.cgrklist, null);
				TextView cgrklv1 = (TextView) v.findViewById(R.id.cgrklv1);
				TextView cgrklv2 = (TextView) v.findViewById(R.id.cgrklv2);
				TextView cgrklv3 = (TextView) v.findViewById(R.id.cgrklv3);
				TextView cgrklv4 = (TextView) v.findViewById(R.id.cgrklv4);
				TextView cgrklv5 = (TextView) v.findViewById(R.id.cgrklv5);
				TextView cgrklv6 = (TextView) v.findViewById(R.id.cgrklv6);
				TextView cgrklv7 = (TextView) v.findViewById(R.id.cgrklv7);
				TextView cgrklv8 = (TextView) v.findViewById(R.id.cgrklv8);
				TextView cgrklv9 = (TextView) v.findViewById(R.id.cgrklv9);
				final CheckBox ceb = (CheckBox) v.findViewById(R.id.cgrklv10);

				cgrklv1.setText(array.get(position).getCinvcode());
				cgrklv2.setText(array.get(position).getCinvname());
				cgrklv3.setText(array.get(position).getCinvstd());
				cgrklv4.setText(array.get(position).getCbatch());
				cgrklv5.setText(array.get(position).getCfree1());
				cgrklv6.setText(array.get(position).getCcomunitcode());
				cgrklv7.setText(array.get(position).getCcomunitname());
				// Prefixing an empty string turns the quantity into text before it is shown.
				cgrklv8.setText(""+array.get(position).getQty());
				cgrklv9.setText(array.get(position).getUsercode());
				ceb.setChecked(ischeck.get(position));
				ceb.setVisibility(visiblecheck.get(position));

				v.setOnLongClickListener(new Onlongclick());
				v.setOnClickListener(new onItemClick(position, ceb));
				mView.put(position, v);
			}
			return v;
		}

		class Onlongclick implements View.OnLongClickListener {

			@Override
			public boolean onLongClick(View v) {
				// Entering multi-select starts from an empty selection and shows the bar holding
				// the cancel and delete buttons.
				isMulChoice = true;
				selectid.clear();
				layout.setVisibility(View.VISIBLE);
				for (int i = 0; i < array.size(); i++) {
					adapter.visiblecheck.put(i, View.VISIBLE);
				}
				// The new Adapter sees isMulChoice as true, so every row shows an unchecked
				// checkbox.
				adapter = new Adapter(context, txtcount);
				lv.setAdapter(adapter);
				return true;
			}

		}

		// 多选模式下点击切换选中状态
		class onItemClick implements View.OnClickListener {
			private CheckBox bt;
			private int position;

			public onItemClick(int position, CheckBox mcb) {
				this.position = position;
				this.bt = mcb;
			}

			@Override
			public void onClick(View v) {
				// Outside multi-select a tap does nothing.
				if (isMulChoice) {
					if (bt.isChecked()) {
						bt.setChecked(false);
						// remove(Object) drops only the first element equal to this row.
						selectid.remove(array.get(position));
					} else {
						bt.setChecked(true);
						selectid.add(array.get(position));
					}
					// The count shown is the size of the selection after this toggle.
					txtcount.setText("共选择了" + selectid.size() + "项");
				}

			}
		}

	}

}
