/*
 * Shows the entry rows of one outbound bill, named by the cvoucode argument, and hands a selected
 * row to ClckSaoMiaoActivity for scanning. Rows first come from the shared StaticDataForGet.XQDATA
 * through showLines. After a scan screen has been opened, each onStart reloads them from
 * materialOut/detail. A row click reads the department, warehouse and category spinners of the
 * sibling DanJuTouFragment and passes their codes and names along. On return, onResume adds the
 * quantity left in StaticDataForGet.CKSL to the chosen row's out quantity and empties CKSL.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import bean.ClckdDanJuTiBean;
import bean.ClckdXiangQinBean;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import myAdapter.ClckdDjtAdapter;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.HttpUtilsRequest.GetDataInterface;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsForSpin;

import workActivity.ClckSaoMiaoActivity;
import workActivity.MavTaskActivity;

public class DanJuTiFragment extends Fragment {
	private ArrayList<ClckdDanJuTiBean> list = new ArrayList<ClckdDanJuTiBean>();
	private ClckdDjtAdapter adapter;
	private ListView clckd_lv;
	/**
	 * Index in list of the row sent to the scan screen, or -1 when no row is waiting for a
	 * quantity.
	 */
	private int seltId = -1;
	private String cvoucode;
	/**
	 * Set once a scan screen has been launched; from then on every onStart fetches the lines from
	 * the server.
	 */
	private boolean isFirst=false;
	/**
	 * Android re-creates fragments through a public no-argument constructor, so this one is
	 * needed.
	 */
	public DanJuTiFragment() {
	}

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
			// Without arguments, cvoucode becomes an empty string rather than null, because
			// showLines calls equals on it.
			cvoucode = "";
		}
		return inflater.inflate(R.layout.danjuti_frg, null);
	}
	@Override
	public void onStart() {
		super.onStart();
		if(isFirst){
		getDataForUi(cvoucode);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		clckd_lv = (ListView) view.findViewById(R.id.clckd_lv);
		adapter = new ClckdDjtAdapter(list, getActivity()
				.getLayoutInflater(), getActivity());
		clckd_lv.setAdapter(adapter);
		showLines();
		clckd_lv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 没有完成的入库才可以接着入库
				if (list.get(position).getDealFlag()==1&&list.get(position).getFlag() != 2) {
					seltId = position;
					Intent intent = new Intent(getActivity(),
							ClckSaoMiaoActivity.class);
					Bundle b = new Bundle();
					// 获取领料部门，出库仓管，出库类别spinner
					DanJuTouFragment cjtf = (DanJuTouFragment) getFragmentManager()
							.findFragmentByTag(R.id.mav_task_rabt1 + "");
					Spinner sp = (Spinner) cjtf.getView().findViewById(
							R.id.djt_bm);
					Spinner cgdt_sp_cgrkc = (Spinner) cjtf.getView()
							.findViewById(R.id.djt_ck);
					Spinner cgdt_sp_cklb = (Spinner) cjtf.getView()
							.findViewById(R.id.djt_cklb);
					// A selected item id of 0, the first entry, counts as no choice, so all three
					// spinners must be past it. Each id is then passed with its matching static
					// list to ToolsForSpin to get the code, and through getStringForSpT the name.
					if (sp.getSelectedItemId() != 0
							&& cgdt_sp_cgrkc.getSelectedItemId() != 0
							&& cgdt_sp_cklb.getSelectedItemId() != 0) {
						// 部门
						// 选择哪一项，获取当前项在已经封装好的集合中对应对象
						String bmCode = ToolsForSpin.getStringForSp(
								StaticDataForGet.DEPTaskListFORCLCKD,
								Integer.parseInt(sp.getSelectedItemId() + ""));
						String bmName = ToolsForSpin.getStringForSpT(
								StaticDataForGet.DEPTaskListFORCLCKD,
								Integer.parseInt(sp.getSelectedItemId() + ""));
						// 仓库
						String cwhcodeIn = ToolsForSpin.getStringForSp(
								StaticDataForGet.WHTaskListFORCLCKD,
								Integer.parseInt(cgdt_sp_cgrkc
										.getSelectedItemId() + ""));
						String cwhcodeInName = ToolsForSpin
								.getStringForSpT(StaticDataForGet.WHTaskListFORCLCKD,
										Integer.parseInt(cgdt_sp_cgrkc
												.getSelectedItemId()
												+ ""));
						// 类别
						String lbCode = ToolsForSpin
								.getStringForSp(StaticDataForGet.STYLETaskListFORCLCKDFA,
										Integer.parseInt(cgdt_sp_cklb
												.getSelectedItemId()
												+ ""));
						String lbName = ToolsForSpin
								.getStringForSpT(StaticDataForGet.STYLETaskListFORCLCKDFA,
										Integer.parseInt(cgdt_sp_cklb
												.getSelectedItemId()
												+ ""));
						b.putString("cwhcodeIn", cwhcodeIn);
						b.putString("bmCode", bmCode);
						b.putString("bmName", bmName);
						b.putString("cwhcodeInName", cwhcodeInName);
						b.putString("lbCode", lbCode);
						b.putString("lbName", lbName);
						b.putSerializable("ClckdDanJuTiBean", list.get(position));
						b.putString("ed_ks_str", "1");
						// Marks that the lines may change in the scan screen, so onStart refetches
						// them on return.
						isFirst=true;
						intent.putExtras(b);
						DanJuTiFragment.this.getActivity().startActivity(intent);
					} else {
						Toast.makeText(getActivity(),
								"请确定部门，入库仓库，入库类别是否选择",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getActivity(), "此项不可以处理!",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!StaticDataForGet.CKSL.equals("")) {
			if (seltId != -1) {
				// Example: a row with out quantity 3.0 and CKSL "2.5" becomes 5.5. CKSL is then
				// emptied and seltId reset so the amount is added only once.
				Double iquantity = list.get(seltId).getFoutquantity()
						+ Double
								.parseDouble(StaticDataForGet.CKSL);
				list.get(seltId).setFoutquantity(iquantity);
				adapter.notifyDataSetChanged();
				StaticDataForGet.CKSL = "";
				seltId = -1;
			} else if (MavTaskActivity.MAVcurrentId != -1) {
				Double iquantity = Double
						.parseDouble(StaticDataForGet.CKSL)
						+ list.get(MavTaskActivity.MAVcurrentId)
								.getFoutquantity();
				list.get(MavTaskActivity.MAVcurrentId)
						.setFoutquantity(iquantity);
				adapter.notifyDataSetChanged();
				StaticDataForGet.CKSL = "";

			}

		}// 如果数量不为空的
	}
	/**
	 * Shows the rows of StaticDataForGet.XQDATA when it holds this bill. Before the header's reply
	 * it may hold none or another bill, and the reply calls this again.
	 */
	void showLines() {
		list.clear();
		if (StaticDataForGet.XQDATA != null && cvoucode.equals(StaticDataForGet.XQDATA.getCcode())) {
			list.addAll(StaticDataForGet.XQDATA.getEntryData());
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Replaces list with the bill's entry rows from materialOut/detail. On failure the current
	 * rows stay and the server message is shown.
	 */
	private void getDataForUi(String sbillcode) {
		RequestParams params = new RequestParams(ISharedPref.getPref(
				getActivity()).getStringValue("BASEURL")
				+ "materialOut/detail");
		params.addParameter("ccode", sbillcode);
		new HttpUtilsRequest<LoginBean>(getActivity(), params,
				new GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;
						if (lgb.getCode() == 0) {
							list.clear();
							ClckdXiangQinBean cxqb = JSON.parseObject(lgb
									.getData().toString(),
									ClckdXiangQinBean.class);
							list.addAll(cxqb.getEntryData());
							adapter.notifyDataSetChanged();
						} else {
							Toast.makeText(getActivity(), lgb.getMessage(),
									Toast.LENGTH_SHORT).show();
						}
					}
				}, LoginBean.class).NetworkGet();
	}
}
