/*
 * Looks up stock for a scanned barcode within a chosen warehouse. A spinner built from the shared
 * warehouse task list sets ckbm, and it starts on the logged-in user's warehouse when that entry
 * matches. The barcode field's editor action calls common/invcDHZJL for a quantity, and only on
 * success calls common/getInvOrderByBatch for the batch rows. Those rows refill list for
 * TmcxAdapter, the first row supplies name and spec, and the ListView is then stretched to the
 * total height of its rows.
 */
package workActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import bean.DhzjlBean;
import bean.InvOrderByBatchBean;
import bean.ListBean;
import bean.LoginBean;
import bean.WhTaskBeanData;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import myAdapter.TmcxAdapter;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.HttpUtilsRequest.GetDataInterface;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsForSpin;

/**
 * 条码查询页面
 * 
 */
public class TmcxActivity extends Activity {

	/** 仓库spinner */
	private Spinner tmcx_sp;
	/** 物料品名 */
	private EditText ed_wlpm;
	/** 物料规格 */
	private EditText ed_wlgg;
	/** 搜索条码，回车事件 */
	private EditText ed_search;
	/** 数量 */
	private EditText ed_sl;
	/** 列表 */
	private ListView lv;
	/** adapter */
	private TmcxAdapter adapter;
	/** 展示数据 */
	private ArrayList<InvOrderByBatchBean> list;
	/** 数据 */
	private ArrayAdapter<String> ckadp;
	/** 数据为list类型 */
	private ArrayList<String> cangkuListSpin = new ArrayList<>();
	/** 仓库编码 */
	private String ckbm;
	
