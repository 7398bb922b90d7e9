/*
 * Wraps a list of InvOrderByBatchBean stock entries; unlike the page holders, it carries no paging
 * flag.
 */
package bean;

import java.util.ArrayList;

// 按批次查询的库存列表
public class ListBean {
	private ArrayList<InvOrderByBatchBean> list;

	public ArrayList<InvOrderByBatchBean> getList() {
		return list;
	}
	public void setList(ArrayList<InvOrderByBatchBean> list) {
		this.list = list;
	}
}
