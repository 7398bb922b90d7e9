/*
 * Shows a paged list of rows fetched from BASEURL + common/listTask with vouchtype "2" and flag
 * "2", and opens MavFinshTaskActivity for a tapped row. A pull-down reloads page 1 and replaces
 * listItmes. Reaching the bottom appends page sxPageNumber_o, but only while the last response
 * reported a next page. The response handler writes hasNextPage_o and sxPageNumber_o for the
 * scroll listener and fills listItmes, which RenWuAdapter displays.
 */
package fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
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

import workActivity.MavFinshTaskActivity;

public class ClckFinshFrag extends Fragment {
	private PullToRefreshListView mPullRefreshListView;
	private ArrayAdapter<String> mAdapter;
	/**
	 * Created in onViewCreated and shared with the adapter. The handler clears it or appends to it
	 * in place.
	 */
	private ArrayList<DaiChuLiDataList> listItmes;
	private LayoutInflater inflater;
	private RenWuAdapter adapter;
	private String[] mStrings = { "Abbaye de Belloc", "Abbaye du Mont des Cats", "Abertam", "Abondance", "Ackawi",
			"Acorn", "Adelost", "Affidelice au Chablis", "Afuega'l Pitu", "Airag", "Airedale", "Aisy Cendre",
			"Allgauer Emmentaler", "Abbaye de Belloc", "Abbaye du Mont des Cats", "Abertam", "Abondance", "Ackawi",
			"Acorn", "Adelost", "Affidelice au Chablis", "Afuega'l Pitu", "Airag", "Airedale", "Aisy Cendre",
			"Allgauer Emmentaler" };
	/**
	 * Next page for a bottom scroll. It changes only when a response reports hasNextPage, so it
	 * keeps its last value otherwise.
	 */
	private int sxPageNumber_o = 0;
	/**
	 * Stays false until the first successful response, so a bottom scroll before then only shows
	 * the end toast.
	 */
	private boolean hasNextPage_o;
	// 起始页必须是第一页
	private int pageNumber = 1;
	private int pageSize = 10;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.finsh_frg, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		inflater = getActivity().getLayoutInflater();
		mPullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);

		// Set a listener to be invoked when the list should be refreshed.
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				pageNumber = 1;
				pageSize = 10;
				// isSx true makes the handler clear the list before adding page 1. Without it, a
				// pull-down would duplicate the rows already shown.
				getHttpDataForUi(pageNumber, pageSize, "2", "", true);

			}
		});
		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {

				// This check keeps the list from requesting past the last page. The flag comes
				// from the most recent response.
				if (hasNextPage_o) {
					getHttpDataForUi(sxPageNumber_o, pageSize, "2", "", false);
				} else {
					Toast.makeText(getActivity(), "已经到了底部", Toast.LENGTH_SHORT).show();
				}

			}
		});
		ListView actualListView = mPullRefreshListView.getRefreshableView();
		registerForContextMenu(actualListView);
		listItmes = new ArrayList<DaiChuLiDataList>();
		// Initial load of page 1 with isSx false, which appends into the newly created empty list.
		getHttpDataForUi(pageNumber, pageSize, "2", "", false);
		adapter = new RenWuAdapter(listItmes, inflater, getActivity());

		actualListView.setAdapter(adapter);
		actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Intent intent = new Intent(getActivity(), MavFinshTaskActivity.class);
				Bundle b = new Bundle();
				// Positions count the pull-to-refresh header at 0, so the data index is position
				// minus one.
				b.putString("couchtypeName", listItmes.get(position - 1).getCouchtypeName());
				b.putString("cvoucode", listItmes.get(position - 1).getCvoucode());
				b.putString("date", listItmes.get(position - 1).getDdate().toString());
				b.putString("msg", listItmes.get(position - 1).getMsg());
				intent.putExtras(b);
				startActivity(intent);
			}
		});
	}

	/**
	 * On code 0 it parses data into DaiChuLiData, records hasNextPage and, when it is true, sets
	 * the next page to pageNumber + 1. For example, page 1 with a next page gives sxPageNumber_o =
	 * 2. isSx chooses between replacing and appending the rows.
	 */
	private void getHttpDataForUi(final int pageNumber, int pageSize, String vouchtype, String csysbarcode,
			final boolean isSx) {
		RequestParams params = new RequestParams(
				ISharedPref.getPref(getActivity()).getStringValue("BASEURL") + "common/listTask");
		params.addParameter("pageNumber", pageNumber + "");
		params.addBodyParameter("pageSize", pageSize + "");
		params.addBodyParameter("vouchtype", vouchtype);
		params.addBodyParameter("csysbarcode", csysbarcode);
		// Same endpoint as the list for vouchtype "1" in CgrkUnFinshFrag, but with flag "2".
		params.addBodyParameter("flag", "2");
		new HttpUtilsRequest<LoginBean>(getActivity(), params, new HttpUtilsRequest.GetDataInterface() {

			@Override
			public void DataInHand(Object result) {
				LoginBean lfb = (LoginBean) result;

				if (lfb.getCode() == 0) {

					DaiChuLiData dcld = JSON.parseObject(lfb.getData().toString(), DaiChuLiData.class);
					hasNextPage_o = dcld.isHasNextPage();
					if (hasNextPage_o) {
						sxPageNumber_o = pageNumber + 1;
					}
					if (isSx) {
						listItmes.clear();
						listItmes.addAll(dcld.getList());
						adapter.notifyDataSetChanged();
						mPullRefreshListView.onRefreshComplete();
					} else {
						listItmes.addAll(dcld.getList());
						adapter.notifyDataSetChanged();
						mPullRefreshListView.onRefreshComplete();
					}

				} else {
					// On a nonzero code the rows and paging state stay as they were. The indicator
					// stops and the server's message is shown.
					mPullRefreshListView.onRefreshComplete();
					Toast.makeText(getActivity(), lfb.getMessage(), Toast.LENGTH_LONG).show();
				}

			}
		}, LoginBean.class).NetworkGet();
	}

	/**
	 * Sleeps four seconds on a background thread. It then notifies mAdapter on the UI thread and
	 * ends the pull indicator.
	 */
	private class GetDataTask extends AsyncTask<Void, Void, String[]> {

		@Override
		protected String[] doInBackground(Void... params) {
			// Simulates a background job.
			try {
				Thread.sleep(4000);
			} catch (InterruptedException e) {
			}
			// Returns mStrings as is. onPostExecute does not use the returned values and only
			// passes them to super.
			return mStrings;
		}

		@Override
		protected void onPostExecute(String[] result) {
			mAdapter.notifyDataSetChanged();
			// Call onRefreshComplete when the list has been refreshed.
			mPullRefreshListView.onRefreshComplete();

			super.onPostExecute(result);
		}
	}

}
