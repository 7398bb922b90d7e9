/*
 * Bundles a success value held as a String, one MavFinshDanJuTouBean header in data and a list of
 * MavFinshDanJuTiBean rows in entryData.
 */
package bean;

import java.util.ArrayList;

public class MavFinshXiangQinBean {
	private String success;
	private MavFinshDanJuTouBean data;
	private ArrayList<MavFinshDanJuTiBean> entryData;

	public MavFinshXiangQinBean() {
	}

	public MavFinshXiangQinBean(String success, MavFinshDanJuTouBean data, ArrayList<MavFinshDanJuTiBean> entryData) {
		super();
		this.success = success;
		this.data = data;
		this.entryData = entryData;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public MavFinshDanJuTouBean getData() {
		return data;
	}

	public void setData(MavFinshDanJuTouBean data) {
		this.data = data;
	}

	/**
	 * Returns the stored list itself, so adding or removing rows through it changes this bean, and
	 * toString prints each row through that row's own toString.
	 */
	public ArrayList<MavFinshDanJuTiBean> getEntryData() {
		return entryData;
	}

	public void setEntryData(ArrayList<MavFinshDanJuTiBean> entryData) {
		this.entryData = entryData;
	}

	@Override
	public String toString() {
		return "MavFinshXiangQinBean [success=" + success + ", data=" + data + ", entryData=" + entryData + "]";
	}
}
