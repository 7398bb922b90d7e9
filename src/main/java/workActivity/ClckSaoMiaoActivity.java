/*
 * Runs the scan screen for one material-out document line. The line item, plus the department,
 * warehouse and category chosen on the previous screen, arrive as intent extras. A scanned barcode
 * is looked up to fill the batch, lot and quantity, and the confirm button stages that quantity on
 * the server. On start the screen asks the server whether the warehouse uses storage locations;
 * when it does, confirm first validates the scanned location, and only a passing check goes on to
 * staging. Each request uses a base URL from shared preferences and reads a LoginBean reply whose
 * code 0 means success, and later steps read fields that these asynchronous replies set.
 */
package workActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bean.BarCodeByValueBean;
import bean.CgrkDtiSaveBean;
import bean.ClckdDanJuTiBean;
import bean.InvOrderByBatchBean;
import bean.IsHuoWeiGuanLi;
import bean.ListBean;
import bean.LoginBean;
import bean.LoginBeanDataFa;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;
import utils.ToolsDialog;

import views.ViewToolsTwo;

public class ClckSaoMiaoActivity extends Activity {


    /**
     * ed1 takes the barcode, ed2 to ed6 show the line's code, name, spec, unit and required
     * quantity, ed7 holds the quantity to take out, ed8 the location barcode and ed9 the batch.
     */
    private EditText clck_sm_ed1, clck_sm_ed2, clck_sm_ed3, clck_sm_ed4, clck_sm_ed5, clck_sm_ed6, clck_sm_ed7, clck_sm_ed8, clck_sm_ed9;
    /**
     * Document line passed under the key "ClckdDanJuTiBean"; its material code is the reference
     * every scan is compared with.
     */
    private ClckdDanJuTiBean clckdDanJuTiBean;
    /**
     * The disabled spinner always holds exactly one item: the lot from the last barcode lookup, or
     * "" before any scan.
     */
    private Spinner sp;
    private ArrayAdapter<String> adp;
    private ArrayList<String> list = new ArrayList<>();

    /**
     * Values chosen on the previous screen; they are sent with the staging request, and cwhcodeIn
     * is the warehouse used by every request here.
     */
    private String bmCode, cwhcodeIn, bmName, cwhcodeInName, lbCode, lbName;
    /**
     * Stays false until the ifWhPos reply reports flag2 == 1, so a confirm pressed before that
     * reply skips location validation.
     */
    private boolean yesHWgl;//是否是货位管理
    /**
     * Set only by a passing validatePos reply; otherwise they stay null and are sent as such when
     * staging.
     */
    private String hw_code, hw_name;

    /**
     * Result of the last successful barcode lookup; its batch is sent when staging.
     */
    private BarCodeByValueBean bcbvb;

    /**
     * Starts true; each successful lookup sets it from the material-code comparison, and a failed
     * lookup leaves it unchanged.
     */
    private boolean checkButton = true;//验证按钮 ，如果扫码后的物料编码不相等不允许提交

