/*
 * Lists deleted entries fetched page by page from the server's common/deleteList endpoint and lets
 * the user restore one of them. Each page's entries are appended to listItmes, which RenWuAdapter
 * renders inside a pull-to-refresh list. Reaching the last visible item requests the next page,
 * but only when the previous response reported one. A long press asks for confirmation and then
 * posts the entry's cvoucode to common/cancelDeleteConfig, removing the row locally when the reply
 * code is 0. The back key and the back image both open GuidActivity and finish this screen.
 */
package workActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import bean.DaiChuLiData;
import bean.DaiChuLiDataList;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.GuidActivity;
import com.example.bwtcproject.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import myAdapter.RenWuAdapter;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;

public class DeleterActivity extends Activity {
	private ImageView config_back_img;
	private PullToRefreshListView mPullRefreshListView;
	private ArrayAdapter<String> mAdapter;
	/**
	 * Backing list shared with RenWuAdapter; getDeletetList appends to it and OpenDataForWeb
	 * removes from it, and each change is followed by notifyDataSetChanged.
	 */
	private ArrayList<DaiChuLiDataList> listItmes;
	private boolean hasNextPage_a;
	/**
	 * Next page to request, set from each response; e.g. after page 1 reports a next page it
	 * becomes 2, and it is left unchanged when no next page exists.
	 */
	private int sxPageNumber_a = 0;
	private int pageNumber = 1;
	private int pageSize = 14;
	private RenWuAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deleter);
		config_back_img=(ImageView) findViewById(R.id.config_back_img);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						// A pull-down does not reload anything; it only stamps the header with the
						// current abbreviated date and time.
						String label = DateUtils.formatDateTime(
								DeleterActivity.this,
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);
						// The refresh is ended 500 ms later and a toast reports that the top was
						// reached.
						mPullRefreshListView.postDelayed(new Runnable() {
							@Override
							public void run() {
								mPullRefreshListView.onRefreshComplete();
								Toast.makeText(DeleterActivity.this, "已经到了顶部", Toast.LENGTH_SHORT).show();
							}
						}, 500);
					}
				});
		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
					@Override
					public void onLastItemVisible() {
						// hasNextPage_a reflects the most recent page response; false means no
						// further request is made.
						if (hasNextPage_a) {
							getDeletetList(sxPageNumber_a,pageSize);
						} else {
							Toast.makeText(DeleterActivity.this, "已经到了底部",
									Toast.LENGTH_SHORT).show();
						}
					}
				});
		ListView actualListView = mPullRefreshListView.getRefreshableView();
		registerForContextMenu(actualListView);
		listItmes = new ArrayList<>();
		// The first page uses pageNumber 1 and the page size of 14.
		getDeletetList(pageNumber,pageSize);
		adapter=new RenWuAdapter(listItmes,LayoutInflater.from(this),this);
		actualListView.setAdapter(adapter);
		actualListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				new android.app.AlertDialog.Builder(DeleterActivity.this).setTitle("提示")
				.setMessage("对此项进行恢复")
				.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {
								// positions are offset by one because of the pull-to-refresh header
								OpenDataForWeb(listItmes.get(position-1).getCvoucode(),position-1);
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).show();
				return true;
			}
			
		});

	}
	private void OpenDataForWeb(String cvoucode,final int postion) {
		// The server address comes from the stored BASEURL preference, and userCode from the
		// logged-in user held in StaticDataForGet.
		RequestParams params = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL")+"common/cancelDeleteConfig");
		params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA.getUserCode());
		params.addBodyParameter("ccode", cvoucode);
		new HttpUtilsRequest<LoginBean>(this, params,new HttpUtilsRequest.GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				LoginBean lgb=(LoginBean) result;
				if(lgb.getCode()==0){
					// Removes by the index captured at long-press time, already shifted by one for
					// the header.
					listItmes.remove(postion);
					adapter.notifyDataSetChanged();
				}
				else {
					Toast.makeText(DeleterActivity.this,  lgb.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		},LoginBean.class).NetworkPost();
	}
	/**
	 * pageNumber goes as a query parameter and pageSize as a body parameter; on code 0 the data
	 * field is parsed into DaiChuLiData, and any other code shows the server message.
	 */
	private void getDeletetList(final int pageNumber,final int pageSize) {
		RequestParams params = new RequestParams(ISharedPref.getPref(this).getStringValue("BASEURL")+"common/deleteList");
		params.addParameter("pageNumber", pageNumber+"");
		params.addBodyParameter("pageSize", pageSize+"");
		new HttpUtilsRequest<LoginBean>(this, params,new HttpUtilsRequest.GetDataInterface() {
			@Override
			public void DataInHand(Object result) {
				LoginBean lfb=(LoginBean) result;
				if(lfb.getCode()==0){
					DaiChuLiData dcld=JSON.parseObject(lfb.getData().toString(), DaiChuLiData.class);
					hasNextPage_a = dcld.isHasNextPage();
					if (hasNextPage_a) {
						// The next page number is advanced only when the server reports another
						// page.
						sxPageNumber_a = pageNumber + 1;
					}
					listItmes.addAll(dcld.getList());
					adapter.notifyDataSetChanged();
					mPullRefreshListView.onRefreshComplete();
				}
				else {
					Toast.makeText(DeleterActivity.this,  lfb.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		},LoginBean.class).NetworkGet();
	}
	/**
	 * Click handler for views bound to it; only the back image has an action.
	 */
	public void click(View v){
		switch (v.getId()) {
		case R.id.config_back_img:
			startActivity(new Intent(this,GuidActivity.class));
		   finish();
			break;

		default:
			break;
		}
	}
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // A repeat count of 0 limits the restart to the first press, not to auto-repeats of a
	        // held key.
	        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
	            startActivity(new Intent(this,GuidActivity.class));
	        	finish();
	        }
	        return super.onKeyDown(keyCode, event);
	    }
}
