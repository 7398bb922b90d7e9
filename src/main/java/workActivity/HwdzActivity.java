/*
 * Runs a stock transfer between two storage positions. Submitting the item barcode in ed1 calls
 * getBarInfo, which fills the item fields and the cfree spinner. Scanning the source position into
 * ed18 and the target into ed118 calls the two getHwInfo overloads, which keep each side's
 * position and warehouse codes and a success flag. sjClick checks these fields and codes, then
 * saveToList posts one row to grounding/addTemp. saveData posts grounding/transfer, and each
 * successful post clears the form.
 */
package workActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bean.GetBarInfoBeanXj;
import bean.GetHwInfoBean;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.ToolsForSpin;

public class HwdzActivity extends Activity {

	private Spinner sp;
	/**
	 * Backs adp, so every change must be followed by notifyDataSetChanged; it holds at most the
	 * one cfree value from the latest item lookup.
	 */
	private ArrayList<String> list = new ArrayList<String>();
	private EditText ed1, ed2, ed3, ed4, ed5, ed6, ed7, ed18, ed9, ed10, ed118;
	private ArrayAdapter<String> adp;
	private String[] splitCodes;
	private String ccomunitcode;
	/**
	 * The _c codes come from the source-position lookup and the _r codes from the target lookup;
	 * each pair is set together on success.
	 */
	private String cposcode_c, cposcode_r, oCposcode, cwhcode_c, cwhcode_r;
	private String ed1_str;
	private String list_str;
	
