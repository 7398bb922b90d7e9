/*
 * Shows a document's header and body as two tabbed fragments, looks up a scanned code and opens
 * the matching row, and posts the finished document. onCreate reads the document identity from the
 * intent extras and adds the header fragment. It also wires the tab group so the body fragment is
 * added on first selection and the two are shown or hidden after that. Text entered in the scan
 * field goes to the server in getBarCodeByValueMeth, and the reply's values are kept in instance
 * fields. Next then matches them against the rows in StaticDataForGet.CGRKDDATA and starts
 * CgrkSaoMiaoActivity for the first match, while SaveBill reads the header fragment's fields and
 * posts them.
 */
package workActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.InputType;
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

import bean.BarCodeByValueBean;
import bean.CgrkdDanJuTiBean;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import fragments.CgDanJuTiFragment;
import fragments.CgDanJuTouFragment;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsDialog;
import utils.ToolsForSpin;

// 采购入库单体,表头一起
public class CaiGouTaskActivity extends FragmentActivity {

    private EditText ed_show,ed_ks;
    private RadioGroup rg;
    private int current;
    /**
     * Index of the row last opened by Next in CGRKDDATA's entry list, or -1 when the last lookup
     * matched nothing. It is public and static, so it can be read without an instance of this
     * activity.
     */
    public static int currentId = -1;
    private CgDanJuTouFragment cgdanJuTouFragment;
    private CgDanJuTiFragment cgdanJuTiFragment;
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    private FragmentManager manager;
    private Button caigou_baocun;
    private Fragment ff;
    private String couchtypeName;
    private String cvoucode;
    private String ddate;
    private String msg;
    private String ed_ks_str;
    private String cinvcode;
    private String cbatch;
    private String cfree;
    private String puautoid;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state: the tabs' fragments are made and added anew below, so the fragment manager
        // must not restore the old ones beside them after a rotation.
        super.onCreate(null);
        setContentView(R.layout.activity_cai_gou_task);
        // A quantity staged on an earlier document is not applied to this one's lines.
        StaticDataForGet.RKSL = "";

