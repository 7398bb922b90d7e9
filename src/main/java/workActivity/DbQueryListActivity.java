/*
 * An Android screen that shows the detail rows of one transfer document in pages, lets the user
 * long-press to tick rows and delete them, and lets the user submit the whole document. The
 * document header (the "tou" extra) and the in and out category, department and warehouse codes
 * come in through the Intent extras. Rows are fetched ten at a time from the base URL stored in
 * ISharedPref and appended to array, and each scroll to the bottom loads the next page. The
 * Adapter builds every row view once and keeps it, so whenever the rows, the ticks or the
 * multi-select mode change, the activity builds a new Adapter that reads isMulChoice, array and
 * selectid afresh. A delete first posts the ticked ids and only removes those rows from array once
 * the server reports code 0.
 */
package workActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.CgrkListBean;
import bean.CgrkListData;
import bean.DbDanJuTou;
import bean.DbGetOnePuArrivalsBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;

/**
 * 调拨订单查询明细点击跳转页面
 *
 */
public class DbQueryListActivity extends Activity implements View.OnClickListener {
    private Button cancle;// 取消
    private Button delete;// 删除
    private Button save;// 完成
    private Context context;
    private Button relativelayout_save_save, relativelayout_save_jxsm;
    private ListView lv;// 列表视图
    private boolean isMulChoice = false;// 是否多选
    private RelativeLayout layout;// 取消和删除的容器
    private RelativeLayout relativelayout_save;// 是否可见
    private Adapter adapter;
    private TextView txtcount;// 显示共选中几项

