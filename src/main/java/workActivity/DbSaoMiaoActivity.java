/*
 * Records one line of a transfer document. The screen shows the line's material data, reads a
 * barcode into batch and quantity, asks the server whether each warehouse uses position
 * management, and saves the entry. onCreate reads the document line and the department, warehouse
 * and style codes from the intent extras. findViews then fills and wires the fields, and
 * isHwGuanLi starts the asynchronous position-management check. dbClick sends the confirm button
 * either through getHwYz for server position validation or straight to QuDingButton. QuDingButton
 * checks the quantity against the requested total, appends a DbTiSaveBeanNew to the static
 * dbsaveBeanList and closes the screen.
 */
package workActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import bean.DbDanJuTiBean;
import bean.DbTiSaveBeanNew;
import bean.IsHuoWeiGuanLi;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.HttpUtilsRequest.GetDataInterface;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsDialog;
import utils.ToolsForSpin;

/**
 * 单据条码页面
 *
 */
public class DbSaoMiaoActivity extends Activity {

	/**
	 * Spinner items. "请选择" is added in onCreate before findViews appends the three material types,
	 * so in the selectable case index 0 is the placeholder that dbClick refuses.
	 */
	private ArrayList<String> list = new ArrayList<String>();
	private Spinner sp;
	private EditText clck_sm_ed1;
	private EditText clck_sm_ed2;
	private EditText clck_sm_ed3;
	private EditText clck_sm_ed4;
	private EditText clck_sm_ed5;
	private EditText clck_sm_ed6;
	private EditText clck_sm_ed7;
	private EditText clck_sm_ed8;
	private EditText clck_sm_ed9;
	private EditText clck_sm_ed18;
	private ArrayAdapter<String> adp;
	private DbDanJuTiBean dbDanJuTiBean;
	/**
	 * Static, so it is shared across instances and outlives this screen. Each confirmed entry is
	 * appended here, and nothing in this class removes entries.
	 */
	public static ArrayList<DbTiSaveBeanNew> dbsaveBeanList = new ArrayList<DbTiSaveBeanNew>();
	private String ed_ks_str;
	private String rbmCode;
	private String rbmName;
	private String rcwhcodeIn;
	private String rcwhcodeInName;
	private String ccwhcodeIn;
	private String ccwhcodeInName;
	private String clbCode;
	private String clbName;
	private String cbmCode;
	private String cbmName;
	private String rlbCode;
	private String rlbName;
	private String val;
	/**
	 * Set from the ifWhPos response: yesHWgl from flag1 for the inbound warehouse (warehouseCode1
	 * = rcwhcodeIn), yesHWg2 from flag2 for the outbound one. Both stay false until that response
	 * arrives, so a confirm before then takes the direct save path.
	 */
	private boolean yesHWgl;
	private boolean yesHWg2;
	/**
	 * In and out position codes and names returned by validatePos. QuDingButton copies each pair
	 * into the entry only when the matching flag is on.
	 */
	private String rhwcode;
	private String rhwame;
	private String chwcode;
	private String chwame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_db_sao_miao);
		Intent in = getIntent();
		Bundle bd = in.getExtras();
		// The extras must contain the line bean and ed_ks_str, because findViews calls equals on
		// bfree1 and on ed_ks_str directly.
		dbDanJuTiBean = (DbDanJuTiBean) bd.getSerializable("DbDanJuTiBean");
		ed_ks_str = bd.getString("ed_ks_str");

		rbmCode = bd.getString("rbmCode");
		rbmName = bd.getString("rbmName");
		rcwhcodeIn = bd.getString("rcwhcodeIn");
		rcwhcodeInName = bd.getString("rcwhcodeInName");
		rlbCode = bd.getString("rlbCode");
		rlbName = bd.getString("rlbName");
		cbmCode = bd.getString("cbmCode");
		cbmName = bd.getString("cbmName");
		ccwhcodeIn = bd.getString("ccwhcodeIn");
		ccwhcodeInName = bd.getString("ccwhcodeInName");
		clbCode = bd.getString("clbCode");
		clbName = bd.getString("clbName");

		// Added before findViews so the placeholder sits at index 0, ahead of the material types.
		list.add("请选择");
		findViews();
		// 判断是否是货位管理
		isHwGuanLi();
		// TYPE_NULL keeps the soft keyboard from opening for the barcode field. It is set after
		// findViews because the field is looked up there.
		clck_sm_ed1.setInputType(InputType.TYPE_NULL);
	}

	private void isHwGuanLi() {
		// Sends both warehouse codes to common/ifWhPos under the stored BASEURL. The callback
		// enables or disables each position field and sets its hint.
		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL") + "common/ifWhPos");
		params.addParameter("warehouseCode1", rcwhcodeIn);
		params.addParameter("warehouseCode2", ccwhcodeIn);

		new HttpUtilsRequest<LoginBean>(this, params,
				new GetDataInterface() {

					@Override
					public void DataInHand(Object object) {
						LoginBean lgb = (LoginBean) object;
						// Code 0 means success, and the data is parsed as JSON into
						// IsHuoWeiGuanLi. Any other code only toasts the server message and leaves
						// both flags unchanged.
						if (lgb.getCode() == 0) {
							IsHuoWeiGuanLi ihwg = JSON.parseObject(lgb.getData()
									.toString(), IsHuoWeiGuanLi.class);
							yesHWgl = ihwg.getFlag1() == 1;
							yesHWg2 = ihwg.getFlag2() == 1;
							if (yesHWgl) {
								clck_sm_ed8.setHint("请扫货或输入码值");
								clck_sm_ed8.setEnabled(true);
							} else {
								clck_sm_ed8.setHint("不是货位管理");
								clck_sm_ed8.setEnabled(false);
							}
							if (yesHWg2) {
								clck_sm_ed18.setHint("请扫货或输入码值");
								clck_sm_ed18.setEnabled(true);
							} else {
								clck_sm_ed18.setHint("不是货位管理");
								clck_sm_ed18.setEnabled(false);
							}
						} else {

							Toast.makeText(DbSaoMiaoActivity.this,
									lgb.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				}, LoginBean.class).NetworkGet();

	}

	private void findViews() {

		sp = (Spinner) findViewById(R.id.db_saoma_sp);

		list.add("国产材料");
		list.add("进口材料");
		list.add("保税品");

		// When bfree1 is "1" the user must pick a material type. Otherwise the list is cut to one
		// entry and the spinner is disabled, and getHwYz and QuDingButton then send and save an
		// empty cfree value.
		if (dbDanJuTiBean.getBfree1().equals("1")) {
			adp = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list);
			// 设置下拉列表的风格
			adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			// 将adapter 添加到spinner中
			sp.setAdapter(adp);
		} else {
			list.clear();
			list.add("不可选择");
			adp = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, list);
			// 设置下拉列表的风格
			adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			// 将adapter 添加到spinner中
			sp.setAdapter(adp);
			sp.setEnabled(false);
		}
		clck_sm_ed1 = (EditText) findViewById(R.id.db_saoma_ed1);
		clck_sm_ed2 = (EditText) findViewById(R.id.db_saoma_ed2);
		clck_sm_ed3 = (EditText) findViewById(R.id.db_saoma_ed3);
		clck_sm_ed4 = (EditText) findViewById(R.id.db_saoma_ed4);
		clck_sm_ed5 = (EditText) findViewById(R.id.db_saoma_ed5);
		clck_sm_ed6 = (EditText) findViewById(R.id.db_saoma_ed6);
		clck_sm_ed7 = (EditText) findViewById(R.id.db_saoma_ed7);
		// Quantity starts disabled and is enabled only when a barcode fills it. The batch field is
		// never enabled here, so only barcode text sets it.
		clck_sm_ed7.setEnabled(false);
		clck_sm_ed8 = (EditText) findViewById(R.id.db_saoma_ed8);
		clck_sm_ed18 = (EditText) findViewById(R.id.db_saoma_ed18);
		clck_sm_ed9 = (EditText) findViewById(R.id.db_saoma_ed9);
		clck_sm_ed9.setEnabled(false);

		clck_sm_ed2.setText(dbDanJuTiBean.getCinvcode());
		clck_sm_ed3.setText(dbDanJuTiBean.getCinvname());
		clck_sm_ed4.setText(dbDanJuTiBean.getCinvstd());
		clck_sm_ed5.setText(dbDanJuTiBean.getCcomunitname());
		// ed6 holds the requested quantity as text; QuDingButton parses it back for the limit
		// check.
		clck_sm_ed6.setText(dbDanJuTiBean.getItvchkquantity() + "");

		// Tapping the code or spec field shows its full value in a toast.
		clck_sm_ed2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(DbSaoMiaoActivity.this,
						dbDanJuTiBean.getCinvcode(), Toast.LENGTH_SHORT).show();

			}
		});
		clck_sm_ed4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(DbSaoMiaoActivity.this,
						dbDanJuTiBean.getCinvstd(), Toast.LENGTH_SHORT).show();

			}
		});

		// An ed_ks_str of "1" means no barcode was passed in. Any other value is toasted, split
		// with ToolsForSpin.getStringForSplict, and like a scan puts field 1 into batch and field
		// 3 into quantity.
		if (!ed_ks_str.equals("1")) {
			Toast.makeText(this, ed_ks_str, Toast.LENGTH_SHORT).show();
			String[] s = ToolsForSpin.getStringForSplict(ed_ks_str);
			clck_sm_ed7.setEnabled(true);
			clck_sm_ed9.setText(s[1]);
			clck_sm_ed7.setText(s[3]);
		}

		clck_sm_ed1.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// Clearing on focus makes each new scan replace the previous barcode instead
					// of appending to it.
					clck_sm_ed1.setText("");
				}
			}
		});

		clck_sm_ed1.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Runs for every editor action except IME_ACTION_SEARCH. Returning false lets the
				// default handling continue.
				if (actionId != EditorInfo.IME_ACTION_SEARCH) {

					// For example, with split fields [a, b, c, d] where c equals the line's
					// material code, batch becomes b and quantity becomes d.
					String s[] = ToolsForSpin.getStringForSplict(clck_sm_ed1
							.getText().toString().trim());
					// Field s[2] must equal the material code. On a mismatch, or a text of fewer than
					// four fields, the quantity field is locked so a wrong item cannot be confirmed.
					if (s.length < 4 || !dbDanJuTiBean.getCinvcode().equals(s[2])) {
						ToolsDialog.ShowDialog("当前物料编码与条码不匹配，请再次扫码",
								DbSaoMiaoActivity.this);
						clck_sm_ed7.setEnabled(false);
					} else {
						clck_sm_ed7.setEnabled(true);
						clck_sm_ed9.setText(s[1]);
						clck_sm_ed7.setText(s[3]);
					}
				}
				return false;
			}
		});

		clck_sm_ed8.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId != EditorInfo.IME_ACTION_SEARCH) {
					// Trims the typed inbound position and writes it back. Returning false keeps
					// the default action.
					String rhw = clck_sm_ed8.getText().toString().trim();
					clck_sm_ed8.setText(rhw);
				}
				return false;
			}
		});
		clck_sm_ed18.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId != EditorInfo.IME_ACTION_SEARCH) {
					// Same trimming for the outbound position field.
					String chw = clck_sm_ed18.getText().toString().trim();
					clck_sm_ed18.setText(chw);
				}
				return false;
			}
		});
	}

	/**
	 * 单据条码按钮事件
	 *
	 * @param view
	 */
	public void dbClick(View view) {

		// Dispatches the cancel and confirm buttons by view id; other ids are ignored.
		switch (view.getId()) {
		case R.id.db_saoma_quxiao:
			// 取消按钮
			finish();
			break;
		case R.id.db_saoma_queding:
			// 确定按钮
			// 先判断当前是否是货位管理; before that, the placeholder at position 0 of an enabled
			// material type spinner is refused.
			if (dbDanJuTiBean.getBfree1().equals("1") && sp.getSelectedItemPosition() == 0) {
				Toast.makeText(this, "请选择材料类型", Toast.LENGTH_SHORT).show();
			} else if ((!yesHWgl && !yesHWg2) || clck_sm_ed7.getText().toString().trim().equals("")) {
				// Without position management on either side, the entry is saved directly with
				// empty positions. An empty quantity goes there too, where it is refused.
				QuDingButton();
			} else {
				// Position management is on for at least one side and a quantity is entered, so at
				// least one position must be typed before the server check.
				String hw1 = clck_sm_ed8.getText().toString().trim();
				String hw2 = clck_sm_ed18.getText().toString().trim();
				if (hw1.equals("") && hw2.equals("")) {
					// 货位都为空
					Toast.makeText(this, "货位不能为空", Toast.LENGTH_SHORT).show();
				} else {
					getHwYz();
				}
			}
			break;

		default:
			break;
		}

	}

	/**
	 * 判断验证货位是否合法
	 */
	private void getHwYz() {
		// Posts the inbound warehouse and position, the material, outbound warehouse and position,
		// batch, quantity and material type to common/validatePos.
		RequestParams params = new RequestParams(ISharedPref.getPref(this)
				.getStringValue("BASEURL") + "common/validatePos");
		params.addParameter("cwhcodeIn", rcwhcodeIn);
		if (clck_sm_ed8.getText().toString().trim().equals("不是货位管理")) {
			params.addParameter("cPosCodeIn", "");
		} else {
			params.addParameter("cPosCodeIn", clck_sm_ed8.getText().toString()
					.trim());
		}
		params.addParameter("cinvcodeOut", dbDanJuTiBean.getCinvcode());
		params.addParameter("cwhcodeOut", ccwhcodeIn);
		// The typed out position; when it is empty the server picks one with enough stock.
		params.addParameter("cBarCodeOut", clck_sm_ed18.getText().toString().trim());
		params.addParameter("cbatchOut", clck_sm_ed9.getText().toString()
				.trim());
		// Quantity must parse as a number here; dbClick keeps an empty field from reaching this.
		params.addParameter("iquantityOut", Double.parseDouble(clck_sm_ed7
				.getText().toString().trim()));
		if (dbDanJuTiBean.getBfree1().equals("1")) {
			// dbClick keeps position 0, the placeholder, from reaching this.
			params.addParameter("cfree1Out",
					list.get(sp.getSelectedItemPosition()));
		} else {
			params.addParameter("cfree1Out", "");
		}

		new HttpUtilsRequest<LoginBean>(this, params,
				new GetDataInterface() {

					@Override
					public void DataInHand(Object object) {
						LoginBean lgb = (LoginBean) object;
						if (lgb.getCode() == 0) {
							IsHuoWeiGuanLi ihwg = JSON.parseObject(lgb.getData()
									.toString(), IsHuoWeiGuanLi.class);
							// In this response, flag2 of 1 means the positions were accepted. The
							// returned in and out positions are stored and the save continues;
							// otherwise the server message is shown, or a generic failure text
							// when that message is empty.
							if (ihwg.getFlag2() == 1) {
								rhwcode = ihwg.getInCPosCode();
								rhwame = ihwg.getInCPosName();
								chwcode = ihwg.getOutCPosCode();
								chwame = ihwg.getOutCPosName();
								QuDingButton();
							} else {
								if (lgb.getMessage().equals("")) {
									Toast.makeText(DbSaoMiaoActivity.this,
											"货位验证失败", Toast.LENGTH_SHORT)
											.show();
								} else {

									Toast.makeText(DbSaoMiaoActivity.this,
											lgb.getMessage(),
											Toast.LENGTH_SHORT).show();
								}
							}

						} else {

							Toast.makeText(DbSaoMiaoActivity.this,
									lgb.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				}, LoginBean.class).NetworkPost();

	}

	private void QuDingButton() {
		// Guard for the direct path from dbClick, which lets an empty quantity through to be
		// refused here.
		if (clck_sm_ed7.getText().toString().trim().equals("")) {
			Toast.makeText(this, "调拨数量是否有值", Toast.LENGTH_LONG).show();
		} else {
			// Entered quantity plus the already transferred sum must not exceed the requested
			// quantity. For example, with 10 requested and 4 done, entering 6 gives 10 and passes,
			// while 7 gives 11 and is refused.
			if (Double.parseDouble(clck_sm_ed7.getText().toString().trim())
					+ dbDanJuTiBean.getItvsumquantity() > Double
					.parseDouble(clck_sm_ed6.getText().toString().trim())) {
				Toast.makeText(this, "调拨数量不能大于申请数量", Toast.LENGTH_LONG).show();
			} else {
				// Iquantity holds the requested quantity and dealQty the entered one.
				DbTiSaveBeanNew bean = new DbTiSaveBeanNew();
				bean.setCinvCode(dbDanJuTiBean.getCinvcode());
				bean.setCinvName(dbDanJuTiBean.getCinvname());
				bean.setCinvStd(dbDanJuTiBean.getCinvstd());
				bean.setCcomUnitCode(dbDanJuTiBean.getCcomunitcode());
				bean.setCcomUnitCodeName(dbDanJuTiBean.getCcomunitname());
				bean.setIquantity(dbDanJuTiBean.getItvchkquantity() + "");
				bean.setDealQty(clck_sm_ed7.getText().toString().trim());
				bean.setBatch(clck_sm_ed9.getText().toString().trim());
				// Positions are kept only for sides under position management; other sides get
				// empty strings.
				if (yesHWgl) {
					bean.setiPosition(rhwcode);
					bean.setiPositionName(rhwame);
				} else {
					bean.setiPosition("");
					bean.setiPositionName("");
				}
				if (yesHWg2) {
					bean.setoPosition(chwcode);
					bean.setoPositionName(chwame);
				} else {
					bean.setoPosition("");
					bean.setoPositionName("");
				}
				bean.setAutoid(dbDanJuTiBean.getAutoid() + "");
				if (dbDanJuTiBean.getBfree1().equals("1")) {
					bean.setcFree(list.get(sp.getSelectedItemPosition()));
				} else {
					bean.setcFree("");
				}
				// Export fields come from the c-prefixed extras and import fields from the
				// r-prefixed ones.
				bean.setExportDepCode(cbmCode);
				bean.setExportDepName(cbmName);
				bean.setImportDepCode(rbmCode);
				bean.setImportDepName(rbmName);
				bean.setExportWarehouseCode(ccwhcodeIn);
				bean.setExportWarehouseName(ccwhcodeInName);
				bean.setImporWarehouseCode(rcwhcodeIn);
				bean.setImporWarehouseName(rcwhcodeInName);
				bean.setAllocateInStyleCode(rlbCode);
				bean.setAllocateInStyleName(rlbName);
				bean.setAllocateOutStyleCode(clbCode);
				bean.setAllocateOutStyleName(clbName);
				// DBSL receives the entered quantity for other screens to read. finish only
				// schedules closing, so the GYSINDEX reset to -1 after it still runs.
				StaticDataForGet.DBSL=clck_sm_ed7.getText().toString().trim();
				dbsaveBeanList.add(bean);

				finish();
				StaticDataForGet.GYSINDEX = -1;
			}
		}

	}

}
