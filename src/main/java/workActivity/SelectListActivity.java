/*
 * Shows a paged list of rows from the grounding/getTempList endpoint. A long press switches to a
 * multi-choice mode where the user picks rows and deletes them on the server, and a save button
 * sends a transfer request for the whole list. The parts share state: array holds the loaded rows,
 * selectid the picked ones, isMulChoice the mode, and pageNumber, isLastPage and cbarcode the
 * paging position. Most visible changes are made by building a new inner Adapter, which copies
 * checkbox visibility and checked state from these fields when it is constructed. So a new Adapter
 * must follow any change to isMulChoice or selectid that the rows should show.
 */
package workActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import bean.LoginBean;
import bean.SelectListBean;
import bean.SelectListData;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.HttpUtilsRequest.GetDataInterface;
import utils.ISharedPref;

//存货选单
public class SelectListActivity extends Activity implements OnClickListener{
	private ListView lv;
	private Context context;
	private Adapter adapter; 
	private Button cancle,delete,save;
	private RelativeLayout layout;
	private boolean isMulChoice = false;
	/**
	 * Rows loaded so far, across every page fetched for the current barcode; the adapter reads it
	 * directly by position.
	 */
	private List<SelectListBean> array = new ArrayList<SelectListBean>();
	/**
	 * Rows picked in multi-choice mode, matched against array by equals, both for checked state
	 * and for building the delete id list.
	 */
	private List<SelectListBean> selectid = new ArrayList<SelectListBean>();
	private EditText select_ed;
	/**
	 * 1-based page index sent to the server; the scroll listener raises it and a barcode search
	 * resets it to 1.
	 */
	private int pageNumber = 1;
	private int pageSize = 10;
	private TextView txtcount;
	/**
	 * Taken from the launching intent's "flag" extra, -1 when absent, and sent with both the list
	 * and the transfer requests.
	 */
	private int flag;
	/**
	 * Reused buffer for the comma-separated id list sent on delete.
	 */
	private StringBuffer sb = new StringBuffer();
	/**
	 * Set from each successful list response; while true, reaching the end of the list shows a
	 * toast instead of fetching.
	 */
	private boolean isLastPage = false;
	private String cbarcode = "";//查询的条码, 翻页时带上
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_list);
		// Keeps the soft keyboard hidden when the screen opens, until the user focuses the search
		// field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); 
		context = this;
		// Must be read before findViews, whose first getListViewData call sends flag.
		flag=getIntent().getIntExtra("flag", -1);
		findViews();
		
	}
	
	/**
	 * Looks up the views, routes the three buttons to this activity's onClick, sets up barcode
	 * search and end-of-list paging, and fires the first page request with no barcode filter.
	 */
	private void findViews() 
	{
		lv = (ListView) findViewById(R.id.selectlist_lv);
		layout = (RelativeLayout) findViewById(R.id.selectlist_relative);
		cancle =(Button)findViewById(R.id.selectlist_cancle);//删除取消按钮
		delete=(Button)findViewById(R.id.selectlist_delete);//删除按钮
		save=(Button)findViewById(R.id.bt_sjsave);//确认上架按钮
		cancle.setOnClickListener(this);
		delete.setOnClickListener(this);
		save.setOnClickListener(this);
		txtcount = (TextView) findViewById(R.id.selectlist_txtcount);
		select_ed = (EditText) findViewById(R.id.select_ed);
		select_ed.setOnEditorActionListener(new OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId != EditorInfo.IME_ACTION_SEARCH) {
					// A barcode search always asks for the first page of 10, which the callback
					// puts in place of the list. Later pages carry the same barcode.
					cbarcode = select_ed.getText().toString().trim();
					pageNumber = 1;
					getListViewData("10", "1", cbarcode);
				}
				// Returning false leaves the event unconsumed, so the editor's default action
				// handling still runs.
				return false;
			}
		});
		// Initial load: page 1 of 10 rows with an empty barcode.
		getListViewData(pageSize + "", pageNumber + "", "");
		
		lv.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// The next page loads only when scrolling stops with the last row visible; e.g.
				// with 10 rows loaded, last visible position 9 equals count - 1, so page 2 is
				// requested.
				int lastItemid = view.getLastVisiblePosition();
				if (OnScrollListener.SCROLL_STATE_IDLE ==scrollState && lastItemid == (view.getCount() - 1)) {
					if (isLastPage) {
						Toast.makeText(context, "已经没有最新数据", Toast.LENGTH_SHORT).show();
						return ;
					}
					// pageNumber is advanced before the request and stays advanced whatever the
					// response.
					pageNumber += 1;
					getListViewData(pageSize + "", pageNumber + "", cbarcode);
				}
				
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				
				
			}
		});
	}
	
	
	/**
	 * Requests one page with size, page, barcode and flag as string parameters. page is compared
	 * with "1" in the callback to tell a fresh load from an appended one. The response is a
	 * LoginBean whose data field holds the JSON of a SelectListData.
	 */
	private void getListViewData(String size , String page, final String barcode) {
		
		// The base URL is read from shared preferences on every call.
		RequestParams params = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL")
				+ "grounding/getTempList");
		params.addParameter("pageSize", size);
		params.addParameter("pageNumber", page);
		params.addParameter("cbarcode", barcode);
		params.addParameter("flag", flag+"");
		HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<>(context,params,new GetDataInterface(){

			

			@Override
			public void DataInHand(Object result) {
				LoginBean lgb = (LoginBean)result;
				// A first page that arrives replaces the rows. Later pages and a failed
				// request keep them.
				if (page.equals("1") && lgb.getCode() == 0) 
				{
					array.clear();
				}
				
				if(lgb.getCode()==0){
					// data is turned back into text with toString and parsed by fastjson into the
					// page wrapper, which carries the rows and the last-page flag.
					SelectListData sld = JSON.parseObject(lgb.getData().toString(), SelectListData.class);
					isLastPage = sld.isLastPage();				
					array.addAll(sld.getList());
					// A fresh Adapter is built on each response, because its per-position state
					// and cached rows are sized to array when it is constructed. A later page
					// keeps the rows in view.
					int first = lv.getFirstVisiblePosition();
					adapter = new Adapter(context,txtcount);
					lv.setAdapter(adapter);
					// Page 1 jumps to the top; e.g. loading page 3 while the first visible row is
					// 15 restores position 15.
					lv.setSelection(page.equals("1") ? 0 : first);
					adapter.notifyDataSetChanged();
				
				}else{
					// On a nonzero code only the server message is shown; array, isLastPage and
					// the adapter stay as they were.
					Toast.makeText(SelectListActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();
					
				}
			}},
			LoginBean.class);
			request.NetworkGet();
		
	}

	/**
	 * Adapter over the outer array. It keeps one inflated row per position in mView and ignores
	 * convertView, so a row's text, checkbox and listeners are fixed when it is first shown.
	 * Changed data shows only after the Adapter is replaced.
	 */
	class Adapter extends BaseAdapter
	{
		private LayoutInflater inflater = null;
		private Context context;
		/**
		 * Inflated rows cached by position; it grows with each distinct position displayed.
		 */
		private HashMap<Integer, View> mView;
		public HashMap<Integer, Integer> visiblecheck;//用来记录是否显示checkBox
		public HashMap<Integer, Boolean> ischeck;//用来记录是否被选中
		private TextView txtcount;//显示个数
		public Adapter(Context mContext,TextView txt)
		{
			context = mContext;
			txtcount = txt;
			inflater = (LayoutInflater)context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);// 初始化渲染器
			mView = new HashMap<Integer, View>();
			visiblecheck = new HashMap<Integer, Integer>();
			ischeck = new HashMap<Integer, Boolean>();
			
			// Checkbox visibility follows isMulChoice. A row starts checked only if selectid
			// holds it.
			if (isMulChoice)
			{
				for (int i = 0; i < array.size(); i++)
				{
					ischeck.put(i, selectid.contains(array.get(i)));
					visiblecheck.put(i, View.VISIBLE);
				}

			} else
			{
				for (int i = 0; i < array.size(); i++)
				{
					ischeck.put(i, selectid.contains(array.get(i)));
					visiblecheck.put(i, View.INVISIBLE);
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
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Returns the cached row for this position if there is one. Otherwise it inflates the
			// row, fills it from array, applies the checkbox state copied in the constructor and
			// caches it.
			View view =mView.get(position);  
			if(view == null){
				view =inflater.inflate(R.layout.fgcxlv, null);  
            TextView tm = (TextView) view.findViewById(R.id.fglv_tm);                    
         	TextView pc = (TextView) view.findViewById(R.id.fglv_pici);                 
         	TextView jldwbm = (TextView) view.findViewById(R.id.fglv_jldwbm);               
         	TextView jldwmc = (TextView) view.findViewById(R.id.fglv_jldwmc);                
         	TextView sfgcjk = (TextView) view.findViewById(R.id.fglv_sfgcjk);                
         	TextView wlbm = (TextView) view.findViewById(R.id.fglv_wlbm);                 
         	TextView wlmc = (TextView) view.findViewById(R.id.fglv_wlmc);                
         	TextView gg = (TextView) view.findViewById(R.id.fglv_gg);                
         	TextView hw = (TextView) view.findViewById(R.id.fglv_hw);                 
         	TextView zshw = (TextView) view.findViewById(R.id.fglv_zshw);                
         	TextView lshw = (TextView) view.findViewById(R.id.fglv_lshw);                 
         	TextView sl = (TextView) view.findViewById(R.id.fglv_sl);   
         	final CheckBox ceb = (CheckBox) view.findViewById(R.id.fglv_check);
         	
         	tm.setText(array.get(position).getCbarcode());                      
         	pc.setText(array.get(position).getCbatch());                 
         	jldwbm.setText(array.get(position).getCcomunitcode());               
         	jldwmc.setText(array.get(position).getCcomunitname());                
         	sfgcjk.setText(array.get(position).getCfree());                
         	wlbm.setText(array.get(position).getCinvcode());                 
         	wlmc.setText(array.get(position).getCinvname());                
         	gg.setText(array.get(position).getCinvstd());                
         	hw.setText(array.get(position).getCwhcode());                 
         	zshw.setText(array.get(position).getiCposcode());                
         	lshw.setText(array.get(position).getoCposcode());                 
         	sl.setText(array.get(position).getQty()+"");   
         	// Checkbox state comes from the maps built in the constructor, not from selectid at
         	// display time.
         	ceb.setChecked(ischeck.get(position));
         	ceb.setVisibility(visiblecheck.get(position));
         	
         	// Every row gets a long-click handler that enters multi-choice mode.
         	view.setOnLongClickListener(new Onlongclick());//长按事件
         	view.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					
					// Outside multi-choice mode a tap does nothing. Inside it, the tap toggles the
					// checkbox and membership in selectid together, so the two stay in step, then
					// refreshes the count text.
					if (isMulChoice) 
					{
						if (ceb.isChecked())
						{
							ceb.setChecked(false);
							selectid.remove(array.get(position));
						} 
						else 
						{
							ceb.setChecked(true);
							selectid.add(array.get(position));
						}
						txtcount.setText("共选择了"+selectid.size()+"项");
					}
						
				}
         		
         	});
         	
         	
         	
         	mView.put(position, view);  
			}
		    return view;  
		}

		/**
		 * Enters multi-choice mode: clears any earlier selection, shows the action bar and
		 * rebuilds the adapter.
		 */
		class Onlongclick implements OnLongClickListener
		{
			@Override
			public boolean onLongClick(View v) {
				isMulChoice =true;
				selectid.clear();
				layout.setVisibility(View.VISIBLE);
				for (int i = 0; i < array.size(); i++)
				{
					adapter.visiblecheck.put(i, View.VISIBLE);
				}
				// The new adapter sees isMulChoice true and an empty selectid, so every row shows
				// an unchecked box.
				adapter = new Adapter(context, txtcount);
				lv.setAdapter(adapter);
				// Returning true consumes the long press, so the row's click listener does not
				// also fire for it.
				return true;
			}
		}
	}
	
	/**
     * 设置点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectlist_cancle:
                // Cancel leaves multi-choice mode, drops the selection and count text, and
                // rebuilds the adapter so the checkboxes hide.
                isMulChoice = false;
                selectid.clear();
                txtcount.setText("");
                adapter = new Adapter(context, txtcount);
                lv.setAdapter(adapter);
                layout.setVisibility(View.INVISIBLE);
                break;

            case R.id.selectlist_delete:
                // The mode is switched off before the server answers. selectid is kept so that
                // delerData's callback can match the rows to remove.
                isMulChoice = false;
                // Empties whatever an earlier delete left in the buffer.
                sb.setLength(0);

                // Builds a comma-separated id list from the selected rows, e.g. ids 3 and 7 give
                // "3,7". The rows leave the list only when the server has deleted them.
                for (int i = 0; i < selectid.size(); i++) {
                    for (int j = 0; j < array.size(); j++) {
                        if (selectid.get(i).equals(array.get(j))) {
                            // A comma goes before every id after the first.
                            if (sb.length()>=1) {
                                sb.append("," + array.get(j).getId());
                            }else {
                                sb.append(array.get(j).getId());
                            }
                        }

                    }
                }

                // With nothing selected, no request is sent and the adapter is rebuilt at once so
                // the checkboxes hide.
                if (sb.length()==0) {
                    Toast.makeText(this, "你没有选中任何需要删除的项", Toast.LENGTH_SHORT).show();
                    adapter = new Adapter(context, txtcount);
                    lv.setAdapter(adapter);
                } else {
                    delerData(sb.toString());
                }
                // The action bar is hidden in both branches.
                layout.setVisibility(View.INVISIBLE);
                break;
            case R.id.bt_sjsave:
            	//上架
            	saveData();
            	
            	break;
            
            default:
                break;
        }
    }

    /**
     * Sends the transfer request with only flag. On success it empties the list, opens
     * WlsjActivity and finishes this screen, which removes it from the back stack. On failure it
     * shows the server message and keeps the list.
     */
    private void saveData() {
    	RequestParams params = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL")
				+ "grounding/transfer");
    	 params.addParameter("flag", flag + "");
         HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<>(context,params,new GetDataInterface(){

			@Override
			public void DataInHand(Object result) {
				LoginBean lgb = (LoginBean)result;
				if(lgb.getCode()==0){
					array.clear();
					// The adapter is still null if no list load has succeeded yet.
					if (adapter != null) adapter.notifyDataSetChanged();
					Toast.makeText(SelectListActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();
					startActivity(new Intent(context, WlsjActivity.class));
					finish();
				}else{
					Toast.makeText(SelectListActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();
				}
			}},
			LoginBean.class);
			request.NetworkGet();
	}

    //删除选中数据
    private void delerData(String ids) {

        // Sends the comma-separated ids to grounding/deleteTemp. Rows leave array only on a zero
        // code; on any other code only the server message is shown.
        RequestParams params = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL")
                + "grounding/deleteTemp");
        params.addParameter("ids",ids);

        HttpUtilsRequest<LoginBean> request = new HttpUtilsRequest<>(context, params, new GetDataInterface() {
            @Override
            public void DataInHand(Object result) {
                LoginBean lgb= (LoginBean) result;
                if (lgb.getCode() == 0) {
                    Toast.makeText(context, lgb.getMessage(), Toast.LENGTH_SHORT).show();
                    // sb is emptied here and again when the next delete starts.
                    sb.delete(0,sb.length());
                    sb = new StringBuffer();
                    // Removes the selected rows, then empties the selection and rebuilds the
                    // adapter so the rows leave multi-choice display.
                    for (int i = 0; i < selectid.size(); i++) {
                        for (int j = 0; j < array.size(); j++) {
                            if (selectid.get(i).equals(array.get(j))) {
                                array.remove(j);
                            }
                        }
                    }

                    selectid.clear();
                    adapter = new Adapter(context, txtcount);
                    lv.setAdapter(adapter);
                }else {
                    Toast.makeText(SelectListActivity.this, lgb.getMessage(), Toast.LENGTH_SHORT).show();
                }



            }
        },LoginBean.class);

        request.NetworkPost();
    }
}
