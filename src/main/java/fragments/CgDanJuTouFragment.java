/*
 * Shows the header of the purchase bill named by "cvoucode": read-only text fields, plus
 * department, warehouse and category spinners. findViews builds each spinner list with a
 * placeholder first and "name-code" entries from StaticDataForGet. It publishes those lists back
 * to StaticDataForGet and preselects the entries that match the defaults in LOGINBEANDATA.
 * getDataForUi then fetches the bill, stores it in StaticDataForGet.CGRKDDATA, fills the fields
 * and asks the body fragment to show its lines. CgDanJuTiFragment reads these spinners by view id,
 * so the ids and the placeholder position must stay as they are.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import bean.CgrkdXiangQinBean;
import bean.DepTaskBeanData;
import bean.GysBean;
import bean.GysListBean;
import bean.LoginBean;
import bean.StyleTaskBeanData;
import bean.WhTaskBeanData;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsForSpin;

public class CgDanJuTouFragment extends Fragment {
	private EditText cgdt_ed_dhdh, cgdt_ed_rq, cgdt_zdr, cgdt_ed_bz,
			cgdt_sp_gys;
	private Spinner cgdt_sp_bm, cgdt_sp_cgrkc, cgdt_sp_cklb;
	private CgrkdXiangQinBean xqdata;
	private String cvoucode;
	private ArrayAdapter<String> bumenadp, leibieadp, ckadp, gysadp;
	private int year = 0, monthOfYear = 0, dayOfMonth = 0;
	private int monthOfYearNew = 0;
	private String timeofDay, timeofMonth;
	private ArrayList<String> bumenListForSpin = new ArrayList<String>();
	private ArrayList<String> leibieListSpin = new ArrayList<String>();
	private ArrayList<String> cangkuListSpin = new ArrayList<String>();
	private ArrayList<String> gysListSpin = new ArrayList<String>();
	/**
	 * Code of the warehouse preselected from the login defaults; stays "" when no default matches.
	 */
	private String ckbm = "";
	private ArrayList<GysListBean> gysList = new ArrayList<GysListBean>();
	/**
	 * Becomes true once findViews has created the adapters, so onResume never touches them before
	 * that.
	 */
	private boolean isFirst = false;
	private GysBean gys;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle bd = getArguments();
		if (bd != null) {
			cvoucode = bd.getString("cvoucode");
		} else {
			cvoucode = "";
		}
		return inflater.inflate(R.layout.cgdanjutou_frg, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		findViews(view);
		// With an empty code no request is sent, the fields stay blank and CGRKDDATA is left as it
		// was.
		if (!"".equals(cvoucode)) {
			getDataForUi(cvoucode);
		}
		isFirst = true;

	}

	/**
	 * Sends "ccode" to purchase/purchaseDetail. On reply code 0 it keeps the parsed bill and fills
	 * the read-only fields. On any other code it shows the reply message.
	 */
	private void getDataForUi(String sbillcode) {

		RequestParams params = new RequestParams(
				ISharedPref.getPref(getActivity()).getStringValue("BASEURL")
						+ "purchase/purchaseDetail");
		params.addParameter("ccode", sbillcode);
		Log.i("oyeoye", sbillcode);
		new HttpUtilsRequest(getActivity(), params,
				new HttpUtilsRequest.GetDataInterface() {

					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;

						if (lgb.getCode() == 0) {
							CgrkdXiangQinBean cxqb = JSON.parseObject(lgb
									.getData().toString(),
									CgrkdXiangQinBean.class);
							// Stored before the body is told to refresh, because showLines and the
							// body's row click both read this shared bill.
							StaticDataForGet.CGRKDDATA = cxqb;
							cgdt_ed_rq.setText(new SimpleDateFormat(
									"yyyy-MM-dd").format(cxqb.getDdate()));
							cgdt_ed_dhdh.setText(cxqb.getCcode());
							// The supplier is shown in the same "name-code" form as the spinner
							// entries.
							cgdt_sp_gys.setText(cxqb.getCvenname() + "-"
									+ cxqb.getCvencode());
							cgdt_zdr.setText(cxqb.getCmaker());
							cgdt_ed_bz.setText(cxqb.getCmemo());
							// The body tab may have been opened before this reply came.
							CgDanJuTiFragment body = (CgDanJuTiFragment) getFragmentManager()
									.findFragmentByTag("" + R.id.caigou_task_rabt2);
							// The result is null when the body tab has not been added yet; in that
							// case the body's own onViewCreated calls showLines.
							if (body != null) {
								body.showLines();
							}
						} else {
							Toast.makeText(getActivity(), lgb.getMessage(),
									Toast.LENGTH_SHORT).show();
						}

					}
				}, LoginBean.class).NetworkGet();

	}

	private void findViews(View view) {

		// The placeholder must stay first, because CgDanJuTiFragment treats position 0 as not
		// chosen. A recreated view starts the lists afresh.
		bumenListForSpin.clear();
		leibieListSpin.clear();
		cangkuListSpin.clear();
		bumenListForSpin.add("请选择");
		leibieListSpin.add("请选择");
		cangkuListSpin.add("请选择");

		// Entry i of DEPTaskList becomes spinner position i + 1 because of the placeholder. For
		// example, name "A" with code "01" at index 0 shows as "A-01" at position 1. The warehouse
		// and category loops follow the same rule.
		for (int i = 0; i < StaticDataForGet.DEPTaskList.size(); i++) {
			DepTaskBeanData depTaskBeanData = StaticDataForGet.DEPTaskList
					.get(i);
			bumenListForSpin.add(depTaskBeanData.getCdepname() + "-"
					+ depTaskBeanData.getCdepcode());
		}
		for (int i = 0; i < StaticDataForGet.STYLETaskListShou.size(); i++) {
			StyleTaskBeanData styleTaskBeanData = StaticDataForGet.STYLETaskListShou
					.get(i);
			leibieListSpin.add(styleTaskBeanData.getCrdname() + "-"
					+ styleTaskBeanData.getCrdcode());
		}

		for (int i = 0; i < StaticDataForGet.WHTaskList.size(); i++) {
			WhTaskBeanData whTaskBeanData = StaticDataForGet.WHTaskList.get(i);
			cangkuListSpin.add(whTaskBeanData.getCwhname() + "-"
					+ whTaskBeanData.getCwhcode());
		}

		// These assignments share the lists themselves, so later changes to them are seen through
		// StaticDataForGet as well.
		StaticDataForGet.DEPTaskListFORCGRKD = bumenListForSpin;
		StaticDataForGet.STYLETaskListFORCGRKDSHOU = leibieListSpin;
		StaticDataForGet.WHTaskListFORCGRKD = cangkuListSpin;

		bumenadp = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, bumenListForSpin);
		bumenadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		leibieadp = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, leibieListSpin);
		leibieadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		ckadp = new ArrayAdapter<String>(getActivity(),
				android.R.layout.simple_spinner_item, cangkuListSpin);
		ckadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		cgdt_sp_bm = (Spinner) view.findViewById(R.id.cgdt_bm);
		cgdt_sp_bm.setAdapter(bumenadp);
		// The default applies only when both its code and name are non-empty, and only an exact
		// "name-code" match selects it. If nothing matches, the spinner keeps position 0, the
		// placeholder. The loop does not stop at a match, so with duplicate entries the last one
		// wins.
		if (!"".equals(StaticDataForGet.LOGINBEANDATA.getPurchaseInDepCode()) && !"".equals(StaticDataForGet.LOGINBEANDATA.getPurchaseInDepName()))
		{
			String stra = StaticDataForGet.LOGINBEANDATA.getPurchaseInDepName() + "-"
				+ StaticDataForGet.LOGINBEANDATA.getPurchaseInDepCode();
			for (int i = 0;i<bumenListForSpin.size();i++)
			{
				if (stra.equals(bumenListForSpin.get(i)))
				{
					cgdt_sp_bm.setSelection(i);

				}
			}
		}
		cgdt_sp_bm.setClickable(false);

		cgdt_sp_cgrkc = (Spinner) view.findViewById(R.id.cgdt_cgrkck);
		cgdt_sp_cgrkc.setAdapter(ckadp);
		if (!"".equals(StaticDataForGet.LOGINBEANDATA.getPurchaseInWarehouseCode()) && !"".equals(StaticDataForGet.LOGINBEANDATA.getPurchaseInWarehouseName()))
		{
			String strg = StaticDataForGet.LOGINBEANDATA.getPurchaseInWarehouseName() + "-"
				+ StaticDataForGet.LOGINBEANDATA.getPurchaseInWarehouseCode();
			for (int i = 0;i<cangkuListSpin.size();i++)
			{
				if (strg.equals(cangkuListSpin.get(i)))
				{
					cgdt_sp_cgrkc.setSelection(i);
					// Uses the same position-to-list mapping as the body fragment to keep the
					// preselected warehouse's code.
					ckbm =  ToolsForSpin.getStringForSp(cangkuListSpin,
								Integer.parseInt(cgdt_sp_cgrkc
										.getSelectedItemId() + ""));
				}
			}
		}
		
		cgdt_sp_cgrkc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		cgdt_sp_cgrkc.setClickable(false);

		cgdt_sp_cklb = (Spinner) view.findViewById(R.id.cgdt_cklb);
		cgdt_sp_cklb.setAdapter(leibieadp);
		if (!"".equals(StaticDataForGet.LOGINBEANDATA.getPurhcaseInStyleCode()) && !"".equals(StaticDataForGet.LOGINBEANDATA.getPurhcaseInStyleName()))
		{
			String strf = StaticDataForGet.LOGINBEANDATA.getPurhcaseInStyleName() + "-"
				+ StaticDataForGet.LOGINBEANDATA.getPurhcaseInStyleCode();
			for (int i = 0;i<leibieListSpin.size();i++)
			{
				if (strf.equals(leibieListSpin.get(i)))
				{
					cgdt_sp_cklb.setSelection(i);
					
				}
			}
		}
		cgdt_sp_cklb.setClickable(false);

		cgdt_sp_gys = (EditText) view.findViewById(R.id.cgdt_gys);
		cgdt_sp_gys.setEnabled(false);

		cgdt_ed_dhdh = (EditText) view.findViewById(R.id.cgdt_dhdh);
		cgdt_ed_dhdh.setEnabled(false);
		cgdt_ed_rq = (EditText) view.findViewById(R.id.cgdt_rq);
		cgdt_ed_rq.setEnabled(false);

		cgdt_zdr = (EditText) view.findViewById(R.id.cgdt_zdr);
		cgdt_zdr.setEnabled(false);
		// Of the header's text fields, the remark is the only one not disabled here.
		cgdt_ed_bz = (EditText) view.findViewById(R.id.cgdt_bz);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Tells the adapters to redraw from the shared lists each time the fragment resumes.
		if (isFirst) {
			leibieadp.notifyDataSetChanged();
			ckadp.notifyDataSetChanged();
			bumenadp.notifyDataSetChanged();
		}
	}
}
