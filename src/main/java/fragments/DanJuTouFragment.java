/*
 * Shows and edits the header of a stock-out bill. The bill code arrives in the fragment arguments
 * under "cvoucode", and an empty code means a new bill with nothing to load. When the view is
 * built, three spinner lists for department, out-type and warehouse are filled from shared data in
 * StaticDataForGet and put back into it. Defaults from the login data are preselected, and the
 * warehouse choice is kept in StaticDataForGet.CKBM. For an existing bill, the detail is fetched
 * and stored in StaticDataForGet.XQDATA, the read-only fields are filled, and the body tab is
 * asked to redraw its lines.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import bean.ClckdXiangQinBean;
import bean.DepTaskBeanData;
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

//存货单据 表头
public class DanJuTouFragment extends Fragment{

	private EditText ed_rq;
	private EditText ed_llsqd;
	private EditText clck_zdr;
	private EditText ed_bz;
	private Spinner sp_bumen;
	private Spinner sp_ck;
	private Spinner sp_cklb;
	private EditText ed_scddh;
	/**
	 * Bill code from the arguments, or "" when there are none; only a non-empty code triggers the
	 * detail request.
	 */
	private String sbillcode;
	
	 private String timeofDay;
	 private String timeofMonth;
	 private int year = 0;
	 private int monthOfYear = 0;
	 private int dayOfMonth = 0;
	 private int monthOfYearNew = 0;
	//spinner的listsource
	private ArrayList<String> bumenListForSpin = new ArrayList<String>();
	private ArrayList<String> leibieListSpin = new ArrayList<String>();
	private ArrayList<String> cangkuListSpin = new ArrayList<String>();
	/**
	 * Value from ToolsForSpin.getStringForSp for the chosen warehouse entry, copied into
	 * StaticDataForGet.CKBM each time it changes.
	 */
	private String ckbm = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The arguments are read here, before onViewCreated, so sbillcode is set by the time that
		// method tests it.
		Bundle bundle=getArguments();
		if(bundle!=null){
			sbillcode=bundle.getString("cvoucode");
		}else{
			sbillcode="";
		}
		return inflater.inflate(R.layout.danjutou_frg, null);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		findViews(view);
		// findViews runs first, so the EditTexts exist before the reply tries to fill them.
		if(!"".equals(sbillcode)){
			getDataForUi(sbillcode);
		}
	}
	private void getDataForUi(String ccode) {
		// GET request to the stored BASEURL plus "materialOut/detail", with the bill code sent as
		// ccode.
		RequestParams params=new RequestParams(
				ISharedPref.getPref(getActivity()).getStringValue("BASEURL")+"materialOut/detail");
		params.addParameter("ccode", ccode);
		new HttpUtilsRequest<LoginBean>(getActivity(),params,new HttpUtilsRequest.GetDataInterface(){

			@Override
			public void DataInHand(Object data) {
				LoginBean lgb=(LoginBean)data;
				// A code of 0 marks success; any other code shows the server's message and leaves
				// the fields untouched.
				if(lgb.getCode() == 0){
					// The data payload is turned back into text and parsed as a ClckdXiangQinBean.
					ClckdXiangQinBean cxqb=JSON.parseObject(lgb.getData().toString(), ClckdXiangQinBean.class); 
					// Stored in shared state so the body fragment can build its rows from this
					// bill.
					StaticDataForGet.XQDATA=cxqb;
					ed_rq.setText(new SimpleDateFormat("yyyy-MM-dd").format(cxqb.getDdate()));
					ed_llsqd.setText(cxqb.getCcode());
					clck_zdr.setText(cxqb.getCmaker());
					// The remark is cleared rather than taken from the reply.
					ed_bz.setText("");
					// The body tab may have been opened before this reply came.
					DanJuTiFragment body = (DanJuTiFragment) getFragmentManager()
							.findFragmentByTag("" + R.id.mav_task_rabt2);
					if (body != null) {
						body.showLines();
					}
				}else{
					Toast.makeText(getActivity(), lgb.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}
			
		},LoginBean.class).NetworkGet();
	}
	/**
	 * Builds the three spinner lists and adapters, binds the widgets and preselects the login
	 * defaults.
	 */
	private void findViews(View view) {
		// A recreated view starts the lists afresh instead of adding to the old entries.
		bumenListForSpin.clear();
		leibieListSpin.clear();
		cangkuListSpin.clear();
		// Index 0 is a placeholder, so position 0 means nothing has been chosen; the listeners
		// below warn on it.
		bumenListForSpin.add("请选择");
		leibieListSpin.add("请选择");
		cangkuListSpin.add("请选择");
		
		for(int i=0;i<StaticDataForGet.DEPTaskList.size();i++){
			DepTaskBeanData dtbd=StaticDataForGet.DEPTaskList.get(i);
			// Each entry reads "name-code"; for example, name "A" with code "01" gives "A-01".
			bumenListForSpin.add(dtbd.getCdepname()+"-"+dtbd.getCdepcode());
		}
		for(int i=0;i<StaticDataForGet.STYLETaskListFa.size();i++){
			StyleTaskBeanData stbd=StaticDataForGet.STYLETaskListFa.get(i);
			leibieListSpin.add(stbd.getCrdname()+"-"+stbd.getCrdcode());
		}
		for(int i=0;i<StaticDataForGet.WHTaskList.size();i++){
			WhTaskBeanData wtbd=StaticDataForGet.WHTaskList.get(i);
			cangkuListSpin.add(wtbd.getCwhname()+"-"+wtbd.getCwhcode());
		}
		// The same list objects are shared rather than copies, so other screens see exactly these
		// entries and indexes.
		StaticDataForGet.DEPTaskListFORCLCKD=bumenListForSpin;
		StaticDataForGet.STYLETaskListFORCLCKDFA=leibieListSpin;
		StaticDataForGet.WHTaskListFORCLCKD=cangkuListSpin;
		
		ArrayAdapter<String> bumenadp=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,bumenListForSpin);
		bumenadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> leibieadp=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,leibieListSpin);
		leibieadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> ckadp=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,cangkuListSpin);
		ckadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		sp_bumen=(Spinner) view.findViewById(R.id.djt_bm);  //部门
		sp_bumen.setAdapter(bumenadp);
		// A default is applied only when the login data has both a code and a name. The same
		// "name-code" label is built and the matching index is selected. If nothing matches, the
		// placeholder stays; if several match, the last one wins.
		if(!"".equals(StaticDataForGet.LOGINBEANDATA.getExportDepCode())
				&&!"".equals(StaticDataForGet.LOGINBEANDATA.getExportDepName())){
			String stra=StaticDataForGet.LOGINBEANDATA.getExportDepName()+"-"+StaticDataForGet.LOGINBEANDATA.getExportDepCode();
			for(int i=0;i<bumenListForSpin.size();i++){
				if(stra.equals(bumenListForSpin.get(i))){
					sp_bumen.setSelection(i);
				}
			}
		}
		sp_bumen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// ArrayAdapter item ids equal positions, so both tests pick out the placeholder.
				if(position==0||id==0){
					Toast.makeText(getActivity(), "部门不能未选择", Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		sp_ck=(Spinner) view.findViewById(R.id.djt_ck);    //仓库
		sp_ck.setAdapter(ckadp);
		if(!"".equals(StaticDataForGet.LOGINBEANDATA.getInvOutWarehouseCode())
				&&!"".equals(StaticDataForGet.LOGINBEANDATA.getInvOutWarehouseName())){
			String strg=StaticDataForGet.LOGINBEANDATA.getInvOutWarehouseName()+"-"+StaticDataForGet.LOGINBEANDATA.getInvOutWarehouseCode();
			for(int i=0;i<cangkuListSpin.size();i++){
				if(strg.equals(cangkuListSpin.get(i))){
					sp_ck.setSelection(i);
					// The selected item id is the row index, and the entry at that index gives the
					// warehouse value.
					ckbm=ToolsForSpin.getStringForSp(cangkuListSpin, Integer.parseInt(sp_ck.getSelectedItemId()+""));
					StaticDataForGet.CKBM=ckbm;
				}
			}
		}
		sp_ck.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Picking the placeholder only warns. ckbm and CKBM keep their previous value.
				if(position==0||id==0){
					Toast.makeText(getActivity(), "仓库不能未选择", Toast.LENGTH_LONG).show();
				}else{
					ckbm=ToolsForSpin.getStringForSp(cangkuListSpin, Integer.parseInt(sp_ck.getSelectedItemId()+""));
					StaticDataForGet.CKBM=ckbm;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		sp_cklb=(Spinner) view.findViewById(R.id.djt_cklb);  //出库类别
		sp_cklb.setAdapter(leibieadp);
		if(!"".equals(StaticDataForGet.LOGINBEANDATA.getInvOutStyleCode())
				&&!"".equals(StaticDataForGet.LOGINBEANDATA.getInvOutStyleName())){
			String strf=StaticDataForGet.LOGINBEANDATA.getInvOutStyleName()+"-"+StaticDataForGet.LOGINBEANDATA.getInvOutStyleCode();
			for(int i=0;i<leibieListSpin.size();i++){
				if(strf.equals(leibieListSpin.get(i))){
					sp_cklb.setSelection(i);
				}
			}
		}
		sp_cklb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if(position==0||id==0){
					Toast.makeText(getActivity(), "类别不能未选择", Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		ed_llsqd=(EditText) view.findViewById(R.id.djt_llsqd);
		// Bill number, date and maker are read-only and are set only from the detail reply.
		ed_llsqd.setEnabled(false);
		ed_bz=(EditText) view.findViewById(R.id.djt_bz);  //备注
		ed_rq=(EditText) view.findViewById(R.id.djt_rq);
		ed_rq.setEnabled(false);
		clck_zdr=(EditText) view.findViewById(R.id.clck_zdr);
		clck_zdr.setEnabled(false);
	}

}
