/*
 * Lets the user scan a document barcode, fetch that document's header and lines from the server,
 * and set departments, RDS categories and warehouses on both sides before opening one of three
 * follow-up screens. onCreate builds six placeholder-headed spinner lists from the shared lookup
 * data in StaticDataForGet and preselects entries from the login defaults. A scan calls
 * getDataForUi. A successful reply stores the header in gobc, moves the spinners to the header's
 * own codes and chains a second request that fills list with the document's lines. rkcgrkadClick
 * blocks until a header exists and every spinner is off its placeholder. It then turns each choice
 * into a code and name and passes them on with the header, and for two of the buttons also the
 * lines.
 */
package workActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bean.DbDanJuTou;
import bean.DbGetOnePuArrivalsBean;
import bean.DepTaskBeanData;
import bean.LoginBean;
import bean.StyleTaskBeanData;
import bean.WhTaskBeanData;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.HttpUtilsRequest.GetDataInterface;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsForSpin;

public class DbAdActivity extends Activity {
	
	/*view Ui类*/
	private EditText db_ad_sou;
	private EditText db_ad_yd;
	private EditText db_ad_bz;
	private Spinner db_ad_c_bm;
	private Spinner db_ad_c_rds;
	private Spinner db_ad_c_ck;
	private Spinner db_ad_r_bm;
	private Spinner db_ad_r_rds;
	private Spinner db_ad_r_ck;
	/**
	 * Header of the most recently found document. It stays null until the first successful
	 * getOrderByCcode reply, and the button handler checks that before leaving the screen.
	 */
	private DbDanJuTou gobc;
	/*list*/
	
	private ArrayList<String> c_bumenListForSpin = new ArrayList<String>();
	private ArrayList<String> c_leibieListSpin = new ArrayList<String>();
	private ArrayList<String> c_cangkuListSpin = new ArrayList<String>();
	private ArrayList<String> r_bumenListForSpin = new ArrayList<String>();
	private ArrayList<String> r_leibieListSpin = new ArrayList<String>();
	private ArrayList<String> r_cangkuListSpin = new ArrayList<String>();
	//通用
	private ArrayList<String> c_DEPTaskListForSpin = new ArrayList<String>();
	private ArrayList<String> c_STYLETaskListSpinFa = new ArrayList<String>();
	private ArrayList<String> c_WHTaskListSpin = new ArrayList<String>();
	private ArrayList<String> r_STYLETaskListSpinShou = new ArrayList<String>();
	private ArrayList<String> r_DEPTaskListForSpin = new ArrayList<String>();
	private ArrayList<String> r_WHTaskListSpin = new ArrayList<String>();
	
	/**
	 * Lines of the current document, replaced by the getOnePuArrivals reply and handed on as a
	 * Serializable extra by two of the buttons.
	 */
	private ArrayList<DbGetOnePuArrivalsBean> list = new ArrayList<DbGetOnePuArrivalsBean>();
	/* spin数据适配器类 */
	private ArrayAdapter<String> c_bumenadp;
	private ArrayAdapter<String> c_leibieadp;
	private ArrayAdapter<String> c_ckadp;
	private ArrayAdapter<String> r_bumenadp;
	private ArrayAdapter<String> r_leibieadp;
	private ArrayAdapter<String> r_ckadp;
	
