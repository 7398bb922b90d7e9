/*
 * Lists the lines of the purchase bill named by the "cvoucode" argument and opens a scan screen
 * for one chosen line. When the view is made, showLines copies the lines from
 * StaticDataForGet.CGRKDDATA. After a row has been opened, each onStart asks the server for the
 * bill again and refills the list. A row click reads the department, warehouse and category
 * spinners of the header fragment and passes them, with the row's fields, to CgrkSaoMiaoActivity.
 * On return, onResume applies the quantity in StaticDataForGet.RKSL to one row. Every change to
 * cglist is followed by notifyDataSetChanged on the same adapter.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import bean.CgrkdDanJuTiBean;
import bean.CgrkdXiangQinBean;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import myAdapter.CgrkDjtAdapter;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsForSpin;

import workActivity.CaiGouTaskActivity;
import workActivity.CgrkSaoMiaoActivity;

public class CgDanJuTiFragment extends Fragment {
	private CgrkDjtAdapter cgadapter;
	private ListView cgrkd_lv;
	private String cvoucode;
	/**
	 * The adapter holds this list, so it is cleared and refilled in place and never replaced; a
	 * new list would not reach the adapter.
	 */
	private ArrayList<CgrkdDanJuTiBean> cglist = new ArrayList<CgrkdDanJuTiBean>();
	/**
	 * Position of the last row opened for scanning, or -1 before any click; onResume uses it to
	 * find the row to update.
	 */
	private int seltId = -1;
	/**
	 * Stays false until a row is opened. The first onStart then shows what showLines loaded, and
	 * every later start fetches the bill again.
	 */
	private boolean isFirst = false;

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
		return inflater.inflate(R.layout.cgdanjuti_frg, null);
	}

	@Override
	public void onStart() {
		super.onStart();
		if (isFirst) {
			getDataForUi(cvoucode);
		}
	}

	/**
	 * Sends the bill code as "ccode" to BASEURL + purchase/purchaseDetail. On reply code 0 it
	 * parses the data as CgrkdXiangQinBean and puts its entry lines in cglist. On any other code
	 * it shows the reply message. Unlike the header fragment, it does not store the result in
	 * CGRKDDATA.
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
							// Clearing first makes a reload replace the lines instead of adding
							// them after the old ones.
							cglist.clear();
							CgrkdXiangQinBean cxqb = JSON.parseObject(lgb
									.getData().toString(),
									CgrkdXiangQinBean.class);
							cglist.addAll(cxqb.getEntryData());
							cgadapter.notifyDataSetChanged();
						} else {
							Toast.makeText(getActivity(), lgb.getMessage(),
									Toast.LENGTH_SHORT).show();
						}

					}
				}, LoginBean.class).NetworkGet();

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		cgrkd_lv = (ListView) view.findViewById(R.id.cgrkd_lv);
		cgadapter = new CgrkDjtAdapter(cglist, getActivity()
				.getLayoutInflater(), getActivity());
		cgrkd_lv.setAdapter(cgadapter);
		showLines();
		cgrkd_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// A row opens only when dealFlag is "1" and flag is not 2. For example, dealFlag
				// "1" with flag 2 gets the toast at the end of this handler.
				if (cglist.get(position).getDealFlag().equals("1")
						&& cglist.get(position).getFlag() != 2) {
					seltId = position;
					Intent intent = new Intent(getActivity(),
							CgrkSaoMiaoActivity.class);
					Bundle b = new Bundle();
					// The header fragment is found by the tag CaiGouTaskActivity gave it. Department,
					// warehouse and category are read from its spinners.
					CgDanJuTouFragment cjtf = (CgDanJuTouFragment) CgDanJuTiFragment.this
							.getFragmentManager().findFragmentByTag(
									"" + R.id.caigou_task_rabt1);
					Spinner sp = (Spinner) cjtf.getView().findViewById(
							R.id.cgdt_bm);
					Spinner cgdt_sp_cgrkc = (Spinner) cjtf.getView()
							.findViewById(R.id.cgdt_cgrkck);
					Spinner cgdt_sp_cklb = (Spinner) cjtf.getView()
							.findViewById(R.id.cgdt_cklb);
					// The spinners use ArrayAdapter, whose item id is the position. Id 0 is the
					// placeholder that CgDanJuTouFragment puts first, so it means nothing is
					// chosen.
					if (sp.getSelectedItemId() == 0
							|| cgdt_sp_cgrkc.getSelectedItemId() == 0
							|| cgdt_sp_cklb.getSelectedItemId() == 0) {
						Toast.makeText(getActivity(),
								"请确定部门，入库仓库，入库类别是否选择",
								Toast.LENGTH_SHORT).show();
					} else {
						// The spinner position is also an index into the list that the header
						// published to StaticDataForGet. The same index goes to getStringForSp and
						// getStringForSpT, whose results are sent as the code and the name.
						String bmCode = ToolsForSpin.getStringForSp(
								StaticDataForGet.DEPTaskListFORCGRKD,
								Integer.parseInt(sp.getSelectedItemId() + ""));
						String bmName = ToolsForSpin.getStringForSpT(
								StaticDataForGet.DEPTaskListFORCGRKD,
								Integer.parseInt(sp.getSelectedItemId() + ""));

						String cwhcodeIn = ToolsForSpin.getStringForSp(
								StaticDataForGet.WHTaskListFORCGRKD,
								Integer.parseInt(cgdt_sp_cgrkc
										.getSelectedItemId() + ""));
						String cwhcodeInName = ToolsForSpin.getStringForSpT(
								StaticDataForGet.WHTaskListFORCGRKD,
								Integer.parseInt(cgdt_sp_cgrkc
										.getSelectedItemId() + ""));
						String lbCode = ToolsForSpin.getStringForSp(
								StaticDataForGet.STYLETaskListFORCGRKDSHOU,
								Integer.parseInt(cgdt_sp_cklb
										.getSelectedItemId() + ""));
						String lbName = ToolsForSpin.getStringForSpT(
								StaticDataForGet.STYLETaskListFORCGRKDSHOU,
								Integer.parseInt(cgdt_sp_cklb
										.getSelectedItemId() + ""));
						b.putString("cwhcodeIn", cwhcodeIn);// 入库仓库编码
						// The id comes from the bill the header stored in CGRKDDATA, so the
						// header's reply must have arrived before a row is clicked.
						b.putString("id", StaticDataForGet.CGRKDDATA.getId()
								+ "");
						b.putString("bmCode", bmCode);// 部门
						b.putString("ed_ks_str", "1");
						b.putString("bmName", bmName);// 部门
						b.putString("cwhcodeInName", cwhcodeInName);// 入库仓库
						b.putString("lbCode", lbCode);// 类别
						b.putString("lbName", lbName);// 类别

						// The row bean implements Serializable, so the bundle takes it as it is.
						b.putSerializable("CgrkdDanJuTiBean",
								cglist.get(position));
						b.putString("bfree1", cglist.get(position).getBfree1());
						b.putString("cfree1", cglist.get(position).getCfree1());
						b.putString("cbatch", cglist.get(position).getCbatch());// 批次
						b.putString("cinvcode", cglist.get(position).getCinvcode());
						b.putString("cinvname", cglist.get(position).getCinvname());
						b.putString("cinvstd", cglist.get(position).getCinvstd());
						b.putString("ccomunitname", cglist.get(position)
								.getCcomunitname());
						b.putDouble("iquantity", cglist.get(position)
								.getIquantity());
						b.putDouble("frealquantity", cglist.get(position)
								.getFrealquantity());
						b.putString("autoid",
								cglist.get(position).getAutoid() + "");// 单据表体autoid
						intent.putExtras(b);
						// Set before the activity starts, so the onStart that runs on return
						// reloads the lines.
						isFirst = true;
						getActivity().startActivity(intent);
					}

				} else {
					Toast.makeText(getActivity(), "此项不可以处理!",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Shows the lines of StaticDataForGet.CGRKDDATA, which CgDanJuTouFragment stores in its
	 * request callback, when it holds this bill. Before that reply it may hold none or another
	 * bill, and the reply calls this again.
	 */
	void showLines() {
		cglist.clear();
		if (StaticDataForGet.CGRKDDATA != null && cvoucode.equals(StaticDataForGet.CGRKDDATA.getCcode())) {
			cglist.addAll(StaticDataForGet.CGRKDDATA.getEntryData());
		}
		cgadapter.notifyDataSetChanged();
	}

	@Override
	public void onResume() {
		super.onResume();
		// An empty RKSL means there is no quantity to apply.
		if (!StaticDataForGet.RKSL.equals("")) {
			if (StaticDataForGet.GYSINDEX == -1 && seltId != -1) {
				// Stores the returned quantity as the scanned number of the clicked row. GYSINDEX
				// and RKSL are then reset so it is applied only once. A header scan clicked no row
				// and goes on to the branch below.
				cglist.get(seltId).setSmNum(StaticDataForGet.RKSL);
				cgadapter.notifyDataSetChanged();
				StaticDataForGet.GYSINDEX = 0;
				StaticDataForGet.RKSL = "";
			} else if (CaiGouTaskActivity.currentId != -1) {
				// Adds the returned amount to the row's real quantity. For example, RKSL "3" and
				// frealquantity 5.0 give 8.0. Text that is not a number makes parseDouble throw.
				Double cksl = Double.parseDouble(StaticDataForGet.RKSL)
						+ cglist.get(CaiGouTaskActivity.currentId)
								.getFrealquantity();
				cglist.get(CaiGouTaskActivity.currentId).setFrealquantity(cksl);
				cgadapter.notifyDataSetChanged();
				// Only RKSL is reset here; GYSINDEX keeps its value.
				StaticDataForGet.RKSL = "";
			}

		}

	}
}
