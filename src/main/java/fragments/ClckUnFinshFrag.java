/*
 * Lists pending tasks page by page from the common/listTask endpoint (vouchtype "2", flag "0"),
 * and lets the user filter, open or delete them. getHttpDataForUi appends each page to listItmes
 * and sets sxPageNumber, which the bottom-scroll listener uses to ask for the next page. Callers
 * that start a new list clear listItmes first. Two search paths share csysbarcode: the editor
 * action filters by csysbarcode, while the button's dialog result goes to getHttpDataForUiTwo,
 * which filters by ccode and replaces the list. Pull-to-refresh drops the filter and restarts at
 * page 1, and a confirmed long press deletes a row through common/deleteConfig.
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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import bean.DaiChuLiData;
import bean.DaiChuLiDataList;
import bean.LoginBean;

import com.alibaba.fastjson.JSON;
import com.example.bwtcproject.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

import myAdapter.RenWuAdapter;

import org.xutils.http.RequestParams;

import utils.HttpUtilsRequest;
import utils.HttpUtilsRequest.GetDataInterface;
import utils.ISharedPref;
import utils.StaticDataForGet;

import views.ViewTools;
import views.ViewTools.GetDhdh;

import workActivity.MavTaskActivity;

public class ClckUnFinshFrag extends Fragment implements OnClickListener {
	private EditText unFinshEd;
	private Button bt_shu;
	private MediaPlayer mPlayer;
	private Handler handler;
	/**
	 * Only pull-to-refresh sets this field. Both loaders read their own pageNumber parameter,
	 * which hides it.
	 */
	private int pageNumber;// 分页属性
	private int pageSize = 10;// 分页属性
	private PullToRefreshListView mPullRefreshListView;
	private AlertDialog dialogListView;
	private LayoutInflater inflater;
	private ListView actualListView;
	private RenWuAdapter adapter;
	/**
	 * Backing list for RenWuAdapter; each change to it is followed by notifyDataSetChanged so the
	 * list view stays in step.
	 */
	private ArrayList<DaiChuLiDataList> listItmes = new ArrayList<DaiChuLiDataList>();
	private AlertDialog dialog;
	private ArrayAdapter<String> unFinshadp;
	private ArrayList<String> getWebUnFinshList = new ArrayList<String>();
	private boolean hasNextPage;
	// private 扫描
	private String vouchtype;
	/**
	 * Search code of the current list. An editor action or the dialog sets it, pull-to-refresh
	 * empties it, and bottom-scroll loads reuse it.
	 */
	private String csysbarcode;
	// end 扫描
	// 公用的adpater
	private ArrayAdapter<String> mAdapter;
	// 下拉刷新时分页属性，一直添加数据而不是刷新数据
	private int sxPageNumber = 0;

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
		// TYPE_NULL keeps the soft keyboard from opening for this field, so its text comes in as
		// key events rather than on-screen typing.
		unFinshEd.setInputType(InputType.TYPE_NULL);
		bt_shu = (Button) view.findViewById(R.id.daichuli_shu);
		bt_shu.setOnClickListener(this);

		unFinshEd.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Gaining focus empties the field so the next code entered does not join onto the
				// previous one.
				if (hasFocus) {
					unFinshEd.setText("");
				}
			}
		});
		unFinshEd.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Every editor action except IME_ACTION_SEARCH reloads page 1 with 10 rows, and the
				// code is kept in csysbarcode for the next pages. The list is cleared first
				// because the loader appends.
				if (actionId != EditorInfo.IME_ACTION_SEARCH) {
					listItmes.clear();
					csysbarcode = unFinshEd.getText().toString().trim();
					getHttpDataForUi(1, 10, "2", csysbarcode);
				}
				// Returning false leaves the action unconsumed, so the editor's default handling
				// still runs.
				return false;
			}
		});

		// 音效
		mPlayer = MediaPlayer.create(getActivity(), R.raw.refreshing_sound);
		inflater = getActivity().getLayoutInflater();
		mPullRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.pull_refresh_list);

		mPullRefreshListView
				.setOnRefreshListener(new OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Builds an abbreviated date and time for the refresh moment and shows it
						// as the last-updated label.
						String label = DateUtils.formatDateTime(
								getActivity(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);
						// A refresh restarts the unfiltered list. Because csysbarcode is emptied,
						// later bottom-scroll loads are unfiltered too.
						pageNumber = 1;
						pageSize = 10;
						listItmes.clear();
						csysbarcode = "";
						getHttpDataForUi(pageNumber, pageSize, "2", csysbarcode);
					}
				});
		mPullRefreshListView
				.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
					@Override
					public void onLastItemVisible() {
						// sxPageNumber is set by the response handler, so scrolling to the end
						// asks for the page after the last non-empty one, of the last searched
						// code.
						getHttpDataForUi(sxPageNumber, pageSize, "2",
								csysbarcode);
					}
				});
		actualListView = mPullRefreshListView.getRefreshableView();
		this.registerForContextMenu(actualListView);
		// Loaders change listItmes in place and then call notifyDataSetChanged on this adapter.
		adapter = new RenWuAdapter(listItmes, inflater, getActivity());
		actualListView.setAdapter(adapter);
		actualListView.setOnItemLongClickListener(new OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				new AlertDialog.Builder(getActivity())
						.setTitle("提示")
						.setMessage("对此项进行删除")
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Click positions run one ahead of listItmes indices, so
										// position - 1 picks the row. That row's cvoucode is sent
										// as the code to delete.
										CloseDataForWeb(
												listItmes.get(position - 1)
														.getCvoucode(),
												position - 1);
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								}).show();
				// Returning true consumes the long press, so the item click handler does not also
				// open the task.
				return true;
			}
		});
		actualListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Opens the task screen with the row's type name, code, date text and message as
				// extras; position - 1 maps the click to listItmes as in the long-press handler.
				Intent intent = new Intent(getActivity(),
						MavTaskActivity.class);
				Bundle b = new Bundle();
				b.putString("couchtypeName", listItmes.get(position - 1)
						.getCouchtypeName());
				b.putString("cvoucode", listItmes.get(position - 1).getCvoucode());
				b.putString("date", listItmes.get(position - 1).getDdate()
						.toString());
				b.putString("msg", listItmes.get(position - 1).getMsg());
				intent.putExtras(b);
				startActivity(intent);
			}
		});
		// First load is page 1 of 10 unfiltered rows, and its reply also sets sxPageNumber for
		// scrolling.
		getHttpDataForUi(1, 10, "2", "");
	}

	/**
	 * Requests one page and, on success, appends its rows to listItmes without clearing it, so a
	 * caller that wants a fresh list must clear it first. Both branches end the pull-to-refresh
	 * animation. Example: asking for page 3 and getting rows sets sxPageNumber to 4. If page 4
	 * then comes back empty, sxPageNumber stays 4 and a toast tells the user to pull down.
	 */
	private void getHttpDataForUi(final int pageNumber, final int pageSize,
			String vouchtype, String csysbarcode) {
		// The server address is read from the BASEURL preference, and the endpoint path is
		// appended to it.
		RequestParams params = new RequestParams(ISharedPref.getPref(
				getActivity()).getStringValue("BASEURL")
				+ "common/listTask");
		params.addParameter("pageNumber", pageNumber + "");
		params.addBodyParameter("pageSize", pageSize + "");
		params.addBodyParameter("vouchtype", vouchtype);
		params.addBodyParameter("csysbarcode", csysbarcode);
		params.addBodyParameter("flag", "0");
		new HttpUtilsRequest<LoginBean>(getActivity(), params,
				new GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lfb = (LoginBean) result;
						// A code of 0 marks success; any other code shows the server message in a
						// long toast.
						if (lfb.getCode() == 0) {
							DaiChuLiData dcld = JSON.parseObject(lfb.getData()
									.toString(), DaiChuLiData.class);
							// A null or empty page leaves listItmes unchanged and keeps
							// sxPageNumber on this page, so the next scroll asks for it again.
							if (dcld.getList() == null|| dcld.getList().size() == 0) {
								Toast.makeText(getActivity(),
										"已经到了最底部，最新数据，请下拉", Toast.LENGTH_SHORT)
										.show();
								sxPageNumber = pageNumber;
							} else {
								sxPageNumber = pageNumber + 1;
								listItmes.addAll(dcld.getList());
							}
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

	/**
	 * The row at postion when the request is sent is the one removed on success, even if the
	 * list has changed meanwhile.
	 */
	private void CloseDataForWeb(String id, final int postion) {
		RequestParams params = new RequestParams(ISharedPref.getPref(
				getActivity()).getStringValue("BASEURL")
				+ "common/deleteConfig");
		final DaiChuLiDataList row = listItmes.get(postion);
		// The user code comes from the login data held in StaticDataForGet, which must already be
		// filled when a row is deleted.
		params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA
				.getUserCode());
		params.addBodyParameter("ccode", id);
		new HttpUtilsRequest<LoginBean>(getActivity(), params,
				new GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lgb = (LoginBean) result;
						if (lgb.getCode() == 0) {
							// remove(Object) drops the first element equal to row. It does nothing
							// if the list no longer holds that row, for example after a refresh
							// has cleared it.
							listItmes.remove(row);
							adapter.notifyDataSetChanged();
						} else {
							Toast.makeText(getActivity(), lgb.getMessage(),
									Toast.LENGTH_LONG).show();
						}
					}
				}, LoginBean.class).NetworkPost();
	}

	/**
	 * Only bt_shu registers this fragment as its click listener, so this runs for that button and
	 * opens the ViewTools code dialog.
	 */
	@Override
	public void onClick(View v) {
		// 按钮点击事件 如同上面的--list
		new ViewTools(new GetDhdh<String>() {
			@Override
			public void DhdhInHand(String result) {
				// An empty dialog result is ignored and leaves both the list and csysbarcode
				// unchanged.
				if (!result.equals("")) {
					csysbarcode = result;
					getHttpDataForUiTwo(1, 10, "2", result);
				}
			}

		}, getActivity()).ShowView();
	}

	/**
	 * Searches by ccode rather than csysbarcode and replaces the whole list instead of appending.
	 * A null list leaves it empty. A later bottom scroll asks for page 2 of the same code.
	 */
	private void getHttpDataForUiTwo(final int pageNumber, final int pageSize,
			String vouchtype, String csysbarcode) {
		RequestParams params = new RequestParams(ISharedPref.getPref(
				getActivity()).getStringValue("BASEURL")
				+ "common/listTask");
		params.addParameter("pageNumber", pageNumber + "");
		params.addBodyParameter("pageSize", pageSize + "");
		params.addBodyParameter("vouchtype", vouchtype);
		params.addBodyParameter("ccode", csysbarcode);
		params.addBodyParameter("flag", "0");
		new HttpUtilsRequest<LoginBean>(getActivity(), params,
				new GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lfb = (LoginBean) result;
						if (lfb.getCode() == 0) {
							DaiChuLiData dcld = JSON.parseObject(lfb.getData()
									.toString(), DaiChuLiData.class);
							// The list is cleared only on success, so a failed search keeps the
							// previous rows on screen.
							listItmes.clear();
							if (dcld.getList() != null) {
								listItmes.addAll(dcld.getList());
							}
							// Unlike the appending loader, this sets the next page even when the
							// reply has no rows.
							sxPageNumber = pageNumber + 1;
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

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Frees the player created in onViewCreated; a recreated view creates a new one.
		if (mPlayer != null) mPlayer.release();
	}
}
