/*
 * Lists pending tasks from common/listTask with vouchtype "3" and flag "0", filters them by a
 * typed barcode, and opens DiaoBoTaskActivity for a tapped row. A long press asks for confirmation
 * and then deletes the row through common/deleteConfig. Every load goes through getHttpDataForUi,
 * whose reply only ever appends to listItmes, so callers that want a fresh list (a search or a
 * pull-down refresh) clear listItmes first. sxPageNumber and csysbarcode carry over between calls:
 * the bottom-of-list listener requests sxPageNumber with the last barcode, so paging stays within
 * the current search. CloseDataForWeb removes a row locally only after the server accepts the
 * delete.
 */
package fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.DaiChuLiData;
import bean.DaiChuLiDataList;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import myAdapter.RenWuAdapter;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.ISharedPref;
import utils.StaticDataForGet;

import workActivity.DiaoBoTaskActivity;

public class DbywUnFinshFrag extends Fragment {
	private ArrayAdapter<String> mAdapter;

	private RenWuAdapter adapter;
	private LayoutInflater inflater;
	private PullToRefreshListView mPullRefreshListView;
	/**
	 * Backing list for the RenWuAdapter. Only the load reply adds to it; search, refresh and a
	 * confirmed delete are what remove from it.
	 */
	private ArrayList<DaiChuLiDataList> listItmes = new ArrayList<DaiChuLiDataList>();
	private int pageNumber;
	private int pageSize = 10;
	private Handler handler;
	private ArrayAdapter<String> unFinshadp;
	private ArrayList<String> getWebUnFinshList = new ArrayList<String>();
	/**
	 * Page the bottom listener asks for next. It is 0 until the first reply, then one past the
	 * last page that returned rows.
	 */
	private int sxPageNumber =0;
	
	private String vouchtype;

	private boolean hasNextPage;
	private EditText unFinshEd;

	private ListView actualListView;
	/**
	 * Barcode filter sent with every load, including next-page loads; an empty value means no
	 * filter.
	 */
	private String csysbarcode;
	private MediaPlayer mPlayer;

