/*
 * Loads and shows the header of one document from transfer/dealDetail, and shares the parsed reply
 * through the static xqdatafinsh so DbFinshDanJuTiFragment can list its entry lines. onCreate
 * clears that field, and the code arrives in the "sbillcode" argument during onCreateView.
 * onViewCreated binds the text fields before any request is sent, so they exist when the reply
 * comes. On success the field is replaced, the header fields are written, and the body fragment is
 * told to refresh if it is attached.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import bean.DbFinshBeanNew;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.text.SimpleDateFormat;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;

public class DbFinshDanJuTouFragment extends Fragment {
    private EditText dbfinshtou_ed1, dbfinshtou_ed2, dbfinshtou_ed3, dbfinshtou_ed4, dbfinshtou_ed5;
    private Spinner dbfinshtou_sp1, dbfinshtou_sp2, dbfinshtou_sp3,
            dbfinshtou_sp4, dbfinshtou_sp5, dbfinshtou_sp6;

    private String sbillcode;
    /**
     * This is shared statically with DbFinshDanJuTiFragment, which reads its entries. Each new
     * header sets it back to null, and each successful load replaces it.
     */
    public static DbFinshBeanNew xqdatafinsh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing here keeps a new header from showing the previous document's lines in the body
        // before its own reply arrives.
        xqdatafinsh = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Bundle bd = getArguments();
        if (bd != null) {
            sbillcode = bd.getString("sbillcode");
        } else {
            sbillcode = "";
        }
        return inflater.inflate(R.layout.dbfinshdanjutou_frg, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews(view);
        // An empty code, which includes the no-arguments case, sends no request and leaves the
        // fields blank.
        if (!"".equals(sbillcode)) {
            getDataForUi(sbillcode);
        }
    }

    /**
     * Only four text fields are bound and each is disabled, so the header is display-only.
     */
    private void findViews(View view) {

        dbfinshtou_ed1 = (EditText) view.findViewById(R.id.dbfinsh_djtou_ed1);
        dbfinshtou_ed1.setEnabled(false);
        dbfinshtou_ed3 = (EditText) view.findViewById(R.id.dbfinsh_djtou_ed3);
        dbfinshtou_ed3.setEnabled(false);
        dbfinshtou_ed4 = (EditText) view.findViewById(R.id.dbfinsh_djtou_ed4);
        dbfinshtou_ed4.setEnabled(false);
        dbfinshtou_ed5 = (EditText) view.findViewById(R.id.dbfinsh_djtou_ed5);
        dbfinshtou_ed5.setEnabled(false);

    }

    private void ForUi(DbFinshBeanNew cb) {
        // The first field shows the requested code, not a value taken from the reply.
        dbfinshtou_ed1.setText(sbillcode);
        dbfinshtou_ed3.setText(new SimpleDateFormat("yyyy-MM-dd").format(cb.getDdate()));
        dbfinshtou_ed4.setText(cb.getcMarker());
        dbfinshtou_ed5.setText(cb.getcMemo());
    }

    private void getDataForUi(String sbillcode) {
        RequestParams params = new RequestParams(ISharedPref.getPref(getActivity())
                .getStringValue("BASEURL") + "transfer/dealDetail");
        params.addParameter("ccode", sbillcode);
        // A reply code of 0 counts as success; any other code shows the server message in a short
        // toast and leaves xqdatafinsh unchanged, which after onCreate means null.
        new HttpUtilsRequest<>(getActivity(), params, new HttpUtilsRequest.GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                LoginBean lgb = (LoginBean) result;
                if (lgb.getCode() == 0) {
                    xqdatafinsh = JSON.parseObject(lgb.getData().toString(), DbFinshBeanNew.class);
                    ForUi(xqdatafinsh);
                    // The body tab may have been opened before this reply came.
                    DbFinshDanJuTiFragment body = (DbFinshDanJuTiFragment) getFragmentManager()
                            .findFragmentByTag("" + R.id.db_finsh_task_rabt2);
                    if (body != null) {
                        body.showLines();
                    }
                } else {
                    Toast.makeText(getActivity(), lgb.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, LoginBean.class).NetworkGet();
    }

}