	/**
	 * Holds this activity so the anonymous listeners and callbacks can build adapters, toasts and
	 * intents.
	 */
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.db_ad_djtou);
		// Must be set before findViews, which passes it to every ArrayAdapter.
		context = this;
		findViews();
	}

	/**
	 * Fills the six label lists, wraps each in an adapter, looks up the views and preselects each
	 * spinner from the login data. The lists are complete before the adapters are built, so every
	 * spinner opens with its full set of entries.
	 */
	private void findViews() {
		// Index 0 of every list is the placeholder. Later code treats a selected id of 0 as
		// nothing chosen and starts code matching at 1.
		c_bumenListForSpin.add("请选择");
		c_leibieListSpin.add("请选择");
		c_cangkuListSpin.add("请选择");
		r_bumenListForSpin.add("请选择");
		r_leibieListSpin.add("请选择");
		r_cangkuListSpin.add("请选择");
		// Each row becomes a name-code label. For example, a first department named A with code 01
		// becomes "A-01" at position 1. The same department and warehouse sources feed both sides,
		// while the two RDS lists come from STYLETaskListFa and STYLETaskListShou.
		for (int i = 0; i < StaticDataForGet.DEPTaskList.size(); i++) {
			DepTaskBeanData tt = StaticDataForGet.DEPTaskList.get(i);
			c_bumenListForSpin.add(tt.getCdepname() + "-" + tt.getCdepcode());
		}
		for (int i = 0; i < StaticDataForGet.STYLETaskListFa.size(); i++) {
			StyleTaskBeanData tt = StaticDataForGet.STYLETaskListFa.get(i);
			c_leibieListSpin.add(tt.getCrdname() + "-" + tt.getCrdcode());
		}
		for (int i = 0; i < StaticDataForGet.WHTaskList.size(); i++) {
			WhTaskBeanData tt = StaticDataForGet.WHTaskList.get(i);
			c_cangkuListSpin.add(tt.getCwhname() + "-" + tt.getCwhcode());
		}
		for (int i = 0; i < StaticDataForGet.DEPTaskList.size(); i++) {
			DepTaskBeanData tt = StaticDataForGet.DEPTaskList.get(i);
			r_bumenListForSpin.add(tt.getCdepname() + "-" + tt.getCdepcode());
		}
		for (int i = 0; i < StaticDataForGet.STYLETaskListShou.size(); i++) {
			StyleTaskBeanData tt = StaticDataForGet.STYLETaskListShou.get(i);
			r_leibieListSpin.add(tt.getCrdname() + "-" + tt.getCrdcode());
		}
		for (int i = 0; i < StaticDataForGet.WHTaskList.size(); i++) {
			WhTaskBeanData tt = StaticDataForGet.WHTaskList.get(i);
			r_cangkuListSpin.add(tt.getCwhname() + "-" + tt.getCwhcode());
		}
		// 部门数据播报器
		c_bumenadp = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, c_bumenListForSpin);
		c_bumenadp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 出库类别数据播报器
		c_leibieadp = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, c_leibieListSpin);
		c_leibieadp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 仓库数据播报器
		c_ckadp = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, c_cangkuListSpin);
		c_ckadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// 部门数据播报器
		r_bumenadp = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, r_bumenListForSpin);
		r_bumenadp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 入库类别数据播报器
		r_leibieadp = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, r_leibieListSpin);
		r_leibieadp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 仓库数据播报器
		r_ckadp = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, r_cangkuListSpin);
		r_ckadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		db_ad_sou = (EditText) findViewById(R.id.db_ad_sou);
		// TYPE_NULL keeps the soft keyboard from opening on this field, so text arrives through
		// key events such as those from a hardware scanner.
		db_ad_sou.setInputType(InputType.TYPE_NULL);
		// Gaining focus wipes the previous code and shows the scan hint, so a new scan is not
		// appended to the old one.
		db_ad_sou.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					db_ad_sou.setText("");
					db_ad_sou.setHint("请扫码");
				}
			}
		});
		// edittext回车事件
		db_ad_sou
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Every editor action except search starts a barcode lookup with the
						// trimmed text, including the IME_NULL action that comes with the Enter
						// key. Returning false leaves the default key handling in place.
						if (actionId != EditorInfo.IME_ACTION_SEARCH) {
							getDataForUi(db_ad_sou.getText().toString().trim(),true);
						}
						return false;
					}
				});
		db_ad_yd = (EditText) findViewById(R.id.db_ad_yd);
		db_ad_bz = (EditText) findViewById(R.id.db_ad_bz);
		db_ad_c_bm = (Spinner) findViewById(R.id.db_ad_c_cb);
		db_ad_c_rds = (Spinner) findViewById(R.id.db_ad_c_rds);
		db_ad_c_ck = (Spinner) findViewById(R.id.db_ad_c_ck);

		db_ad_c_bm.setAdapter(c_bumenadp);
		// A default is applied only when both its code and name are non-empty. The label is
		// rebuilt as name-code and compared with every entry, so the last exact match wins, and
		// with no match the placeholder stays selected. For example, ExportDepName A and
		// ExportDepCode 01 give "A-01", which selects position 1.
		if(!"".equals(StaticDataForGet.LOGINBEANDATA.getExportDepCode()) && 
				!"".equals(StaticDataForGet.LOGINBEANDATA.getExportDepName())){
			String cDepLabel = StaticDataForGet.LOGINBEANDATA.getExportDepName()+"-"+StaticDataForGet.LOGINBEANDATA.getExportDepCode();
			for(int i = 0;i < c_bumenListForSpin.size();i++){
				if(cDepLabel.equals(c_bumenListForSpin.get(i))){
					db_ad_c_bm.setSelection(i);
				}
			}
		}
		// Same matching as the department spinner, using the AllocateOutStyle defaults against the
		// c_ RDS labels.
		db_ad_c_rds.setAdapter(c_leibieadp);
		if(!"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleCode()) && 
				!"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleName())){
			String cRdLabel = StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleName()+"-"+StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleCode();
			for(int i = 0;i < c_leibieListSpin.size();i++){
				if(cRdLabel.equals(c_leibieListSpin.get(i))){
					db_ad_c_rds.setSelection(i);
				}
			}
		}
		db_ad_c_ck.setAdapter(c_ckadp);
		if(!"".equals(StaticDataForGet.LOGINBEANDATA.getExportWarehouseCode()) && 
				!"".equals(StaticDataForGet.LOGINBEANDATA.getExportWarehouseName())){
			String cWhLabel = StaticDataForGet.LOGINBEANDATA.getExportWarehouseName()+"-"+StaticDataForGet.LOGINBEANDATA.getExportWarehouseCode();
			for(int i = 0;i < c_cangkuListSpin.size();i++){
				if(cWhLabel.equals(c_cangkuListSpin.get(i))){
					db_ad_c_ck.setSelection(i);
				}
			}
		}
		// The r_ spinners are looked up here in findViews, before any network reply can reach
		// setShowEditText, which writes their selections.
		db_ad_r_bm = (Spinner) findViewById(R.id.db_ad_r_bm);
		db_ad_r_bm.setAdapter(r_bumenadp);
		// The r_ side repeats the same label matching with the Import and AllocateIn defaults.
		if(!"".equals(StaticDataForGet.LOGINBEANDATA.getImportDepCode()) && 
				!"".equals(StaticDataForGet.LOGINBEANDATA.getImportDepName())){
			String rDepLabel = StaticDataForGet.LOGINBEANDATA.getImportDepName()+"-"+StaticDataForGet.LOGINBEANDATA.getImportDepCode();
			for(int i = 0;i < r_bumenListForSpin.size();i++){
				if(rDepLabel.equals(r_bumenListForSpin.get(i))){
					db_ad_r_bm.setSelection(i);
				}	
			}
		}
		db_ad_r_rds = (Spinner) findViewById(R.id.db_ad_r_rds);
		db_ad_r_rds.setAdapter(r_leibieadp);
		if(!"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateInStyleCode()) && 
				!"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateInStyleName())){
			String rRdLabel = StaticDataForGet.LOGINBEANDATA.getAllocateInStyleName()+"-"+StaticDataForGet.LOGINBEANDATA.getAllocateInStyleCode();
			for(int i = 0;i < r_leibieListSpin.size();i++){
				if(rRdLabel.equals(r_leibieListSpin.get(i))){
					db_ad_r_rds.setSelection(i);
				}
			}
		}
		db_ad_r_ck = (Spinner) findViewById(R.id.db_ad_r_ck);
		db_ad_r_ck.setAdapter(r_ckadp);
		if(!"".equals(StaticDataForGet.LOGINBEANDATA.getImporWarehouseCode()) && 
				!"".equals(StaticDataForGet.LOGINBEANDATA.getImporWarehouseName())){
			String rWhLabel = StaticDataForGet.LOGINBEANDATA.getImporWarehouseName()+"-"+StaticDataForGet.LOGINBEANDATA.getImporWarehouseCode();
			for(int i = 0;i < r_cangkuListSpin.size();i++){
				if(rWhLabel.equals(r_cangkuListSpin.get(i))){
					db_ad_r_ck.setSelection(i);
				}
			}
		}
	}

	/**
	 * Looks up a document header at BASEURL plus trans/getOrderByCcode, always sending the login's
	 * userCode. A true flag sends the code as csysbarcode and a false one sends it as ccode. The
	 * reply reaches DataInHand as a LoginBean, where code 0 means success.
	 */
	private void getDataForUi(String code,boolean flag){
		// BASEURL is read from shared preferences on each call, so a changed value takes effect on
		// the next lookup.
		RequestParams params = new RequestParams(
				ISharedPref.getPref(context).getStringValue("BASEURL")
						+ "trans/getOrderByCcode");
		params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA.getUserCode());
		if(flag){
			params.addParameter("csysbarcode", code);
		}else{
			params.addParameter("ccode", code);
		}
		new HttpUtilsRequest<>(context, params, new GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				LoginBean loginBean = (LoginBean) result;
				// Focus goes back to the scan field on every reply, success or failure, so the
				// next scan can go straight in. If the field did not already have focus, the focus
				// listener also clears it.
				db_ad_sou.setFocusable(true);
				db_ad_sou.setFocusableInTouchMode(true);
				db_ad_sou.requestFocus();
				if (loginBean.getCode() == 0) {

					// The reply's data is turned into text and parsed by fastjson into a new
					// header, replacing any earlier one.
					gobc = JSON.parseObject(loginBean.getData().toString(), DbDanJuTou.class);
					// The previous document's lines go with it, so a failed line request leaves none.
					list.clear();
					// The header's codes reach the spinners before the line request is sent, so
					// the screen shows the new document even if that request fails.
					setShowEditText();
					// getDataForUi is called again with the header's id and flag to fetch the
					// document's lines into list.
					getDataForUi(gobc.getId(),gobc.getFlag());
				} else {
					// On a non-zero code, gobc and list keep the previous document and the
					// server's message is shown.
					Toast.makeText(context, loginBean.getMessage(),
							Toast.LENGTH_LONG).show();
				}
			}
		}, LoginBean.class).NetworkGet();
	}
	
	/**
	 * Shows the header's code and memo. Then, for each of the six codes that is non-null and
	 * non-empty, it moves the matching spinner to the entry whose getStringForSp value equals that
	 * code. The cI codes drive the r_ spinners and the cO codes drive the c_ spinners. With no
	 * match a spinner keeps its current selection, which may still be the login default.
	 */
	private void setShowEditText(){
		db_ad_yd.setText(gobc.getCcode());
		db_ad_bz.setText(gobc.getcMemo());
		if(gobc.getcIDepCode() != null && !gobc.getcIDepCode().equals("")) {
			String cIDepCode = gobc.getcIDepCode();
			// Starting at 1 skips the placeholder. The loop does not stop at a match, so with
			// duplicate codes the last matching entry is selected.
			for(int i = 1;i < r_bumenListForSpin.size();i++) {
				if(ToolsForSpin.getStringForSp(r_bumenListForSpin, i).equals(cIDepCode)) {
					db_ad_r_bm.setSelection(i);
				}
			}
		}
		if(gobc.getcIRdCode() != null && !gobc.getcIRdCode().equals("")) {
			String cIRdCode = gobc.getcIRdCode();
			for(int i = 1;i < r_leibieListSpin.size();i++) {
				if(ToolsForSpin.getStringForSp(r_leibieListSpin, i).equals(cIRdCode)) {
					db_ad_r_rds.setSelection(i);
				}
			}
		}
		if(gobc.getcIWhCode() != null && !gobc.getcIWhCode().equals("")) {
			String cIWhCode = gobc.getcIWhCode();
			for(int i = 1;i < r_cangkuListSpin.size();i++) {
				if(ToolsForSpin.getStringForSp(r_cangkuListSpin, i).equals(cIWhCode)) {
					db_ad_r_ck.setSelection(i);
				}
			}
		}
		if(gobc.getcODepCode() != null && !gobc.getcODepCode().equals("")) {
			String cODepCode = gobc.getcODepCode();
			for(int i = 1;i < c_bumenListForSpin.size();i++) {
				if(ToolsForSpin.getStringForSp(c_bumenListForSpin, i).equals(cODepCode)) {
					db_ad_c_bm.setSelection(i);
				}
			}
		}
		if(gobc.getcORdCode() != null && !gobc.getcORdCode().equals("")) {
			String cORdCode = gobc.getcORdCode();
			for(int i = 1;i < c_leibieListSpin.size();i++) {
				if(ToolsForSpin.getStringForSp(c_leibieListSpin, i).equals(cORdCode)) {
					db_ad_c_rds.setSelection(i);
				}
			}
		}
		if(gobc.getcOWhCode() != null && !gobc.getcOWhCode().equals("")) {
			String cOWhCode = gobc.getcOWhCode();
			for(int i = 1;i < c_cangkuListSpin.size();i++) {
				if(ToolsForSpin.getStringForSp(c_cangkuListSpin, i).equals(cOWhCode)) {
					db_ad_c_ck.setSelection(i);
				}
			}
		}
	}
	
	/**
	 * Requests the document lines from trans/getOnePuArrivals with the header's id and flag plus
	 * userCode. On code 0 it parses the data as a JSON array of DbGetOnePuArrivalsBean into list.
	 * Nothing on screen is refreshed; the lines are read only when a button passes them on.
	 */
	private void getDataForUi(String id,String flag){
		RequestParams params = new RequestParams(
				ISharedPref.getPref(context).getStringValue("BASEURL")
						+ "trans/getOnePuArrivals");
		params.addParameter("id", id);
		params.addParameter("flag", flag);
		params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA.getUserCode());
		new HttpUtilsRequest<>(context, params, new GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				LoginBean bb = (LoginBean) result;
				if (bb.getCode() == 0) {
					// Clearing before addAll replaces the lines rather than adding to them. On
					// failure the list stays empty (cleared with the new header).
					list.clear();
					list.addAll(JSON.parseArray(bb.getData().toString(), DbGetOnePuArrivalsBean.class));
				}else{
					// Unlike the header lookup, a failed line request shows the message only
					// briefly.
					Toast.makeText(context, bb.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
		}, LoginBean.class).NetworkGet();
	}

	/**
	 * Builds the lookup lists the button handler reads from. Each starts with the placeholder and
	 * appends rows in the same source order as findViews, so position i of a spinner names the
	 * same source row as position i here.
	 */
	private void initDatasForSpin() {
		c_DEPTaskListForSpin.add("请选择");
		c_STYLETaskListSpinFa.add("请选择");
		c_WHTaskListSpin.add("请选择");
		r_STYLETaskListSpinShou.add("请选择");
		r_DEPTaskListForSpin.add("请选择");
		r_WHTaskListSpin.add("请选择");
		for (int i = 0; i < StaticDataForGet.DEPTaskList.size(); i++) {
			DepTaskBeanData tt = StaticDataForGet.DEPTaskList.get(i);
			c_DEPTaskListForSpin.add(tt.getCdepname() + "-" + tt.getCdepcode());
		}
		for (int i = 0; i < StaticDataForGet.STYLETaskListShou.size(); i++) {
			StyleTaskBeanData tt = StaticDataForGet.STYLETaskListShou.get(i);
			r_STYLETaskListSpinShou.add(tt.getCrdname() + "-" + tt.getCrdcode());
		}
		for (int i = 0; i < StaticDataForGet.STYLETaskListFa.size(); i++) {
			StyleTaskBeanData tt = StaticDataForGet.STYLETaskListFa.get(i);
			c_STYLETaskListSpinFa.add(tt.getCrdname() + "-" + tt.getCrdcode());
		}
		for (int i = 0; i < StaticDataForGet.WHTaskList.size(); i++) {
			WhTaskBeanData tt = StaticDataForGet.WHTaskList.get(i);
			c_WHTaskListSpin.add(tt.getCwhname() + "-" + tt.getCwhcode());
		}
	}
	
	/*按钮点击*/
	public void rkcgrkadClick(View v) {
		// The three buttons share one guard and one set of twelve lookups. They differ only in the
		// target activity and the extras.
		switch (v.getId()) {
		case R.id.rk_cgrk_ad_yrw:
			// Filled just before the lookups below read from these lists.
			initDatasForSpin();
			// For an ArrayAdapter, getSelectedItemId returns the position, so 0 means a spinner
			// still shows its placeholder. Any such spinner, or the lack of a header, stops the
			// move with a toast.
			if(gobc == null || db_ad_c_bm.getSelectedItemId() == 0 || db_ad_c_rds.getSelectedItemId() == 0 
					||db_ad_c_ck.getSelectedItemId() == 0 || db_ad_r_bm.getSelectedItemId() == 0 
					|| db_ad_r_rds.getSelectedItemId() == 0 || db_ad_r_ck.getSelectedItemId() == 0 ) {
				Toast.makeText(context, "没有原单据头内容或没有部门仓库RDS等信息", Toast.LENGTH_SHORT).show();
			}else {
				// Each position is converted to an int through its decimal text. The value stored
				// as the code then comes from getStringForSp and the one stored as the name from
				// getStringForSpT. For example, position 1 reads the row shown as "A-01" in the
				// spinner.
				String c_bmCode = ToolsForSpin.getStringForSp(c_DEPTaskListForSpin, Integer.parseInt(db_ad_c_bm.getSelectedItemId()+""));
				String c_bmName = ToolsForSpin.getStringForSpT(c_DEPTaskListForSpin, Integer.parseInt(db_ad_c_bm.getSelectedItemId()+""));
				String c_cwhcodeIn = ToolsForSpin.getStringForSp(c_WHTaskListSpin, Integer.parseInt(db_ad_c_ck.getSelectedItemId()+""));
				String c_cwhcodeInName = ToolsForSpin.getStringForSpT(c_WHTaskListSpin, Integer.parseInt(db_ad_c_ck.getSelectedItemId()+""));
				String c_lbCode = ToolsForSpin.getStringForSp(c_STYLETaskListSpinFa, Integer.parseInt(db_ad_c_rds.getSelectedItemId()+""));
				String c_lbName = ToolsForSpin.getStringForSpT(c_STYLETaskListSpinFa, Integer.parseInt(db_ad_c_rds.getSelectedItemId()+""));
				// The r_ department and warehouse values are read from c_DEPTaskListForSpin and
				// c_WHTaskListSpin. Those lists hold the same DEPTaskList and WHTaskList rows as
				// the r_ spinners.
				String r_bmCode = ToolsForSpin.getStringForSp(c_DEPTaskListForSpin, Integer.parseInt(db_ad_r_bm.getSelectedItemId()+""));
				String r_bmName = ToolsForSpin.getStringForSpT(c_DEPTaskListForSpin, Integer.parseInt(db_ad_r_bm.getSelectedItemId()+""));
				String r_cwhcodeIn = ToolsForSpin.getStringForSp(c_WHTaskListSpin, Integer.parseInt(db_ad_r_ck.getSelectedItemId()+""));
				String r_cwhcodeInName = ToolsForSpin.getStringForSpT(c_WHTaskListSpin, Integer.parseInt(db_ad_r_ck.getSelectedItemId()+""));
				// The r_ RDS values come from the STYLETaskListShou labels, matching the source of
				// the r_ RDS spinner.
				String r_lbCode = ToolsForSpin.getStringForSp(r_STYLETaskListSpinShou, Integer.parseInt(db_ad_r_rds.getSelectedItemId()+""));
				String r_lbName = ToolsForSpin.getStringForSpT(r_STYLETaskListSpinShou, Integer.parseInt(db_ad_r_rds.getSelectedItemId()+""));
				// The first button opens DbAdYrwActivity with the twelve values and the header
				// under "gobc"; the lines are not passed.
				Intent intent = new Intent(context,DbAdYrwActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("c_bmCode", c_bmCode);
				bundle.putString("c_bmName", c_bmName);
				bundle.putString("c_cwhcodeIn", c_cwhcodeIn);
				bundle.putString("c_cwhcodeInName", c_cwhcodeInName);
				bundle.putString("c_lbCode", c_lbCode);
				bundle.putString("c_lbName", c_lbName);
				bundle.putString("r_bmCode", r_bmCode);
				bundle.putString("r_bmName", r_bmName);
				bundle.putString("r_cwhcodeIn", r_cwhcodeIn);
				bundle.putString("r_cwhcodeInName", r_cwhcodeInName);
				bundle.putString("r_lbCode", r_lbCode);
				bundle.putString("r_lbName", r_lbName);
				bundle.putSerializable("gobc", gobc);
				intent.putExtras(bundle);
				startActivity(intent);
			};break;
		case R.id.rk_cgrk_ad_smrk:
			initDatasForSpin();
			if(gobc == null || db_ad_c_bm.getSelectedItemId() == 0 || db_ad_c_rds.getSelectedItemId() == 0 
					||db_ad_c_ck.getSelectedItemId() == 0 || db_ad_r_bm.getSelectedItemId() == 0 
					|| db_ad_r_rds.getSelectedItemId() == 0 || db_ad_r_ck.getSelectedItemId() == 0 ) {
				Toast.makeText(context, "没有原单据头内容或没有部门仓库RDS等信息", Toast.LENGTH_SHORT).show();
			}else {
				String c_bmCode = ToolsForSpin.getStringForSp(c_DEPTaskListForSpin, Integer.parseInt(db_ad_c_bm.getSelectedItemId()+""));
				String c_bmName = ToolsForSpin.getStringForSpT(c_DEPTaskListForSpin, Integer.parseInt(db_ad_c_bm.getSelectedItemId()+""));
				String c_cwhcodeIn = ToolsForSpin.getStringForSp(c_WHTaskListSpin, Integer.parseInt(db_ad_c_ck.getSelectedItemId()+""));
				String c_cwhcodeInName = ToolsForSpin.getStringForSpT(c_WHTaskListSpin, Integer.parseInt(db_ad_c_ck.getSelectedItemId()+""));
				String c_lbCode = ToolsForSpin.getStringForSp(c_STYLETaskListSpinFa, Integer.parseInt(db_ad_c_rds.getSelectedItemId()+""));
				String c_lbName = ToolsForSpin.getStringForSpT(c_STYLETaskListSpinFa, Integer.parseInt(db_ad_c_rds.getSelectedItemId()+""));
				String r_bmCode = ToolsForSpin.getStringForSp(c_DEPTaskListForSpin, Integer.parseInt(db_ad_r_bm.getSelectedItemId()+""));
				String r_bmName = ToolsForSpin.getStringForSpT(c_DEPTaskListForSpin, Integer.parseInt(db_ad_r_bm.getSelectedItemId()+""));
				String r_cwhcodeIn = ToolsForSpin.getStringForSp(c_WHTaskListSpin, Integer.parseInt(db_ad_r_ck.getSelectedItemId()+""));
				String r_cwhcodeInName = ToolsForSpin.getStringForSpT(c_WHTaskListSpin, Integer.parseInt(db_ad_r_ck.getSelectedItemId()+""));
				String r_lbCode = ToolsForSpin.getStringForSp(r_STYLETaskListSpinShou, Integer.parseInt(db_ad_r_rds.getSelectedItemId()+""));
				String r_lbName = ToolsForSpin.getStringForSpT(r_STYLETaskListSpinShou, Integer.parseInt(db_ad_r_rds.getSelectedItemId()+""));
				// The second button sends tag "2", the header as "tou" and the lines as "ti".
				// Because "ti" carries the ArrayList itself, its beans must be Serializable when
				// the bundle is written.
				Intent intent = new Intent(context,DbAdSaoMiaoActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("tag", "2");
				bundle.putString("c_bmCode", c_bmCode);
				bundle.putString("c_bmName", c_bmName);
				bundle.putString("c_cwhcodeIn", c_cwhcodeIn);
				bundle.putString("c_cwhcodeInName", c_cwhcodeInName);
				bundle.putString("c_lbCode", c_lbCode);
				bundle.putString("c_lbName", c_lbName);
				bundle.putString("r_bmCode", r_bmCode);
				bundle.putString("r_bmName", r_bmName);
				bundle.putString("r_cwhcodeIn", r_cwhcodeIn);
				bundle.putString("r_cwhcodeInName", r_cwhcodeInName);
				bundle.putString("r_lbCode", r_lbCode);
				bundle.putString("r_lbName", r_lbName);
				bundle.putSerializable("tou", gobc);
				bundle.putSerializable("ti", list);
				intent.putExtras(bundle);
				startActivity(intent);
			};break;
		case R.id.rk_cgrk_ad_ysm:
			initDatasForSpin();
			if(gobc == null || db_ad_c_bm.getSelectedItemId() == 0 || db_ad_c_rds.getSelectedItemId() == 0 
					||db_ad_c_ck.getSelectedItemId() == 0 || db_ad_r_bm.getSelectedItemId() == 0 
					|| db_ad_r_rds.getSelectedItemId() == 0 || db_ad_r_ck.getSelectedItemId() == 0 ) {
				Toast.makeText(context, "没有原单据头内容或没有部门仓库RDS等信息", Toast.LENGTH_SHORT).show();
			}else {
				String c_bmCode = ToolsForSpin.getStringForSp(c_DEPTaskListForSpin, Integer.parseInt(db_ad_c_bm.getSelectedItemId()+""));
				String c_bmName = ToolsForSpin.getStringForSpT(c_DEPTaskListForSpin, Integer.parseInt(db_ad_c_bm.getSelectedItemId()+""));
				String c_cwhcodeIn = ToolsForSpin.getStringForSp(c_WHTaskListSpin, Integer.parseInt(db_ad_c_ck.getSelectedItemId()+""));
				String c_cwhcodeInName = ToolsForSpin.getStringForSpT(c_WHTaskListSpin, Integer.parseInt(db_ad_c_ck.getSelectedItemId()+""));
				String c_lbCode = ToolsForSpin.getStringForSp(c_STYLETaskListSpinFa, Integer.parseInt(db_ad_c_rds.getSelectedItemId()+""));
				String c_lbName = ToolsForSpin.getStringForSpT(c_STYLETaskListSpinFa, Integer.parseInt(db_ad_c_rds.getSelectedItemId()+""));
				String r_bmCode = ToolsForSpin.getStringForSp(c_DEPTaskListForSpin, Integer.parseInt(db_ad_r_bm.getSelectedItemId()+""));
				String r_bmName = ToolsForSpin.getStringForSpT(c_DEPTaskListForSpin, Integer.parseInt(db_ad_r_bm.getSelectedItemId()+""));
				String r_cwhcodeIn = ToolsForSpin.getStringForSp(c_WHTaskListSpin, Integer.parseInt(db_ad_r_ck.getSelectedItemId()+""));
				String r_cwhcodeInName = ToolsForSpin.getStringForSpT(c_WHTaskListSpin, Integer.parseInt(db_ad_r_ck.getSelectedItemId()+""));
				String r_lbCode = ToolsForSpin.getStringForSp(r_STYLETaskListSpinShou, Integer.parseInt(db_ad_r_rds.getSelectedItemId()+""));
				String r_lbName = ToolsForSpin.getStringForSpT(r_STYLETaskListSpinShou, Integer.parseInt(db_ad_r_rds.getSelectedItemId()+""));
				// The third button opens DbQueryListActivity with flag "0" and the same header and
				// line extras as the second.
				Intent intent = new Intent(context,DbQueryListActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "0");
				bundle.putString("c_bmCode", c_bmCode);
				bundle.putString("c_bmName", c_bmName);
				bundle.putString("c_cwhcodeIn", c_cwhcodeIn);
				bundle.putString("c_cwhcodeInName", c_cwhcodeInName);
				bundle.putString("c_lbCode", c_lbCode);
				bundle.putString("c_lbName", c_lbName);
				bundle.putString("r_bmCode", r_bmCode);
				bundle.putString("r_bmName", r_bmName);
				bundle.putString("r_cwhcodeIn", r_cwhcodeIn);
				bundle.putString("r_cwhcodeInName", r_cwhcodeInName);
				bundle.putString("r_lbCode", r_lbCode);
				bundle.putString("r_lbName", r_lbName);
				bundle.putSerializable("tou", gobc);
				bundle.putSerializable("ti", list);
				intent.putExtras(bundle);
				startActivity(intent);
			};break;
		// Any other view id does nothing.
		default:
			break;
		}
	}
	
}
