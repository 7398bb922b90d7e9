/*
 * Holds twenty-four String fields describing one barcode record, filled either all at once by the
 * full constructor or one at a time through setters after the no-argument constructor, and read
 * back through matching getters. No field is parsed, trimmed or validated, so values such as qty,
 * num, snum and iinvexchrate reach callers exactly as they were stored, and callers must convert
 * them to numbers themselves. Each instance owns only its own fields, so no call order is
 * required; any field never set stays null. toString lists every field with its name, in
 * declaration order.
 */
package bean;

public class GetBarInfoByValueBean {

	/**
	 * Every field is a String that starts as null; the field order here is the same as the
	 * constructor's parameter order and the toString order.
	 */
	private String cbarcode;
	private String cbatch;
	private String cfree;
	private String cinvcode;
	private String cinvname;
	private String cinvstd;
	private String ctime;
	private String fromc;
	private String id;
	private String num;
	private String puAutoid;
	private String puId;
	private String qty;
	private String snum;
	private String usercode;
	private String username;
	private String flowflag;
	private String cComUnitName;
	private String cComUnitCode;
	private String cAssUnit;
	private String cAssUnitName;
	private String iinvexchrate;
	private String cinvaddcode;
	private String bfree;
	
	/**
	 * Leaves all twenty-four fields null, so a caller can build an instance first and fill it
	 * through setters.
	 */
	public GetBarInfoByValueBean() {
		super();
	}

	/**
	 * Copies the twenty-four arguments into the fields of the same names, by position; because
	 * every parameter is a String, passing two arguments in swapped order still compiles and
	 * silently stores each value in the other field.
	 */
	public GetBarInfoByValueBean(String cbarcode, String cbatch, String cfree,
			String cinvcode, String cinvname, String cinvstd, String ctime,
			String fromc, String id, String num, String puAutoid, String puId,
			String qty, String snum, String usercode, String username,
			String flowflag, String cComUnitName, String cComUnitCode,
			String cAssUnit, String cAssUnitName, String iinvexchrate,
			String cinvaddcode,String bfree) {
		super();
		this.cbarcode = cbarcode;
		this.cbatch = cbatch;
		this.cfree = cfree;
		this.cinvcode = cinvcode;
		this.cinvname = cinvname;
		this.cinvstd = cinvstd;
		this.ctime = ctime;
		this.fromc = fromc;
		this.id = id;
		this.num = num;
		this.puAutoid = puAutoid;
		this.puId = puId;
		this.qty = qty;
		this.snum = snum;
		this.usercode = usercode;
		this.username = username;
		this.flowflag = flowflag;
		this.cComUnitName = cComUnitName;
		this.cComUnitCode = cComUnitCode;
		this.cAssUnit = cAssUnit;
		this.cAssUnitName = cAssUnitName;
		this.iinvexchrate = iinvexchrate;
		this.cinvaddcode = cinvaddcode;
		this.bfree = bfree;
	}

	public String getCbarcode() {
		return cbarcode;
	}

	public void setCbarcode(String cbarcode) {
		this.cbarcode = cbarcode;
	}

	public String getCbatch() {
		return cbatch;
	}

	public void setCbatch(String cbatch) {
		this.cbatch = cbatch;
	}

	public String getCfree() {
		return cfree;
	}

	public void setCfree(String cfree) {
		this.cfree = cfree;
	}

	public String getCinvcode() {
		return cinvcode;
	}

	public void setCinvcode(String cinvcode) {
		this.cinvcode = cinvcode;
	}

	public String getCinvname() {
		return cinvname;
	}

	public void setCinvname(String cinvname) {
		this.cinvname = cinvname;
	}

	public String getCinvstd() {
		return cinvstd;
	}

	public void setCinvstd(String cinvstd) {
		this.cinvstd = cinvstd;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getFromc() {
		return fromc;
	}

	public void setFromc(String fromc) {
		this.fromc = fromc;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getPuAutoid() {
		return puAutoid;
	}

	public void setPuAutoid(String puAutoid) {
		this.puAutoid = puAutoid;
	}

	public String getPuId() {
		return puId;
	}

	public void setPuId(String puId) {
		this.puId = puId;
	}

	public String getQty() {
		return qty;
	}

	public void setQty(String qty) {
		this.qty = qty;
	}

	public String getSnum() {
		return snum;
	}

	public void setSnum(String snum) {
		this.snum = snum;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getFlowflag() {
		return flowflag;
	}

	public void setFlowflag(String flowflag) {
		this.flowflag = flowflag;
	}

	/**
	 * The lowercase c after get keeps the JavaBeans property name as cComUnitName; renaming it to
	 * getCComUnitName would make introspection-based mappers see a property called CComUnitName
	 * instead. The same holds for the other getc and setc accessors below.
	 */
	public String getcComUnitName() {
		return cComUnitName;
	}

	public void setcComUnitName(String cComUnitName) {
		this.cComUnitName = cComUnitName;
	}

	public String getcComUnitCode() {
		return cComUnitCode;
	}

	public void setcComUnitCode(String cComUnitCode) {
		this.cComUnitCode = cComUnitCode;
	}

	public String getcAssUnit() {
		return cAssUnit;
	}

	public void setcAssUnit(String cAssUnit) {
		this.cAssUnit = cAssUnit;
	}

	public String getcAssUnitName() {
		return cAssUnitName;
	}

	public void setcAssUnitName(String cAssUnitName) {
		this.cAssUnitName = cAssUnitName;
	}

	public String getIinvexchrate() {
		return iinvexchrate;
	}

	public void setIinvexchrate(String iinvexchrate) {
		this.iinvexchrate = iinvexchrate;
	}

	public String getCinvaddcode() {
		return cinvaddcode;
	}

	public void setCinvaddcode(String cinvaddcode) {
		this.cinvaddcode = cinvaddcode;
	}

	public String getBfree() {
		return bfree;
	}

	public void setBfree(String bfree) {
		this.bfree = bfree;
	}

	@Override
	public String toString() {
		// Plain string concatenation prints a null field as the text null instead of throwing, so
		// this works on partly filled instances.
		return "GetBarInfoByValueBean [cbarcode=" + cbarcode + ", cbatch="
				+ cbatch + ", cfree=" + cfree + ", cinvcode=" + cinvcode
				+ ", cinvname=" + cinvname + ", cinvstd=" + cinvstd
				+ ", ctime=" + ctime + ", fromc=" + fromc + ", id=" + id
				+ ", num=" + num + ", puAutoid=" + puAutoid + ", puId=" + puId
				+ ", qty=" + qty + ", snum=" + snum + ", usercode=" + usercode
				+ ", username=" + username + ", flowflag=" + flowflag
				+ ", cComUnitName=" + cComUnitName + ", cComUnitCode="
				+ cComUnitCode + ", cAssUnit=" + cAssUnit + ", cAssUnitName="
				+ cAssUnitName + ", iinvexchrate=" + iinvexchrate
				+ ", cinvaddcode=" + cinvaddcode + ", bfree=" + bfree + "]";
	}
	
	
	
}
