/*
 * Screen where the logged-in user picks twelve default settings (departments, warehouses and two
 * kinds of category), each from a spinner, and saves them to the server. Option lists come from
 * lists held in StaticDataForGet, each with a placeholder in front. Every spinner starts on the
 * entry that matches the value already stored in StaticDataForGet.LOGINBEANDATA. onCreate must
 * fill the lists, then bind views and adapters, then preselect, because each step reads what the
 * one before it set up. Saving posts each selection as a code and name pair, and only when the
 * server answers with code 0 are the same pairs written back into LOGINBEANDATA, so the next visit
 * opens on them.
 */
package workActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import bean.DepTaskBeanData;
import bean.LoginBean;
import bean.StyleTaskBeanData;
import bean.WhTaskBeanData;

import com.example.bwtcproject.R;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsForSpin;

/**
 * State lives in instance fields plus the shared static StaticDataForGet.LOGINBEANDATA, which this
 * screen reads when it opens and writes after a successful save.
 */
public class ConfigDataActivity extends Activity {

    /**
     * Set to this activity in onCreate before any helper runs; it is the Context for the adapters,
     * toasts, the intent, preferences and the HTTP request.
     */
    private Context context;
    /**
     * Only set_quit and set_bcsz are looked up in findViews and given listeners in onCreate.
     */
    private Button set_quit, set_qiehuauser, set_bcsz;

    /**
     * Twelve selectors share four option lists: four use the department list, four the warehouse
     * list, two STYLETaskListSpinFa and two STYLETaskListSpinShou, as wired in findViews.
     */
    private Spinner set_spin_clckbm, set_spin_clckck, set_spin_clcklb, set_spin_drck, set_spin_drbm, set_spin_cgrkbm, set_spin_dcbm, set_spin_dcck, set_spin_cgrklb, set_spin_dbcklb, set_spin_dbrklb,
            set_spin_cgrkck;
    /**
     * Shows the user code from LOGINBEANDATA; its text is not read when saving, because saveData
     * takes userCode from LOGINBEANDATA directly.
     */
    private EditText dlm;

