/*
 * Bundles the auditor, cMarker, ccode and cMemo Strings and two Dates, ctime and ddate, with an
 * ArrayList of DbDanJuTiBean lines. The class does not implement Serializable, although its line
 * type does, so Java serialization of the whole bundle throws NotSerializableException.
 */
package bean;

import java.util.ArrayList;
import java.util.Date;

public class DbFinshBeanNew {
	private String auditor;
	private String cMarker;
	private String ccode;
	private String cMemo;
	/**
	 * Both timestamps are Date objects, while DbDanJuTou and DbDjtouSaveBean hold their dates as
	 * Strings.
	 */
	private Date ctime;
	private Date ddate;
	/**
	 * The list reference is shared with whoever passed it in or read it out, because no copy is
	 * made. It stays null until it is set.
	 */
	private ArrayList<DbDanJuTiBean> entryData;
	public DbFinshBeanNew() {
		super();
	}
	public DbFinshBeanNew(String auditor, String cMarker, String ccode,
			String cMemo, Date ctime, Date ddate,
			ArrayList<DbDanJuTiBean> entryData) {
		super();
		this.auditor = auditor;
		this.cMarker = cMarker;
		this.ccode = ccode;
		this.cMemo = cMemo;
		this.ctime = ctime;
		this.ddate = ddate;
		this.entryData = entryData;
	}
	public String getAuditor() {
		return auditor;
	}
	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}
	public String getcMarker() {
		return cMarker;
	}
	public void setcMarker(String cMarker) {
		this.cMarker = cMarker;
	}
	public String getCcode() {
		return ccode;
	}
	public void setCcode(String ccode) {
		this.ccode = ccode;
	}
	public String getcMemo() {
		return cMemo;
	}
	public void setcMemo(String cMemo) {
		this.cMemo = cMemo;
	}
	public Date getCtime() {
		return ctime;
	}
	public void setCtime(Date ctime) {
		this.ctime = ctime;
	}
	public Date getDdate() {
		return ddate;
	}
	public void setDdate(Date ddate) {
		this.ddate = ddate;
	}
	public ArrayList<DbDanJuTiBean> getEntryData() {
		return entryData;
	}
	public void setEntryData(ArrayList<DbDanJuTiBean> entryData) {
		this.entryData = entryData;
	}
	@Override
	public String toString() {
		return "DbFinshBeanNew [auditor=" + auditor + ", cMarker=" + cMarker
				+ ", ccode=" + ccode + ", cMemo=" + cMemo + ", ctime=" + ctime
				+ ", ddate=" + ddate + ", entryData=" + entryData + "]";
	}
	
	
}