    /**
     * Available-stock rows from the latest getInvOrderByBatch reply.
     */
    private ArrayList<InvOrderByBatchBean> listCy = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clck_sao_miao);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        clckdDanJuTiBean = (ClckdDanJuTiBean) bundle.getSerializable("ClckdDanJuTiBean");
        bmCode = bundle.getString("bmCode");
        cwhcodeIn = bundle.getString("cwhcodeIn");
        bmName = bundle.getString("bmName");
        cwhcodeInName = bundle.getString("cwhcodeInName");
        lbCode = bundle.getString("lbCode");
        lbName = bundle.getString("lbName");
        ed_ks_str = bundle.getString("ed_ks_str");


        // Must run after the extras are read, because it fills fields from clckdDanJuTiBean, and
        // before the requests below, whose callbacks write into these views and the adapter.
        findViews();

        isHwGuanLi();


        // Both "" and "1" mean no barcode was carried over; any other value is looked up at once
        // as if it had been scanned here.
        if (!ed_ks_str.equals("") && !ed_ks_str.equals("1")) {
            //上个页面传过来的 编码
            getBarCodeByValueMeth(ed_ks_str);
        }


        //设置不弹出输入法
        clck_sm_ed1.setInputType(InputType.TYPE_NULL);


    }

    private void findViews() {


        sp = (Spinner) findViewById(R.id.clck_saoma_sp);
        // list_str is still "" at this point, so the spinner starts with one empty entry.
        list.add(list_str);
        adp = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adp);
        // Disabled so that the lot can only come from a barcode lookup.
        sp.setEnabled(false);

        clck_sm_ed1 = (EditText) findViewById(R.id.clck_saoma_ed1);
        clck_sm_ed2 = (EditText) findViewById(R.id.clck_saoma_ed2);
        clck_sm_ed3 = (EditText) findViewById(R.id.clck_saoma_ed3);
        clck_sm_ed4 = (EditText) findViewById(R.id.clck_saoma_ed4);
        clck_sm_ed5 = (EditText) findViewById(R.id.clck_saoma_ed5);
        clck_sm_ed6 = (EditText) findViewById(R.id.clck_saoma_ed6);
        clck_sm_ed7 = (EditText) findViewById(R.id.clck_saoma_ed7);
        // The quantity field stays disabled until a barcode lookup fills it.
        clck_sm_ed7.setEnabled(false);
        clck_sm_ed8 = (EditText) findViewById(R.id.clck_saoma_ed8);
        clck_sm_ed9 = (EditText) findViewById(R.id.clck_saoma_ed9);
        clck_sm_ed9.setEnabled(false);

        clck_sm_ed2.setText(clckdDanJuTiBean.getCinvcode());
        clck_sm_ed3.setText(clckdDanJuTiBean.getCinvname());
        clck_sm_ed4.setText(clckdDanJuTiBean.getCinvstd());
        clck_sm_ed5.setText(clckdDanJuTiBean.getCcomunitname());
        // The quantity is turned into text by string concatenation.
        clck_sm_ed6.setText(clckdDanJuTiBean.getIquantity() + "");

        // Tapping the code or spec field toasts its full value.
        clck_sm_ed2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ClckSaoMiaoActivity.this, clckdDanJuTiBean.getCinvcode(), Toast.LENGTH_SHORT).show();
            }
        });
        clck_sm_ed4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ClckSaoMiaoActivity.this, clckdDanJuTiBean.getCinvstd(), Toast.LENGTH_SHORT).show();
            }
        });


        // 获取焦点
        clck_sm_ed1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Clearing on focus makes the next scan replace the previous code instead of appending
            // to it.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    //获取焦点
                    clck_sm_ed1.setText("");

                }
            }
        });
        //  输入完成监听
        clck_sm_ed1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action other than IME_ACTION_SEARCH starts a lookup, even with empty
                // text; returning false keeps the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    ed_str = clck_sm_ed1.getText().toString().trim();
                    //调用 条码输入方法；
                    getBarCodeByValueMeth(ed_str);
                }
                return false;
            }
        });

        clck_sm_ed8.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    String hw = clck_sm_ed8.getText().toString().trim();
                    // Writes the trimmed location back into the field.
                    clck_sm_ed8.setText(hw);
                }
                return false;
            }
        });

    }

    /**
     * Static, so it is shared by every instance of this screen for the life of the process.
     */
    public static ArrayList<CgrkDtiSaveBean> saveBeanList = new ArrayList<>();

    /**
     * ed_ks_str is the barcode from the previous screen, ed_str the last scanned text, and
     * list_str the current lot ("" when the barcode has none).
     */
    private String ed_ks_str = "", ed_str = "", list_str = "";


    /**
     * Dispatches the screen's buttons by view id.
     */
    public void clckClick(View v) {

        switch (v.getId()) {
            // With location management and a quantity such as "3", an empty ed8 is refused;
            // otherwise validatePos runs first and staging follows only if it passes. Any other
            // case goes straight to QuDingButton.
            case R.id.clck_saoma_queding:

                //点击确定
                if (yesHWgl && !clck_sm_ed7.getText().toString().trim().equals("")) {
                    //是货位管理 (an empty quantity goes to QuDingButton, where it is refused)
                    if (clck_sm_ed8.getText().toString().trim().equals("")) {
                        Toast.makeText(this, "货位不能为空", Toast.LENGTH_SHORT).show();
                    } else {
                        getHwYz();
                    }
                } else {
                    QuDingButton();

                }


                break;

            case R.id.clck_saoma_quxiao:

                finish();
                break;
            // The history list gets the document id as a string, and this screen closes so that
            // going back does not return to it.
            case R.id.clck_saoma_query:

                //历史清单  跳转；

                Intent intent = new Intent(this, ClckQueryListActivity.class);
                intent.putExtra("id",""+ StaticDataForGet.XQDATA.getId());//单据id
                startActivity(intent);

                finish();
                break;

            // Shows the available quantity per batch for this material in the chosen warehouse.
            case R.id.clck_btn_cy:

                //可用量
                CheckIn();

                break;
        }

    }


    //可用量
    private void CheckIn() {

        // Posts the warehouse and material code; on success the reply's list is shown in a
        // ViewToolsTwo view, otherwise the server message is toasted.
        RequestParams params = new RequestParams(ISharedPref.getPref(ClckSaoMiaoActivity.this).getStringValue("BASEURL") + "common/getInvOrderByBatch");
        params.addParameter("cwhcode", cwhcodeIn);//仓库id
        params.addParameter("cinvcode", clckdDanJuTiBean.getCinvcode());//物料编码
        new HttpUtilsRequest<LoginBean>(this, params, new HttpUtilsRequest.GetDataInterface() {


            @Override
            public void DataInHand(Object result) {
                LoginBean lfb = (LoginBean) result;
                if (lfb.getCode() == 0) {
                    ListBean lista = JSON.parseObject(lfb.getData().toString(), ListBean.class);
                    // Clearing first keeps only the latest reply's rows.
                    listCy.clear();
                    listCy.addAll(lista.getList());

                    new ViewToolsTwo(ClckSaoMiaoActivity.this).ShowView(listCy);

                } else {

                    Toast.makeText(ClckSaoMiaoActivity.this, lfb.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, LoginBean.class).NetworkPost();

    }


    //判断是否是货位管理的方法
    private void isHwGuanLi() {

        // Asks the server whether the chosen warehouse is location-managed, then enables or
        // disables the location field to match.
        RequestParams params = new RequestParams(ISharedPref.getPref(ClckSaoMiaoActivity.this).getStringValue("BASEURL") + "common/ifWhPos");
        params.addParameter("warehouseCode2", cwhcodeIn);//入库仓库ID
        new HttpUtilsRequest<LoginBean>(ClckSaoMiaoActivity.this, params, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                LoginBean lgb = (LoginBean) result;

                if (lgb.getCode() == 0) {
                    IsHuoWeiGuanLi ihwg = JSON.parseObject(lgb.getData().toString(), IsHuoWeiGuanLi.class);

                    // Only a flag2 of exactly 1 counts as location-managed.
                    yesHWgl = ihwg.getFlag2() == 1;

                    //是 1 是货位管理
                    if (yesHWgl) {

                        clck_sm_ed8.setHint("请扫货或输入码值");
                        clck_sm_ed8.setEnabled(true);
                    } else {
                        clck_sm_ed8.setHint("不是货位管理");
                        clck_sm_ed8.setEnabled(false);
                    }


                } else {
                    // On failure yesHWgl keeps its current value, false at start, and the location
                    // field is left as it was.
                    Toast.makeText(ClckSaoMiaoActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        }, LoginBean.class).NetworkGet();

    }


    //货位验证

    private void getHwYz() {
        // Sends the material, warehouse, location barcode, batch and quantity for checking; on a
        // pass it stores the location code and name and then stages.
        RequestParams params = new RequestParams(ISharedPref.getPref(ClckSaoMiaoActivity.this).getStringValue("BASEURL") + "common/validatePos");

        params.addParameter("cinvcodeOut", clckdDanJuTiBean.getCinvcode());//物料编码
        params.addParameter("flag", "2");

        params.addParameter("cwhcodeOut", cwhcodeIn);
        params.addParameter("cBarCodeOut", clck_sm_ed8.getText().toString().trim());//条码
        params.addParameter("cbatchOut", clck_sm_ed9.getText().toString().trim());//批次
        // clckClick keeps an empty quantity from reaching this parse.
        params.addParameter("iquantityOut", Double.parseDouble(clck_sm_ed7.getText().toString().trim()));//数量

        // When the line has lot management, the lot is the spinner's selected item, which is its
        // only entry and so equals list_str.
        if (clckdDanJuTiBean.getBfree1().equals("1")) {
            //有批号管理

            params.addParameter("cfree1Out", list.get(sp.getSelectedItemPosition()));
        } else {
            params.addParameter("cfree1Out", "");
        }


        new HttpUtilsRequest<LoginBean>(this, params, new HttpUtilsRequest.GetDataInterface() {


            @Override
            public void DataInHand(Object result) {
                LoginBean lgb = (LoginBean) result;
                if (lgb.getCode() == 0) {


                    IsHuoWeiGuanLi ihwg = JSON.parseObject(lgb.getData().toString(), IsHuoWeiGuanLi.class);
                    // A pass needs both code 0 and flag2 == 1; hw_code and hw_name are stored
                    // before QuDingButton reads them.
                    if ((ihwg.getFlag2() == 1)) {
                        //合格
                        hw_code = ihwg.getOutCPosCode();
                        hw_name = ihwg.getOutCPosName();

                        QuDingButton();
                    } else {

                        // With an empty top-level message a generic failure text is shown;
                        // otherwise that message is shown.
                        if (lgb.getMessage().equals("")) {
                            Toast.makeText(ClckSaoMiaoActivity.this, "货位验证失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ClckSaoMiaoActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();

                        }

                    }

                } else {
                    // A non-zero code always shows the generic failure text, whatever the server
                    // message.
                    Toast.makeText(ClckSaoMiaoActivity.this, "货位验证失败", Toast.LENGTH_SHORT).show();

                }

            }
        }, LoginBean.class).NetworkPost();
    }

    //点击"确定"按钮
    private void QuDingButton() {
        // Checks run in order: an empty quantity, then a material mismatch; only after both pass
        // is the staging request sent.
        if (clck_sm_ed7.getText().toString().trim().equals("")) {
            Toast.makeText(ClckSaoMiaoActivity.this, "出库数量是否有值", Toast.LENGTH_LONG).show();
        } else {
            if (!checkButton) {
                ToolsDialog.ShowDialog("当前物料编码与条码不匹配或批次不匹配，请核实", ClckSaoMiaoActivity.this);
            } else {

                RequestParams params = new RequestParams(ISharedPref.getPref(ClckSaoMiaoActivity.this).getStringValue("BASEURL") + "materialOut/addTemp");
                params.addParameter("mainid", "" + StaticDataForGet.XQDATA.getId());//单据id
                params.addParameter("autoid", clckdDanJuTiBean.getAutoid());//明细id
                params.addParameter("cinvcode", clckdDanJuTiBean.getCinvcode());//物料编码
                params.addParameter("cinvname", clckdDanJuTiBean.getCinvname());//物料名称
                params.addParameter("cinvstd", clckdDanJuTiBean.getCinvstd());//规格
                params.addParameter("ccomunitcode", clckdDanJuTiBean.getCcomunitcode());//计量单位
                params.addParameter("ccomunitcodename", clckdDanJuTiBean.getCcomunitname());//计量名称
                // The required quantity is sent as text, and dealqty is the ed7 value as the user
                // left it.
                params.addParameter("iquantity", "" + clckdDanJuTiBean.getIquantity());//需要数量(发货数量-累计出库数)
                params.addParameter("dealqty", clck_sm_ed7.getText().toString().trim());//本次处理数
                params.addParameter("foutquantity", clckdDanJuTiBean.getTempQty());//累计出库数 foutquantity (物料接口自己定义无此字段)
                // ed7 is filled and enabled only by a successful barcode lookup, which also sets
                // bcbvb, so a non-empty quantity here follows such a lookup.
                params.addParameter("batch", bcbvb.getCbatch());//条码生成的批次
                // The lot from the last lookup, "" when the barcode has none.
                params.addParameter("cfree", list_str);//批号如果没有传 ""
                params.addParameter("cdepcode", bmCode);//出库部门编号
                params.addParameter("cdepname", bmName);
                params.addParameter("cwhcode", cwhcodeIn);//出库仓库编号
                params.addParameter("cwhname", cwhcodeInName);
                params.addParameter("crdcode", lbCode);//出库类别编号
                params.addParameter("crdname", lbName);
                // Null unless a validatePos pass stored them.
                params.addParameter("cposition", hw_code);
                params.addParameter("cpotisionname", hw_name);
                // Operator code comes from the "name" preference, "" when it is absent.
                params.addParameter("usercode", ISharedPref.getPref(ClckSaoMiaoActivity.this).getString("name", ""));

                new HttpUtilsRequest<LoginBean>(ClckSaoMiaoActivity.this, params, new HttpUtilsRequest.GetDataInterface() {
                    @Override
                    public void DataInHand(Object result) {
                        LoginBean lfb = (LoginBean) result;

                        // The screen closes on success; on failure the server message is toasted
                        // and the line stays on screen.
                        if (lfb.getCode() == 0) {
                            // finish() only schedules closing, so the lines after it still run and
                            // CKSL is set for the screen underneath.
                            finish();


                            LoginBeanDataFa fa = JSON.parseObject(lfb.getData().toString(), LoginBeanDataFa.class);
                            // DanJuTiFragment.onResume adds the staged quantity to its line.
                            StaticDataForGet.CKSL = clck_sm_ed7.getText().toString().trim();

                        } else {
                            Toast.makeText(ClckSaoMiaoActivity.this, lfb.getMessage(), Toast.LENGTH_LONG).show();
                        }


                    }
                }, LoginBean.class).NetworkPost();


            }

        }

    }

    //根据条码值获取 公共方法被多次调用
    private void getBarCodeByValueMeth(String barCode) {
        // Looks up a barcode, refreshes the lot, batch and quantity, and records whether its
        // material matches the document line.
        RequestParams params = new RequestParams(ISharedPref.getPref(ClckSaoMiaoActivity.this).getStringValue("BASEURL") + "common/getBarInfoByValue");
        params.addParameter("cBarCode", barCode);//条码值

        new HttpUtilsRequest<LoginBean>(ClckSaoMiaoActivity.this, params, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                LoginBean lgb = (LoginBean) result;

                if (lgb.getCode() == 0) {

                    bcbvb = JSON.parseObject(lgb.getData().toString(), BarCodeByValueBean.class);

                    // Clearing and adding one entry keeps the spinner at exactly one lot.
                    list.clear();
                    if (bcbvb.getCfree() == null) {

                        //没有批号时传空串
                        list_str = "";

                    } else {
                        list_str = bcbvb.getCfree();
                    }
                    list.add(list_str);
                    adp.notifyDataSetChanged();


                    // For example, a line material "A01" with a scanned "A02" sets checkButton to
                    // false, and confirm then shows a dialog until a barcode for "A01" is scanned.
                    if (!clckdDanJuTiBean.getCinvcode().equals(bcbvb.getCinvcode())) {
                        checkButton = false;

                        ToolsDialog.ShowDialog("当前物料编码与条码不匹配，请再次扫码", ClckSaoMiaoActivity.this);
                        clck_sm_ed7.setEnabled(false);
                    } else {
                        checkButton = true;
                    }

                    // Each successful lookup overwrites the batch and the quantity with the
                    // barcode's values, replacing any edits.
                    clck_sm_ed9.setText(bcbvb.getCbatch());
                    clck_sm_ed7.setText(bcbvb.getQty() + "");
                    clck_sm_ed7.setEnabled(true);


                } else {
                    // On failure bcbvb, the lot and checkButton keep their previous values.
                    Toast.makeText(ClckSaoMiaoActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        }, LoginBean.class).NetworkGet();
    }
}
