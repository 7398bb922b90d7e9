/*
 * Runs the screen for one outbound document as two tabs, a header fragment and a lines fragment,
 * switched by a radio group. A scanned code is looked up on the server. Its inventory code is then
 * matched against the entry lines held in StaticDataForGet.XQDATA, and the first open match opens
 * ClckSaoMiaoActivity with the header's spinner choices and that line. The static MAVcurrentId
 * holds the matched line's index for that screen, or -1. Saving posts the header fields and closes
 * on success. Both paths read widgets from the header fragment's view, so that fragment must
 * already be attached and laid out.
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
import bean.CgrkDtiSaveBean;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import fragments.DanJuTiFragment;
import fragments.DanJuTouFragment;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsDialog;
import utils.ToolsForSpin;

public class MavTaskActivity extends FragmentActivity {
    private RadioGroup rg;

    private String couchtypeName;
    private String cvoucode;
    private String ddate;
    private String msg;

    private EditText ed_show;
    private FragmentManager manager;
    private Fragment ff;

    /**
     * Index into fragments of the chosen tab, parsed from the chosen radio button's tag; 0 is the
     * header, 1 the lines.
     */
    private int current;
    private DanJuTouFragment danJuTouFragment;
    private DanJuTiFragment danJuTiFragment;
    private EditText ed_ks;
    /**
     * Last scanned text, kept so it can be handed to the scan screen under "ed_ks_str".
     */
    private String ed_ks_str;
    private Button mav_baocun;
    private Context context;
    /**
     * Filled from the bar-info response; cbatch and cfree become "" when the server gives null or
     * empty.
     */
    private String cinvcode;
    private String cbatch;
    private String cfree;
    /**
     * Static so other screens can read it; holds the XQDATA entry index of the line last opened
     * for scanning, or -1 after a scan that matched nothing.
     */
    public static int MAVcurrentId=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state: the tabs' fragments are made and added anew below, so the fragment manager
        // must not restore the old ones beside them after a rotation.
        super.onCreate(null);
        setContentView(R.layout.activity_mav_task);
        // A quantity staged on an earlier document is not applied to this one's lines.
        StaticDataForGet.CKSL = "";

        // The launching intent must carry extras; getExtras() returns null otherwise and these
        // calls throw.
        couchtypeName=getIntent().getExtras().getString("couchtypeName");
        cvoucode=getIntent().getExtras().getString("cvoucode");
        ddate=getIntent().getExtras().getString("ddate");
        msg=getIntent().getExtras().getString("msg");

        mav_baocun=(Button)findViewById(R.id.mav_baocun);

        ed_show=(EditText) findViewById(R.id.mav_task_ed1);
        ed_ks=(EditText) findViewById(R.id.mav_ed_ks);
        ed_ks.setInputType(InputType.TYPE_NULL);  // 禁用键盘
        ed_ks.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any action except search starts the lookup; a hardware Enter key, for example,
                // arrives as IME_NULL, which is not IME_ACTION_SEARCH. Returning false leaves the
                // default handling in place.
                if(actionId!=EditorInfo.IME_ACTION_SEARCH){

                    //按扫描到的条码查询信息
                    ed_ks_str=ed_ks.getText().toString().trim();
                    getBarCodeByValueMeth(ed_ks_str);

                }
                return false;
            }
        });

        // Shown as type and number joined by a colon, visible while the lines tab is chosen.
        ed_show.setText(couchtypeName+":"+cvoucode); //显示单据类型和单号
        context=this;

        rg=(RadioGroup) findViewById(R.id.mav_task_gp);

        // List order must match the radio buttons' tags: position 0 is the header, 1 the lines.
        danJuTouFragment=new DanJuTouFragment();
        danJuTiFragment=new DanJuTiFragment();
        fragments.add(danJuTouFragment);
        fragments.add(danJuTiFragment);

        // 得到FragmentManager
        manager = getSupportFragmentManager();
        // Both fragments get the same bundle with the document number, set before either is
        // attached.
        Bundle bud=new Bundle();
        bud.putString("cvoucode", cvoucode);
        danJuTouFragment.setArguments(bud);
        danJuTiFragment.setArguments(bud);
        // Tagged with the first button's id, by which the listener and SaveBill find it.
        manager.beginTransaction().add(R.id.mav_task_frm, fragments.get(0), "" + R.id.mav_task_rabt1).commit();

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                radioButtonAnimation(checkedId);

                // 按选中按钮的id查找已添加的Fragment
                Fragment frag = manager.findFragmentByTag(checkedId+"");
                // 选中按钮的tag为Fragment的序号
                RadioButton selectRb=(RadioButton)findViewById(checkedId);
                // The tag must be a whole number and a valid list index, or this throws.
                current = Integer.valueOf(selectRb.getTag().toString());
                // 找到的是null的话表示没有添加过Fragment,那么就要添加
                if (frag == null) {
                    manager.beginTransaction()
                            .add(R.id.mav_task_frm, fragments.get(current),selectRb.getId()+"").commit();
                }
                // 显示当前Fragment,隐藏其余Fragment
                for (int i = 0; i < fragments.size(); i++) {
                    ff = fragments.get(i);
                    if (i == current) {
                        manager.beginTransaction().show(ff).commit();
                    } else {
                        manager.beginTransaction().hide(ff).commit();
                    }
                }
                // Scanning and saving are offered only while the header tab (index 0) is chosen.
                if(current != 0){
                    ed_ks.setVisibility(View.GONE);
                    ed_show.setVisibility(View.VISIBLE);
                    mav_baocun.setVisibility(View.GONE);
                }else{
                    ed_ks.setVisibility(View.VISIBLE);//显示扫描输入框
                    ed_show.setVisibility(View.GONE);
                    mav_baocun.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    //Fragment集合
    ArrayList<Fragment> fragments=new ArrayList<Fragment>();

    //存储上次选择的RadioButtonId;
    int lastId= R.id.mav_task_rabt1;

    /**
     * Recolours the buttons: the previous one gets the "last" colour, the new one "now"; choosing
     * the same id again changes nothing.
     */
    private void radioButtonAnimation(int checkedId) {

        if(checkedId!=lastId){
            RadioButton last= (RadioButton) findViewById(lastId);
            last.setTextColor(getResources().getColor(R.color.last));
            RadioButton rb=(RadioButton)findViewById(checkedId);
            rb.setTextColor(getResources().getColor(R.color.now));
            lastId=checkedId;
        }
    }

    /**
     * The switch on the view id means only the save button triggers a save.
     */
    public void mavBaocun(View v){
        switch(v.getId()){
            case R.id.mav_baocun:
                //保存单据
                SaveBill();
                break;
        }
    }

    private void SaveBill() {
        // Looked up by the button-id tags used when the fragments were added; the header was added
        // in onCreate, so it is found.
        DanJuTouFragment djtou=(DanJuTouFragment) manager.findFragmentByTag("" + R.id.mav_task_rabt1);
        DanJuTiFragment fragment=(DanJuTiFragment) manager.findFragmentByTag("" + R.id.mav_task_rabt2);

        // Date, requisition code and maker are read as trimmed text from the header's views.
        EditText ed=(EditText) djtou.getView().findViewById(R.id.djt_rq);
        String time=ed.getText().toString().trim();
        EditText ccode_ed=(EditText) djtou.getView().findViewById(R.id.djt_llsqd);
        String ccode=ccode_ed.getText().toString().trim();
        EditText cmark_ed=(EditText) djtou.getView().findViewById(R.id.clck_zdr);
        String cmark=cmark_ed.getText().toString().trim();
        ArrayList<CgrkDtiSaveBean> saveBeanList=new ArrayList<CgrkDtiSaveBean>();
        saveBeanList= ClckSaoMiaoActivity.saveBeanList;
        //判断时间格式
        if(time.length()!=10){
            Toast.makeText(context, "请输入正确的日期格式0000-00-00", Toast.LENGTH_SHORT).show();
        }else{
            RequestParams params=new RequestParams(ISharedPref.getPref(context).getStringValue("BASEURL")+"materialOut/deal");

            // ddate comes from the stored "time" preference, while orderDate is the date typed in
            // the header.
            params.addParameter("ddate",ISharedPref.getPref(context).getStringValue("time"));
            params.addParameter("ccode",ccode);
            params.addParameter("cMarker",cmark);

            params.addParameter("orderDate",time);

            new HttpUtilsRequest<LoginBean>(MavTaskActivity.this, params, new HttpUtilsRequest.GetDataInterface() {
                @Override
                public void DataInHand(Object result) {
                    LoginBean lgb=(LoginBean) result;
                    // A code of 0 is success: the shared staged lines are cleared, GYSINDEX goes
                    // back to -1 and the screen closes.
                    if(lgb.getCode()==0){
                        Toast.makeText(MavTaskActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        ClckSaoMiaoActivity.saveBeanList.clear();
                        StaticDataForGet.GYSINDEX=-1;
                        finish();
                    }else{
                        // On any other code the staged list is cleared as well, the server's
                        // message is shown in a dialog, and the screen stays open.
                        ClckSaoMiaoActivity.saveBeanList.clear();
                        ToolsDialog.ShowDialog(lgb.getMessage(),MavTaskActivity.this);
                    }

                }
            },LoginBean.class).NetworkPost();

        }


    }
    /**
     ***进行统一码校验
     */
    private void getBarCodeByValueMeth(String barCode) {
        // Sends the scanned text as cBarCode in a GET to the bar-info endpoint.
        RequestParams params=new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL")+"common/getBarInfoByValue");
        params.addParameter("cBarCode",barCode);
        new HttpUtilsRequest<LoginBean>(this, params, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                LoginBean lgb=(LoginBean) result;
                // The scan field is emptied on every response, success or not, ready for the next
                // scan.
                ed_ks.setText("");
                ed_ks.setHint("点我扫码");

                if(lgb.getCode()==0){
                    // The data object is turned back into JSON text and parsed into the bar-code
                    // bean.
                    BarCodeByValueBean bcbvb= JSON.parseObject(lgb.getData().toString(), BarCodeByValueBean.class);
                    cinvcode=bcbvb.getCinvcode();
                    cbatch=bcbvb.getCbatch();
                    // Null and empty both end as "", so later code can compare these without null
                    // checks.
                    if(cbatch==null||cbatch.equals("")){
                        cbatch="";
                    }
                    cfree=bcbvb.getCfree();
                    if(cfree==null||cfree.equals("")){
                        cfree="";
                    }
                    //调用下一个
                    Next();

                }else{
                    Toast.makeText(MavTaskActivity.this, "返回code不等0，请联系管理员", Toast.LENGTH_SHORT).show();
                }
            }
        },LoginBean.class).NetworkGet();
    }

    private void Next() {
        //统一码验证成功
        //判断是否在设置的单据中
        if(StaticDataForGet.XQDATA.getEntryData().isEmpty()){
            MavTaskActivity.MAVcurrentId=-1;
            Toast.makeText(context, "此条码不在这个任务类型中", Toast.LENGTH_SHORT).show();
        }
        for(int i=0;i<StaticDataForGet.XQDATA.getEntryData().size();i++){
            // A line matches when its trimmed inventory code equals the scanned one, its dealFlag
            // reads "1" and its flag is not 2; the first match wins because of the break.
            if(cinvcode.equals(StaticDataForGet.XQDATA.getEntryData().get(i).getCinvcode().trim())&&String.valueOf(StaticDataForGet.XQDATA.getEntryData().get(i).getDealFlag()).equals("1")&&StaticDataForGet.XQDATA.getEntryData().get(i).getFlag()!=2){
                Intent intent=new Intent(context,ClckSaoMiaoActivity.class);
                Bundle b = new Bundle();

                //存储表投信息
                Spinner sp=(Spinner) danJuTouFragment.getView().findViewById(R.id.djt_bm);
                Spinner cgdt_sp_cgrkc=(Spinner) danJuTouFragment.getView().findViewById(R.id.djt_ck);
                Spinner cgdt_sp_cklb=(Spinner) danJuTouFragment.getView().findViewById(R.id.djt_cklb);


                // Each spinner's selected item id is cast to int and used to fetch both the code
                // and the display name from the matching static list.
                String bmCode = ToolsForSpin.getStringForSp(StaticDataForGet.DEPTaskListFORCLCKD,Integer.parseInt(String.valueOf(sp.getSelectedItemId())));
                String bmName=ToolsForSpin.getStringForSpT(StaticDataForGet.DEPTaskListFORCLCKD, Integer.parseInt(String.valueOf(sp.getSelectedItemId())));

                String cwhcodeIn = ToolsForSpin.getStringForSp(StaticDataForGet.WHTaskListFORCLCKD,Integer.parseInt(String.valueOf(cgdt_sp_cgrkc.getSelectedItemId())));
                String cwhcodeInName=ToolsForSpin.getStringForSpT(StaticDataForGet.WHTaskListFORCLCKD, Integer.parseInt(String.valueOf(cgdt_sp_cgrkc.getSelectedItemId())));

                String lbCode = ToolsForSpin.getStringForSp(StaticDataForGet.STYLETaskListFORCLCKDFA,Integer.parseInt(String.valueOf(cgdt_sp_cklb.getSelectedItemId())));
                String lbName =ToolsForSpin.getStringForSpT(StaticDataForGet.STYLETaskListFORCLCKDFA,Integer.parseInt(String.valueOf(cgdt_sp_cklb.getSelectedItemId())));

                b.putString("cwhcodeIn", cwhcodeIn);
                b.putString("bmCode", bmCode);
                b.putString("bmName", bmName);
                b.putString("cwhcodeInName", cwhcodeInName);
                b.putString("lbCode", lbCode);
                b.putString("lbName", lbName);
                //存储表体信息
                b.putSerializable("ClckdDanJuTiBean", StaticDataForGet.XQDATA.getEntryData().get(i));
                b.putString("ed_ks_str",ed_ks_str);

                intent.putExtras(b);
                // The index is set before the scan screen starts, so that screen can read it at
                // once.
                MavTaskActivity.MAVcurrentId=i;
                startActivity(intent);
                ed_ks.setText("");
                ed_ks.setHint("点我进行扫码");
                ed_ks.setSingleLine();
                break;
            }else if(i==StaticDataForGet.XQDATA.getEntryData().size()-1){
                ed_ks.setText("");
                ed_ks.setHint("点我进行扫码");
                ed_ks.setSingleLine();
                MavTaskActivity.MAVcurrentId=-1;
                Toast.makeText(context, "此条码不在这个任务类型中", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
