/*
 * Loads and shows the header of one document fetched from transfer/detail, and fills six spinners
 * from the shared StaticDataForGet lists DEPTaskList, STYLETaskListShou, STYLETaskListFa and
 * WHTaskList. The code comes from the arguments in onCreateView. findViews builds the spinners and
 * text fields in onViewCreated before any request is sent, so the fields exist when the reply
 * writes to them. A successful reply is also kept in StaticDataForGet.DBDDATA, and the body
 * fragment is told to redraw if it is attached. The built lists are published back into
 * StaticDataForGet, and onResume refreshes their adapters so edits made through those shared
 * references show up.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import bean.DbdXiangQingBean;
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

public class DbDanJuTouFragment extends Fragment {
    private EditText db_djtou_dbsqd , db_djtou_rq;
    private EditText db_djtou_zdr, db_djtou_shr;
    private EditText db_djtou_bz;

    /**
     * Two pairs share one adapter each: db_djtou_dcbm and db_djtou_drbm use bumenadp, and
     * db_djtou_dcck and db_djtou_drck use ckadp, so a change to either backing list shows in both
     * spinners of the pair.
     */
    private Spinner db_djtou_dcbm,db_djtou_drbm,db_djtou_dcck,db_djtou_drck,
            db_djtou_dbrklb,db_djtou_dbcklb;
    private ArrayAdapter<String> ckadp , leibieadpFa, leibieadpShou,bumenadp;

    /**
     * Document code from the "cvoucode" argument, or empty when there are no arguments; only a
     * non-empty code starts a load.
     */
    private String sbillcode;

    private int year = 0;
    private int monthOfYear = 0;
    private int dayOfMonth = 0;
    private String timeofDay;
    private String timeofMonth;
    private int monthOfYearNew = 0;
    private DbdXiangQingBean xqdata;

    /**
     * Each list begins with a placeholder at index 0, so every source entry sits one index higher
     * here than in its StaticDataForGet source list.
     */
    private ArrayList<String> bumenListForSpin = new ArrayList<>();
    private ArrayList<String> leibieListSpinShou = new ArrayList<>();
    private ArrayList<String> leibieListSpinFa = new ArrayList<>();
    private ArrayList<String> cangkuListSpin = new ArrayList<>();
    private String ckbm ="";

    /**
     * Set once findViews has built the adapters, so onResume never calls notifyDataSetChanged on a
     * null adapter.
     */
    private boolean isFirst =false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle bd = getArguments();
        if (bd != null) {
            sbillcode = bd.getString("cvoucode");
        } else {
            sbillcode="";
        }
        // Inflated without a parent, so the layout's root layout parameters are not resolved
        // against container.
        return inflater.inflate(R.layout.dbdanjutou_frg, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews(view);
        // With no code no request is sent, and the text fields stay empty while the spinners keep
        // only their default choices.
        if (!"".equals(sbillcode)){
            getDataForUi(sbillcode);
        }
        isFirst = true;
    }

    private void getDataForUi(String sbillcode) {
        // The endpoint is the BASEURL preference plus "transfer/detail", and the code is sent as
        // the ccode parameter.
        RequestParams params = new RequestParams(ISharedPref.getPref(getActivity())
                .getStringValue("BASEURL")+"transfer/detail");
        params.addParameter("ccode", sbillcode);
        Log.i("oyeoye",sbillcode);

        // The callback receives the reply parsed as LoginBean; a code of 0 counts as success, and
        // any other code shows the server message as a short toast and leaves the fields as they
        // were.
        new HttpUtilsRequest<>(getActivity(), params, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                LoginBean lgb = (LoginBean) result;
                if (lgb.getCode() == 0) {
                    // The data part is turned back into text and parsed again as DbdXiangQingBean,
                    // and the same object is stored in StaticDataForGet.DBDDATA for code outside
                    // this fragment.
                    DbdXiangQingBean cxqb= JSON.parseObject(lgb.getData().toString(),DbdXiangQingBean.class);
                    StaticDataForGet.DBDDATA = cxqb;
                    db_djtou_dbsqd.setText(cxqb.getCtvcode());
                    // Shows the date as a four-digit year, two-digit month and two-digit day
                    // joined by dashes.
                    db_djtou_rq.setText(new SimpleDateFormat("yyyy-MM-dd").format(cxqb.getDtvdate()));
                    db_djtou_zdr.setText(cxqb.getCmaker());
                    db_djtou_bz.setText(cxqb.getCtvmemo());
                    db_djtou_shr.setText(cxqb.getCverifyperson());
                    // The body tab may have been opened before this reply came.
                    DbDanJuTiFragment body = (DbDanJuTiFragment) getFragmentManager()
                            .findFragmentByTag("" + R.id.diaobo_task_rabt2);
                    if (body != null) {
                        body.showLines();
                    }
                }else
                {
                    Toast.makeText(getActivity(),lgb.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        },LoginBean.class).NetworkGet();
    }

    /**
     * Builds the four lists, publishes them, binds the spinners with their default choices and
     * disables the fixed text fields; it dereferences StaticDataForGet.LOGINBEANDATA, so that must
     * be set before the view is created.
     */
    private void findViews(View view) {
        // A recreated view starts the lists afresh instead of adding to the old entries.
        bumenListForSpin.clear();
        leibieListSpinShou.clear();
        leibieListSpinFa.clear();
        cangkuListSpin.clear();
        bumenListForSpin.add("请选择");
        leibieListSpinShou.add("请选择");
        leibieListSpinFa.add("请选择");
        cangkuListSpin.add("请选择");
        // Each source entry becomes name-code text, so name A and code 01 give "A-01", the same
        // form the default-choice loops below compare against.
        for (int i = 0; i < StaticDataForGet.DEPTaskList.size();i++){
            DepTaskBeanData DEPTask = StaticDataForGet.DEPTaskList.get(i);
            bumenListForSpin.add(DEPTask.getCdepname()+"-"+DEPTask.getCdepcode());
        }
        for (int i = 0; i < StaticDataForGet.STYLETaskListShou.size();i++){
            StyleTaskBeanData STYLETask = StaticDataForGet.STYLETaskListShou.get(i);
            leibieListSpinShou.add(STYLETask.getCrdname()+"-"+STYLETask.getCrdcode());
        }
        for (int i = 0; i < StaticDataForGet.STYLETaskListFa.size();i++){
            StyleTaskBeanData STYLETask = StaticDataForGet.STYLETaskListFa.get(i);
            leibieListSpinFa.add(STYLETask.getCrdname()+"-"+STYLETask.getCrdcode());
        }
        for (int i = 0; i < StaticDataForGet.WHTaskList.size();i++){
            WhTaskBeanData WHTask = StaticDataForGet.WHTaskList.get(i);
            cangkuListSpin.add(WHTask.getCwhname()+"-"+WHTask.getCwhcode());
        }

        // These assignments share the list objects, not copies, so anything that later edits these
        // StaticDataForGet fields edits what the spinners show.
        StaticDataForGet.DEPTaskListFORDB =bumenListForSpin;
        StaticDataForGet.STYLETaskListFORDBShou =leibieListSpinShou;
        StaticDataForGet.STYLETaskListFORDBFa =leibieListSpinFa;
        StaticDataForGet.WHTaskListFORDB =cangkuListSpin;

        // Each adapter wraps its list directly; simple_spinner_item draws the closed spinner and
        // simple_spinner_dropdown_item draws the open rows.
        bumenadp =  new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,bumenListForSpin);
        bumenadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        leibieadpShou =  new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,leibieListSpinShou);
        leibieadpShou.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        leibieadpFa =  new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,leibieListSpinFa);
        leibieadpFa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ckadp =  new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,cangkuListSpin);
        ckadp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        db_djtou_dcbm= (Spinner) view.findViewById(R.id.db_djtou_dcbm);
        db_djtou_dcbm.setAdapter(bumenadp);
        // A default is applied only when both its code and its name are non-empty. The loop checks
        // every row, so with duplicate text the last match wins, and with no match the spinner
        // stays on the placeholder. Example: name A, code 01 and rows [placeholder, B-02, A-01]
        // select index 2.
        if (!"".equals(StaticDataForGet.LOGINBEANDATA.getExportDepCode()) && !"".equals(StaticDataForGet.LOGINBEANDATA.getExportDepName()))
        {
            String dcDepText = StaticDataForGet.LOGINBEANDATA.getExportDepName()+"-"+StaticDataForGet.LOGINBEANDATA.getExportDepCode();
            for (int i = 0; i<bumenListForSpin.size();i++){
                if (dcDepText.equals(bumenListForSpin.get(i))){
                    db_djtou_dcbm.setSelection(i);
                }
            }
        }
        db_djtou_drbm= (Spinner) view.findViewById(R.id.db_djtou_drbm);
        db_djtou_drbm.setAdapter(bumenadp);
        // Same rule as for db_djtou_dcbm, with the Import defaults matched against
        // bumenListForSpin.
        if (!"".equals(StaticDataForGet.LOGINBEANDATA.getImportDepCode()) && !"".equals(StaticDataForGet.LOGINBEANDATA.getImportDepName()))
        {
            String drDepText = StaticDataForGet.LOGINBEANDATA.getImportDepName()+"-"+StaticDataForGet.LOGINBEANDATA.getImportDepCode();
            for (int i = 0; i<bumenListForSpin.size();i++){
                if (drDepText.equals(bumenListForSpin.get(i))){
                    db_djtou_drbm.setSelection(i);
                }
            }
        }
        db_djtou_dcck= (Spinner) view.findViewById(R.id.db_djtou_dcck);
        db_djtou_dcck.setAdapter(ckadp);
        // Same rule with the ExportWarehouse defaults matched against cangkuListSpin;
        // db_djtou_drck below does the same with the ImporWarehouse getters.
        if (!"".equals(StaticDataForGet.LOGINBEANDATA.getExportWarehouseCode()) && !"".equals(StaticDataForGet.LOGINBEANDATA.getExportWarehouseName()))
        {
            String spinnerText = StaticDataForGet.LOGINBEANDATA.getExportWarehouseName()+"-"+StaticDataForGet.LOGINBEANDATA.getExportWarehouseCode();
            for (int i = 0; i<cangkuListSpin.size();i++){
                if (spinnerText.equals(cangkuListSpin.get(i))){
                    db_djtou_dcck.setSelection(i);
                }
            }
        }
        db_djtou_drck= (Spinner) view.findViewById(R.id.db_djtou_drck);
        db_djtou_drck.setAdapter(ckadp);
        if (!"".equals(StaticDataForGet.LOGINBEANDATA.getImporWarehouseCode()) && !"".equals(StaticDataForGet.LOGINBEANDATA.getImporWarehouseName()))
        {
            String spinnerText = StaticDataForGet.LOGINBEANDATA.getImporWarehouseName()+"-"+StaticDataForGet.LOGINBEANDATA.getImporWarehouseCode();
            for (int i = 0; i<cangkuListSpin.size();i++){
                if (spinnerText.equals(cangkuListSpin.get(i))){
                    db_djtou_drck.setSelection(i);
                }
            }
        }
        db_djtou_dbcklb= (Spinner) view.findViewById(R.id.db_djtou_dbcklb);
        db_djtou_dbcklb.setAdapter(leibieadpFa);

        // db_djtou_dbcklb pairs with the Fa list and the AllocateOut defaults, while
        // db_djtou_dbrklb below pairs with the Shou list and the AllocateIn defaults; swapping
        // these would match defaults against the wrong rows.
        if (!"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleCode()) && !"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleName()))
        {
            String spinnerText = StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleName()+"-"+StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleCode();
            for (int i = 0; i<leibieListSpinFa.size();i++){
                if (spinnerText.equals(leibieListSpinFa.get(i))){
                    db_djtou_dbcklb.setSelection(i);
                }
            }
        }

        db_djtou_dbrklb= (Spinner) view.findViewById(R.id.db_djtou_dbrklb);
        db_djtou_dbrklb.setAdapter(leibieadpShou);

        if (!"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateInStyleCode()) && !"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateInStyleName()))
        {
            String spinnerText = StaticDataForGet.LOGINBEANDATA.getAllocateInStyleName()+"-"+StaticDataForGet.LOGINBEANDATA.getAllocateInStyleCode();
            for (int i = 0; i<leibieListSpinShou.size();i++){
                if (spinnerText.equals(leibieListSpinShou.get(i))){
                    db_djtou_dbrklb.setSelection(i);
                }
            }
        }

        // These four are disabled, so they only show what getDataForUi writes; db_djtou_bz stays
        // enabled and is the one text field the user can edit.
        db_djtou_dbsqd = (EditText) view.findViewById(R.id.db_djtou_dbsqd);
        db_djtou_dbsqd.setEnabled(false);
        db_djtou_rq = (EditText) view.findViewById(R.id.db_djtou_rq);
        db_djtou_rq.setEnabled(false);
        db_djtou_zdr = (EditText) view.findViewById(R.id.db_djtou_zdr);
        db_djtou_zdr.setEnabled(false);
        db_djtou_shr = (EditText) view.findViewById(R.id.db_djtou_shr);
        db_djtou_shr.setEnabled(false);
        db_djtou_bz = (EditText) view.findViewById(R.id.db_djtou_bz);
    }

    @Override
    public void onResume() {
        super.onResume();
        // notifyDataSetChanged makes each spinner re-read its list, picking up edits made through
        // the StaticDataForGet references while this fragment was not resumed.
        if (isFirst){
            leibieadpFa.notifyDataSetChanged();
            leibieadpShou.notifyDataSetChanged();
            ckadp.notifyDataSetChanged();
            bumenadp.notifyDataSetChanged();

        }
    }
}