	/**
	 * Null before any lookup, "" after a successful one and "-1" after a failed one, for the
	 * source (c) and target (r) side.
	 */
	private String code_hwc, code_hwr;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hwdz);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		findViews();
	}

	private void findViews() {
		sp = (Spinner) findViewById(R.id.sj_sp);
		adp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp.setAdapter(adp);
		// The spinner only displays cfree; it is disabled so the value sent stays the one the
		// lookup returned.
		sp.setEnabled(false);
		ed1 = (EditText) findViewById(R.id.sj_ed1);
		ed2 = (EditText) findViewById(R.id.sj_ed2);
		ed3 = (EditText) findViewById(R.id.sj_ed3);
		ed4 = (EditText) findViewById(R.id.sj_ed4);
		ed5 = (EditText) findViewById(R.id.sj_ed5);
		ed6 = (EditText) findViewById(R.id.sj_ed6);
		ed7 = (EditText) findViewById(R.id.sj_ed7);
		ed18 = (EditText) findViewById(R.id.sj_ed18);
		// TYPE_NULL keeps the soft keyboard from opening for this field while key events still
		// enter text; the visible cursor shows which field has focus.
		ed18.setInputType(InputType.TYPE_NULL);
		ed18.setCursorVisible(true);
		ed9 = (EditText) findViewById(R.id.sj_ed9);
		ed10 = (EditText) findViewById(R.id.sj_ed10);
		ed118 = (EditText) findViewById(R.id.sj_ed118);
		ed118.setInputType(InputType.TYPE_NULL);
		ed118.setCursorVisible(true);
		
		ed1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Every editor action except IME_ACTION_SEARCH triggers the lookup, including a
				// hardware Enter, which arrives as IME_NULL.
				if(actionId != EditorInfo.IME_ACTION_SEARCH) {
					// The barcode is captured here, and saveToList later sends this captured value
					// rather than rereading ed1.
					ed1_str = ed1.getText().toString().trim();
					splitCodes = ToolsForSpin.getStringForSplict(ed1_str);
					getBarInfo(ed1_str);
				}
				// Returning false leaves the action unconsumed, so the default editor handling
				// still runs.
				return false;
			}
		});
		ed18.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId != EditorInfo.IME_ACTION_SEARCH)
					getHwInfo(ed18.getText().toString().trim());
				return false;
			}
		});
		ed118.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId != EditorInfo.IME_ACTION_SEARCH)
					getHwInfo(ed118.getText().toString().trim(), "");
				return false;
			}
		});
	}
	
	/**
	 * 获取调出货位信息
	 * 
	 * @param barcode
	 */
	private void getHwInfo(String barcode) {
		// Both position lookups call the same endpoint; they differ only in which fields and codes
		// the result is written to.
		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL") + "common/getPosAndCwh");
		params.addParameter("cBarCode", barcode);
		new HttpUtilsRequest<LoginBean>(this, params,
				new HttpUtilsRequest.GetDataInterface(){

					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;
						if(lgb.getCode() == 0){
							code_hwc = "";
							GetHwInfoBean gbib = JSON.parseObject(lgb.getData().toString(), 
									GetHwInfoBean.class);
							// On success the scanned barcode in the field is replaced by the
							// position's name.
							ed18.setText(gbib.getCposname());
							ed10.setText(gbib.getCwhName());
							cposcode_c = gbib.getCposcode();
							cwhcode_c = gbib.getCwhcode();
						}else{
							// On failure the earlier cposcode_c is kept, so this flag is what lets
							// sjClick reject a bad rescan.
							code_hwc = "-1";
							Toast.makeText(HwdzActivity.this, lgb.getMessage(), 
									Toast.LENGTH_SHORT).show();
						}
					}
					
				}, LoginBean.class).NetworkGet();

	}
	/**
	 * 获取调入货位信息
	 * 
	 * @param barcode
	 */
	private void getHwInfo(String barcode, String pro) {
		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL") + "common/getPosAndCwh");
		params.addParameter("cBarCode", barcode);
		new HttpUtilsRequest<LoginBean>(this, params,
				new HttpUtilsRequest.GetDataInterface(){

					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;
						if(lgb.getCode() == 0){
							code_hwr = "";
							GetHwInfoBean gbib = JSON.parseObject(lgb.getData().toString(), 
									GetHwInfoBean.class);
							ed118.setText(gbib.getCposname());
							// ed10 is shared by both lookups, so it shows the warehouse of
							// whichever lookup answered last.
							ed10.setText(gbib.getCwhName());
							cposcode_r = gbib.getCposcode();
							cwhcode_r = gbib.getCwhcode();
						}else{
							code_hwr = "-1";
							Toast.makeText(HwdzActivity.this, lgb.getMessage(), 
									Toast.LENGTH_SHORT).show();
						}
					}
					
				}, LoginBean.class).NetworkGet();

	}

	/**
	 * 扫描条码信息
	 * 
	 * @param barcode
	 */
	private void getBarInfo(String barcode) {
		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL") + "grounding/getBarInfo");
		params.addParameter("cbarcode", barcode);
		// flag "2" is also sent by saveToList, saveData and the list screen's intent.
		params.addParameter("flag", "2");
		new HttpUtilsRequest<LoginBean>(this, params,
				new HttpUtilsRequest.GetDataInterface() {

					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;
						if (lgb.getCode() == 0) {
							GetBarInfoBeanXj gbib = JSON.parseObject(lgb
									.getData().toString(),
									GetBarInfoBeanXj.class);
							ed2.setText(gbib.getCinvcode());
							ed3.setText(gbib.getCinvname());
							ed4.setText(gbib.getCinvstd());
							ed5.setText(gbib.getCcomunitname());
							ccomunitcode = gbib.getCcomunitcode();
							ed9.setText(gbib.getCbatch());
							ed7.setText(gbib.getQty() + "");
							list_str = gbib.getCfree();
							// The only entry is the latest cfree, the one saveToList sends. The
							// adapter must be notified because list backs it.
							list.clear();
							list.add(list_str);
							adp.notifyDataSetChanged();

						} else {
							// The previous item's fields are emptied, so confirm cannot send them
							// with this barcode.
							for (EditText ed : new EditText[] {ed2, ed3, ed4, ed5, ed7, ed9}) {
								ed.setText("");
							}
							Toast.makeText(HwdzActivity.this, lgb.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}

				}, LoginBean.class).NetworkGet();
	}

	public void sjClick(View v) {
		switch (v.getId()) {

		case R.id.sj_queding://确定
			if(cposcode_r == null || cposcode_c == null || cposcode_r.equals("") || cposcode_c.equals("")){
				Toast.makeText(HwdzActivity.this, "请扫描调入或调出货位！", Toast.LENGTH_SHORT).show();
			}else if(ed7.getText().toString().trim().equals("")){
				Toast.makeText(this, "数量不能为空", Toast.LENGTH_SHORT).show();
			}else if(ed18.getText().toString().trim().equals("")){
				Toast.makeText(this, "请扫描调出货位", Toast.LENGTH_SHORT).show();
			}else if(ed118.getText().toString().trim().equals("")){
				Toast.makeText(this, "请扫描调入货位", Toast.LENGTH_SHORT).show();
			}else{
				if(code_hwc.equals("-1") || code_hwr.equals("-1")){
					Toast.makeText(this, "调入货位或调出货位不正确，请重新扫描货位", Toast.LENGTH_SHORT).show();
					// Only the texts are cleared; the codes stay, and the empty-text checks then
					// ask for a rescan.
					ed18.setText("");
					ed118.setText("");
					ed10.setText("");
				}else if(!cwhcode_r.equals(cwhcode_c)){
					Toast.makeText(this, "调入货位与调出货位不属于同一个仓库", Toast.LENGTH_SHORT).show();
				}else{
					saveToList();
				}
			}
			break;

		case R.id.sj_selcetlist://选择列表
			Intent intent = new Intent(HwdzActivity.this, SelectListActivity.class);
			intent.putExtra("flag", 2);
			startActivity(intent);
			// finish() closes this screen, so anything entered here is dropped when the list
			// opens.
			finish();
			break;

		case R.id.sj_savelist://保存列表
			saveData();
			break;
		}

	}

	/**
	 * 保存数据
	 */
	private void saveData() {

		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL") + "grounding/transfer");
		// Only the flag is sent; no item or position fields go with this request.
		params.addParameter("flag", "2");
		new HttpUtilsRequest<LoginBean>(this, params,
				new HttpUtilsRequest.GetDataInterface() {

					@Override
					public void DataInHand(Object result) {
						LoginBean lb = (LoginBean) result;
						if (lb.getCode() == 0) {
							ed1.setText("");
							ed2.setText("");
							ed3.setText("");
							ed4.setText("");
							ed5.setText("");
							ed6.setText("");
							ed7.setText("");
							ed18.setText("");
							ed118.setText("");
							ed9.setText("");
							ed10.setText("");
							// The spinner is emptied along with the fields; the position and
							// warehouse codes are not reset here.
							list.clear();
							adp.notifyDataSetChanged();
							Toast.makeText(HwdzActivity.this, lb.getMessage(),
									Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(HwdzActivity.this, lb.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}

				}, LoginBean.class).NetworkGet();
	}

	/**
	 * 添加到移库列表
	 */
	private void saveToList() {

		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL") + "grounding/addTemp");
		params.addParameter("flag", "2");
		// The barcode captured when ed1 was last submitted, even if its text was edited since.
		params.addParameter("cbarcode", ed1_str);
		params.addParameter("cinvcode", ed2.getText().toString().trim());
		params.addParameter("cinvname", ed3.getText().toString().trim());
		params.addParameter("cinvstd", ed4.getText().toString().trim());
		params.addParameter("ccomunitcode", ccomunitcode);
		params.addParameter("ccomunitname", ed5.getText().toString().trim());
		params.addParameter("qty", ed7.getText().toString().trim());
		params.addParameter("cbatch", ed9.getText().toString().trim());
		// Sending cwhcode_r is the same as sending cwhcode_c, since sjClick only calls this when
		// the two are equal.
		params.addParameter("cWhCode", cwhcode_r);// 仓库
		params.addParameter("oCposcode", cposcode_c);// 调出货位
		params.addParameter("iCposcode", cposcode_r);// 调入货位
		// list_str is the cfree value from the latest successful item lookup.
		params.addParameter("cfree", list_str);// 自由项
		params.addParameter("usercode", ISharedPref.getPref(this).getStringValue(
				"name"));
		new HttpUtilsRequest<LoginBean>(this, params,
				new HttpUtilsRequest.GetDataInterface() {

					@Override
					public void DataInHand(Object result) {
						LoginBean lb = (LoginBean) result;
						if (lb.getCode() == 0) {
							ed1.setText("");
							ed2.setText("");
							ed3.setText("");
							ed4.setText("");
							ed5.setText("");
							ed6.setText("");
							ed7.setText("");
							ed18.setText("");
							ed118.setText("");
							ed9.setText("");
							ed10.setText("");
							list.clear();
							adp.notifyDataSetChanged();
							Toast.makeText(HwdzActivity.this, lb.getMessage(),
									Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(HwdzActivity.this, lb.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}

				}, LoginBean.class).NetworkPost();

	}
}