    /**
     * All rows loaded so far, in server order. Each page is appended, so list position i is array
     * index i.
     */
    private List<CgrkListBean> array = new ArrayList<CgrkListBean>();// 数据集合
    /**
     * The rows ticked in multi-select mode, matched against array with equals. Each new Adapter
     * rebuilds its tick state from this list.
     */
    private List<CgrkListBean> selectid = new ArrayList<CgrkListBean>();// 数据集合
    /**
     * Document header read from the "tou" extra. Its id and flag go with every list, delete and
     * save request, so a missing extra fails on the first page load.
     */
    private DbDanJuTou gobc;
    private String id;
    /**
     * pageNumber is the last page requested, starting at 1. The scroll listener raises it by one
     * before each further request.
     */
    private int pageNumber = 1, pageSize = 10;
    /**
     * Builds the comma-separated id list for a delete. It is emptied before each use and again
     * after a delete succeeds.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Set from each page's response. Once true, reaching the bottom only shows a toast instead of
     * loading more.
     */
    private boolean isLastPage = false;
    private DbGetOnePuArrivalsBean gopab;
    /**
     * The "flag" extra. It is sent only as the "flag" parameter of save, while the other requests
     * send the header's own flag.
     */
    private String flag;
    private String r_lbCode;// 入库单code
    private String r_lbName;// 入库单Name
    /**
     * The c_ values are sent by save as the out-side parameters and the r_ values as the in-side
     * parameters.
     */
    private String c_lbCode;
    private String c_lbName;
    private String c_bmCode;
    private String c_cwhcodeIn;
    private String c_bmName;
    private String c_cwhcodeInName;
    private String r_bmCode;
    private String r_cwhcodeIn;
    private String r_bmName;
    private String r_cwhcodeInName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_query_list);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);// 虚拟键盘不显示
        context = this;
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        flag = getIntent().getExtras().getString("flag");
        gobc = (DbDanJuTou) bundle.getSerializable("tou");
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
        findViews();
    }

    private void findViews() {
        lv = (ListView) findViewById(R.id.selectlist_lv);
        relativelayout_save = (RelativeLayout) findViewById(R.id.relativelayout_save);
        layout = (RelativeLayout) findViewById(R.id.selectlist_relative);
        cancle = (Button) findViewById(R.id.selectlist_cancle);
        delete = (Button) findViewById(R.id.selectlist_delete);
        relativelayout_save_save = (Button) findViewById(R.id.relativelayout_save_save);
        relativelayout_save_jxsm = (Button) findViewById(R.id.relativelayout_save_jxsm);
        relativelayout_save_jxsm.setOnClickListener(this);
        relativelayout_save_save.setOnClickListener(this);
        cancle.setOnClickListener(this);
        delete.setOnClickListener(this);
        txtcount = (TextView) findViewById(R.id.selectlist_txtcount);
        // Loads the first page, page "1" with "10" rows, as soon as the views are bound.
        getListViewData(pageNumber + "", pageSize + "");
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滚动状态改变时调用
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 滚动停止时
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // 已经滚动到底部了
                        if (isLastPage) {
                            Toast.makeText(context, "已经没有最新数据", Toast.LENGTH_SHORT).show();
                        } else {
                            pageNumber++;
                            getListViewData(pageNumber + "", pageSize + "");
                        }

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // 只要拉动就调用
            }
        });
    }

    /**
     * 访问网络获取数据
     */
    private void getListViewData(final String page, final String rows) {
        RequestParams params = new RequestParams(ISharedPref.getPref(this)
                .getStringValue("BASEURL") + "trans/getTempList");
        params.addParameter("rows", rows);
        params.addParameter("page", page);
        // The id, userCode and flag parameters identify which document's temporary rows the server
        // returns.
        params.addParameter("id", gobc.getId());
        params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA.getUserCode());
        params.addParameter("flag", gobc.getFlag());
        new HttpUtilsRequest<>(context, params,
                new HttpUtilsRequest.GetDataInterface() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void DataInHand(Object result) {
                        BaseBean bb = (BaseBean) result;
                        // Code 0 is treated as success. Any other code only shows the server's
                        // message, and array stays unchanged.
                        if (bb.getCode() == 0) {
                            CgrkListData sld = JSON.parseObject(bb.getData()
                                    .toString(), CgrkListData.class);
                            isLastPage = sld.isLastPage();
                            array.addAll(sld.getList());
                            // A fresh Adapter is set after every page because rows are cached by
                            // position and the maps are sized from array. Pages are appended, so
                            // page 2 follows page 1, and the rows in view stay in view. Ticked
                            // rows stay ticked.
                            int first = lv.getFirstVisiblePosition();
                            adapter = new Adapter(context, txtcount);
                            lv.setAdapter(adapter);
                            lv.setSelection(first);
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(DbQueryListActivity.this, bb.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }, BaseBean.class).NetworkGet();
    }

    @Override
    public void onClick(View v) {
        // The four buttons share this handler, and it dispatches on the clicked view's id.
        switch (v.getId()) {
            case R.id.selectlist_cancle:
                // 取消多选
                isMulChoice = false;
                selectid.clear();
                txtcount.setText("");
                adapter = new Adapter(context, txtcount);
                lv.setAdapter(adapter);
                layout.setVisibility(View.INVISIBLE);
                relativelayout_save.setVisibility(View.VISIBLE);
                break;
            case R.id.selectlist_delete:
                // 删除选中项，然后将未选中的项显示到列表中
                isMulChoice = false;
                sb.setLength(0);
                // Only ticked rows that are still present in array contribute an id. For each
                // ticked row, the inner loop appends the id of every equal element in array.
                for (int i = 0; i < selectid.size(); i++) {
                    for (int j = 0; j < array.size(); j++) {
                        if (selectid.get(i).equals(array.get(j))) {
                            // sb collects the selected ids comma-separated, for example ids 5 and
                            // 7 give "5,7". It is emptied above, so a failed delete's ids are not
                            // sent again.
                            if (sb.length() >= 1) {
                                sb.append("," + array.get(j).getId());
                            } else {
                                sb.append(array.get(j).getId());
                            }
                        }
                    }
                }
                // With nothing ticked, the adapter is rebuilt so the checkboxes disappear now that
                // isMulChoice is false.
                if (sb.length() == 0) {
                    Toast.makeText(this, "你没有选中任何需要删除的项", Toast.LENGTH_SHORT).show();
                    adapter = new Adapter(context, txtcount);
                    lv.setAdapter(adapter);
                } else {
                    // The rows are not removed here. delerData removes them only after the server
                    // confirms the delete.
                    delerData(sb.toString());
                }
                // The bars are switched back to the save bar straight away, whatever the delete
                // request returns.
                layout.setVisibility(View.INVISIBLE);
                relativelayout_save.setVisibility(View.VISIBLE);
                break;
            case R.id.relativelayout_save_jxsm:
                finish();
                break;
            case R.id.relativelayout_save_save:
                save();
                break;
        }
    }

    /**
     * Posts the document header together with the in and out warehouse, category and department
     * chosen earlier. On code 0 it sets the static ISCLEARSHOW flag and closes the screen, and on
     * any other code it stays open with the server's message.
     */
    private void save() {
        RequestParams params = new RequestParams(ISharedPref.getPref(this)
                .getStringValue("BASEURL") + "trans/deal");
        params.addParameter("headId", gobc.getId());
        params.addParameter("dDate", gobc.getDdate());
        params.addParameter("orderDate", gobc.getDdate());
        params.addParameter("ccode", gobc.getCcode());
        params.addParameter("cMaker", gobc.getcMaker());
        // orderType carries the header's flag, while the "flag" parameter carries the flag from
        // the Intent extras.
        params.addParameter("orderType", gobc.getFlag());
        params.addParameter("flag", flag);
        params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA.getUserCode());
        params.addParameter("inWhCode", r_cwhcodeIn);
        params.addParameter("inWhName", r_cwhcodeInName);
        params.addParameter("outWhCode", c_cwhcodeIn);
        params.addParameter("outWhName", c_cwhcodeInName);
        params.addParameter("outRdCode", c_lbCode);
        params.addParameter("outRdName", c_lbName);
        params.addParameter("inRdCode", r_lbCode);
        params.addParameter("inRdName", r_lbName);
        params.addParameter("outDepCode", c_bmCode);
        params.addParameter("outDepName", c_bmName);
        params.addParameter("inDepName", r_bmName);
        params.addParameter("inDepCode", r_bmCode);
        new HttpUtilsRequest<>(context, params,
                new HttpUtilsRequest.GetDataInterface() {
                    @Override
                    public void DataInHand(Object result) {
                        BaseBean lgb = (BaseBean) result;
                        if (lgb.getCode() == 0) {
                            StaticDataForGet.ISCLEARSHOW = true;
                            finish();
                            // The toast is shown after finish because it needs only the context to
                            // display, not the visible activity.
                            Toast.makeText(DbQueryListActivity.this, "保存成功",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DbQueryListActivity.this, lgb.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }, BaseBean.class).NetworkPost();
    }

    /**
     * 删除相关数据
     *
     * @param ids
     */
    private void delerData(String ids) {
        RequestParams params = new RequestParams(ISharedPref.getPref(this)
                .getStringValue("BASEURL") + "trans/deleteTemp");
        params.addParameter("ids", ids);
        params.addParameter("id", gobc.getId());
        params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA.getUserCode());
        params.addParameter("flag", gobc.getFlag());
        new HttpUtilsRequest<>(context, params,
                new HttpUtilsRequest.GetDataInterface() {
                    @Override
                    public void DataInHand(Object result) {
                        BaseBean lgb = (BaseBean) result;
                        if (lgb.getCode() == 0) {
                            Toast.makeText(context, lgb.getMessage(), Toast.LENGTH_SHORT).show();
                            // The id buffer is reset so the next delete starts from an empty list.
                            // The rows leave array only now that the server has deleted them.
                            sb.delete(0, sb.length());
                            sb = new StringBuffer();
                            // Each ticked row is removed from array by equals. After this loop the
                            // list no longer holds the deleted rows.
                            for (int i = 0; i < selectid.size(); i++) {
                                for (int j = 0; j < array.size(); j++) {
                                    if (selectid.get(i).equals(array.get(j))) {
                                        array.remove(j);
                                    }
                                }
                            }
                            // The ticks are cleared and a fresh Adapter is built. isMulChoice is
                            // already false at this point, so the remaining rows show no
                            // checkboxes.
                            selectid.clear();
                            adapter = new Adapter(context, txtcount);
                            lv.setAdapter(adapter);
                        } else {
                            Toast.makeText(DbQueryListActivity.this, lgb.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }, BaseBean.class).NetworkPost();
    }

    /**
     * List adapter over the activity's array. It keeps each row view it builds, keyed by position,
     * and ignores the recycled convertView, so a row is inflated only once for each Adapter
     * instance. Any change that must show on screen therefore needs a new Adapter.
     */
    class Adapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private Context context;
        private TextView txtcount;
        /**
         * Row views already built, keyed by list position.
         */
        private HashMap<Integer, View> mView;
        /**
         * Checkbox visibility for each position, holding View.VISIBLE or View.INVISIBLE.
         */
        public HashMap<Integer, Integer> visiblecheck;// 用来记录是否显示checkBox
        public HashMap<Integer, Boolean> ischeck;// 用来记录是否被选中

        public Adapter(Context context, TextView txtcount) {
            this.context = context;
            this.txtcount = txtcount;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mView = new HashMap<Integer, View>();
            visiblecheck = new HashMap<Integer, Integer>();
            ischeck = new HashMap<Integer, Boolean>();
            // Both branches tick a position exactly when its row is in selectid, and they differ
            // only in whether the checkbox is shown. For example, in multi-select with row 2
            // ticked, position 2 maps to true and VISIBLE.
            if (isMulChoice) {
                for (int i = 0; i < array.size(); i++) {
                    ischeck.put(i, selectid.contains(array.get(i))); // 初始化item的选中装填
                    visiblecheck.put(i, View.VISIBLE);// 多选时显示
                }
            } else {
                for (int i = 0; i < array.size(); i++) {
                    ischeck.put(i, selectid.contains(array.get(i))); // 初始化item的选中装填
                    visiblecheck.put(i, View.INVISIBLE);// 初始为隐藏
                }
            }
        }

        @Override
        public int getCount() {
            return array.size();
        }

        @Override
        public Object getItem(int position) {
            return array.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id, 0.
            return 0;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A cached view is returned unchanged, so its texts and checkbox keep the state they
            // had when it was first built.
            View view = mView.get(position);
            if (view == null) {
                view = inflater.inflate(R.layout.dbquerylist, null);
                TextView cgrklv1 = (TextView) view.findViewById(R.id.cgrklv1);// 存货编码
                TextView cgrklv2 = (TextView) view.findViewById(R.id.cgrklv2);
                TextView cgrklv3 = (TextView) view.findViewById(R.id.cgrklv3);// 批号
                TextView cgrklv4 = (TextView) view.findViewById(R.id.cgrklv4);
                TextView cgrklv5 = (TextView) view.findViewById(R.id.cgrklv5);// 单位
                TextView cgrklv6 = (TextView) view.findViewById(R.id.cgrklv6);// 实收数量
                TextView cgrklv9 = (TextView) view.findViewById(R.id.cgrklv9);
                final CheckBox ceb = (CheckBox) view.findViewById(R.id.cgrklv10);// checkbox
                cgrklv1.setText(array.get(position).getCinvCode());
                cgrklv2.setText(array.get(position).getCinvName());
                cgrklv3.setText(array.get(position).getBatch());
                cgrklv4.setText(array.get(position).getCinvStd());
                cgrklv5.setText(array.get(position).getCcomUnitName());
                cgrklv6.setText(array.get(position).getDealQty());
                cgrklv9.setText(array.get(position).getUsercode());
                // Both maps have entries only for the positions that existed when this Adapter was
                // built, which is why the activity makes a new Adapter after array grows.
                ceb.setChecked(ischeck.get(position));// 初始时选中状态为false，请选目前还没有任何一个是选中状态的，所以隐藏
                ceb.setVisibility(visiblecheck.get(position));
                // 调用长安事件
                view.setOnLongClickListener(new Onlongclick());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Outside multi-select, a tap on a row does nothing.
                        if (isMulChoice) {
                            {
                                // 判断当前的条目是否是选中状态，如果不是，将该条目添加到集合中，如果已经选中的话，就将其从集合中移除
                                if (ceb.isChecked()) {
                                    ceb.setChecked(false);
                                    // The tick is toggled and selectid follows it, so the checkbox
                                    // and the list stay in step. A later Adapter reads selectid to
                                    // restore the same ticks.
                                    selectid.remove(array.get(position));
                                } else {
                                    ceb.setChecked(true);
                                    selectid.add(array.get(position));
                                }
                                // The counter shows the size of selectid, for example "共选择了3项"
                                // after three rows are ticked.
                                txtcount.setText("共选择了" + selectid.size() + "项");
                            }
                        }
                    }
                });
                // The view is stored so this position is never inflated again by this Adapter.
                mView.put(position, view);
            }
            return view;
        }

        /**
         * 内部类，实现长按监听事件
         */
        class Onlongclick implements View.OnLongClickListener {
            @Override
            public boolean onLongClick(View v) {
                // 长按，设置为多选，调用一次，然后就显示相关的内容
                isMulChoice = true;
                selectid.clear();
                layout.setVisibility(View.VISIBLE);
                relativelayout_save.setVisibility(View.INVISIBLE);
                for (int i = 0; i < array.size(); i++) {
                    adapter.visiblecheck.put(i, View.VISIBLE);
                }
                // The new Adapter reads isMulChoice as true and an empty selectid, so it marks
                // every position VISIBLE and unticked.
                adapter = new Adapter(context, txtcount);
                lv.setAdapter(adapter);
                // Returning true consumes the long press, so the row's click listener does not
                // also run and tick the row that was pressed.
                return true;
            }

        }
    }

}
