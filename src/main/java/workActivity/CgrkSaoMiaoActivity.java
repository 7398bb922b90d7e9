/*
 * Lets a user record one purchase-receipt line by scanning a barcode. The line's item, batch and
 * planned quantity arrive in the intent extras. A scanned barcode is looked up on the server and
 * must match that item and batch, and its quantity becomes the amount to stage. On start the
 * screen asks the server whether the receiving warehouse uses location management, which decides
 * whether the location field is required and validated. Confirm runs getHwYz and then
 * QuDingButton, or QuDingButton alone; QuDingButton posts the line to purchase/addTemp, hands the
 * quantity back through StaticDataForGet.RKSL and closes. Server replies arrive in DataInHand
 * callbacks, which write the fields that confirm reads (yesHWgl, defaultPosCode, checkButton,
 * hw_code, hw_name).
 */
package workActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bean.BarCodeByValueBean;
import bean.CgrkDtiSaveBean;
import bean.CgrkdDanJuTiBean;
import bean.HuoWeiBean;
import bean.IsHuoWeiGuanLi;
import bean.LoginBean;
import bean.LoginBeanDataFa;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsDialog;

public class CgrkSaoMiaoActivity extends Activity {
	private Spinner sp;
	public static ArrayList<CgrkDtiSaveBean> saveBeanList = new ArrayList<CgrkDtiSaveBean>();
	private ArrayList<String> list = new ArrayList<String>();
	private ArrayAdapter<String> adp;
	private EditText clck_sm_ed1;
	private EditText clck_sm_ed2;
	private EditText clck_sm_ed3;
	private EditText clck_sm_ed4;
	private EditText clck_sm_ed5;
	private EditText clck_sm_ed6;
	private EditText clck_sm_ed7;
	private EditText clck_sm_ed8;
	private EditText clck_sm_ed9;
	private String val;
	/**
	 * True only after isHwGuanLi's reply reports flag1 == 1; until that reply arrives it stays
	 * false, so confirm takes the unmanaged path.
	 */
	private boolean yesHWgl;
	/**
	 * Default position code from isHwGuanLi's reply; QuDingButton sends it as cPosition when the
	 * warehouse is not location-managed.
	 */
	private String defaultPosCode;
	private CgrkdDanJuTiBean cgrkdDanJuTiBean;
	private String ed_ks_str;
	private String bmCode, bfree1, cfree1, cwhcodeIn, cbatch, id, bmName,
			cwhcodeInName, lbCode, lbName, cfree;
	private String cinvcode, cinvname, cinvstd, ccomunitname;
	private Double iquantity, frealquantity;
	private String autoid;
	/**
	 * Code and name of the location accepted by getHwYz, set just before it calls QuDingButton;
	 * only the location-managed save sends them.
	 */
	private String hw_code;
	private String hw_name;
	/**
	 * This starts true, is set false by an item or batch mismatch and true again by a scan that
	 * matches, so only a mismatched last scan blocks submission.
	 */
	private boolean checkButton=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgrk_sao_miao);
		Intent in = getIntent();
		Bundle bl = in.getExtras();
		cgrkdDanJuTiBean = (CgrkdDanJuTiBean) bl
				.getSerializable("CgrkdDanJuTiBean");
		ed_ks_str = bl.getString("ed_ks_str");
		bmCode = bl.getString("bmCode");
		bfree1 = bl.getString("bfree1");
		cfree1 = bl.getString("cfree1");
		cwhcodeIn = bl.getString("cwhcodeIn");
		cbatch = bl.getString("cbatch");
		id = bl.getString("id");
		bmName = bl.getString("bmName");
		cwhcodeInName = bl.getString("cwhcodeInName");
		lbCode = bl.getString("lbCode");
		lbName = bl.getString("lbName");
		cinvcode = bl.getString("cinvcode");
		cinvname = bl.getString("cinvname");
		cinvstd = bl.getString("cinvstd");
		ccomunitname = bl.getString("ccomunitname");
		// getDouble returns 0.0 when the key is absent, so a missing planned quantity is shown as
		// "0.0".
		iquantity = bl.getDouble("iquantity");
		frealquantity = bl.getDouble("frealquantity");
		autoid = bl.getString("autoid");
		findViews();
		//判断是否是货位管理
		isHwGuanLi();
		// A barcode passed in, other than an empty string or "1", is looked up at once, so the
		// screen opens already filled as if it had just been scanned.
		if (!ed_ks_str.equals("") && !ed_ks_str.equals("1")) {
			// 根据条码返回赋值
			getBarCodeByValueMeth(ed_ks_str);
		}
		// TYPE_NULL keeps the soft keyboard from opening on the barcode field, so its text comes
		// from the scanner or hardware keys.
		clck_sm_ed1.setInputType(InputType.TYPE_NULL);
	}

	/**
	 * 判断是否是货位管理
	 */
	private void isHwGuanLi() {
		RequestParams reqPm=new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL")+"common/ifWhPos");
		reqPm.addParameter("warehouseCode1", cwhcodeIn);
		HttpUtilsRequest<LoginBean> hur=new HttpUtilsRequest<>(this,reqPm, new HttpUtilsRequest.GetDataInterface() {
			
			@Override
			public void DataInHand(Object enty) {
				LoginBean lgb=(LoginBean)enty;
				if (lgb.getCode()==0) {
					IsHuoWeiGuanLi ihwg=JSON.parseObject(lgb.getData().toString(), IsHuoWeiGuanLi.class);
					yesHWgl=ihwg.getFlag1()==1?true:false;
					defaultPosCode=ihwg.getDefaultPosCode();
					// For a location-managed warehouse the default location name is prefilled, so
					// leaving it untouched means getHwYz validates that default; otherwise the
					// field is disabled and confirm skips validation.
					if (yesHWgl) {
						if (!ihwg.getDefaultPosName().equals("")) {
							clck_sm_ed8.setText(ihwg.getDefaultPosName());
							clck_sm_ed8.setEnabled(true);
						}else {
							clck_sm_ed8.setHint("请扫货或输入码值");
							clck_sm_ed8.setEnabled(true);
						}
					}else {
						clck_sm_ed8.setHint("不是货位管理");
						clck_sm_ed8.setEnabled(false);
					}
				}else {
					Toast.makeText(CgrkSaoMiaoActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		}, LoginBean.class);
		hur.NetworkGet();
	}

	private void findViews() {
		sp = (Spinner) findViewById(R.id.cgrk_saoma_sp);
		// The spinner holds only cfree1 and is disabled, so it just displays the line's value.
		list.add(cfree1);
		adp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		sp.setAdapter(adp);
		sp.setEnabled(false);
		clck_sm_ed1 = (EditText) findViewById(R.id.cgrk_saoma_ed1);
		clck_sm_ed2 = (EditText) findViewById(R.id.cgrk_saoma_ed2);
		clck_sm_ed3 = (EditText) findViewById(R.id.cgrk_saoma_ed3);
		clck_sm_ed4 = (EditText) findViewById(R.id.cgrk_saoma_ed4);
		clck_sm_ed5 = (EditText) findViewById(R.id.cgrk_saoma_ed5);
		clck_sm_ed6 = (EditText) findViewById(R.id.cgrk_saoma_ed6);
		clck_sm_ed7 = (EditText) findViewById(R.id.cgrk_saoma_ed7);
		// The quantity field is disabled until a barcode lookup fills it with the barcode's
		// quantity.
		clck_sm_ed7.setEnabled(false);
		clck_sm_ed8 = (EditText) findViewById(R.id.cgrk_saoma_ed8);
		clck_sm_ed9 = (EditText) findViewById(R.id.cgrk_saoma_ed9);
		// The batch field only displays the batch read from the scanned barcode.
		clck_sm_ed9.setEnabled(false);
		clck_sm_ed2.setText(cinvcode);
		clck_sm_ed3.setText(cinvname);
		clck_sm_ed4.setText(cinvstd);
		// Tapping the code or the spec field toasts its full value, which may be longer than the
		// field can show.
		clck_sm_ed2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toast.makeText(CgrkSaoMiaoActivity.this, cinvcode, Toast.LENGTH_SHORT).show();
			}
		});
		clck_sm_ed4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toast.makeText(CgrkSaoMiaoActivity.this, cinvstd, Toast.LENGTH_SHORT).show();
			}
		});
		clck_sm_ed5.setText(ccomunitname);
		clck_sm_ed6.setText(iquantity + "");
		clck_sm_ed1.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Clearing on focus makes the next scan replace the old barcode instead of being
				// appended to it.
				if (hasFocus) {
					clck_sm_ed1.setText("");
				}
			}
		});

		// 除搜索动作外，按输入的条码查询
		clck_sm_ed1.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Any editor action except search, such as done or enter, runs the lookup on the
				// trimmed text; returning false lets the default handling go on.
				switch (actionId) {
				case EditorInfo.IME_ACTION_SEARCH:
					break;

				default:
					getBarCodeByValueMeth(clck_sm_ed1.getText().toString().trim());
					break;
				}
				return false;
			}
		});
		clck_sm_ed8.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				switch (actionId) {
				case EditorInfo.IME_ACTION_SEARCH:
					break;

				default:
					// Only writes the trimmed text back; the location is checked against the
					// server on confirm, not here.
					String hw=clck_sm_ed8.getText().toString().trim();
					clck_sm_ed8.setText(hw);
					break;
				}
				return false;
			}
		});

	}
	
	private void getHwCode(String hw) {
		RequestParams rp=new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL")+"common/getPosDetail");
		rp.addParameter("cBarCode", hw);
		HttpUtilsRequest<LoginBean> hur=new HttpUtilsRequest<>(this, rp,new HttpUtilsRequest.GetDataInterface() {
			
			@Override
			public void DataInHand(Object enty) {
				LoginBean lgb=(LoginBean)enty;
				if (lgb.getCode()==0) {
					HuoWeiBean hwb=JSON.parseObject(lgb.getData().toString(), HuoWeiBean.class);
					defaultPosCode=hwb.getCposcode();
				}else {
					Toast.makeText(CgrkSaoMiaoActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		}, LoginBean.class);
		hur.NetworkGet();
	}

	public void cgrkClick(View v) {
		switch (v.getId()) {
		case R.id.cgrk_saoma_queding:
			// A location-managed warehouse needs a non-empty location, which getHwYz must accept
			// before the save runs.
			if (yesHWgl) {
				if (clck_sm_ed8.getText().toString().trim().equals("")) {
					Toast.makeText(this, "货位不能为空", Toast.LENGTH_SHORT).show();
				} else {
					getHwYz();
				}
			} else {
				QuDingButton();
			}

			break;
		case R.id.cgrk_saoma_query:
			Intent inClck = new Intent(this, CgrkQueryListActivity.class);
			inClck.putExtra("id", id);
			startActivity(inClck);
			// Closing after starting the list means going back from it does not return to this
			// screen.
			finish();
			break;
		case R.id.cgrk_saoma_quxiao:
			// Only cancel resets StaticDataForGet.GYSINDEX to -1; confirm and query leave it
			// unchanged.
			StaticDataForGet.GYSINDEX = -1;
			finish();
			break;

		default:
			break;
		}
	}

	private void getHwYz() {
		// 货位验证
		RequestParams rq = new RequestParams(ISharedPref.getPref(
				this).getStringValue("BASEURL")+ "common/validatePos");
		rq.addParameter("cwhcodeIn", cwhcodeIn);
		rq.addParameter("cBarCodeIn", clck_sm_ed8.getText().toString().trim());
		HttpUtilsRequest<LoginBean> hr = new HttpUtilsRequest<>(this, rq,
				new HttpUtilsRequest.GetDataInterface() {

					@Override
					public void DataInHand(Object enty) {
						LoginBean lgb = (LoginBean) enty;
						if (lgb.getCode() == 0) {
							IsHuoWeiGuanLi ihwg = JSON.parseObject(lgb
									.getData().toString(),
									IsHuoWeiGuanLi.class);
							// Only flag1 == 1 lets the save go on; a rejection shows the server's
							// message, or a fixed text when that message is empty.
							if (ihwg.getFlag1() == 1) {
								hw_code = ihwg.getInCPosCode();
								hw_name = ihwg.getInCPosName();
								QuDingButton();
							} else {
								if (lgb.getMessage().equals("")) {
									Toast.makeText(CgrkSaoMiaoActivity.this, "货位验证失败",
											Toast.LENGTH_SHORT).show();
								} else {
									Toast.makeText(CgrkSaoMiaoActivity.this,
											lgb.getMessage(), Toast.LENGTH_SHORT).show();
								}
							}
						} else {
							Toast.makeText(CgrkSaoMiaoActivity.this, "货位验证失败", Toast.LENGTH_SHORT)
									.show();
						}
					}
				}, LoginBean.class);
		hr.NetworkPost();
	}

	private void getBarCodeByValueMeth(String val) {
		// 条码
		RequestParams rq = new RequestParams(
				ISharedPref.getPref(this).getStringValue("BASEURL")+ "common/getBarInfoByValue");
		rq.addParameter("cBarCode", val);
		HttpUtilsRequest<LoginBean> hr = new HttpUtilsRequest<>(this, rq,
				new HttpUtilsRequest.GetDataInterface() {

					@Override
					public void DataInHand(Object enty) {
						LoginBean lfb = (LoginBean) enty;
						if (lfb.getCode() == 0) {
							BarCodeByValueBean bcbvb = JSON.parseObject(lfb
									.getData().toString(),
									BarCodeByValueBean.class);
							// Each lookup first resets the flag, so a matching scan clears an
							// earlier mismatch; for example a barcode with the right item but
							// another batch leaves it false and confirm is refused.
							checkButton=true;
							if (!cinvcode.equals(bcbvb.getCinvcode())) {
								checkButton=false;
								ToolsDialog.ShowDialog("当前物料编码与条码不匹配，请再次扫码",
										CgrkSaoMiaoActivity.this);
								clck_sm_ed7.setEnabled(false);
							}
							if (!cbatch.equals(bcbvb.getCbatch())) {
								checkButton=false;
								ToolsDialog.ShowDialog("批次不匹配，请核实",
										CgrkSaoMiaoActivity.this);
								clck_sm_ed7.setEnabled(false);
							}
							// Batch and quantity are always copied from the barcode and the
							// quantity field is enabled, even after a mismatch, so the amount can
							// be edited; a mismatch still blocks the save through checkButton.
							clck_sm_ed9.setText(bcbvb.getCbatch());
							clck_sm_ed7.setText(bcbvb.getQty() + "");
							clck_sm_ed7.setEnabled(true);
						} else {
							Toast.makeText(CgrkSaoMiaoActivity.this,
									lfb.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				}, LoginBean.class);
		hr.NetworkGet();
	}

	private void QuDingButton() {
		// Before any scan the quantity field is empty, so confirm stops here.
		if (clck_sm_ed7.getText().toString().trim().equals("")) {
			Toast.makeText(this, "入库数量是否有值", Toast.LENGTH_LONG).show();
			return;
		}
		if (!checkButton) {
			ToolsDialog.ShowDialog("当前物料编码与条码不匹配或批次不匹配，请核实", CgrkSaoMiaoActivity.this);
			return;
		}
		RequestParams rq = new RequestParams(
				ISharedPref.getPref(this).getStringValue("BASEURL")+ "purchase/addTemp");
		rq.addParameter("id", id);
		rq.addParameter("autoid", autoid);
		rq.addParameter("cinvcode", cinvcode);
		rq.addParameter("cbatch", cbatch);
		rq.addParameter("cfree1", cfree1);
		rq.addParameter("qty", clck_sm_ed7.getText().toString().trim());
		rq.addParameter("cDepCode", bmCode);
		rq.addParameter("cDepName", bmName);
		rq.addParameter("cWhCode", cwhcodeIn);
		rq.addParameter("cWhName", cwhcodeInName);
		rq.addParameter("cRdCode", lbCode);
		rq.addParameter("cRdName", lbName);
		// Location-managed warehouses send the location that getHwYz validated (an untouched
		// default validates to the default). Others send a non-empty default position, named by
		// the location field's current text.
		if (!yesHWgl && !defaultPosCode.equals("")) {
			rq.addParameter("cPosition", defaultPosCode);
			rq.addParameter("cPositionName",clck_sm_ed8.getText().toString().trim());
		} else {
			// Location-managed warehouses send the validated code and name, and others send empty
			// strings.
			if (yesHWgl) {
				// hw_code and hw_name come from the getHwYz reply that led to this call.
				rq.addParameter("cPosition", hw_code);
				rq.addParameter("cPositionName", hw_name);
			} else {
				rq.addParameter("cPositionName", "");
				rq.addParameter("cPosition", "");
			}
		}
		// The user code is the "name" preference, or an empty string when it is unset.
		rq.addParameter("usercode",ISharedPref.getPref(this).getString("name", ""));
		HttpUtilsRequest<LoginBean> hr = new HttpUtilsRequest<>(this, rq,
				new HttpUtilsRequest.GetDataInterface() {

					@Override
					public void DataInHand(Object enty) {
						LoginBean lfb = (LoginBean) enty;
						// The screen closes on success; a failed save is reported by the toast and
						// the line stays on screen.
						if (lfb.getCode() == 0) {
							// finish() only schedules closing, so the lines after it still run and
							// read the quantity field.
							finish();
							LoginBeanDataFa fa = JSON.parseObject(
									lfb.getData().toString(),
									LoginBeanDataFa.class);
							// CgDanJuTiFragment.onResume shows the staged quantity on its line.
							StaticDataForGet.RKSL = clck_sm_ed7.getText().toString().trim();

						} else {
							Toast.makeText(CgrkSaoMiaoActivity.this,
									lfb.getMessage(), Toast.LENGTH_LONG).show();

						}
					}
				}, LoginBean.class);
		hr.NetworkPost();
	}

}