	/**
	 * findViews must run first, because getDataForCk sets the adapter on tmcx_sp, which findViews
	 * looks up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tmcx);
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		findViews();
		getDataForCk();
	}

	private void findViews() {
		ed_wlpm = (EditText) findViewById(R.id.tmcx_edwlpm);
		ed_wlgg = (EditText) findViewById(R.id.tmcx_edwlgg);
		list = new ArrayList<>();
		getLayoutInflater();
		// The adapter is built over a still-empty list that later responses refill in place.
		adapter = new TmcxAdapter(list, LayoutInflater.from(this),this);
		ed_search = ((EditText) findViewById(R.id.tmcx_ed));
		ed_search.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId != EditorInfo.IME_ACTION_SEARCH) {
					// A search needs a warehouse: when ckbm is null or empty, the barcode text is
					// cleared and a toast shown instead of a request.
					if (ckbm == null || ckbm.equals("")) {
						ed_search.setText("");
						Toast.makeText(TmcxActivity.this, "请选择仓库", Toast.LENGTH_SHORT).show();
					}else {
						getDataForSl();
					}
				}
				return false;
			}
		});
		ed_sl = (EditText) findViewById(R.id.tmcx_edsl);
		tmcx_sp = (Spinner) findViewById(R.id.tmcx_sp);
		lv = (ListView) findViewById(R.id.tmcx_lv);
		lv.setAdapter(adapter);
		// Sized once here and again after each batch load.
		setListViewHeightBaseOnchildren(lv);
	}

	/** 初始化所有仓库和当前登录用户的仓库 */
	private void getDataForCk() {
		// Index 0 is a placeholder, so warehouse i of WHTaskList sits at spinner index i + 1, with
		// each entry written as name-code.
		cangkuListSpin.add("请选择");
		for (int i = 0; i < StaticDataForGet.WHTaskList.size(); i++) {
			WhTaskBeanData whTaskBeanData = StaticDataForGet.WHTaskList.get(i);
			cangkuListSpin.add(whTaskBeanData.getCwhname() + "-"+ whTaskBeanData.getCwhcode());
		}
		ckadp = new ArrayAdapter<>(TmcxActivity.this,
				android.R.layout.simple_spinner_item, cangkuListSpin);
		ckadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		tmcx_sp.setAdapter(ckadp);
		// Preselects only when both the login warehouse code and name are non-empty and their
		// name-code string equals a spinner entry exactly.
		if (!"".equals(StaticDataForGet.LOGINBEANDATA
				.getPurchaseInWarehouseCode())
				&& !"".equals(StaticDataForGet.LOGINBEANDATA
						.getPurchaseInWarehouseName())) {
			String strg = StaticDataForGet.LOGINBEANDATA
					.getPurchaseInWarehouseName()
					+ "-"
					+ StaticDataForGet.LOGINBEANDATA.getPurchaseInWarehouseCode();
			for (int j = 0; j < cangkuListSpin.size(); j++) {
				if (strg.equals(cangkuListSpin.get(j))) {
					tmcx_sp.setSelection(j);
					ckbm = ToolsForSpin.getStringForSp(cangkuListSpin,Integer.parseInt(tmcx_sp.getSelectedItemId()+ ""));
				}
			}
		}
		tmcx_sp.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// With only the placeholder in the list, selection is ignored. Choosing index 0
				// clears ckbm and warns, and any other index sets ckbm from that entry.
				if (cangkuListSpin.size() > 1) {
					if (tmcx_sp.getSelectedItemId() == 0) {
						ckbm = "";
						Toast.makeText(TmcxActivity.this, "仓库不能为空!!!", Toast.LENGTH_SHORT).show();
					}else {
						ckbm = ToolsForSpin.getStringForSp(cangkuListSpin,Integer.parseInt(tmcx_sp.getSelectedItemId()+ ""));
						
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

	/** 根据搜索条件获取对应结果 */
	private void getDataForSl() {
		// Runs the quantity lookup first and chains the batch list request from its success
		// callback. A failed lookup leaves the earlier rows and the typed barcode in place.
		RequestParams params = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL")+ "common/invcDHZJL");
		params.addParameter("cwhcode", ckbm);
		params.addParameter("cbarcode", ed_search.getText().toString().trim());
		HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<>(TmcxActivity.this, params,
				new GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						final LoginBean lfb = (LoginBean) result;
						if (lfb.getCode() == 0) {
							getDataForLv();
							DhzjlBean lg = JSON.parseObject(lfb.getData().toString(), DhzjlBean.class);
							ed_sl.setText(lg.getDhzjl());
						} else {
							Toast.makeText(TmcxActivity.this,lfb.getMessage(), Toast.LENGTH_LONG).show();
						}
					}
				}, LoginBean.class);
		request.NetworkPost();
	}

	private void getDataForLv() {
		RequestParams params = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL")+ "common/getInvOrderByBatch");
		params.addParameter("cwhcode", ckbm);
		params.addParameter("cbarcode", ed_search.getText().toString().trim());
		HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<>(TmcxActivity.this, params,
				new GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						// The barcode field is cleared on every response, success or failure; its
						// text was already read when the request was built.
						ed_search.setText("");
						final LoginBean lfb = (LoginBean) result;
						if (lfb.getCode() == 0) {
							// list is cleared and refilled in place rather than replaced, then the
							// adapter is notified and the view resized.
							list.clear();
							ListBean lista = JSON.parseObject(lfb.getData().toString(), ListBean.class);
							list.addAll(lista.getList());
							setEdTest(lista.getList());
							adapter.notifyDataSetChanged();
							setListViewHeightBaseOnchildren(lv);
						} else {
							Toast.makeText(TmcxActivity.this,lfb.getMessage(), Toast.LENGTH_LONG).show();
						}
					}
				}, LoginBean.class);
		request.NetworkPost();
	}
	/** 设置型号规格 */
	private void setEdTest(ArrayList<InvOrderByBatchBean> list) {
		// Fills name and spec from the first row only; an empty result leaves the earlier text in
		// place.
		if (list.size()>0) {
			ed_wlpm.setText(list.get(0).getCinvname());
			ed_wlgg.setText(list.get(0).getCinvstd());
		}
	}
	/**
	 * Adds up the measured height of every row plus one divider between each pair; e.g. 3 rows of
	 * 60 px with 1 px dividers give 182 px. The ListView then gets a fixed height that fits all
	 * rows.
	 */
	public void setListViewHeightBaseOnchildren(ListView lv) {
		TmcxAdapter adapter=(TmcxAdapter) lv.getAdapter();
		if (adapter==null) {
			return;
		}
		int totalHeight=0;
		int len=adapter.getCount();
		for (int i = 0; i < len; i++) {
			// getView is called with no convertView, so each row is built just to be measured;
			// measure(0, 0) passes an unspecified size in both directions.
			View lvItem=adapter.getView(i, null, lv);
			lvItem.measure(0, 0);
			totalHeight+=lvItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params=lv.getLayoutParams();
		params.height=totalHeight+lv.getDividerHeight()*(adapter.getCount()-1);
		lv.setLayoutParams(params);
	}
}
