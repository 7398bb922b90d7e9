/*
 * Holds one page of a task list. Unlike the other page holders, it marks continuation with
 * hasNextPage, which is true when more pages follow, rather than with lastPage.
 */
package bean;

import java.util.ArrayList;

// 任务列表-一页
public class DaiChuLiData {
	private ArrayList<DaiChuLiDataList> list;
	private boolean hasNextPage;

	public ArrayList<DaiChuLiDataList> getList() {
		return list;
	}
	public void setList(ArrayList<DaiChuLiDataList> list) {
		this.list = list;
	}
	public boolean isHasNextPage() {
		return hasNextPage;
	}
	public void setHasNextPage(boolean hasNextPage) {
		this.hasNextPage = hasNextPage;
	}
}
