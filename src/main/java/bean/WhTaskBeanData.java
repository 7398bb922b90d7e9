/*
 * Holds one warehouse record: a code, a name, an int deleted marker, a boolean flag and an end
 * date. MainActivity builds lists of it from the whTask response with fastjson's JSON.parseArray
 * and keeps them in StaticDataForGet.WHTaskList.
 */
package bean;

import java.util.Date;

public class WhTaskBeanData {
	/**
	 * The deleted marker is an int rather than a boolean, so any number from the response is kept
	 * as it is, not only 0 or 1.
	 */
	private int bdeleted;
	private boolean bwhpos;
	private String cwhcode;
	private String cwhname;
	private Date dwhenddate;
	/**
	 * Gives parsers and callers an empty instance, with null strings and date, 0 and false, whose
	 * fields are filled afterwards through the setters.
	 */
	public WhTaskBeanData(){
		
	}
	public WhTaskBeanData(int bdeleted, boolean bwhpos, String cwhcode, String cwhname, Date dwhenddate) {
		super();
		this.bdeleted = bdeleted;
		this.bwhpos = bwhpos;
		this.cwhcode = cwhcode;
		this.cwhname = cwhname;
		this.dwhenddate = dwhenddate;
	}
	public int getBdeleted() {
		return bdeleted;
	}
	public void setBdeleted(int bdeleted) {
		this.bdeleted = bdeleted;
	}
	public boolean isBwhpos() {
		return bwhpos;
	}
	public void setBwhpos(boolean bwhpos) {
		this.bwhpos = bwhpos;
	}
	public String getCwhcode() {
		return cwhcode;
	}
	public void setCwhcode(String cwhcode) {
		this.cwhcode = cwhcode;
	}
	public String getCwhname() {
		return cwhname;
	}
	public void setCwhname(String cwhname) {
		this.cwhname = cwhname;
	}
	public Date getDwhenddate() {
		return dwhenddate;
	}
	public void setDwhenddate(Date dwhenddate) {
		this.dwhenddate = dwhenddate;
	}
	@Override
	public String toString() {
		return "WhTaskBeanData [bdeleted=" + bdeleted + ", bwhpos=" + bwhpos + ", cwhcode=" + cwhcode + ", cwhname="
				+ cwhname + ", dwhenddate=" + dwhenddate + "]";
	}	

}
