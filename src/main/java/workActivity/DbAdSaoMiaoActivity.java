/*
 * Scans one line of a transfer document. The launching Intent supplies the header, either one line
 * or a list of candidate lines, and the category, department and warehouse codes for the out side
 * (c_) and the in side (r_). The server is then asked whether each warehouse uses position
 * management. A label scanned into the first field is matched against the line(s) and sets
 * checkButton, and a position scanned into the second field is resolved by getHwCode. Confirm goes
 * through cgrkClick and, when needed, getHwYz; QuDingButton then posts the row to trans/addTemp
 * and closes the screen on success. Every server call is asynchronous, so the flags and position
 * fields hold whatever the latest reply set.
 */
package workActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.DbDanJuTou;
import bean.DbGetOnePuArrivalsBean;
import bean.GetBarInfoByValueBean;
import bean.HuoWeiBean;
import bean.IsHuoWeiGuanLi;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsDialog;

public class DbAdSaoMiaoActivity extends Activity {

    /**
     * Header of the transfer document; QuDingButton sends its id as mainid and its flag as flag.
     */
    private DbDanJuTou gobc;
    private DbGetOnePuArrivalsBean gopab;
    private String tag;
    private Context context;
    private EditText db_saoma_ed1, db_saoma_ed2, db_saoma_ed4, db_saoma_ed5,
            db_saoma_ed7, db_saoma_ed8, db_saoma_ed11;
    private Spinner db_saoma_ed6;
    private boolean db_ed11 = false;
    private boolean db_ed12 = false;
    /**
     * Starts false, so confirm is refused until a barcode lookup has matched a line.
     */
    private boolean checkButton = false;
    private GetBarInfoByValueBean gbibvb;
    private ArrayList<DbGetOnePuArrivalsBean> list = new ArrayList<>();
    private boolean fromcFlag = true;
    /**
     * Stays empty; it only seeds the single spinner entry before a row is known.
     */
    private String cfree1 = "", gysname, gyscode;
    /**
     * yesHWgl is flag1 from ifWhPos for the in warehouse, and yesHWg2 is flag2 for the out
     * warehouse. Both stay false until their replies arrive, and while false the confirm path
     * sends empty position values.
     */
    private boolean yesHWgl = false, yesHWg2 = false;
    /**
     * c_ values describe the out side and r_ values the in side; QuDingButton maps c_cwhcodeIn to
     * outWhCode and r_cwhcodeIn to inWhCode.
     */
    private String c_lbCode, c_lbName, c_bmCode, c_cwhcodeIn, c_bmName, c_cwhcodeInName;
    private String r_lbCode, r_lbName, r_bmCode, r_cwhcodeIn, r_bmName, r_cwhcodeInName;
    /**
     * Written by both ifWhPos replies, whichever arrives last; each reply reads its own flag from
     * its own parse before that happens.
     */
    private IsHuoWeiGuanLi ihwg;
    /**
     * Set by the last successful getHwCode reply and cleared when a lookup fails.
     */
    private String cPosCode, cPosName, cbarcode_str;
    /**
     * Default in position from the in-warehouse reply: the name is sent to validatePos as
     * cBarCodeIn, and the code and defaultName are sent to addTemp.
     */
    private String drhw_lshw_name, drhw_lshw_code, defaultName, hw_code;
    /**
     * Backs the feature spinner and holds exactly one entry.
     */
    private ArrayList<String> listfree = new ArrayList<>();
    private ArrayAdapter<String> adp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_ad_sao_miao);
        context = this;
        // 第一步：获得Intent对象；
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras(); // 得到Bundle对象
        // Every later branch reads tag, so the launching screen must put "tag", "tou" and "ti" in
        // the extras.
        tag = bundle.getString("tag"); // 得到Bundle中的tag

        // "1" carries one row in "ti" and "2" carries a list. For "2", gopab is the row a scanned
        // label picks (getBarCodeByValueMeth); findViews, getHwYz and QuDingButton all read it.
        if (tag.equals("1")) {
            gopab = (DbGetOnePuArrivalsBean) bundle.getSerializable("ti");
            gobc = (DbDanJuTou) bundle.getSerializable("tou");
        } else if (tag.equals("2")) {
            list.clear();
            list.addAll((ArrayList) bundle.getSerializable("ti"));
            gobc = (DbDanJuTou) bundle.getSerializable("tou");
        }

        // These plain strings are only forwarded to the server in getHwYz and QuDingButton.
        c_lbCode = bundle.getString("c_lbCode");
        c_lbName = bundle.getString("c_lbName");
        c_bmCode = bundle.getString("c_bmCode");
        c_cwhcodeIn = bundle.getString("c_cwhcodeIn");
        c_bmName = bundle.getString("c_bmName");
        c_cwhcodeInName = bundle.getString("c_cwhcodeInName");
        r_lbCode = bundle.getString("r_lbCode");
        r_lbName = bundle.getString("r_lbName");
        r_bmCode = bundle.getString("r_bmCode");
        r_cwhcodeIn = bundle.getString("r_cwhcodeIn");
        r_bmName = bundle.getString("r_bmName");
        r_cwhcodeInName = bundle.getString("r_cwhcodeInName");
        // Must run after the extras are read, because findViews fills the fields from gopab when
        // tag is "1".
        findViews();
        isHwGuanLiIn();
        isHwGuanLiOut();
        // TYPE_NULL keeps the soft keyboard from opening, so both scan fields take text from key
        // events only.
        db_saoma_ed1.setInputType(InputType.TYPE_NULL);
        db_saoma_ed8.setInputType(InputType.TYPE_NULL);
    }


    /**
     * Asks ifWhPos about the in warehouse. When flag1 is 1 and the default position name or code
     * is empty, the dialog warns, because getHwYz and QuDingButton would otherwise send those
     * empty values.
     */
    private void isHwGuanLiIn() {
        RequestParams rp = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL") + "common/ifWhPos");
        rp.addParameter("warehouseCode1", r_cwhcodeIn);
        new HttpUtilsRequest(this, rp, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                BaseBean bb = (BaseBean) result;
                if (bb.getCode() == 0) {
                    ihwg = JSON.parseObject(bb.getData().toString(), IsHuoWeiGuanLi.class);
                    yesHWgl = ihwg.getFlag1() == 1 ? true : false;
                    drhw_lshw_name = ihwg.getDefaultPosName();
                    drhw_lshw_code = ihwg.getDefaultPosCode();
                    defaultName = ihwg.getDefaultName();
                    if (yesHWgl) {
                        if (drhw_lshw_name.equals("") || drhw_lshw_code.equals("")) {
                            ToolsDialog.ShowDialogXx("调入货位没有临时货位，请前往后端配置调入货位的临时货位!", context);
                        }
                    }
                } else {
                    Toast.makeText(DbAdSaoMiaoActivity.this, bb.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, BaseBean.class).NetworkGet();
    }

    /**
     * Asks ifWhPos about the out warehouse; flag2 decides whether the position field can be used.
     */
    private void isHwGuanLiOut() {
        RequestParams rp = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL") + "common/ifWhPos");
        rp.addParameter("warehouseCode2", c_cwhcodeIn);
        new HttpUtilsRequest(this, rp, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                BaseBean bb = (BaseBean) result;
                if (bb.getCode() == 0) {
                    ihwg = JSON.parseObject(bb.getData().toString(), IsHuoWeiGuanLi.class);
                    yesHWg2 = ihwg.getFlag2() == 1 ? true : false;
                    if (yesHWg2) {
                        db_saoma_ed8.setHint("请扫货或输入码值");
                        // When the field is disabled, cgrkClick skips every position check and
                        // posts straight away.
                        db_saoma_ed8.setEnabled(true);
                    } else {
                        db_saoma_ed8.setHint("不是货位管理");
                        db_saoma_ed8.setEnabled(false);
                    }
                } else {
                    Toast.makeText(DbAdSaoMiaoActivity.this, bb.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, BaseBean.class).NetworkGet();
    }


    private void findViews() {
        db_saoma_ed1 = (EditText) findViewById(R.id.db_saoma_ed1);
        db_saoma_ed2 = (EditText) findViewById(R.id.db_saoma_ed2);
        db_saoma_ed4 = (EditText) findViewById(R.id.db_saoma_ed4);
        db_saoma_ed5 = (EditText) findViewById(R.id.db_saoma_ed5);
        // 特征
        db_saoma_ed6 = (Spinner) findViewById(R.id.db_saoma_ed6);
        // Seeds the spinner with one entry so the adapter is never empty; with tag "1" the entry
        // is replaced by the row's cfree1 below.
        listfree.add(cfree1);
        adp = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, listfree);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        db_saoma_ed6.setAdapter(adp);
        // Display only; the feature value always comes from the row.
        db_saoma_ed6.setEnabled(false);
        db_saoma_ed7 = (EditText) findViewById(R.id.db_saoma_ed7);
        db_saoma_ed8 = (EditText) findViewById(R.id.db_saoma_ed8);
        // 调拨数量
        db_saoma_ed11 = (EditText) findViewById(R.id.db_saoma_ed11);

        // 扫码控制焦点
        db_saoma_ed1.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Clearing on focus makes the next scan replace the old text instead of
                    // appending to it.
                    db_saoma_ed1.setText("");
                }
            }
        });
        db_saoma_ed8.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    db_saoma_ed8.setText("");
                }
            }
        });
        // 查询码值的方法
        db_saoma_ed1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action except search starts the lookup, which includes the action
                // sent by Enter. Returning false leaves the default editor handling in place.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    getBarCodeByValueMeth(db_saoma_ed1.getText().toString().trim(), tag);
                }
                return false;
            }
        });
        db_saoma_ed8.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    String hw = db_saoma_ed8.getText().toString().trim();
                    // Writes the trimmed text back so the field shows exactly what is looked up.
                    db_saoma_ed8.setText(hw);
                    getHwCode(hw);
                }
                return false;
            }
        });
        // With tag "1" the row is known up front, so its fields are shown at once; with tag "2"
        // they appear only after a scan picks a row.
        if (tag.equals("1")) {
            db_saoma_ed2.setText(gopab.getCinvcode());
            db_saoma_ed4.setText(gopab.getCinvName());
            db_saoma_ed5.setText(gopab.getCinvstd());
            db_saoma_ed7.setText(gopab.getCbatch());
            listfree.clear();
            listfree.add(gopab.getCfree1());
            adp.notifyDataSetChanged();
        }
    }


    /**
     * Resolves a scanned position barcode through getPosDetail. On success the code, name and
     * barcode of the position are stored; cgrkClick then tests cbarcode_str and getHwYz sends it
     * as cBarCodeOut.
     */
    private void getHwCode(String hw) {
        RequestParams rp = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL") + "common/getPosDetail");
        rp.addParameter("cBarCode", hw);
        new HttpUtilsRequest(this, rp, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                BaseBean bb = (BaseBean) result;
                if (bb.getCode() == 0) {
                    HuoWeiBean hwb = JSON.parseObject(bb.getData().toString(), HuoWeiBean.class);
                    cPosCode = hwb.getCposcode();
                    cPosName = hwb.getCposname();
                    cbarcode_str = hwb.getCbarcode();
                } else {
                    // A failed lookup drops the previous position, so it is not posted for this one.
                    cPosCode = cPosName = cbarcode_str = null;
                    Toast.makeText(DbAdSaoMiaoActivity.this, bb.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, BaseBean.class).NetworkGet();
    }


    /**
     * Confirm follows these steps. With no matching scan it shows a toast and stops. If the out
     * warehouse is position-managed, it needs non-empty position text and a resolved position,
     * then validates with getHwYz. Otherwise it calls QuDingButton directly. Cancel closes the
     * screen without posting.
     */
    public void cgrkClick(View v) {
        switch (v.getId()) {
            case R.id.cgrk_saoma_queding:
                // checkButton holds whether the last barcode lookup found a label of the line.
                if (checkButton) {
                    if (yesHWg2) {
                        // cbarcode_str and cPosCode come from the last getHwCode reply; they are
                        // null if that lookup failed or none has succeeded yet.
                        if (db_saoma_ed8.getText().toString().trim().equals("")) {
                            Toast.makeText(this, "货位不能为空", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (cbarcode_str == null) {
                            Toast.makeText(this, "货位不正确，请重新扫描", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            //确定按钮货位验证
                            getHwYz();
                        }
                    } else {
                        QuDingButton();
                    }
                } else {
                    Toast.makeText(this, "不扫码不能点确定", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cgrk_saoma_quxiao:
                // 将数据退回到详情界面
                finish();
                break;
        }
    }

    /**
     * 确定按钮货位验证
     */
    private void getHwYz() {
        // Posts validatePos with flag "3". The out side is described by the chosen row, the out
        // warehouse, the scanned position and the raw quantity text from the quantity field, which
        // may be empty. The in side uses the default position name only when the in warehouse is
        // managed.
        RequestParams rp = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL") + "common/validatePos");
        rp.addParameter("flag", "3");
        rp.addParameter("cwhcodeIn", r_cwhcodeIn);
        // 调入货位
        if (yesHWgl) {
            rp.addParameter("cBarCodeIn", drhw_lshw_name);
        } else {
            rp.addParameter("cBarCodeIn", "");
        }
        rp.addParameter("cinvcodeOut", gopab.getCinvcode());
        rp.addParameter("cwhcodeOut", c_cwhcodeIn);
        rp.addParameter("cBarCodeOut", cbarcode_str);
        rp.addParameter("cbatchOut", gopab.getCbatch());
        rp.addParameter("iquantityOut", db_saoma_ed11.getText().toString().trim());
        rp.addParameter("cfree1Out", gopab.getCfree1());
        new HttpUtilsRequest(this, rp, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                BaseBean lgb = (BaseBean) result;
                if (lgb.getCode() == 0) {
                    IsHuoWeiGuanLi ihwg = JSON.parseObject(lgb.getData().toString(), IsHuoWeiGuanLi.class);
                    // The check passes only when the envelope code is 0 and the parsed flag1 is 1.
                    if (ihwg.getFlag1() == 1) {
                        //走确定按钮
                        QuDingButton();
                    } else {
                        // The test is on the envelope message, but the text shown is the parsed
                        // msg. An empty envelope message gives the generic text; otherwise the
                        // parsed msg is shown.
                        if (lgb.getMessage().equals("")) {
                            Toast.makeText(DbAdSaoMiaoActivity.this, "货位验证失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DbAdSaoMiaoActivity.this, ihwg.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(DbAdSaoMiaoActivity.this, "货位验证失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, BaseBean.class).NetworkPost();
    }


    /**
     * Confirm is allowed only while the last scanned label is one of the line (labelPicks). With
     * tag "2" the label picks its line from list as DbAdYrwActivity.SelectJump does.
     */
    private void getBarCodeByValueMeth(String barCode, String tag) {
        // 相对比一维码
        RequestParams rp = new RequestParams(
                ISharedPref.getPref(this)
                        .getStringValue("BASEURL")
                        + "common/getBarInfoByValue");
        // The tag parameter carries the same value as the field it shadows.
        rp.addParameter("cBarCode", barCode);
        new HttpUtilsRequest(this, rp, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                BaseBean bb = (BaseBean) result;
                if (bb.getCode() == 0) {
                    // 条形码信息根据码值
                    gbibvb = JSON.parseObject(bb.getData().toString(), GetBarInfoByValueBean.class);
                    // The tag test in the loop condition keeps the loop from running for tag "1",
                    // so gopab stays the row that was passed in. For tag "2" the first matching
                    // row wins. For example, with three rows where the label matches the second,
                    // gopab becomes row two and its fields are shown.
                    for (int i = 0; tag.equals("2") && i < list.size(); i++) {
                        if (DbAdYrwActivity.labelPicks(list.get(i), gbibvb)) {
                            gopab = list.get(i);
                            showViewForTag(gopab);
                            break;
                        }
                    }
                    // Recomputed after every successful lookup. For tag "2" with no matching row,
                    // gopab keeps the earlier pick, or null, and that pick is tested again.
                    checkButton = gopab != null && DbAdYrwActivity.labelPicks(gopab, gbibvb);
                } else {
                    // A failed lookup clears the flag, so an earlier successful scan cannot be
                    // confirmed afterwards.
                    checkButton = false;
                    Toast.makeText(DbAdSaoMiaoActivity.this, bb.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, BaseBean.class).NetworkGet();
    }

    /**
     * Shows the code, name, specification and batch of the picked row; the spinner and the
     * quantity field are left as they are.
     */
    private void showViewForTag(DbGetOnePuArrivalsBean gopab) {
        // 存货编码
        db_saoma_ed2.setText(gopab.getCinvcode());
        // 品名
        db_saoma_ed4.setText(gopab.getCinvName());
        // 规格
        db_saoma_ed5.setText(gopab.getCinvstd());
        // 批号
        db_saoma_ed7.setText(gopab.getCbatch());
    }


    /**
     * 确定按钮 完成操作
     */
    private void QuDingButton() {
        // 将扫描条形码界面的数据添加回到到详情界面
        RequestParams rp = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL") + "trans/addTemp");
        Log.i("yyy", ISharedPref.getPref(this).getStringValue("BASEURL") + "trans/addTemp");
        // Header id; autoid identifies the line within it.
        rp.addParameter("mainid", gobc.getId());
        rp.addParameter("autoid", gopab.getAutoid());
        rp.addParameter("cinvCode", gopab.getCinvcode());//编码
        rp.addParameter("cinvName", gopab.getCinvName());//货品物料名称
        rp.addParameter("cinvstd", gopab.getCinvstd());//规格
        rp.addParameter("ccomUnitCode", gopab.getcComUnitCode());//单位code
        rp.addParameter("ccomUnitName", gopab.getcComUnitName());//单位名称
        // iquantity is the row's expected quantity, while dealQty further down is what the user
        // typed.
        rp.addParameter("iquantity", gopab.getIquantity());//应收数量
        // A null or empty batch is sent as an empty string, so the parameter is always present.
        if (gopab.getCbatch() != null && !gopab.getCbatch().equals("")) {
            rp.addParameter("batch", gopab.getCbatch());
        } else {
            rp.addParameter("batch", "");
        }
        rp.addParameter("cFree", gopab.getCfree1());
        // 条码
        rp.addParameter("cbarCode", gopab.getCbsysbarcode());//条码
        // 实收数量
        rp.addParameter("dealQty", db_saoma_ed11.getText().toString().trim());
        rp.addParameter("usercode", StaticDataForGet.LOGINBEANDATA.getUserCode());//用户名
        rp.addParameter("flag", gobc.getFlag());
        // 表体货位
        if (yesHWgl) {
            rp.addParameter("inPosition", drhw_lshw_code);
            rp.addParameter("inPositionName", defaultName);
        } else {
            rp.addParameter("inPosition", "");
            rp.addParameter("inPositionName", "");
        }
        // The out position comes from the last successful getHwCode reply.
        if (yesHWg2) {
            rp.addParameter("outPosition", cPosCode);
            rp.addParameter("outPositionName", cPosName);
        } else {
            rp.addParameter("outPosition", "");
            rp.addParameter("outPositionName", "");
        }
        // c_ values fill the out fields and r_ values fill the in fields.
        rp.addParameter("inWhCode", r_cwhcodeIn);
        rp.addParameter("inWhName", r_cwhcodeInName);
        rp.addParameter("outWhCode", c_cwhcodeIn);
        rp.addParameter("outWhName", c_cwhcodeInName);
        rp.addParameter("outRdCode", c_lbCode);
        rp.addParameter("outRdName", c_lbName);
        rp.addParameter("inRdCode", r_lbCode);
        rp.addParameter("inRdName", r_lbName);
        rp.addParameter("outDepCode", c_bmCode);
        rp.addParameter("outDepName", c_bmName);
        rp.addParameter("inDepCode", r_bmCode);
        rp.addParameter("inDepName", r_bmName);
        Log.i("yyy", rp.toJSONString());
        new HttpUtilsRequest(this, rp, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                BaseBean lfb = (BaseBean) result;
                if (lfb.getCode() == 0) {

                    // 成功之后就要finish调转到子表界面
                    finish();
                } else {

                    // On failure the screen stays open, so the user can retry with the same scan.
                    Toast.makeText(DbAdSaoMiaoActivity.this, lfb.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, BaseBean.class).NetworkPost();
    }

}
