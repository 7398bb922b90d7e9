/*
 * Holds one page of the 采购入库 pending list: that page's CgrkListBeanTwo rows and a lastPage flag,
 * which is false unless it is set.
 */
package bean;

import java.util.ArrayList;

// 采购入库-待提交列表-一页
public class CgrkListDataTwo {
	private ArrayList<CgrkListBeanTwo> list;
	private boolean lastPage;

	public ArrayList<CgrkListBeanTwo> getList() {
		return list;
	}
	public void setList(ArrayList<CgrkListBeanTwo> list) {
		this.list = list;
	}
	public boolean isLastPage() {
		return lastPage;
	}
	public void setLastPage(boolean lastPage) {
		this.lastPage = lastPage;
	}
}