	private AlertDialog dialog;
	private AlertDialog dialogListView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cgrkunfinshfrg, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		unFinshEd = (EditText) view.findViewById(R.id.daichuli_ed);
		// With TYPE_NULL the soft keyboard is not used for this field, so its text arrives through
		// key events.
		unFinshEd.setInputType(InputType.TYPE_NULL);
		unFinshEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Gaining focus empties the field, so a new barcode replaces the previous one
				// instead of being added to its end.
				if (hasFocus) {
					unFinshEd.setText("");
				}
			}
		});
		unFinshEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// The search action id does nothing. Every other editor action, such as Enter from
				// a hardware key, runs the search from page 1 with a page size of 10.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				} else {
					// Clearing first makes the search results replace the list, because the
					// response only appends. The code is kept for the next pages.
					listItmes.clear();
					csysbarcode = unFinshEd.getText().toString().trim();
					getHttpDataForUi(1, 10, "3", csysbarcode);
				}
				// Returning false passes the event on to the default handling as well.
				return false;
			}
		});
		mPlayer = MediaPlayer
				.create(getActivity(), R.raw.refreshing_sound);
		inflater = getActivity().getLayoutInflater();
		mPullRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.pull_refresh_list);
		// Set a listener to be invoked when the list should be refreshed.
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Do work to refresh the list here.
						String label = DateUtils.formatDateTime(getActivity(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						// Update the LastUpdatedLabel
						refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
								label);
						// The barcode is cleared along with the list, so this refresh and the
						// pages fetched after it are unfiltered.
						pageNumber = 1;
						pageSize = 10;
						listItmes.clear();
						csysbarcode = "";
						getHttpDataForUi(pageNumber, pageSize, "3", csysbarcode);
					}
				});

		mPullRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
					@Override
					public void onLastItemVisible() {
						// Runs each time the last row shows. After an empty reply sxPageNumber is
						// unchanged, so reaching the bottom again asks for the same page.
						getHttpDataForUi(sxPageNumber, pageSize, "3", csysbarcode);
					}
				});
		actualListView = mPullRefreshListView.getRefreshableView();
		registerForContextMenu(actualListView);
		// 未处理
		adapter = new RenWuAdapter(listItmes, inflater, getActivity());
		actualListView.setAdapter(adapter);
		actualListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				new AlertDialog.Builder(getActivity()).setTitle("提示")
						.setMessage("对此项进行删除").setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// The same header offset applies: screen position n is
										// listItmes index n - 1, and that row's cvoucode is the
										// code sent for deletion.
										CloseDataForWeb(
												listItmes.get(position - 1)
														.getCvoucode(),
												position - 1);
									}
								}).setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								}).show();
				return true;
			}
		});
		actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getActivity(),
						DiaoBoTaskActivity.class);
				Bundle b = new Bundle();
				b.putString("couchtypeName",
						listItmes.get(position - 1).getCouchtypeName());
				b.putString("cvoucode", listItmes.get(position - 1).getCvoucode());
				b.putString("date", listItmes.get(position - 1).getDdate()
						.toString());
				b.putString("msg", listItmes.get(position - 1).getMsg());
				intent.putExtras(b);
				startActivity(intent);
			}
		});

		// The first load is page 1 with no filter; listItmes starts empty, so there is nothing to
		// clear.
		getHttpDataForUi(1, 10, "3", "");
	}

	/**
	 * Example: a reply to page 2 with 10 rows appends them and sets sxPageNumber to 3. An empty or
	 * missing list keeps sxPageNumber at 2 and shows a toast saying the bottom was reached and to
	 * pull down for the newest data.
	 */
	private void getHttpDataForUi(final int pageNumber, int pageSize,
			String vouchtype, String csysbarcode) {
		RequestParams params = new RequestParams(ISharedPref
				.getPref(getActivity()).getStringValue("BASEURL")
				+ "common/listTask");
		params.addParameter("pageNumber", String.valueOf(pageNumber));
		params.addBodyParameter("pageSize", String.valueOf(pageSize));
		params.addBodyParameter("vouchtype", vouchtype);
		params.addBodyParameter("csysbarcode", csysbarcode);
		params.addBodyParameter("flag", "0");
		new HttpUtilsRequest<LoginBean>(getActivity(), params,
				new HttpUtilsRequest.GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lfb = (LoginBean) result;
						// Any code other than 0 ends the refresh indicator and shows the server's
						// message without touching the list.
						if (lfb.getCode() == 0) {
							DaiChuLiData dcld = JSON.parseObject(lfb.getData()
									.toString(), DaiChuLiData.class);
							if (dcld.getList() == null
									|| dcld.getList().size() == 0) {
								Toast.makeText(getActivity(),
										"已经到了最底部，最新数据，请下拉",
										Toast.LENGTH_SHORT).show();
								sxPageNumber = pageNumber;
							} else {
								sxPageNumber = pageNumber + 1;
								listItmes.addAll(dcld.getList());
							}
							// Both branches redraw the list and end the refresh indicator. A
							// pull-down refresh that returns nothing therefore still stops
							// spinning and shows the now-empty list.
							adapter.notifyDataSetChanged();
							mPullRefreshListView.onRefreshComplete();
						} else {
							mPullRefreshListView.onRefreshComplete();
							Toast.makeText(getActivity(), lfb.getMessage(),
									Toast.LENGTH_LONG).show();
						}
					}

				}, LoginBean.class).NetworkGet();
	}

	private void CloseDataForWeb(final String id, final int postion) {
		RequestParams params = new RequestParams(ISharedPref
				.getPref(getActivity()).getStringValue("BASEURL")
				+ "common/deleteConfig");
		// The row object is taken before the request and removed as an object in the reply, not by
		// index. A search or refresh that rebuilds listItmes in the meantime cannot make the reply
		// delete whatever row now sits at that index.
		final DaiChuLiDataList row = listItmes.get(postion);
		params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA
				.getUserCode());
		params.addBodyParameter("ccode", id);
		new HttpUtilsRequest<LoginBean>(getActivity(), params,
				new HttpUtilsRequest.GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;
						// Only a code 0 reply removes the row from the screen; otherwise the row
						// stays and the server's message is shown.
						if (lgb.getCode() == 0) {
							listItmes.remove(row);
							adapter.notifyDataSetChanged();
						} else {
							Toast.makeText(getActivity(), lgb.getMessage(),
									Toast.LENGTH_LONG).show();
						}
					}
				}, LoginBean.class).NetworkPost();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The player is created anew in each onViewCreated, so it is released along with each
		// view.
		if (mPlayer != null) mPlayer.release();
	}
}
