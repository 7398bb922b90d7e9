/*
 * Shows a paged list of rows fetched from BASEURL + common/listTask with vouchtype "1" and flag
 * "0", and lets the user filter, open or delete them. onViewCreated wires the input field, the
 * button, pull-down and bottom-scroll listeners, and each of them leads to getHttpDataForUi or
 * getHttpDataForUiTwo. Those methods append rows to, or replace rows in, listItmes, which
 * RenWuAdapter displays. The fields csysbarcode and sxPageNumber carry state between requests:
 * each successful response sets the next page to load, and a bottom scroll reuses the last filter
 * code. A long press deletes a row through CloseDataForWeb, and a tap opens CaiGouTaskActivity
 * with that row's fields.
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
import android.widget.Button;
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

import views.ViewTools;

import workActivity.CaiGouTaskActivity;

public class CgrkUnFinshFrag extends Fragment implements View.OnClickListener {
	private PullToRefreshListView mPullRefreshListView;
	private ArrayAdapter<String> mAdapter;
	/**
	 * The same list object is handed to RenWuAdapter, so every change to it must be followed by
	 * adapter.notifyDataSetChanged() before it shows.
	 */
	private ArrayList<DaiChuLiDataList> listItmes = new ArrayList<DaiChuLiDataList>();
	private RenWuAdapter adapter;
	private Handler handler;
	private MediaPlayer mPlayer;
	private LayoutInflater inflater;
	private ListView actualListView;

	private EditText unFinshEd;
	private Button bt_shu;
	private String vouchtype;
	private ArrayList<String> getWebUnFinshList = new ArrayList<String>();
	private ArrayAdapter<String> unFinshadp;
	private AlertDialog dialogListView;
	private AlertDialog dialog;
	/**
	 * Filter code sent with every bottom-scroll load. It is set by an editor action or by the
	 * button dialog, and reset to "" by a pull-down.
	 */
	private String csysbarcode;
	private boolean hasNextPage;
	private int pageNumber;
	private int pageSize = 10;
	/**
	 * Next page for a bottom scroll. It starts at 0 and is overwritten by every successful
	 * getHttpDataForUi or getHttpDataForUiTwo response.
	 */
	private int sxPageNumber = 0;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cgrkunfinshfrg, null);
	}

	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		unFinshEd = (EditText) view.findViewById(R.id.daichuli_ed);
		// TYPE_NULL keeps the soft keyboard from opening, so text reaches the field only through
		// key events.
		unFinshEd.setInputType(InputType.TYPE_NULL);
		bt_shu = (Button) view.findViewById(R.id.daichuli_shu);
		bt_shu.setOnClickListener(this);

		unFinshEd.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {// 监听焦点变化首先设置内容为空
					unFinshEd.setText("");
				}
			}
		});
		unFinshEd.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// Any editor action except search starts a fresh page-1 query with the trimmed
				// text, kept in csysbarcode for the next pages. The list is cleared first because
				// the response only appends.
				if (actionId != EditorInfo.IME_ACTION_SEARCH) {
					listItmes.clear();
					csysbarcode = unFinshEd.getText().toString().trim();
					getHttpDataForUi(1, 10, "1", csysbarcode);
				}

				// Returning false leaves the action unconsumed, so the system's default handling
				// still runs after the query starts.
				return false;
			}
		});
		// Created on each onViewCreated and released in onDestroyView.
		mPlayer = MediaPlayer.create(getActivity(), R.raw.refreshing_sound);
		inflater = getActivity().getLayoutInflater();

		mPullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);

		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				pageNumber = 1;
				pageSize = 10;
				listItmes.clear();
				// Clearing the filter here means later bottom-scroll pages are unfiltered as well,
				// not only this reload.
				csysbarcode = "";
				getHttpDataForUi(pageNumber, pageSize, "1", csysbarcode);
			}
		});
		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				// sxPageNumber comes from the last response of getHttpDataForUi. This call reads
				// the csysbarcode field: the code of the last search, or "" after a pull-down.
				getHttpDataForUi(sxPageNumber, pageSize, "1", csysbarcode);
			}
		});
		actualListView = mPullRefreshListView.getRefreshableView();
		registerForContextMenu(actualListView);
		// The adapter reads listItmes directly, so the response handlers only mutate the list and
		// then notify.
		adapter = new RenWuAdapter(listItmes, inflater, getActivity());
		actualListView.setAdapter(adapter);
		actualListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

				new AlertDialog.Builder(getActivity())
				        .setTitle("提示")
				        .setMessage("对此项进行删除")
				        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
					        @Override
					        public void onClick(DialogInterface dialog, int which) {
						        // PullToRefreshListView puts its loading header at position 0, so
						        // data rows start at position 1. For example, a long press on the
						        // first row gives position 1 and list index 0.
						        CloseDataForWeb(listItmes.get(position - 1).getCvoucode(), position - 1);
					        }
				        })
				        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

					        @Override
					        public void onClick(DialogInterface dialog, int which) {

						        dialog.dismiss();
					        }
				        }).show();
				return true;
			}
		});

		actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(getActivity(), CaiGouTaskActivity.class);
				Bundle b = new Bundle();
				b.putString("couchtypeName", listItmes.get(position - 1).getCouchtypeName());
				b.putString("cvoucode", listItmes.get(position - 1).getCvoucode());
				b.putString("date", listItmes.get(position - 1).getDdate().toString());
				b.putString("msg", listItmes.get(position - 1).getMsg());
				intent.putExtras(b);
				startActivity(intent);
			}
		});
		// First load: page 1 with 10 rows and no filter, appended to the still empty list.
		getHttpDataForUi(1, 10, "1", "");
	}

	/**
	 * Sends the page number, page size, vouchtype, the code as csysbarcode and flag "0" through
	 * NetworkGet. On code 0 it parses data into DaiChuLiData and appends the rows. An empty page
	 * leaves sxPageNumber on the same page, so the next bottom scroll asks for it again. For
	 * example, page 2 with 10 rows sets sxPageNumber to 3, and an empty page 3 shows the toast and
	 * keeps it at 3.
	 */
	private void getHttpDataForUi(final int pageNumber, int pageSize, String vouchtype, String csysbarcode) {
		RequestParams params = new RequestParams(
				ISharedPref.getPref(getActivity()).getStringValue("BASEURL") + "common/listTask");
		params.addParameter("pageNumber", pageNumber + "");
		params.addBodyParameter("pageSize", pageSize + "");
		params.addBodyParameter("vouchtype", vouchtype);
		params.addBodyParameter("csysbarcode", csysbarcode);
		params.addBodyParameter("flag", "0");
		new HttpUtilsRequest<LoginBean>(getActivity(), params, new HttpUtilsRequest.GetDataInterface() {

			@Override
			public void DataInHand(Object result) {
				LoginBean lfb = (LoginBean) result;

				// The input is emptied on every response, success or failure, so the next entry
				// starts blank.
				unFinshEd.setText("");
				if (lfb.getCode() == 0) {

					DaiChuLiData dcld = JSON.parseObject(lfb.getData().toString(), DaiChuLiData.class);

					// A null list and an empty list are both treated as having no more rows.
					if (dcld.getList() == null || dcld.getList().size() == 0) {
						Toast.makeText(getActivity(), "已经到了最底部，最新数据，请下拉", Toast.LENGTH_SHORT).show();
						sxPageNumber = pageNumber;
					} else {
						sxPageNumber = pageNumber + 1;

						listItmes.addAll(dcld.getList());

					}
					adapter.notifyDataSetChanged();
					// The pull indicator is stopped on both paths; otherwise it would keep
					// spinning after a pull-down.
					mPullRefreshListView.onRefreshComplete();
				} else {
					mPullRefreshListView.onRefreshComplete();
					// On a nonzero code the list stays as it was and the server's message is
					// shown.
					Toast.makeText(getActivity(), lfb.getMessage(), Toast.LENGTH_LONG).show();

				}

			}
		}, LoginBean.class).NetworkGet();
	}

	/**
	 * This is like getHttpDataForUi but sends the code as ccode and replaces the list instead of
	 * appending. A later bottom scroll asks for page 2 of the same code.
	 */
	private void getHttpDataForUiTwo(final int pageNumber, int pageSize, String vouchtype, String csysbarcode) {
		RequestParams params = new RequestParams(
				ISharedPref.getPref(getActivity()).getStringValue("BASEURL") + "common/listTask");
		params.addParameter("pageNumber", pageNumber + "");
		params.addBodyParameter("pageSize", pageSize + "");
		params.addBodyParameter("vouchtype", vouchtype);
		params.addBodyParameter("ccode", csysbarcode);
		params.addBodyParameter("flag", "0");
		new HttpUtilsRequest<LoginBean>(getActivity(), params, new HttpUtilsRequest.GetDataInterface() {

			@Override
			public void DataInHand(Object result) {
				LoginBean lfb = (LoginBean) result;

				if (lfb.getCode() == 0) {
				
					DaiChuLiData dcld = JSON.parseObject(lfb.getData().toString(), DaiChuLiData.class);

					// Clearing first makes this a replacement. Rows already loaded by scrolling
					// are dropped even when the code is unchanged.
					listItmes.clear();
					listItmes.addAll(dcld.getList());
					// Page 1 always sets the next page to 2, whether or not the response held any
					// rows.
					sxPageNumber = pageNumber + 1;
					adapter.notifyDataSetChanged();
					mPullRefreshListView.onRefreshComplete();
				} else {
					mPullRefreshListView.onRefreshComplete();
					Toast.makeText(getActivity(), lfb.getMessage(), Toast.LENGTH_LONG).show();
				
					
				}
			}
		}, LoginBean.class).NetworkGet();
	}

	// 对数据进行关闭操作
	private void CloseDataForWeb(String id, final int postion) {

		// Posts the user code taken from StaticDataForGet.LOGINBEANDATA and the row's cvoucode as
		// ccode to common/deleteConfig through NetworkPost.
		RequestParams params = new RequestParams(
				ISharedPref.getPref(getActivity()).getStringValue("BASEURL") + "common/deleteConfig");
		// The index arrives already shifted by one from the long-press handler, and the row object
		// is captured now, while the index still points at it.
		final DaiChuLiDataList row = listItmes.get(postion);
		params.addParameter("userCode", StaticDataForGet.LOGINBEANDATA.getUserCode());
		params.addBodyParameter("ccode", id);
		new HttpUtilsRequest<LoginBean>(getActivity(), params, new HttpUtilsRequest.GetDataInterface() {

			@Override
			public void DataInHand(Object result) {
				LoginBean lgb = (LoginBean) result;
				if (lgb.getCode() == 0) {
					// The row itself is removed, not the index, so a list cleared or reloaded
					// meanwhile loses no other row.
					listItmes.remove(row);
					adapter.notifyDataSetChanged();
				} else {
					// On failure the row stays in the list and the server's message is shown.
					Toast.makeText(getActivity(), lgb.getMessage(), Toast.LENGTH_LONG).show();
				}

			}
		}, LoginBean.class).NetworkPost();

	}

	/**
	 * Only bt_shu is registered with this listener. ViewTools shows its view and hands the entered
	 * string to DhdhInHand.
	 */
	public void onClick(View v) {
		new ViewTools(new ViewTools.GetDhdh<String>() {

			@Override
			public void DhdhInHand(String result) {
				// An empty result does nothing. Any other result becomes the filter for later
				// bottom scrolls and reloads page 1, replacing the list.
				if (result.equals("")) {
				} else {
					csysbarcode = result;
					getHttpDataForUiTwo(1, 10, "1", result);
				}

			}
		}, getActivity()).ShowView();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The player is released with the view and created again by the next onViewCreated.
		if (mPlayer != null) mPlayer.release();
	}
}
