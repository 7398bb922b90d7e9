/*
 * The same scan-and-submit flow as WlsjActivity, built on the same layout, but every grounding
 * request carries flag 1 and a location barcode must be looked up before confirm. A barcode in the
 * first field is looked up at grounding/getBarInfo. The location field ed18 is looked up at
 * common/getPosAndCwh; that fills the location and warehouse names and keeps their codes in
 * fields. Confirm needs a kept location code, a last location lookup that did not fail, a quantity
 * and location text. It then POSTs the item values with the kept warehouse and location codes to
 * grounding/addTemp. Save sends flag 1 to grounding/transfer.
 */
package workActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import bean.GetBarInfoBeanXj;
import bean.GetHwInfoBean;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.ToolsForSpin;

/**
 * 物料下架
 *
 */
public class WlxjActivity extends Activity {
    /**
     * ed18 here takes a scanned location barcode, which a successful location lookup replaces with
     * the location name.
     */
    private EditText ed1, ed2, ed3, ed4, ed5, ed6, ed7, ed18, ed9, ed10;
    /**
     * code_hw is "-1" after a failed location lookup and "" after a successful one. cwhcode and
     * cposcode hold the codes from the last successful location lookup, are what confirm sends,
     * and are null before one.
     */
    private String ed1_str, list_str, ccomunitcode, oCposcode, code_hw, cwhcode,
            cposcode;
    private ArrayList<String> list = new ArrayList<String>();
    private Spinner sp;
    private ArrayAdapter<String> adp;
    private String[] s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlsj);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        findViews();
    }

    private void findViews() {
        sp = (Spinner) findViewById(R.id.sj_sp);
        //下拉框数据适配
        adp = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adp);
        sp.setEnabled(false);
        ed1 = (EditText) findViewById(R.id.sj_ed1);
        ed2 = (EditText) findViewById(R.id.sj_ed2);
        ed3 = (EditText) findViewById(R.id.sj_ed3);
        ed4 = (EditText) findViewById(R.id.sj_ed4);
        ed5 = (EditText) findViewById(R.id.sj_ed5);
        ed6 = (EditText) findViewById(R.id.sj_ed6);
        ed7 = (EditText) findViewById(R.id.sj_ed7);
        ed18 = (EditText) findViewById(R.id.sj_ed18);
        ed18.setInputType(InputType.TYPE_NULL);  //设置输入类型为”none”,表示不会弹出输入法框.
        ed18.setCursorVisible(true);   //获取焦点后是否显示光标（.TRUE:显示，.FALSE:不显示）
        ed9 = (EditText) findViewById(R.id.sj_ed9);
        ed10 = (EditText) findViewById(R.id.sj_ed10);
        /**
         * 物料条码文本框
         */
        ed1.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The item lookup runs for every editor action except search; returning false
                // keeps the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    ed1_str = ed1.getText().toString().trim();
                    s = ToolsForSpin.getStringForSplict(ed1_str);
                    getBarInfo(ed1_str);
                }
                return false;
            }
        });
        /**
         * 货位文本框
         */
        ed18.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Every editor action but search on the location field starts its lookup with the
                // trimmed text.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    getHwInfo(ed18.getText().toString().trim());
                }
                return false;
            }
        });
    }

    //货位条码信息
    private void getHwInfo(String hwBarCode) {
        RequestParams tParams = new RequestParams(ISharedPref.getPref(this).
                getStringValue("BASEURL")+"common/getPosAndCwh");
        // The parameter is named cBarCode here, cased differently from the item lookup's cbarcode.
        tParams.addParameter("cBarCode", hwBarCode);
        HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<LoginBean>(
                this, tParams, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object object) {
                LoginBean lgb = (LoginBean) object;
                if (lgb.getCode() == 0) {
                    // Clears the failure mark so confirm will accept this location.
                    code_hw = "";
                    GetHwInfoBean gbib = JSON.parseObject(
                            lgb.getData().toString(), GetHwInfoBean.class);
                    // The scanned text is replaced by the location name. Confirm only checks that
                    // this text is non-empty; the code it sends is cposcode.
                    ed18.setText(gbib.getCposname());
                    ed10.setText(gbib.getCwhName());
                    cposcode = gbib.getCposcode();
                    cwhcode = gbib.getCwhcode();
                } else {
                    // Marks the failure. cposcode keeps any earlier good code, so after good
                    // location A and then bad B, this mark is what makes confirm refuse instead of
                    // sending A.
                    code_hw = "-1";
                    Toast.makeText(WlxjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }, LoginBean.class);
        request.NetworkGet();

    }

    /**
     * 获取物料条码信息
     * @param barCode
     */
    private void getBarInfo(String barCode) {
        RequestParams tParams = new RequestParams(ISharedPref.getPref(this).
                getStringValue("BASEURL")+"grounding/getBarInfo");
        tParams.addParameter("cbarcode", barCode);
        // Flag 1 selects this screen's variant of the item lookup.
        tParams.addParameter("flag", "1");
        HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<LoginBean>(
                this, tParams, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object object) {
                LoginBean lgb = (LoginBean) object;
                if (lgb.getCode() == 0) {
                    // The reply is parsed into GetBarInfoBeanXj and sets no warehouse or location
                    // code; those come only from the location lookup.
                    GetBarInfoBeanXj gbib = JSON.parseObject(
                            lgb.getData().toString(), GetBarInfoBeanXj.class);
                    ed2.setText(gbib.getCinvcode());
                    ed3.setText(gbib.getCinvname());
                    ed4.setText(gbib.getCinvstd());
                    ed5.setText(gbib.getCcomunitname());
                    // ccomunitcode is kept for confirm and is not cleared when a later lookup
                    // fails.
                    ccomunitcode = gbib.getCcomunitcode();
                    ed9.setText(gbib.getCbatch());
                    ed7.setText(gbib.getQty() + "");
                    list_str = gbib.getCfree();
                    list.clear();
                    list.add(list_str);
                    adp.notifyDataSetChanged();
                } else {
                    // The previous item's fields are emptied, so confirm cannot send them with
                    // this barcode.
                    for (EditText ed : new EditText[] {ed2, ed3, ed4, ed5, ed7, ed9}) {
                        ed.setText("");
                    }
                    Toast.makeText(WlxjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }, LoginBean.class);
        request.NetworkGet();
    }

    /**
     * 点击监听
     * @param view
     */
    public void sjClick(View view) {
        switch (view.getId()) {
            //确定按钮
            case R.id.sj_queding:
                // cposcode is null or empty until a location lookup succeeds, so this outer check
                // rejects confirm before any location is scanned. cposcode is only set next to
                // code_hw = "", so once it passes, code_hw is not null for the equals call. The
                // inner checks run in order and the first failure stops with its message.
                if (cposcode != null && !cposcode.equals("")) {
                    if (code_hw.equals("-1")) {
                        Toast.makeText(WlxjActivity.this, "货位不正确，请重新扫描",
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (ed7.getText().toString().trim().equals("")) {
                        Toast.makeText(WlxjActivity.this, "数量不能为空",
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // ed18 can be emptied by hand after a good lookup while cposcode stays set;
                    // this check catches that case.
                    if (ed18.getText().toString().trim().equals("")) {
                        Toast.makeText(WlxjActivity.this, "请扫货位",
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    saveToList();
                } else {
                    Toast.makeText(WlxjActivity.this, "请扫描货位！", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            //查询列表按钮
            case R.id.sj_selcetlist:
                Intent intent = new Intent(WlxjActivity.this,
                        SelectListActivity.class);
                //用以标示当前页面
                intent.putExtra("flag",1);
                startActivity(intent);
                // This screen is finished after the list opens, so anything entered here is
                // dropped.
                this.finish();
                break;
            case R.id.sj_savelist:
                // Sends only flag 1 and no item fields.
                saveData();
                break;
        }
    }

    /**
     * 提交到数据库
     */
    private void saveData() {
        RequestParams tParams = new RequestParams(ISharedPref.getPref(this).
                getStringValue("BASEURL")+"grounding/transfer");
        // Flag 1 selects this screen's variant of the transfer.
        tParams.addParameter("flag", "1");
        HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<LoginBean>(
                this, tParams, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object object) {
                LoginBean lgb = (LoginBean) object;
                // Views are emptied, but cposcode, cwhcode and code_hw keep their values. After a
                // save, the ed18 check is therefore what demands a new location scan.
                if (lgb.getCode() == 0) {
                    ed1.setText("");
                    ed2.setText("");
                    ed3.setText("");
                    ed4.setText("");
                    ed5.setText("");
                    ed6.setText("");
                    ed7.setText("");
                    ed18.setText("");
                    ed9.setText("");
                    ed10.setText("");
                    list.clear();
                    adp.notifyDataSetChanged();
                    Toast.makeText(WlxjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WlxjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }, LoginBean.class);
        request.NetworkGet();
    }

    /**
     * 添加到temp
     */
    private void saveToList() {
        RequestParams tParams = new RequestParams(ISharedPref.getPref(this).
                getStringValue("BASEURL")+"grounding/addTemp");
        tParams.addParameter("flag", "1");
        // Sends the barcode as it was when the item lookup last fired, not ed1's current text.
        tParams.addParameter("cbarcode", ed1_str);
        tParams.addParameter("cinvcode", ed2.getText().toString().trim());
        tParams.addParameter("cinvname", ed3.getText().toString().trim());
        tParams.addParameter("cinvstd", ed4.getText().toString().trim());
        tParams.addParameter("ccomunitcode", ccomunitcode);
        tParams.addParameter("ccomunitname", ed5.getText().toString().trim());
        tParams.addParameter("qty", ed7.getText().toString().trim());
        tParams.addParameter("cbatch", ed9.getText().toString().trim());
        // The warehouse and location codes come from the location lookup, not the item lookup as
        // in WlsjActivity, and no iCposName is sent.
        tParams.addParameter("cWhCode", cwhcode);
        tParams.addParameter("oCposcode", cposcode);
        tParams.addParameter("cfree", list_str);
        // usercode is read from the name preference.
        tParams.addParameter("usercode",ISharedPref.getPref(this).getStringValue("name"));
        HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<LoginBean>(
                this, tParams, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object object) {
                LoginBean lgb = (LoginBean) object;
                // Same reset as after a save. The kept location codes survive it, so the empty
                // ed18 makes the next confirm ask for a fresh location scan.
                if (lgb.getCode() == 0) {
                    ed1.setText("");
                    ed2.setText("");
                    ed3.setText("");
                    ed4.setText("");
                    ed5.setText("");
                    ed6.setText("");
                    ed7.setText("");
                    ed18.setText("");
                    ed9.setText("");
                    ed10.setText("");
                    list.clear();
                    adp.notifyDataSetChanged();
                    Toast.makeText(WlxjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WlxjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }, LoginBean.class);
        // Sent as POST, while both lookups and the save use GET.
        request.NetworkPost();
    }

}