        couchtypeName = getIntent().getExtras().getString("couchtypeName");
        cvoucode = getIntent().getExtras().getString("cvoucode");
        ddate = getIntent().getExtras().getString("ddate");
        msg = getIntent().getExtras().getString("msg");
        caigou_baocun = (Button) findViewById(R.id.caigou_baocun);
        ed_show = (EditText) findViewById(R.id.caigou_task_ed1);
        ed_ks = (EditText) findViewById(R.id.caigou_ed_ks);
        // TYPE_NULL keeps the soft keyboard from opening for this field, but the field still takes
        // key input and editor actions for the listener below.
        ed_ks.setInputType(InputType.TYPE_NULL);
        ed_ks.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action except IME_ACTION_SEARCH sends the trimmed text for lookup.
                // Returning false leaves the event unconsumed.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    ed_ks_str = ed_ks.getText().toString().trim();
                    getBarCodeByValueMeth(ed_ks_str);
                }
                return false;
            }
        });
        // The label joins the two extras with a colon, e.g. a type name "A" and code "001" show as
        // "A:001".
        ed_show.setText(couchtypeName + ":" + cvoucode);
        context = this;
        rg = (RadioGroup) findViewById(R.id.caigou_task_gp);
        cgdanJuTouFragment = new CgDanJuTouFragment();
        cgdanJuTiFragment = new CgDanJuTiFragment();

        fragments.add(cgdanJuTouFragment);
        fragments.add(cgdanJuTiFragment);

        manager = getSupportFragmentManager();

        // One Bundle carrying cvoucode serves as the arguments of both fragments, and both are set
        // before either is added.
        Bundle bud = new Bundle();
        bud.putString("cvoucode",cvoucode);
        cgdanJuTouFragment.setArguments(bud);
        cgdanJuTiFragment.setArguments(bud);


        // Only the header fragment is added at start, tagged with the first radio button's id as a
        // string. The tab listener and SaveBill find it again by that tag.
        manager.beginTransaction()
                .add(R.id.caigou_task_frm, fragments.get(0), "" + R.id.caigou_task_rabt1)
                .commit();

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 切换RadioButton的文字颜色
                radioButtonAnimation(checkedId);
                // Fragments are tagged with their radio button's id, so a null result means this
                // tab's fragment has not been added yet.
                Fragment frag = manager.findFragmentByTag(checkedId + "");
                RadioButton selectRb = (RadioButton) findViewById(checkedId);
                // Each radio button's tag holds its fragment's index in the list. For example, a
                // tag of "1" adds the body fragment if the lookup above was null, then the loop
                // hides index 0 and shows index 1.
                current = Integer.valueOf(selectRb.getTag().toString());
                if (frag == null) {
                    manager.beginTransaction()
                            .add(R.id.caigou_task_frm, fragments.get(current), "" + selectRb.getId())
                            .commit();
                }
                // 选中的显示,没选中的隐藏
                for (int i = 0; i < fragments.size(); i++) {
                    // Each show or hide is committed as its own transaction.
                    ff = fragments.get(i);
                    if (i == current) {
                        manager.beginTransaction().show(ff).commit();
                    } else {
                        manager.beginTransaction().hide(ff).commit();
                    }
                }
                // The scan field and save button appear only while the header tab (index 0) is chosen.
                // While the body shows, the document label takes their place.
                if(current != 0){
                    ed_ks.setVisibility(View.GONE);
                    caigou_baocun.setVisibility(View.GONE);
                    ed_show.setVisibility(View.VISIBLE);
                }else {
                    ed_ks.setVisibility(View.VISIBLE);
                    caigou_baocun.setVisibility(View.VISIBLE);
                    ed_show.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void getBarCodeByValueMeth(String barCode) {
        // The endpoint is the BASEURL preference with common/getBarInfoByValue appended, and the
        // scanned text is sent as cBarCode.
        RequestParams params = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL") + "common/getBarInfoByValue");
        params.addParameter("cBarCode", barCode);
        new HttpUtilsRequest<LoginBean>(
                this, params, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                LoginBean lgb = (LoginBean) result;
                // The field is cleared whatever the reply code, ready for the next scan.
                ed_ks.setText("");
                ed_ks.setHint("点我扫码");
                if (lgb.getCode() == 0) {
                    // On code 0 the data part is turned back into a string and parsed as JSON into
                    // the bean. The three values are kept in fields for Next to read.
                    BarCodeByValueBean bcbvb = JSON.parseObject(lgb.getData().toString(), BarCodeByValueBean.class);
                    cinvcode = bcbvb.getCinvcode();
                    cbatch = bcbvb.getCbatch();
                    cfree = bcbvb.getCfree();
                    // A null cfree becomes an empty string, so the equals call in Next is never
                    // made on null.
                    if (cfree == null || cfree.equals(""))
                        cfree = "";
                   Next();
                }else  {
                    Toast.makeText(CaiGouTaskActivity.this, "获取PuAutoid失败!!!", Toast.LENGTH_SHORT).show();
                }
            }
        }, LoginBean.class).NetworkGet();
    }

    /**
     * Takes the first entry row whose trimmed cfree1, cinvcode and cbatch equal the fetched
     * values, whose dealFlag is "1" and whose flag is not 2. CGRKDDATA must be loaded before a
     * scan. With an empty entry list the loop never runs, so no screen opens, no message shows and
     * currentId keeps its old value. The no-match branch acts only at the last index, so the
     * message appears once per lookup.
     */
    private void Next() {
        // 在CGRKDDATA的表体中查找与扫码结果匹配的行
        for (int i = 0; i < StaticDataForGet.CGRKDDATA.getEntryData().size(); i++) {
            // 相等就跳转
            if (cfree.equals(StaticDataForGet.CGRKDDATA.getEntryData().get(i).getCfree1().trim())
                    && cinvcode.equals(StaticDataForGet.CGRKDDATA.getEntryData().get(i).getCinvcode().trim())
                    && cbatch.equals(StaticDataForGet.CGRKDDATA.getEntryData().get(i).getCbatch().trim())
                    && StaticDataForGet.CGRKDDATA.getEntryData().get(i).getDealFlag().equals("1")
                    && StaticDataForGet.CGRKDDATA.getEntryData().get(i).getFlag() != 2
                    ) {
                Intent intent = new Intent(CaiGouTaskActivity.this, CgrkSaoMiaoActivity.class);
                Bundle b = new Bundle();
                // 取cgdanJuTouFragment里面控件选中的值
                Spinner sp = (Spinner) cgdanJuTouFragment.getView().findViewById(R.id.cgdt_bm);
                Spinner cgdt_sp_cgrkc = (Spinner) cgdanJuTouFragment.getView().findViewById(R.id.cgdt_cgrkck);
                Spinner cgdt_sp_cklb = (Spinner) cgdanJuTouFragment.getView().findViewById(R.id.cgdt_cklb);
                String bmCode = ToolsForSpin.getStringForSp(StaticDataForGet.DEPTaskListFORCGRKD, Integer.parseInt(sp.getSelectedItemId() + ""));
                String bmName = ToolsForSpin.getStringForSpT(StaticDataForGet.DEPTaskListFORCGRKD, Integer.parseInt("" + sp.getSelectedItemId()));
                String cwhcodeIn = ToolsForSpin.getStringForSp(StaticDataForGet.WHTaskListFORCGRKD, Integer.parseInt(cgdt_sp_cgrkc.getSelectedItemId() + ""));
                String cwhcodeInName = ToolsForSpin.getStringForSpT(StaticDataForGet.WHTaskListFORCGRKD, Integer.parseInt("" + cgdt_sp_cgrkc.getSelectedItemId()));
                String lbCode = ToolsForSpin.getStringForSp(StaticDataForGet.STYLETaskListFORCGRKDSHOU, Integer.parseInt(cgdt_sp_cklb.getSelectedItemId() + ""));
                String lbName = ToolsForSpin.getStringForSpT(StaticDataForGet.STYLETaskListFORCGRKDSHOU, Integer.parseInt("" + cgdt_sp_cklb.getSelectedItemId()));
                b.putString("cwhcodeIn", cwhcodeIn);
                b.putString("bmCode", bmCode);
                // The extras carry the document id and the matched row itself as a Serializable.
                // They also carry several of the row's fields one by one, the strings taken from
                // the spinners, and the scanned text.
                b.putString("id", StaticDataForGet.CGRKDDATA.getId() + "");
                b.putString("autoid", StaticDataForGet.CGRKDDATA.getEntryData().get(i).getAutoid() + "");
                b.putString("cfree1", StaticDataForGet.CGRKDDATA.getEntryData().get(i).getCfree1() );
                b.putString("cbatch", StaticDataForGet.CGRKDDATA.getEntryData().get(i).getCbatch());
                b.putString("bmName", bmName);
                b.putString("cwhcodeInName", cwhcodeInName);
                b.putString("lbCode", lbCode);
                b.putString("lbName", lbName);
                b.putString("ed_ks_str",ed_ks_str);
                b.putSerializable("CgrkdDanJuTiBean", StaticDataForGet.CGRKDDATA.getEntryData().get(i));
                b.putString("bfree1", StaticDataForGet.CGRKDDATA.getEntryData().get(i).getBfree1());
                b.putString("cinvcode", StaticDataForGet.CGRKDDATA.getEntryData().get(i).getCinvcode());
                b.putString("cinvname", StaticDataForGet.CGRKDDATA.getEntryData().get(i).getCinvname());
                b.putString("cinvstd", StaticDataForGet.CGRKDDATA.getEntryData().get(i).getCinvstd());
                b.putString("ccomunitname", StaticDataForGet.CGRKDDATA.getEntryData().get(i).getCcomunitname());
                b.putDouble("iquantity", StaticDataForGet.CGRKDDATA.getEntryData().get(i).getIquantity());
                b.putDouble("frealquantity",StaticDataForGet.CGRKDDATA.getEntryData().get(i).getFrealquantity());
                // Set before the next screen starts, as the entry-list index of the row being
                // opened.
                currentId = i;
                intent.putExtras(b);
                context.startActivity(intent);

                ed_ks.setText("");
                ed_ks.setHint("点我进行扫码");
                ed_ks.setSingleLine();
                // Stops at the first matching row, so a later row with the same values is never
                // opened.
                break;
            }else {
                // 没有匹配
                if (i == StaticDataForGet.CGRKDDATA.getEntryData().size() - 1) {
                    ed_ks.setText("");
                    ed_ks.setHint("点我进行扫码");
                    ed_ks.setSingleLine();
                    currentId = -1;
                    Toast.makeText(context, "此条码不在任务中或此条码任务已完成", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


    /**
     * Id of the button whose text has the selected colour. It starts as the first tab, the one
     * shown at start.
     */
    int lastId = R.id.caigou_task_rabt1;

    // 切换RadioButton的文字颜色
    private void radioButtonAnimation(int checkedId) {
        // Recolours only on a change of tab: the previous button gets R.color.last and the new one
        // R.color.now. For example, going from the first to the second tab recolours both and
        // stores the second's id.
        if (checkedId != lastId) {
            // 改变上一次RadioButton的颜色
            RadioButton last = (RadioButton) findViewById(lastId);
            last.setTextColor(getResources().getColor(R.color.last));

            // 改变这一次RadioButton的颜色
            RadioButton rb = (RadioButton) findViewById(checkedId);
            rb.setTextColor(getResources().getColor(R.color.now));


            lastId = checkedId;
        }
    }
    public void cgBaocun(View v){
        // Only a view with the save button's id leads to SaveBill; any other id does nothing.
        switch (v.getId()){
            case R.id.caigou_baocun:
                SaveBill();
                break;
        }
    }
    private void SaveBill(){
        // Both fragments are looked up by the tags given when they were added. The body fragment
        // is present only once its tab has been chosen.
        CgDanJuTouFragment djtou = (CgDanJuTouFragment) manager.findFragmentByTag("" + R.id.caigou_task_rabt1);
        CgDanJuTiFragment fragment = (CgDanJuTiFragment) manager.findFragmentByTag("" + R.id.caigou_task_rabt2);
        // Four text fields are read from the header fragment's view, each trimmed.
        EditText cgdt_zdr = (EditText) djtou.getView().findViewById(R.id.cgdt_zdr);
        String cgdt_zdr_str = cgdt_zdr.getText().toString().trim();
        EditText rq = (EditText) djtou.getView().findViewById(R.id.cgdt_rq);
        String orderDate = rq.getText().toString().trim();
        EditText gys = (EditText) djtou.getView().findViewById(R.id.cgdt_gys);
        String cVenName = gys.getText().toString().trim();
        EditText cgdt_dhdh = (EditText) djtou.getView().findViewById(R.id.cgdt_dhdh);
        String cgdt_dhdh_str = cgdt_dhdh.getText().toString().trim();
        RequestParams params = new RequestParams(ISharedPref.getPref(context).getStringValue("BASEURL") + "purchase/deal");
        // The date sent is the stored "time" preference, not the ddate extra read in onCreate.
        params.addParameter("ddate", ISharedPref.getPref(context).getStringValue("time"));
        params.addParameter("ccode",cgdt_dhdh_str);
        // Supplier code and name both come from the same text field, passed through two different
        // ToolsForSpin helpers.
        params.addParameter("cVenCode", ToolsForSpin.getStringForString(cVenName));
        params.addParameter("cVenName",ToolsForSpin.getStringForStringN(cVenName));
        params.addParameter("orderDate",orderDate);
        params.addParameter("cmaker",cgdt_zdr_str);
        // headId ties the save to the document loaded in CGRKDDATA.
        params.addParameter("headId", StaticDataForGet.CGRKDDATA.getId() + "");
        // 提交保存
        new HttpUtilsRequest<LoginBean>(
                CaiGouTaskActivity.this, params, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                LoginBean lgb = (LoginBean) result;
                if (lgb.getCode() == 0) {
                    Toast.makeText(CaiGouTaskActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    // On success the shared list in CgrkSaoMiaoActivity is emptied, GYSINDEX is
                    // reset to -1 and this screen closes.
                    CgrkSaoMiaoActivity.saveBeanList.clear();
                    StaticDataForGet.GYSINDEX = -1;
                    CaiGouTaskActivity.this.finish();
                }else  {
                    // The shared list is emptied on failure too. The server's message then shows
                    // in a dialog while the screen stays open.
                    CgrkSaoMiaoActivity.saveBeanList.clear();
                    ToolsDialog.ShowDialog(lgb.getMessage(),CaiGouTaskActivity.this);
                }
            }
        }, LoginBean.class).NetworkPost();
    }
}
