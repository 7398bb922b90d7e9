/*
 * Shows a pull-to-refresh list of tasks fetched page by page from the server's common/listTask
 * endpoint with vouchtype "3" and flag "2", and opens DbFinshTaskActivity for a tapped row.
 * onViewCreated wires three triggers to getHttpDataForUi: the first load, a pull-down refresh and
 * reaching the last row. That method's response handler is the only place that fills listItmes,
 * the list the RenWuAdapter renders. It also updates hasNextPage_o and sxPageNumber_o, which tell
 * the bottom listener whether to ask for another page and which one.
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

import workActivity.DbFinshTaskActivity;

public class DbywFinshFrag extends Fragment {

	private ArrayAdapter<String> mAdapter;
	private RenWuAdapter adapter;
	private LayoutInflater inflater;
	private PullToRefreshListView mPullRefreshListView;
	private ArrayList<DaiChuLiDataList> listItmes;
	/**
	 * Next page to fetch when the bottom is reached. It only moves forward when a reply says more
	 * pages exist, so it stays 0 until the first such reply.
	 */
	private int sxPageNumber_o=0;
	private int pageNumber = 1;
	private int pageSize = 10;
	/**
	 * Set from each successful reply; while it is false, reaching the bottom shows a toast instead
	 * of sending a request.
	 */
	private boolean hasNextPage_o;

	private String[] mStrings = { "Abbaye de Belloc", "Abbaye du Mont des Cats",
			"Abertam", "Abondance", "Ackawi", "Acorn", "Adelost",
			"Affidelice au Chablis", "Afuega'l Pitu", "Airag", "Airedale",
			"Aisy Cendre", "Allgauer Emmentaler", "Abbaye de Belloc",
			"Abbaye du Mont des Cats", "Abertam", "Abondance", "Ackawi",
			"Acorn", "Adelost", "Affidelice au Chablis", "Afuega'l Pitu",
			"Airag", "Airedale", "Aisy Cendre", "Allgauer Emmentaler" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.finsh_frg, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		inflater = getActivity().getLayoutInflater();
		mPullRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.pull_refresh_list);
		// Set a listener to be invoked when the list should be refreshed.
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						// Do work to refresh the list here.
						String label = DateUtils.formatDateTime(getActivity(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						// Update the LastUpdatedLabel
						refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
						// Resetting to page 1 with isSx true makes the reply replace the list
						// rather than append to it. That reply then sets sxPageNumber_o back to 2
						// if more pages exist.
						pageNumber = 1;
						pageSize = 10;
						getHttpDataForUi(pageNumber, pageSize, "3", "", true);
					}
				});

		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				// Example: page 1 reports more pages, so sxPageNumber_o is 2 and this loads page 2
				// and appends it. If page 2 reports no more, hasNextPage_o turns false and the
				// next visit to the bottom only shows the toast.
				if (hasNextPage_o) {
					getHttpDataForUi(sxPageNumber_o, pageSize, "3", "", false);
				} else {
					Toast.makeText(getActivity(), "已经到了底部", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});
		ListView actualListView = mPullRefreshListView.getRefreshableView();
		registerForContextMenu(actualListView);
		// The list must exist before the first request, because the response handler adds its rows
		// to this same object, which the adapter below is also given.
		listItmes = new ArrayList<DaiChuLiDataList>();
		getHttpDataForUi(pageNumber, pageSize, "3", "",false);
		adapter = new RenWuAdapter(listItmes, inflater, getActivity());
		actualListView.setAdapter(adapter);
		actualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getActivity(),
						DbFinshTaskActivity.class);
				Bundle b = new Bundle();
				// The pull-to-refresh list puts its own header at position 0, so tapped position n
				// matches listItmes index n - 1.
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
	}

	/**
	 * pageNumber here is the parameter, not the field. The handler captures it to compute the next
	 * page, so a call for page 3 sets sxPageNumber_o to 4 when more pages exist.
	 */
	private void getHttpDataForUi(final int pageNumber, int pageSize,
			String vouchtype, String csysbarcode, final boolean isSx) {
		RequestParams params = new RequestParams(ISharedPref
				.getPref(getActivity()).getStringValue("BASEURL")
				+ "common/listTask");
		params.addParameter("pageNumber", String.valueOf(pageNumber));
		params.addBodyParameter("pageSize", String.valueOf(pageSize));
		params.addBodyParameter("vouchtype", vouchtype);
		params.addBodyParameter("csysbarcode", csysbarcode);
		params.addBodyParameter("flag", "2");
		new HttpUtilsRequest<LoginBean>(getActivity(), params,
				new HttpUtilsRequest.GetDataInterface() {
					@Override
					public void DataInHand(Object result) {
						LoginBean lfb = (LoginBean) result;
						// Only code 0 counts as success; any other code stops the refresh
						// indicator and shows the server's message, leaving the list untouched.
						if (lfb.getCode() == 0) {
							DaiChuLiData dcld = JSON.parseObject(lfb.getData()
									.toString(), DaiChuLiData.class);
							hasNextPage_o = dcld.isHasNextPage();
							// When no more pages exist, sxPageNumber_o keeps its last value; the
							// bottom listener checks hasNextPage_o before it reads that number.
							if (hasNextPage_o) {
								sxPageNumber_o = pageNumber + 1;
							}

							// isSx true marks a refresh, so the old rows are dropped before the
							// new first page is added. Both branches then redraw the list and end
							// the refresh indicator.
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
							mPullRefreshListView.onRefreshComplete();
							Toast.makeText(getActivity(), lfb.getMessage(),
									Toast.LENGTH_LONG).show();
						}
					}

				}, LoginBean.class).NetworkGet();
	}

	private class GetDataTask extends AsyncTask<Void, Void, String[]> {

		@Override
		protected String[] doInBackground(Void... params) {
			// Simulates a background job.
			try {
				Thread.sleep(4000);
			} catch (InterruptedException e) {
			}
			return mStrings;
		}

		@Override
		protected void onPostExecute(String[] result) {
			// Call onRefreshComplete when the list has been refreshed.
			mAdapter.notifyDataSetChanged();
			mPullRefreshListView.onRefreshComplete();
			super.onPostExecute(result);
		}
	}

}
