/*
 * Shows the read-only header of one bill, whose code comes from the fragment arguments, by
 * fetching its detail from the server's purchase/dealDetail path and filling disabled text fields.
 * onCreateView stores the code and onViewCreated uses it, so an empty code skips the request and
 * leaves the fields blank. On a reply with code 0 the parsed detail goes into the static
 * xqdatafinsh and fills the fields. If the body fragment tagged with the second tab's id already
 * exists, its showLines is then called.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import bean.CgrkdXiangQinBean;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.text.SimpleDateFormat;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;

public class CgFinshDanJuTouFragment extends Fragment {

	private EditText ed_rq;
	private EditText ed_bz;
	private EditText ed_dhdh;

	private Spinner sp_bm;
	private EditText sp_gys;
	private Spinner sp_cgrkc;
	private EditText ed_zdr;
	private Spinner sp_cklb;
	private EditText ed_dhdid;
	private String sbillcode;// 单号id
	/**
	 * Static, so it keeps the last loaded detail. Each new header sets it back to null, so it is
	 * null until this bill's request succeeds, and it is replaced on each success.
	 */
	public static CgrkdXiangQinBean xqdatafinsh;// 传递
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		xqdatafinsh = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Bundle bd=getArguments();
		if(bd!=null){
		// With no arguments the code becomes "", which onViewCreated treats as nothing to load.
		sbillcode=bd.getString("sbillcode");
		}
		else{
			sbillcode="";
		}
		return inflater.inflate(R.layout.cgfinshdanjutou_frg, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		findViews(view);
		if(!"".equals(sbillcode)){
		getDataForUi(sbillcode);
		}
	}

	/**
	 * Each looked-up field is disabled, so the header can only be read.
	 */
	private void findViews(View view) {
		ed_rq = (EditText) view.findViewById(R.id.cgfinshdt_rq);
		ed_rq.setEnabled(false);
		ed_bz = (EditText) view.findViewById(R.id.cgfinshdt_bz);
		ed_bz.setEnabled(false);
		ed_dhdh = (EditText) view.findViewById(R.id.cgfinshdt_dhdh);
		ed_dhdh.setEnabled(false);
		ed_zdr = (EditText) view.findViewById(R.id.cgfinshdt_zdr);
		ed_zdr.setEnabled(false);

		sp_gys = (EditText) view.findViewById(R.id.cgfinshdt_gys);
		sp_gys.setEnabled(false);
	}

	private void ForUi(CgrkdXiangQinBean cb) {
		// The bill date is shown as a four-digit year, two-digit month and two-digit day joined by
		// hyphens.
		ed_rq.setText(new SimpleDateFormat("yyyy-MM-dd").format(cb.getDdate()));
		ed_bz.setText(cb.getCmemo());
		ed_dhdh.setText(cb.getCcode());

		// Supplier name and code are joined by a hyphen, so name "A" with code "01" shows "A-01".
		sp_gys.setText(cb.getCvenname() + "-" + cb.getCvencode());

		ed_zdr.setText(cb.getCmaker());
	}

	private void getDataForUi(String sbillcode) {

		// The base address is read from the shared preference BASEURL, and the path is appended to
		// it.
		RequestParams rp = new RequestParams(ISharedPref.getPref(getActivity())
				.getStringValue("BASEURL") + "purchase/dealDetail");
		rp.addParameter("ccode", sbillcode);
		Log.i("oyeoye", sbillcode);
		new HttpUtilsRequest<LoginBean>(getActivity(), rp,
				new HttpUtilsRequest.GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;
						if (lgb.getCode() == 0) {
							xqdatafinsh = JSON.parseObject(lgb.getData()
									.toString(), CgrkdXiangQinBean.class);
							ForUi(xqdatafinsh);
							// The body tab may have been opened before this reply came.
							CgFinshDanJuTiFragment body = (CgFinshDanJuTiFragment) getFragmentManager()
									.findFragmentByTag("" + R.id.caigou_finsh_task_rabt2);
							if (body != null) {
								body.showLines();
							}
						} else {
							// Any non-zero code shows the server's message, and the fields keep
							// whatever they held.
							Toast.makeText(getActivity(), lgb.getMessage(), Toast.LENGTH_SHORT)
									.show();
						}
					}
				}, LoginBean.class).NetworkGet();

	}
}
