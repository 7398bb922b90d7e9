/*
 * Loads one document's details from materialOut/dealDetail using the sbillcode argument and shows
 * its id, date, code and maker in four read-only fields. The parsed reply is kept in the static
 * xqdataf so that MavFinshDanJuTiFragment can list its entry rows. The reply also asks that
 * fragment, if it is present, to redraw. onCreateView must read the arguments before onViewCreated
 * decides whether to load.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import bean.ClckdXiangQinBean;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.text.SimpleDateFormat;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;

public class MavFinshDanJuTouFragment extends Fragment{

	private EditText mavfinshtou_ed1;
	private Spinner mavfinshtou_sp1;
	private Spinner mavfinshtou_sp2;
	private EditText mavfinshtou_ed2;
	private EditText mavfinshtou_ed3;
	private EditText mavfinshtou_ed4;
	private EditText mavfinshtou_ed5;
	private EditText mavfinshtou_ed6;
	
	private String sbillcode;
	
	/**
	 * Shared with MavFinshDanJuTiFragment, which reads its entry rows. Each new header sets it back
	 * to null, and each successful detail response overwrites it.
	 */
	public static ClckdXiangQinBean xqdataf;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		xqdataf = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A missing argument bundle becomes an empty code, and onViewCreated makes no request for
		// it, leaving the fields blank and xqdataf null.
		Bundle bd = getArguments();
		if (bd!=null) {
			sbillcode = bd.getString("sbillcode");
		}else{
			sbillcode="";
		}
		return inflater.inflate(R.layout.mavfinshdanjutou_frg, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		findViews(view);
		
		if (!"".equals(sbillcode)) {
			getDataForUi(sbillcode);
		}
		
	}

	private void findViews(View view) {
		mavfinshtou_ed2 = (EditText) view
				.findViewById(R.id.mavfinsh_djtou_ed2);
		// These four fields only display server data, so editing is turned off.
		mavfinshtou_ed2.setEnabled(false);
		mavfinshtou_ed3 = (EditText) view
				.findViewById(R.id.mavfinsh_djtou_ed3);
		mavfinshtou_ed3.setEnabled(false);
		mavfinshtou_ed4 = (EditText) view
				.findViewById(R.id.mavfinsh_djtou_ed4);
		mavfinshtou_ed4.setEnabled(false);
		mavfinshtou_ed5 = (EditText) view
				.findViewById(R.id.mavfinsh_djtou_ed5);
		mavfinshtou_ed5.setEnabled(false);
	}

	private void getDataForUi(String sbillcode) {
		RequestParams params = new RequestParams(ISharedPref
				.getPref(getActivity()).getStringValue("BASEURL")
				+ "materialOut/dealDetail");
		params.addParameter("ccode", sbillcode);
		new HttpUtilsRequest<LoginBean>(getActivity(), params,
				new HttpUtilsRequest.GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;
						if (lgb.getCode() == 0) {
							xqdataf = JSON.parseObject(lgb.getData()
									.toString(), ClckdXiangQinBean.class);
							// Appending "" turns the id into text before it reaches setText.
							mavfinshtou_ed2
							.setText(xqdataf.getId()+"");
							mavfinshtou_ed3
							.setText(new SimpleDateFormat("yyyy-MM-dd")
									.format(xqdataf.getDdate()));
							mavfinshtou_ed4
							.setText(xqdataf.getCcode());
							mavfinshtou_ed5
							.setText(xqdataf.getCmaker());
							// The body tab may have been opened before this reply came.
							MavFinshDanJuTiFragment body = (MavFinshDanJuTiFragment) getFragmentManager()
									.findFragmentByTag("" + R.id.mav_finsh_task_rabt2);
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
}
