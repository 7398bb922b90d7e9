/*
 * Shows, in a ListView, the entry lines of the document held in
 * DbFinshDanJuTouFragment.xqdatafinsh; it fills them once when its view is created and again
 * whenever the header fragment calls showLines after its reply.
 */
package fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import bean.DbDanJuTiBean;

import com.example.bwtcproject.R;

import java.util.ArrayList;

import myAdapter.DbFinshDjtAdapter;

public class DbFinshDanJuTiFragment extends Fragment {
    private DbFinshDjtAdapter cgFinshadapter;
    private ListView dbfinshrkd_lv;
    /**
     * The adapter keeps this very list, so showLines edits it in place and never swaps in a new
     * one.
     */
    private ArrayList<DbDanJuTiBean> dblist= new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dbfinshdanjuti_frg, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dbfinshrkd_lv = (ListView) view.findViewById(R.id.dbfinshrkd_lv);
        cgFinshadapter = new DbFinshDjtAdapter(dblist, getActivity().getLayoutInflater(), getActivity());
        dbfinshrkd_lv.setAdapter(cgFinshadapter);
        // Called after the adapter is set, because showLines notifies cgFinshadapter and would
        // throw while it is still null.
        showLines();
    }

    /**
     * Shows the entries of DbFinshDanJuTouFragment.xqdatafinsh in place of the old ones. Before the
     * header's reply there are none, and the reply calls this again.
     */
    void showLines() {
        dblist.clear();
        if (DbFinshDanJuTouFragment.xqdatafinsh != null) {
            dblist.addAll(DbFinshDanJuTouFragment.xqdatafinsh.getEntryData());
        }
        cgFinshadapter.notifyDataSetChanged();
    }
}
