/*
 * Drives a scan-and-submit screen. Entering a barcode in the first field sends a GET to
 * grounding/getBarInfo with flag 0, and the reply fills the item fields, the spinner and three
 * values kept in fields. The confirm button checks the quantity and the typed location, then POSTs
 * the barcode, the shown values and those kept values to grounding/addTemp. The save button sends
 * only flag 0 to grounding/transfer. Each URL is built from the BASEURL preference, and each
 * callback treats code 0 as success and otherwise shows the server message. A barcode lookup has
 * to come before confirm, because confirm reads values that only the lookup sets.
 */
package workActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import bean.GetBarInfoBean;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.ToolsForSpin;

/**
 * 物料上架
 *
 */
public class WlsjActivity extends Activity {
    /**
     * ed1 takes the barcode. ed2 to ed5, ed7, ed9 and ed10 show the lookup result, and ed18 holds
     * the location text that confirm sends as iCposName.
     */
    private EditText ed1, ed2, ed3, ed4, ed5, ed6, ed7, ed18, ed9,ed10;
    /**
     * ed1_str is the trimmed barcode taken each time a lookup is fired, so confirm sends that
     * value even if ed1 is edited later. The other three come from the last successful lookup,
     * have no view behind them and are null before one.
     */
    private String ed1_str, list_str,ccomunitcode,oCposcode;
    /**
     * Backing list of the spinner adapter. Each lookup clears it and adds one value, so it holds
     * at most one entry, and it is changed in place because the adapter was built on this same
     * list.
     */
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
        adp = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adp);
        // Display only: the spinner's single entry is set by the lookup, not picked by the user.
        sp.setEnabled(false);
        ed1 = (EditText) findViewById(R.id.sj_ed1);
        ed2 = (EditText) findViewById(R.id.sj_ed2);
        ed3 = (EditText) findViewById(R.id.sj_ed3);
        ed4 = (EditText) findViewById(R.id.sj_ed4);
        ed5 = (EditText) findViewById(R.id.sj_ed5);
        ed6 = (EditText) findViewById(R.id.sj_ed6);
        ed7 = (EditText) findViewById(R.id.sj_ed7);
        ed18 = (EditText) findViewById(R.id.sj_ed18);
        ed9 = (EditText) findViewById(R.id.sj_ed9);
        ed10 = (EditText) findViewById(R.id.sj_ed10);
        ed1.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The lookup runs for every editor action except search, such as done or next.
                // Returning false leaves the default handling of the action in place.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    ed1_str = ed1.getText().toString().trim();
                    s = ToolsForSpin.getStringForSplict(ed1_str);
                    getBarInfo(ed1_str);
                }
                return false;
            }
        });
    }

    //条形码信息显示
    private void getBarInfo(String barCode) {
        // The URL is the BASEURL preference with the path appended by plain concatenation, so
        // BASEURL must end with a slash.
        RequestParams tParams = new RequestParams(ISharedPref.getPref(this).
                getStringValue("BASEURL")+"grounding/getBarInfo");
        tParams.addParameter("cbarcode", barCode);
        // Flag 0 marks this screen's requests; WlxjActivity sends flag 1 to the same grounding
        // endpoints.
        tParams.addParameter("flag", "0");
        HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<LoginBean>(
                this, tParams, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object object) {
                LoginBean lgb = (LoginBean) object;
                // Code 0 means success. Otherwise the server message is shown, and the fields of
                // the previous item are emptied, so confirm cannot send them with this barcode.
                if (lgb.getCode() == 0) {
                    // The data object is turned back into text and parsed with fastjson into the
                    // bean.
                    GetBarInfoBean gbib = JSON.parseObject(
                            lgb.getData().toString(), GetBarInfoBean.class);
                    ed2.setText(gbib.getCinvcode());
                    ed3.setText(gbib.getCinvname());
                    ed4.setText(gbib.getCinvstd());
                    ed5.setText(gbib.getCcomunitname());
                    ed10.setText(gbib.getcWhName());
                    // These codes are only overwritten here; a failed lookup leaves the previous
                    // item's codes in place until the next success.
                    ccomunitcode =  gbib.getCcomunitcode();
                    oCposcode = gbib.getoCposcode();
                    ed9.setText(gbib.getCbatch());
                    // Concatenating with an empty string turns the quantity into text for the
                    // field.
                    ed7.setText(gbib.getQty() + "");
                    list_str = gbib.getCfree();
                    list.clear();
                    // The cfree value of this barcode becomes the spinner's only entry and is also
                    // what confirm sends.
                    list.add(list_str);
                    adp.notifyDataSetChanged();
                } else {
                    for (EditText ed : new EditText[] {ed2, ed3, ed4, ed5, ed7, ed9, ed10}) {
                        ed.setText("");
                    }
                    Toast.makeText(WlsjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }, LoginBean.class);
        request.NetworkGet();
    }

    //按钮点击事件
    public void sjClick(View view) {
        // Dispatches on the clicked view's id. In the confirm case a break after a toast stops
        // before any request is sent.
        switch (view.getId()) {
            case R.id.sj_queding:
                // Confirm needs a quantity and then a location. The first empty one shows its
                // message and stops.
                if (ed7.getText().toString().trim().equals("")) {
                    Toast.makeText(WlsjActivity.this, "数量不能为空",
                            Toast.LENGTH_SHORT).show();
                    break;
                }
                if (ed18.getText().toString().trim().equals("")) {
                    Toast.makeText(WlsjActivity.this, "正式货位不能为空！", Toast.LENGTH_SHORT).show();
                    break;
                }
                saveToList();
                break;
            case R.id.sj_selcetlist:
                Intent intent = new Intent(WlsjActivity.this,
                        SelectListActivity.class);
                //用以标示当前页面
                intent.putExtra("flag",0);
                startActivity(intent);
                // This screen is finished after the list opens, so anything entered here is
                // dropped.
                this.finish();
                break;
            case R.id.sj_savelist:
                // Sends only flag 0 and no item fields.
                saveData();
                break;
        }
    }

    //保存到数据库
    private void saveData() {
        RequestParams tParams = new RequestParams(ISharedPref.getPref(this).
                getStringValue("BASEURL")+"grounding/transfer");
        tParams.addParameter("flag", "0");
        HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<LoginBean>(
                this, tParams, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object object) {
                LoginBean lgb = (LoginBean) object;
                // On success every input and the spinner are emptied for the next barcode. On
                // failure they are left as they were.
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
                    Toast.makeText(WlsjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WlsjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }, LoginBean.class);
        request.NetworkGet();
    }

    //提交到临时表
    private void saveToList() {
        RequestParams tParams = new RequestParams(ISharedPref.getPref(this).
                getStringValue("BASEURL")+"grounding/addTemp");
        tParams.addParameter("flag", "0");
        // Sends the barcode as it was when the lookup last fired, not ed1's current text.
        tParams.addParameter("cbarcode", ed1_str);
        tParams.addParameter("cinvcode", ed2.getText().toString().trim());
        tParams.addParameter("cinvname", ed3.getText().toString().trim());
        tParams.addParameter("cinvstd", ed4.getText().toString().trim());
        // ccomunitcode, oCposcode and list_str come from fields rather than views.
        tParams.addParameter("ccomunitcode", ccomunitcode);
        tParams.addParameter("ccomunitname",
                ed5.getText().toString().trim());
        tParams.addParameter("qty", ed7.getText().toString().trim());
        tParams.addParameter("cbatch", ed9.getText().toString().trim());
        tParams.addParameter("oCposcode", oCposcode);
        tParams.addParameter("iCposName",ed18.getText().toString().trim());
        tParams.addParameter("cfree", list_str);
        // usercode is read from the name preference.
        tParams.addParameter("usercode",ISharedPref.getPref(this).getStringValue("name"));
        HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<LoginBean>(
                this, tParams, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object object) {
                LoginBean lgb = (LoginBean) object;
                // Same reset as after a save, so the next scan starts from empty fields.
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
                    Toast.makeText(WlsjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(WlsjActivity.this, lgb.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        }, LoginBean.class);
        // Sent as POST, while the lookup and the save use GET.
        request.NetworkPost();
    }

}
