/*
 * Shows the lines of a document header passed in the intent and opens DbAdSaoMiaoActivity for one
 * of them, either when a row is tapped or when a scanned barcode matches a row. onCreate reads the
 * header and twelve c_/r_ strings from the extras, and getDataForUi fills the shared list from
 * trans/getOnePuArrivals. A barcode typed into the search field is sent to
 * common/getBarInfoByValue, and SelectJump then tests rows with labelPicks. Both paths pass the
 * same twelve strings on, together with the row as "ti" and the header as "tou".
 */
package workActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.DbDanJuTou;
import bean.DbGetOnePuArrivalsBean;
import bean.GetBarInfoByValueBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import myAdapter.DbDjtAdapter;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;

public class DbAdYrwActivity extends Activity{
	private Context context; 
	private ArrayList<DbGetOnePuArrivalsBean> list = new ArrayList<DbGetOnePuArrivalsBean>();//adapter数据源
	private DbDanJuTou gobc;
	/**
	 * Department, warehouse and category codes and names, copied from the incoming extras and
	 * passed unchanged to the scan screen.
	 */
	private String c_lbCode,c_lbName,c_bmCode,c_cwhcodeIn,c_bmName,c_cwhcodeInName,
			r_lbCode,r_lbName,r_bmCode,r_cwhcodeIn,r_bmName,r_cwhcodeInName;
	private EditText rk_cgrk_ad_yrw_sou; 
	private ListView rk_cgrk_ad_yrw_lv;
	private DbDjtAdapter cgadapter;
	private LinearLayout ti_flag_showhide;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_db_ad_yrw);
		context = this;
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The extras must hold "gobc", because its id and flag are used at once for the query and
		// its flag again by the adapter.
		gobc=(DbDanJuTou) bundle.getSerializable("gobc");//编号传过来查询
		c_lbCode=bundle.getString("c_lbCode");
		c_lbName=bundle.getString("c_lbName");
		c_bmCode=bundle.getString("c_bmCode");
		c_cwhcodeIn=bundle.getString("c_cwhcodeIn");
		c_bmName=bundle.getString("c_bmName");
		c_cwhcodeInName=bundle.getString("c_cwhcodeInName");
		r_lbCode=bundle.getString("r_lbCode");
		r_lbName=bundle.getString("r_lbName");
		r_bmCode=bundle.getString("r_bmCode");
		r_cwhcodeIn=bundle.getString("r_cwhcodeIn");
		r_bmName=bundle.getString("r_bmName");
		r_cwhcodeInName=bundle.getString("r_cwhcodeInName");
		// The response handler calls cgadapter.notifyDataSetChanged, and cgadapter is created in
		// findViews, so the adapter has to exist by the time data arrives.
		getDataForUi(gobc.getId(),gobc.getFlag());
		findViews();
	}
	private void findViews() {
		ti_flag_showhide=(LinearLayout) findViewById(R.id.ti_flag_showhide);
		ti_flag_showhide.setVisibility(View.GONE);
		rk_cgrk_ad_yrw_lv = (ListView) findViewById(R.id.rk_cgrk_ad_yrw_lv);
		// The adapter holds the same list object, so replacing its contents and notifying is
		// enough to redraw the rows.
		cgadapter = new DbDjtAdapter(list, getLayoutInflater(), context,gobc.getFlag());
		rk_cgrk_ad_yrw_lv.setAdapter(cgadapter);
		rk_cgrk_ad_yrw_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A tapped row opens the scan screen only if dealFlag is "0" and completeFlag is
				// not "2", as labelPicks asks of a scanned one. Both flags must be non-null.
				if(list.get(position).getDealFlag().equals("0")&&!(list.get(position).getCompleteFlag().equals("2"))){
					Intent intent =new Intent(context, DbAdSaoMiaoActivity.class);
					Bundle b = new Bundle();
					b.putString("tag", "1");
					b.putString("c_bmCode", c_bmCode);
					b.putString("c_bmName", c_bmName);
					b.putString("c_cwhcodeIn", c_cwhcodeIn);
					b.putString("c_cwhcodeInName", c_cwhcodeInName);
					b.putString("c_lbCode", c_lbCode);
					b.putString("c_lbName", c_lbName);
					b.putString("r_bmCode", r_bmCode);
					b.putString("r_bmName",r_bmName);
					b.putString("r_cwhcodeIn",r_cwhcodeIn);
					b.putString("r_cwhcodeInName",r_cwhcodeInName);
					b.putString("r_lbCode",r_lbCode);
					b.putString("r_lbName",r_lbName);
					b.putSerializable("ti", list.get(position));
					b.putSerializable("tou", gobc);
					intent.putExtras(b);
					startActivity(intent);
				}else {
					Toast.makeText(context, "此项不可以处理", Toast.LENGTH_SHORT).show();
				}
			}
		});
		rk_cgrk_ad_yrw_sou=(EditText) findViewById(R.id.rk_cgrk_ad_yrw_sou);
		// TYPE_NULL stops the soft keyboard from editing the field, so its text comes from key
		// input such as a barcode scanner.
		rk_cgrk_ad_yrw_sou.setInputType(InputType.TYPE_NULL);
		rk_cgrk_ad_yrw_sou.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Any action except IME_ACTION_SEARCH triggers a lookup, including the Enter key,
				// which arrives with a different action id. Returning false leaves the default key
				// handling in place.
				if(actionId!=EditorInfo.IME_ACTION_SEARCH){
					getBarCodeByValueMeth(rk_cgrk_ad_yrw_sou.getText().toString().trim());
				}
				return false;
			}
		});
	}
	/**调获取条码属性服务**/
	private void getBarCodeByValueMeth(String barCode) {
		// The endpoint is the "BASEURL" preference followed by the service path, so that
		// preference must be set first.
		RequestParams params=new RequestParams(
				(ISharedPref.getPref(context).getStringValue("BASEURL")) 
				+ "common/getBarInfoByValue");
		params.addParameter("cBarCode", barCode);
		new HttpUtilsRequest<BaseBean>(context, params, new HttpUtilsRequest.GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				BaseBean bb=(BaseBean) result;
				// Code 0 marks success, and the data field is then parsed as one JSON object
				// describing the barcode.
				if(bb.getCode()==0){
					GetBarInfoByValueBean gbibvb=JSON.parseObject(bb.getData().toString(), GetBarInfoByValueBean.class);
					SelectJump(list,gbibvb);
				}else {
					// On failure, focus goes back to the search field so the next scan lands
					// there.
					rk_cgrk_ad_yrw_sou.setFocusable(true);
	        		rk_cgrk_ad_yrw_sou.setFocusableInTouchMode(true);
	        		rk_cgrk_ad_yrw_sou.requestFocus();
					Toast.makeText(context, bb.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		}, BaseBean.class).NetworkGet();
	}
	/**调一维表项服务**/
	private void getDataForUi(String id,String flag){
		RequestParams params=new RequestParams(
				(ISharedPref.getPref(context).getStringValue("BASEURL")) 
				+ "trans/getOnePuArrivals");
		params.addParameter("id", id);
		params.addParameter("flag", flag);
		// Reads the user code from the static login bean, which must already be filled by login.
		params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA.getUserCode());
		new HttpUtilsRequest<BaseBean>(context, params, new HttpUtilsRequest.GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				BaseBean bb=(BaseBean) result;
				if(bb.getCode()==0){
					// The whole list is replaced on success; on an error code the old rows and the
					// adapter stay unchanged.
					list.clear();
					list.addAll(JSON.parseArray(bb.getData().toString(), DbGetOnePuArrivalsBean.class));
					cgadapter.notifyDataSetChanged();
				}else {
					Toast.makeText(context, bb.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		}, BaseBean.class).NetworkGet();
	}
	/**判断跳转**/
	private void SelectJump(ArrayList<DbGetOnePuArrivalsBean> list, 
			GetBarInfoByValueBean gbibvb) {
		// Only the first row that labelPicks opens the scan screen. If nothing matches, a toast is
		// shown.
		boolean indexFlag=false;
		// Rows are checked in list order; with an empty list the loop does nothing and the toast
		// below is shown.
		for(int i=0;i<list.size();i++){
			if(labelPicks(list.get(i),gbibvb)){
				Intent intent =new Intent(context, DbAdSaoMiaoActivity.class);
				Bundle b = new Bundle();
				b.putString("c_bmCode", c_bmCode);
				b.putString("c_bmName", c_bmName);
				b.putString("c_cwhcodeIn", c_cwhcodeIn);
				b.putString("c_cwhcodeInName", c_cwhcodeInName);
				b.putString("c_lbCode", c_lbCode);
				b.putString("c_lbName", c_lbName);
				b.putString("r_bmCode", r_bmCode);
				b.putString("r_bmName",r_bmName);
				b.putString("r_cwhcodeIn",r_cwhcodeIn);
				b.putString("r_cwhcodeInName",r_cwhcodeInName);
				b.putString("r_lbCode",r_lbCode);
				b.putString("r_lbName",r_lbName);
				b.putSerializable("ti", list.get(i));
				b.putSerializable("tou", gobc);
				// Stores the same String "1" as the tap path, so the scan screen gets an identical
				// "tag" either way.
				b.putSerializable("tag", "1");
				intent.putExtras(b);
				startActivity(intent);
				indexFlag=true;
				break;
			}
		}
		if(indexFlag==false){
			Toast.makeText(context, "此码没有找到对应可处理的数据", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * A row matches when its batch, cfree1 and inventory code equal the barcode's batch, cfree
	 * and inventory code, its dealFlag is "0" and its completeFlag is not "2". DbAdSaoMiaoActivity
	 * picks its line with the same test.
	 */
	static boolean labelPicks(DbGetOnePuArrivalsBean line, GetBarInfoByValueBean gbibvb) {
		// A null batch, cfree1, inventory code or flag on the row throws here, while a null field
		// on the barcode side only makes the test false.
		return line.getCbatch().equals(gbibvb.getCbatch())&&
			line.getCfree1().equals(gbibvb.getCfree())&&
			line.getCinvcode().equals(gbibvb.getCinvcode())&&
			line.getDealFlag().equals("0")&&
			!line.getCompleteFlag().equals("2");
	}
}