    /**
     * Entries are "name-code" labels with the placeholder at index 0, so entry i+1 comes from
     * StaticDataForGet.DEPTaskList element i; saveData uses spinner positions as indexes into this
     * list.
     */
    private ArrayList<String> DEPTaskListForSpin = new ArrayList<>();
    private ArrayList<String> STYLETaskListSpin = new ArrayList<>();
    /**
     * Filled from StaticDataForGet.STYLETaskListShou and feeds the cgrklb and dbrklb spinners.
     */
    private ArrayList<String> STYLETaskListSpinShou = new ArrayList<>();
    /**
     * Filled from StaticDataForGet.STYLETaskListFa and feeds the clcklb and dbcklb spinners.
     */
    private ArrayList<String> STYLETaskListSpinFa = new ArrayList<>();
    /**
     * Filled from StaticDataForGet.WHTaskList with the same placeholder-first layout as the
     * department list.
     */
    private ArrayList<String> WHTaskListSpin = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_data);
        // context must be set before findViews, which passes it to every ArrayAdapter.
        context = this;
        // The lists are filled first so the adapters made in findViews hold all entries and
        // initViews has something to search.
        initDatasForSpin();
        findViews();
        // initViews calls setSelection on the spinner fields, which stay null until findViews has
        // assigned them.
        initViews();
        set_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens DeleterActivity, then finish() closes this screen so Back does not return
                // to it; selections made here are not saved on this path.
                Intent intent = new Intent(context, DeleterActivity.class);
                startActivity(intent);
                ConfigDataActivity.this.finish();
            }
        });
        // Checks the selections first, and sends no request while any spinner is still on its
        // placeholder.
        set_bcsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Position 0 is the "请选择" placeholder added first to every list, so 0 means
                // nothing has been chosen. All twelve spinners must be past it before anything is
                // sent.
                if (set_spin_drbm.getSelectedItemPosition() == 0 || set_spin_dcbm.getSelectedItemPosition() == 0 || set_spin_dcck.getSelectedItemPosition() == 0 || set_spin_drck.getSelectedItemPosition() == 0 ||
                        set_spin_clckbm.getSelectedItemPosition() == 0 || set_spin_clcklb.getSelectedItemPosition() == 0 || set_spin_clckck.getSelectedItemPosition() == 0 || set_spin_cgrkbm.getSelectedItemPosition() == 0 ||
                        set_spin_cgrkck.getSelectedItemPosition() == 0 || set_spin_cgrklb.getSelectedItemPosition() == 0 || set_spin_dbcklb.getSelectedItemPosition() == 0 || set_spin_dbrklb.getSelectedItemPosition() == 0) {
                    // The user stays on the screen and the current selections are kept.
                    Toast.makeText(context, "有尚未选择的设置，请检查", Toast.LENGTH_LONG).show();
                } else {
                    // Passing the check means every index later given to ToolsForSpin in saveData
                    // and SaveForFrg is at least 1, a real entry rather than the placeholder.
                    saveData();
                }
            }
        });
    }

    /**
     * Appends to the field lists, which start empty for each new activity instance, so one call
     * per onCreate gives no duplicates. Placeholders go in before the data, so every real entry
     * sits one index past its source element.
     */
    private void initDatasForSpin() {
        DEPTaskListForSpin.add("请选择");
        STYLETaskListSpinShou.add("请选择");
        STYLETaskListSpinFa.add("请选择");
        WHTaskListSpin.add("请选择");
        for (int i = 0; i < StaticDataForGet.DEPTaskList.size(); i++) {
            DepTaskBeanData d = StaticDataForGet.DEPTaskList.get(i);
            // Label format is name, hyphen, code: a department named A with code 01 becomes
            // "A-01". initViews rebuilds exactly this text to find the stored choice, so the two
            // places must change together.
            DEPTaskListForSpin.add(d.getCdepname() + "-" + d.getCdepcode());
        }
        for (int i = 0; i < StaticDataForGet.STYLETaskListShou.size(); i++) {
            StyleTaskBeanData d = StaticDataForGet.STYLETaskListShou.get(i);
            STYLETaskListSpinShou.add(d.getCrdname() + "-" + d.getCrdcode());
        }
        for (int i = 0; i < StaticDataForGet.STYLETaskListFa.size(); i++) {
            StyleTaskBeanData d = StaticDataForGet.STYLETaskListFa.get(i);
            STYLETaskListSpinFa.add(d.getCrdname() + "-" + d.getCrdcode());
        }

        // Warehouses use the same format, built from getCwhname and getCwhcode.
        for (int i = 0; i < StaticDataForGet.WHTaskList.size(); i++) {
            WhTaskBeanData d = StaticDataForGet.WHTaskList.get(i);
            WHTaskListSpin.add(d.getCwhname() + "-" + d.getCwhcode());
        }
    }

    /**
     * For each of the twelve stored settings, rebuilds the "name-code" label from LOGINBEANDATA
     * and scans the matching list for an equal entry, then selects that position. When the code or
     * name is empty, or no entry matches, the spinner stays at the placeholder, and the save check
     * will ask for a choice.
     */
    private void initViews() {

        // Appending "" turns the user code into a String for setText; a null value would show as
        // the text "null".
        dlm.setText(StaticDataForGet.LOGINBEANDATA.getUserCode() + "" );
        String stra = "";
        int size;
        // Both parts must be non-empty. Because the comparison is written "".equals(x), a null
        // value does not throw here and counts as non-empty.
        if(!"".equals(StaticDataForGet.LOGINBEANDATA.getExportDepCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getExportDepName())){
            stra= StaticDataForGet.LOGINBEANDATA.getExportDepName()+ "-" +StaticDataForGet.LOGINBEANDATA.getExportDepCode();
            size=DEPTaskListForSpin.size();
            // The loop does not stop at a match, so if two entries had identical labels the later
            // position would end up selected. Example: stored name A and code 01 give "A-01"; if
            // that is entry 3, dcbm is set to position 3.
            for (int i = 0; i <size ; i++) {
                if(stra.equals(DEPTaskListForSpin.get(i))){
                    set_spin_dcbm.setSelection(i);
                }
            }
        }
         // Same lookup for the import department, on the same shared department list.
         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getImportDepCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getImportDepName())){
            String strb= StaticDataForGet.LOGINBEANDATA.getImportDepName()+ "-" +StaticDataForGet.LOGINBEANDATA.getImportDepCode();
            size=DEPTaskListForSpin.size();
            for (int i = 0; i <size ; i++) {
                if(strb.equals(DEPTaskListForSpin.get(i))){
                    set_spin_drbm.setSelection(i);
                }
            }
        }
         // Warehouse settings search WHTaskListSpin instead of the department list.
         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getExportWarehouseCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getExportWarehouseName())){
            String strc= StaticDataForGet.LOGINBEANDATA.getExportWarehouseName()+ "-" +StaticDataForGet.LOGINBEANDATA.getExportWarehouseCode();
            size=WHTaskListSpin.size();
            for (int i = 0; i <size ; i++) {
                if(strc.equals(WHTaskListSpin.get(i))){
                    set_spin_dcck.setSelection(i);
                }
            }
        }

         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getImporWarehouseCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getImporWarehouseName())){
            String strd= StaticDataForGet.LOGINBEANDATA.getImporWarehouseName()+ "-" +StaticDataForGet.LOGINBEANDATA.getImporWarehouseCode();
            size=WHTaskListSpin.size();
            for (int i = 0; i <size ; i++) {
                if(strd.equals(WHTaskListSpin.get(i))){
                    set_spin_drck.setSelection(i);
                }
            }
        }

         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getInvOutDepCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getInvOutDepName())){
            String stre= StaticDataForGet.LOGINBEANDATA.getInvOutDepName()+ "-" +StaticDataForGet.LOGINBEANDATA.getInvOutDepCode();
            size=DEPTaskListForSpin.size();
            for (int i = 0; i <size ; i++) {
                if(stre.equals(DEPTaskListForSpin.get(i))){
                    set_spin_clckbm.setSelection(i);
                }
            }
        }

         // Style settings are split across two lists: invOut and allocateOut styles search
         // STYLETaskListSpinFa, and purhcaseIn and allocateIn styles search STYLETaskListSpinShou.
         // Searching the other list would not find entries that exist only in this one.
         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getInvOutStyleCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getInvOutStyleName())){
            String strf= StaticDataForGet.LOGINBEANDATA.getInvOutStyleName()+ "-" +StaticDataForGet.LOGINBEANDATA.getInvOutStyleCode();
            size=STYLETaskListSpinFa.size();
            for (int i = 0; i <size ; i++) {
                if(strf.equals(STYLETaskListSpinFa.get(i))){
                    set_spin_clcklb.setSelection(i);
                }
            }
        }

         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getInvOutWarehouseCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getInvOutWarehouseName())){
            String strg= StaticDataForGet.LOGINBEANDATA.getInvOutWarehouseName()+ "-" +StaticDataForGet.LOGINBEANDATA.getInvOutWarehouseCode();
            size=WHTaskListSpin.size();
            for (int i = 0; i <size ; i++) {
                if(strg.equals(WHTaskListSpin.get(i))){
                    set_spin_clckck.setSelection(i);
                }
            }
        }

         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getPurchaseInDepCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getPurchaseInDepName())){
            String strh= StaticDataForGet.LOGINBEANDATA.getPurchaseInDepName()+ "-" +StaticDataForGet.LOGINBEANDATA.getPurchaseInDepCode();
            size=DEPTaskListForSpin.size();
            for (int i = 0; i <size ; i++) {
                if(strh.equals(DEPTaskListForSpin.get(i))){
                    set_spin_cgrkbm.setSelection(i);
                }
            }
        }



         // The getter spelling (Purhcase, and Impor for the import warehouse) is the same spelling
         // used by the setters in SaveForFrg and the request keys in saveData.
         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getPurhcaseInStyleCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getPurhcaseInStyleName())){
            String stri= StaticDataForGet.LOGINBEANDATA.getPurhcaseInStyleName()+ "-" +StaticDataForGet.LOGINBEANDATA.getPurhcaseInStyleCode();
            size=STYLETaskListSpinShou.size();
            for (int i = 0; i <size ; i++) {
                if(stri.equals(STYLETaskListSpinShou.get(i))){
                    set_spin_cgrklb.setSelection(i);
                }
            }
        }


         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getPurchaseInWarehouseCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getPurchaseInWarehouseName())){
            String strj= StaticDataForGet.LOGINBEANDATA.getPurchaseInWarehouseName()+ "-" +StaticDataForGet.LOGINBEANDATA.getPurchaseInWarehouseCode();
            size=WHTaskListSpin.size();
            for (int i = 0; i <size ; i++) {
                if(strj.equals(WHTaskListSpin.get(i))){
                    set_spin_cgrkck.setSelection(i);
                }
            }
        }


         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleName())){
            String strk= StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleName()+ "-" +StaticDataForGet.LOGINBEANDATA.getAllocateOutStyleCode();
            size=STYLETaskListSpinFa.size();
            for (int i = 0; i <size ; i++) {
                if(strk.equals(STYLETaskListSpinFa.get(i))){
                    set_spin_dbcklb.setSelection(i);
                }
            }
        }

         // Last lookup; like the others it only moves a spinner and leaves LOGINBEANDATA
         // unchanged.
         if(!"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateInStyleCode())&&!"".equals(StaticDataForGet.LOGINBEANDATA.getAllocateInStyleName())){
            String strl= StaticDataForGet.LOGINBEANDATA.getAllocateInStyleName()+ "-" +StaticDataForGet.LOGINBEANDATA.getAllocateInStyleCode();
            size=STYLETaskListSpinShou.size();
            for (int i = 0; i <size ; i++) {
                if(strl.equals(STYLETaskListSpinShou.get(i))){
                    set_spin_dbrklb.setSelection(i);
                }
            }
        }

    }

    /**
     * Creates one adapter per option list and shares it among the spinners that use that list,
     * while each Spinner keeps its own selection. ArrayAdapter uses the given list as its data, so
     * a spinner position is also an index into that list, which saveData relies on.
     */
    private void findViews() {
        set_quit = (Button) findViewById(R.id.set_quit);
        set_bcsz = (Button) findViewById(R.id.set_bcsz);
        dlm = (EditText) findViewById(R.id.set_dlm);
        // simple_spinner_item draws the closed spinner, and setDropDownViewResource sets the row
        // layout of the opened list.
        ArrayAdapter<String> jigoubumen_adp = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item,
                DEPTaskListForSpin);
        jigoubumen_adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> liebie_adpShou = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item,
                STYLETaskListSpinShou);
        liebie_adpShou.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> liebie_adpFa = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item,
                STYLETaskListSpinFa);
        liebie_adpFa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> cangku_adp = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item,
                WHTaskListSpin);
        cangku_adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The adapter given to each spinner here decides which list saveData and SaveForFrg must
        // index for that spinner, so the two must stay in agreement.
        set_spin_dcbm = (Spinner) findViewById(R.id.set_spin_dcbm);
        set_spin_dcbm.setAdapter(jigoubumen_adp);

        set_spin_drbm = (Spinner) findViewById(R.id.set_spin_drbm);
        set_spin_drbm.setAdapter(jigoubumen_adp);

        set_spin_dcck = (Spinner) findViewById(R.id.set_spin_dcck);
        set_spin_dcck.setAdapter(cangku_adp);

        set_spin_drck = (Spinner) findViewById(R.id.set_spin_drck);
        set_spin_drck.setAdapter(cangku_adp);

        set_spin_clckbm = (Spinner) findViewById(R.id.set_spin_clckbm);
        set_spin_clckbm.setAdapter(jigoubumen_adp);

        set_spin_clcklb = (Spinner) findViewById(R.id.set_spin_clcklb);
        // clcklb and dbcklb take the Fa category list.
        set_spin_clcklb.setAdapter(liebie_adpFa);

        set_spin_clckck = (Spinner) findViewById(R.id.set_spin_clckck);
        set_spin_clckck.setAdapter(cangku_adp);

        set_spin_cgrkbm = (Spinner) findViewById(R.id.set_spin_cgrkbm);
        set_spin_cgrkbm.setAdapter(jigoubumen_adp);

        set_spin_cgrkck = (Spinner) findViewById(R.id.set_spin_cgrkck);
        set_spin_cgrkck.setAdapter(cangku_adp);

        set_spin_cgrklb = (Spinner) findViewById(R.id.set_spin_cgrklb);
        // cgrklb and dbrklb take the Shou category list.
        set_spin_cgrklb.setAdapter(liebie_adpShou);


        set_spin_dbcklb = (Spinner) findViewById(R.id.set_spin_dbcklb);
        set_spin_dbcklb.setAdapter(liebie_adpFa);

        set_spin_dbrklb = (Spinner) findViewById(R.id.set_spin_dbrklb);
        set_spin_dbrklb.setAdapter(liebie_adpShou);


    }

    /**
     * Builds a POST with the user id and code plus a code and name for each of the twelve
     * settings, then hands it to HttpUtilsRequest; the response decides whether the values are
     * also kept locally.
     */
    private void saveData() {
        // The path is appended with no separator added, so the stored BASEURL has to supply one.
        String urlstr = ISharedPref.getPref(context).getStringValue("BASEURL") + "userConfig/setTask";

        RequestParams params = new RequestParams(urlstr);
        // Appending "" makes the id a String, whatever type getId returns.
        params.addParameter("id",StaticDataForGet.LOGINBEANDATA.getId()+"");
        params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA.getUserCode());

        // For an ArrayAdapter, getSelectedItemId is the selected position as a long; + "" and
        // parseInt turn it into an int index. Example: position 3 gives 3L, then "3", then 3, so
        // both helpers read DEPTaskListForSpin entry 3. getStringForSp supplies the Code value and
        // getStringForSpT the Name value from that same entry.
        params.addParameter("invOutDepCode", ToolsForSpin.getStringForSp(DEPTaskListForSpin, Integer.parseInt(set_spin_clckbm.getSelectedItemId() + "")));
        params.addParameter("invOutDepName", ToolsForSpin.getStringForSpT(DEPTaskListForSpin, Integer.parseInt(set_spin_clckbm.getSelectedItemId() + "")));

        params.addParameter("purchaseInDepCode", ToolsForSpin.getStringForSp(DEPTaskListForSpin, Integer.parseInt(set_spin_cgrkbm.getSelectedItemId() + "")));
        params.addParameter("purchaseInDepName", ToolsForSpin.getStringForSpT(DEPTaskListForSpin, Integer.parseInt(set_spin_cgrkbm.getSelectedItemId() + "")));

        params.addParameter("exportDepCode", ToolsForSpin.getStringForSp(DEPTaskListForSpin, Integer.parseInt(set_spin_dcbm.getSelectedItemId() + "")));
        params.addParameter("exportDepName", ToolsForSpin.getStringForSpT(DEPTaskListForSpin, Integer.parseInt(set_spin_dcbm.getSelectedItemId() + "")));

        params.addParameter("importDepCode", ToolsForSpin.getStringForSp(DEPTaskListForSpin, Integer.parseInt(set_spin_drbm.getSelectedItemId() + "")));
        params.addParameter("importDepName", ToolsForSpin.getStringForSpT(DEPTaskListForSpin, Integer.parseInt(set_spin_drbm.getSelectedItemId() + "")));


        // Warehouse pairs index WHTaskListSpin with the positions of the four warehouse spinners.
        params.addParameter("invOutWarehouseCode",ToolsForSpin.getStringForSp(WHTaskListSpin, Integer.parseInt(set_spin_clckck.getSelectedItemId() + "")));
        params.addParameter("invOutWarehouseName",ToolsForSpin.getStringForSpT(WHTaskListSpin, Integer.parseInt(set_spin_clckck.getSelectedItemId() + "")));

        params.addParameter("purchaseInWarehouseCode",ToolsForSpin.getStringForSp(WHTaskListSpin, Integer.parseInt(set_spin_cgrkck.getSelectedItemId() + "")));
        params.addParameter("purchaseInWarehouseName",ToolsForSpin.getStringForSpT(WHTaskListSpin, Integer.parseInt(set_spin_cgrkck.getSelectedItemId() + "")));

        params.addParameter("exportWarehouseCode",ToolsForSpin.getStringForSp(WHTaskListSpin, Integer.parseInt(set_spin_dcck.getSelectedItemId() + "")));
        params.addParameter("exportWarehouseName",ToolsForSpin.getStringForSpT(WHTaskListSpin, Integer.parseInt(set_spin_dcck.getSelectedItemId() + "")));

        params.addParameter("imporWarehouseCode",ToolsForSpin.getStringForSp(WHTaskListSpin, Integer.parseInt(set_spin_drck.getSelectedItemId() + "")));
        params.addParameter("imporWarehouseName",ToolsForSpin.getStringForSpT(WHTaskListSpin, Integer.parseInt(set_spin_drck.getSelectedItemId() + "")));


        // Each style pair must use the same Fa or Shou list its spinner's adapter was built on;
        // otherwise the index points into a different list.
        params.addParameter("invOutStyleCode",ToolsForSpin.getStringForSp(STYLETaskListSpinFa, Integer.parseInt(set_spin_clcklb.getSelectedItemId() + "")));
        params.addParameter("invOutStyleName",ToolsForSpin.getStringForSpT(STYLETaskListSpinFa, Integer.parseInt(set_spin_clcklb.getSelectedItemId() + "")));

        // The keys purhcaseIn... and imporWarehouse... are sent as written, so changing their
        // spelling changes the parameter name in the request.
        params.addParameter("purhcaseInStyleCode",ToolsForSpin.getStringForSp(STYLETaskListSpinShou, Integer.parseInt(set_spin_cgrklb.getSelectedItemId() + "")));
        params.addParameter("purhcaseInStyleName",ToolsForSpin.getStringForSpT(STYLETaskListSpinShou, Integer.parseInt(set_spin_cgrklb.getSelectedItemId() + "")));

        params.addParameter("allocateOutStyleCode",ToolsForSpin.getStringForSp(STYLETaskListSpinFa, Integer.parseInt(set_spin_dbcklb.getSelectedItemId() + "")));
        params.addParameter("allocateOutStyleName",ToolsForSpin.getStringForSpT(STYLETaskListSpinFa, Integer.parseInt(set_spin_dbcklb.getSelectedItemId() + "")));

        params.addParameter("allocateInStyleCode",ToolsForSpin.getStringForSp(STYLETaskListSpinShou, Integer.parseInt(set_spin_dbrklb.getSelectedItemId() + "")));
        params.addParameter("allocateInStyleName",ToolsForSpin.getStringForSpT(STYLETaskListSpinShou, Integer.parseInt(set_spin_dbrklb.getSelectedItemId() + "")));


        // The response is parsed into LoginBean. Code 0 means success and triggers SaveForFrg; any
        // other code shows the server's message and leaves LOGINBEANDATA as it was.
        HttpUtilsRequest httpUtilsRequest = new HttpUtilsRequest<LoginBean>(context, params, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object o) {
                LoginBean loginBeanFb = (LoginBean) o;
                if (loginBeanFb.getCode() == 0) {
                    SaveForFrg();
                } else {
                    Toast.makeText(context, loginBeanFb.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, LoginBean.class);
        // Sends the request; the outcome is handled only in DataInHand above.
        httpUtilsRequest.NetworkPost();
    }

    /**
     * Runs only after the server reports code 0. Copies each setting into LOGINBEANDATA using the
     * same list and index pairing as saveData, so reopening this screen preselects the saved
     * values through initViews.
     */
    private void SaveForFrg() {
        Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
        // Spinner positions are read again here rather than reused from the request, so they
        // reflect the selection at the time the callback runs.
        StaticDataForGet.LOGINBEANDATA.setInvOutDepCode(ToolsForSpin.getStringForSp(DEPTaskListForSpin, Integer.parseInt(set_spin_clckbm.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setInvOutDepName(ToolsForSpin.getStringForSpT(DEPTaskListForSpin, Integer.parseInt(set_spin_clckbm.getSelectedItemId() + "")));

        StaticDataForGet.LOGINBEANDATA.setInvOutWarehouseCode(ToolsForSpin.getStringForSp(WHTaskListSpin, Integer.parseInt(set_spin_clckck.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setInvOutWarehouseName(ToolsForSpin.getStringForSpT(WHTaskListSpin, Integer.parseInt(set_spin_clckck.getSelectedItemId() + "")));

        StaticDataForGet.LOGINBEANDATA.setInvOutStyleCode(ToolsForSpin.getStringForSp(STYLETaskListSpinFa, Integer.parseInt(set_spin_clcklb.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setInvOutStyleName(ToolsForSpin.getStringForSpT(STYLETaskListSpinFa, Integer.parseInt(set_spin_clcklb.getSelectedItemId() + "")));

        StaticDataForGet.LOGINBEANDATA.setPurchaseInDepCode(ToolsForSpin.getStringForSp(DEPTaskListForSpin, Integer.parseInt(set_spin_cgrkbm.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setPurchaseInDepName(ToolsForSpin.getStringForSpT(DEPTaskListForSpin, Integer.parseInt(set_spin_cgrkbm.getSelectedItemId() + "")));

        StaticDataForGet.LOGINBEANDATA.setPurchaseInWarehouseCode(ToolsForSpin.getStringForSp(WHTaskListSpin, Integer.parseInt(set_spin_cgrkck.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setPurchaseInWarehouseName(ToolsForSpin.getStringForSpT(WHTaskListSpin, Integer.parseInt(set_spin_cgrkck.getSelectedItemId() + "")));

        StaticDataForGet.LOGINBEANDATA.setPurhcaseInStyleCode(ToolsForSpin.getStringForSp(STYLETaskListSpinShou, Integer.parseInt(set_spin_cgrklb.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setPurhcaseInStyleName(ToolsForSpin.getStringForSpT(STYLETaskListSpinShou, Integer.parseInt(set_spin_cgrklb.getSelectedItemId() + "")));

        StaticDataForGet.LOGINBEANDATA.setExportDepCode(ToolsForSpin.getStringForSp(DEPTaskListForSpin, Integer.parseInt(set_spin_dcbm.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setExportDepName(ToolsForSpin.getStringForSpT(DEPTaskListForSpin, Integer.parseInt(set_spin_dcbm.getSelectedItemId() + "")));

        StaticDataForGet.LOGINBEANDATA.setImportDepCode(ToolsForSpin.getStringForSp(DEPTaskListForSpin, Integer.parseInt(set_spin_drbm.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setImportDepName(ToolsForSpin.getStringForSpT(DEPTaskListForSpin, Integer.parseInt(set_spin_drbm.getSelectedItemId() + "")));

        // Setter names mirror the getters read in initViews; a setting left out here would be
        // preselected from its old value next time.
        StaticDataForGet.LOGINBEANDATA.setExportWarehouseCode(ToolsForSpin.getStringForSp(WHTaskListSpin, Integer.parseInt(set_spin_dcck.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setExportWarehouseName(ToolsForSpin.getStringForSpT(WHTaskListSpin, Integer.parseInt(set_spin_dcck.getSelectedItemId() + "")));

        StaticDataForGet.LOGINBEANDATA.setImporWarehouseCode(ToolsForSpin.getStringForSp(WHTaskListSpin, Integer.parseInt(set_spin_drck.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setImporWarehouseName(ToolsForSpin.getStringForSpT(WHTaskListSpin, Integer.parseInt(set_spin_drck.getSelectedItemId() + "")));

        StaticDataForGet.LOGINBEANDATA.setAllocateOutStyleCode(ToolsForSpin.getStringForSp(STYLETaskListSpinFa, Integer.parseInt(set_spin_dbcklb.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setAllocateOutStyleName(ToolsForSpin.getStringForSpT(STYLETaskListSpinFa, Integer.parseInt(set_spin_dbcklb.getSelectedItemId() + "")));

        StaticDataForGet.LOGINBEANDATA.setAllocateInStyleCode(ToolsForSpin.getStringForSp(STYLETaskListSpinShou, Integer.parseInt(set_spin_dbrklb.getSelectedItemId() + "")));
        StaticDataForGet.LOGINBEANDATA.setAllocateInStyleName(ToolsForSpin.getStringForSpT(STYLETaskListSpinShou, Integer.parseInt(set_spin_dbrklb.getSelectedItemId() + "")));


    }
}
