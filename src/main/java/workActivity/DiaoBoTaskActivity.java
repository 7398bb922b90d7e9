/*
 * Hosts one transfer document as two tabs, a header fragment and a lines fragment, switched by a
 * RadioGroup whose buttons' tags index the fragments list. The document's type name, code, date
 * and message come from the launching intent. On the header tab a scan field matches the third
 * field of a scanned label against the entry lines in StaticDataForGet.DBDDATA; on a match it
 * opens DbSaoMiaoActivity with the header spinners' selections and the matched entry. Saving reads
 * the header text fields and posts them, with DbSaoMiaoActivity.dbsaveBeanList as a JSON array, to
 * transfer/deal, clearing that shared list on either reply code. The static fields DBcurrentId,
 * DBSL and GYSINDEX carry state between this screen and the scan screen.
 */
package workActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bean.LoginBean;

import com.alibaba.fastjson.JSONArray;
import com.example.bwtcproject.R;

import fragments.DbDanJuTiFragment;
import fragments.DbDanJuTouFragment;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsDialog;
import utils.ToolsForSpin;

public class DiaoBoTaskActivity extends FragmentActivity {
	private DbDanJuTouFragment dbdanJuTouFragment;
	private DbDanJuTiFragment dbdanJuTiFragment;
	private RadioGroup rg;
	private FragmentManager manager;
	/**
	 * Id of the button last colored as selected; it starts at the first tab, which is the one
	 * added in onCreate.
	 */
	int lastId = R.id.diaobo_task_rabt1;
	/**
	 * Position in this list equals the RadioButton's tag, so the parsed tag selects both the
	 * fragment to add and the one to show.
	 */
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	private int current;
	private EditText ed_show;
	private EditText ed_ks;
	private String couchtypeName;
	private String cvoucode;
	private String ddate;
	private String msg;
	private Context context;
	private Fragment ff;
	private Button diaobo_baocun;
	/**
	 * Index in DBDDATA of the entry matched by the last scan, or -1 when the last scan matched
	 * nothing; being static, it outlives this instance.
	 */
	public static int DBcurrentId=-1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Fragments are not restored after a configuration change; the tabs below add and show their own.
		super.onCreate(null);
		setContentView(R.layout.activity_diao_bo_task);
		// A quantity staged on an earlier document is not applied to this one's lines.
		StaticDataForGet.DBSL = "";
		// The launching intent must carry extras, since getExtras() is dereferenced directly.
		couchtypeName = this.getIntent().getExtras().getString("couchtypeName");
		cvoucode = this.getIntent().getExtras().getString("cvoucode");
		ddate = this.getIntent().getExtras().getString("ddate");
		msg = this.getIntent().getExtras().getString("msg");
		diaobo_baocun = (Button) findViewById(R.id.diaobo_baocun);
		ed_show = (EditText) findViewById(R.id.diaobo_task_ed1);
		ed_ks = (EditText) findViewById(R.id.diaobo_ed_ks);
		ed_ks.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// The search action is ignored; any other editor action runs the match below.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				} else {
					String ed_ks_str = ed_ks.getText().toString().trim();
					String[] label = ToolsForSpin.getStringForSplict(ed_ks_str);
					// Entries are checked in order and the first match starts the scan screen and
					// returns, so later entries are never tried.
					for (int i = 0; i < StaticDataForGet.DBDDATA.getEntryData().size(); i++) {
						// A label has four fields (DbSaoMiaoActivity reads [1] and [3]); a shorter
						// text matches nothing. A match needs the same cinvcode, dealFlag 1 and
						// flag other than 2.
						if (label.length > 3 && label[2]
								.equals(StaticDataForGet.DBDDATA
										.getEntryData().get(i).getCinvcode())
								&& StaticDataForGet.DBDDATA.getEntryData().get(i).getDealFlag() == 1
								&& StaticDataForGet.DBDDATA.getEntryData().get(i).getFlag() != 2) {
							// context is assigned later in onCreate, before any editor action can
							// arrive.
							Intent intent = new Intent(context,
									DbSaoMiaoActivity.class);
							Bundle b = new Bundle();
							// The spinners are read from the header fragment's view, so that
							// fragment's view must exist when a scan arrives.
							Spinner db_djtou_dcbm = (Spinner) dbdanJuTouFragment
									.getView().findViewById(R.id.db_djtou_dcbm);
							Spinner db_djtou_drbm = (Spinner) dbdanJuTouFragment
									.getView().findViewById(R.id.db_djtou_drbm);
							Spinner db_djtou_dcck = (Spinner) dbdanJuTouFragment
									.getView().findViewById(R.id.db_djtou_dcck);
							Spinner db_djtou_drck = (Spinner) dbdanJuTouFragment
									.getView().findViewById(R.id.db_djtou_drck);
							Spinner db_djtou_dbcklb = (Spinner) dbdanJuTouFragment
									.getView().findViewById(R.id.db_djtou_dbcklb);
							Spinner db_djtou_dbrklb = (Spinner) dbdanJuTouFragment
									.getView().findViewById(R.id.db_djtou_dbrklb);
							// Each Code/Name pair reads two values from the same cached list at
							// the spinner's selected item id, converted to int through its string
							// form.
							String rbmCode=ToolsForSpin.getStringForSp(StaticDataForGet.DEPTaskListFORDB, Integer.parseInt(db_djtou_drbm.getSelectedItemId()+""));
							String rbmName=ToolsForSpin.getStringForSpT(StaticDataForGet.DEPTaskListFORDB, Integer.parseInt(db_djtou_drbm.getSelectedItemId()+""));
							String rcwhcodeIn=ToolsForSpin.getStringForSp(StaticDataForGet.WHTaskListFORDB, Integer.parseInt(db_djtou_drck.getSelectedItemId()+""));
							String rcwhcodeInName=ToolsForSpin.getStringForSpT(StaticDataForGet.WHTaskListFORDB, Integer.parseInt(db_djtou_drck.getSelectedItemId()+""));
							String rlbCode=ToolsForSpin.getStringForSp(StaticDataForGet.STYLETaskListFORDBShou, Integer.parseInt(db_djtou_dbrklb.getSelectedItemId()+""));
							String rlbName=ToolsForSpin.getStringForSpT(StaticDataForGet.STYLETaskListFORDBShou, Integer.parseInt(db_djtou_dbrklb.getSelectedItemId()+""));
							String cbmCode=ToolsForSpin.getStringForSp(StaticDataForGet.DEPTaskListFORDB, Integer.parseInt(db_djtou_dcbm.getSelectedItemId()+""));
							String cbmName=ToolsForSpin.getStringForSpT(StaticDataForGet.DEPTaskListFORDB, Integer.parseInt(db_djtou_dcbm.getSelectedItemId()+""));
							String ccwhcodeIn=ToolsForSpin.getStringForSp(StaticDataForGet.WHTaskListFORDB, Integer.parseInt(db_djtou_dcck.getSelectedItemId()+""));
							String ccwhcodeInName=ToolsForSpin.getStringForSpT(StaticDataForGet.WHTaskListFORDB, Integer.parseInt(db_djtou_dcck.getSelectedItemId()+""));
							String clbCode=ToolsForSpin.getStringForSp(StaticDataForGet.STYLETaskListFORDBFa, Integer.parseInt(db_djtou_dbcklb.getSelectedItemId()+""));
							String clbName=ToolsForSpin.getStringForSpT(StaticDataForGet.STYLETaskListFORDBFa, Integer.parseInt(db_djtou_dbcklb.getSelectedItemId()+""));
							b.putString("rbmCode", rbmCode);
							b.putString("rbmName", rbmName);
							b.putString("rcwhcodeIn", rcwhcodeIn);
							b.putString("rcwhcodeInName", rcwhcodeInName);
							b.putString("rlbCode", rlbCode);
							b.putString("rlbName", rlbName);
							b.putString("cbmCode", cbmCode);
							b.putString("cbmName",cbmName);
							b.putString("ccwhcodeIn", ccwhcodeIn);
							b.putString("ccwhcodeInName", ccwhcodeInName);
							b.putString("clbCode", clbCode);
							b.putString("clbName", clbName);
							// The matched entry is passed as a Serializable, which DbDanJuTiBean implements.
							b.putSerializable("DbDanJuTiBean",StaticDataForGet.DBDDATA.getEntryData().get(i));
							b.putString("ed_ks_str", ed_ks_str);
							intent.putExtras(b);
							// The matched index is recorded in the static field before the scan
							// screen starts.
							DBcurrentId=i;
							startActivity(intent);
							return false;
						} else {
							// The no-match reset runs only on the last index, so it fires once
							// after every entry fails; with an empty entry list nothing happens at
							// all.
							if (i == StaticDataForGet.DBDDATA.getEntryData()
									.size() -1) {
								ed_ks.setText("");
								ed_ks.setHint("点我进行扫码");
								ed_ks.setSingleLine();
								DBcurrentId=-1;
								Toast.makeText(context, "此条码不在这个任务类型中", Toast.LENGTH_SHORT)
										.show();
							}
						}
					}
				}
				// Returning false leaves the editor's default action handling in place.
				return false;
			}
		});
		ed_show.setText(couchtypeName + ":" + cvoucode);
		context = this;
		// 初始化
		rg = (RadioGroup) findViewById(R.id.diaobo_task_gp);
		dbdanJuTouFragment = new DbDanJuTouFragment();
		dbdanJuTiFragment = new DbDanJuTiFragment();

		fragments.add(dbdanJuTouFragment);
		fragments.add(dbdanJuTiFragment);

		manager = getSupportFragmentManager();
		Bundle bud = new Bundle();
		bud.putString("cvoucode", cvoucode);
		// The header fragment receives the document code as an argument before its first commit.
		dbdanJuTouFragment.setArguments(bud);

		// The fragment's tag is the first button's id as a string, the same key onCheckedChanged
		// and SaveBill use with findFragmentByTag.
		manager.beginTransaction()
				.add(R.id.diaobo_task_frm,
						fragments.get(0),
						"" + R.id.diaobo_task_rabt1).commit();

		// 给RadioButton添加Check事件
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				radioButtonAnimation(checkedId);

				// The tag is the checked button's id; when no fragment has it yet, the fragment at
				// the button's tag index is added under that tag.
				Fragment frag = manager.findFragmentByTag(checkedId + "");

				final RadioButton selectRb = (RadioButton) findViewById(checkedId);
				current = Integer.valueOf(selectRb.getTag().toString());
				// 如果为空，重新添加
				if (frag == null) {
					manager.beginTransaction().add(R.id.diaobo_task_frm,
							fragments.get(current), selectRb.getId() + "")
							.commit();
				}

				// Each fragment is shown or hidden in its own transaction, leaving only the
				// current one visible, including one just added.
				for (int i = 0; i < fragments.size(); i++) {
					ff = fragments.get(i);
					if (i == current) {
						manager.beginTransaction().show(ff).commit();
					} else {
						manager.beginTransaction().hide(ff).commit();
					}
				}
				// Tab 0, the header, shows the scan field and save button; any other tab shows the
				// type-name and code text instead.
				if (current != 0) {
					ed_ks.setVisibility(View.GONE);
					ed_show.setVisibility(View.VISIBLE);
					diaobo_baocun.setVisibility(View.GONE);
				} else {
					ed_ks.setVisibility(View.VISIBLE);
					ed_show.setVisibility(View.GONE);
					diaobo_baocun.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	private void radioButtonAnimation(int checkedId) {
		// Colors change only when the selection moves: the previous button gets R.color.last and
		// the new one R.color.now.
		if (checkedId != lastId) {
			RadioButton last = (RadioButton) findViewById(lastId);
			last.setTextColor(getResources().getColor(R.color.last));
			RadioButton rb = (RadioButton) findViewById(checkedId);
			rb.setTextColor(getResources().getColor(R.color.now));
			lastId = checkedId;
		}
	}

	/**
	 * Click handler for views bound to it; only the save button has an action.
	 */
	public void dbBaocun(View v) {
		switch (v.getId()) {
		case R.id.diaobo_baocun:
			SaveBill();
			break;

		default:
			break;
		}
	}

	private void SaveBill() {
		// The header fragment is found by the tag given in onCreate, and its view must exist to
		// read the fields below.
		DbDanJuTouFragment djtou = (DbDanJuTouFragment) manager.findFragmentByTag("" + R.id.diaobo_task_rabt1);
		DbDanJuTiFragment fragment = (DbDanJuTiFragment) manager.findFragmentByTag("" + R.id.diaobo_task_rabt2);
		final EditText db_djtou_dbsqd = (EditText) djtou.getView().findViewById(
				R.id.db_djtou_dbsqd);
		final String db_djtou_dbsqd_str = db_djtou_dbsqd.getText().toString()
				.trim();
		final EditText db_djtou_zdr = (EditText) djtou.getView().findViewById(
				R.id.db_djtou_zdr);
		final String db_djtou_zdr_str = db_djtou_zdr.getText().toString()
				.trim();
		EditText edbz = (EditText) djtou.getView().findViewById(
				R.id.db_djtou_bz);
		final String cMemo = edbz.getText().toString().trim();
		final EditText db_djtou_shr = (EditText) djtou.getView().findViewById(
				R.id.db_djtou_shr);
		final String db_djtou_shr_str = db_djtou_shr.getText().toString()
				.trim();

		RequestParams params = new RequestParams(ISharedPref.getPref(context).getStringValue("BASEURL")+"transfer/deal");
		// The date sent is the stored "time" preference, not the ddate extra read in onCreate.
		params.addParameter("ddate", ISharedPref.getPref(context).getStringValue("time"));
		params.addParameter("ccode", db_djtou_dbsqd_str);
		params.addParameter("cMarker", db_djtou_zdr_str);
		params.addParameter("cMemo", cMemo);
		params.addParameter("auditor", db_djtou_shr_str);
		// The collected entry list is serialized to a JSON array string in the entryString
		// parameter.
		params.addParameter("entryString", JSONArray.toJSONString(DbSaoMiaoActivity.dbsaveBeanList));
		new HttpUtilsRequest<LoginBean>(this, params,new HttpUtilsRequest.GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				LoginBean lgb = (LoginBean) result;
				// On code 0 the shared list is cleared, GYSINDEX is reset to -1 and the screen
				// closes; otherwise the list is also cleared and the server message is shown in a
				// dialog.
				if (lgb.getCode() == 0) {
					Toast.makeText(DiaoBoTaskActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
					DbSaoMiaoActivity.dbsaveBeanList.clear();
					StaticDataForGet.GYSINDEX=-1;
					finish();
				}else{
					DbSaoMiaoActivity.dbsaveBeanList.clear();
					ToolsDialog.ShowDialog(lgb.getMessage(), DiaoBoTaskActivity.this);
				}
			}
		},LoginBean.class).NetworkPost();
	}
}
