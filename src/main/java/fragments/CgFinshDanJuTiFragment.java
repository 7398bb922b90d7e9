/*
 * Lists the lines of a finished purchase bill held in CgFinshDanJuTouFragment.xqdatafinsh, using
 * CgrkFinshDjtAdapter over cglist. onViewCreated builds the adapter and then calls showLines.
 * showLines needs the adapter to exist, so it must not run before onViewCreated.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import bean.CgrkdDanJuTiBean;

import com.example.bwtcproject.R;

import java.util.ArrayList;

import myAdapter.CgrkFinshDjtAdapter;

public class CgFinshDanJuTiFragment extends Fragment {
	private CgrkFinshDjtAdapter cgFinshadapter;
	private ListView cgfinshrkd_lv;
	/**
	 * The adapter holds this list, so showLines clears and refills it in place rather than
	 * replacing it.
	 */
	private ArrayList<CgrkdDanJuTiBean> cglist = new ArrayList<CgrkdDanJuTiBean>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cgfinshdanjuti_frg, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		cgfinshrkd_lv = (ListView) view.findViewById(R.id.cgfinshrkd_lv);
		cgFinshadapter = new CgrkFinshDjtAdapter(cglist, getActivity()
				.getLayoutInflater(), getActivity());
		cgfinshrkd_lv.setAdapter(cgFinshadapter);
		showLines();
	}

	/**
	 * Shows the lines of the document in CgFinshDanJuTouFragment.xqdatafinsh. Before the header's
	 * reply there are none, and the reply calls this again.
	 */
	void showLines() {
		cglist.clear();
		// A null document leaves the list empty, and the adapter still refreshes.
		if (CgFinshDanJuTouFragment.xqdatafinsh != null) {
			cglist.addAll(CgFinshDanJuTouFragment.xqdatafinsh.getEntryData());
		}
		cgFinshadapter.notifyDataSetChanged();
	}
}
