/*
 * Holds one header record of thirteen String fields, including ddate and flag, with no parsing,
 * conversion or validation. It implements Serializable, and because every field is a String the
 * whole object can be serialized directly. Its cI, cO and cMaker fields share names with fields of
 * DbDjtouSaveBean, but no code here copies between the two.
 */
package bean;

import java.io.Serializable;

public class DbDanJuTou implements Serializable {
	private String cIDepCode;
	private String cIRdCode;
	private String cIWhCode;
	private String cMaker;
	private String cMemo;
	private String cODepCode;
	private String cORdCode;
	private String cOWhCode;
	private String ccode;
	private String csysbarcode;
	/**
	 * The date stays as text in whatever format the caller supplies, so comparing or sorting these
	 * values compares strings, not dates.
	 */
	private String ddate;
	/**
	 * flag is a String here while DbDanJuTiBean keeps its flag as an int, so copying between the
	 * two needs an explicit conversion.
	 */
	private String flag;
	private String id;
	public DbDanJuTou() {
		super();
	}
	/**
	 * Parameters follow field order: the three cI values, cMaker, cMemo, the three cO values, then
	 * ccode, csysbarcode, ddate, flag and id. That differs from the order in DbDjtouSaveBean, and
	 * with thirteen Strings a swapped pair still compiles.
	 */
	public DbDanJuTou(String cIDepCode, String cIRdCode, String cIWhCode,
			String cMaker, String cMemo, String cODepCode, String cORdCode,
			String cOWhCode, String ccode, String csysbarcode, String ddate,
			String flag, String id) {
		super();
		this.cIDepCode = cIDepCode;
		this.cIRdCode = cIRdCode;
		this.cIWhCode = cIWhCode;
		this.cMaker = cMaker;
		this.cMemo = cMemo;
		this.cODepCode = cODepCode;
		this.cORdCode = cORdCode;
		this.cOWhCode = cOWhCode;
		this.ccode = ccode;
		this.csysbarcode = csysbarcode;
		this.ddate = ddate;
		this.flag = flag;
		this.id = id;
	}
	/**
	 * Accessor names keep the field's lowercase leading c straight after get or set, as in
	 * getcIDepCode, so callers must use that exact spelling.
	 */
	public String getcIDepCode() {
		return cIDepCode;
	}
	public void setcIDepCode(String cIDepCode) {
		this.cIDepCode = cIDepCode;
	}
	public String getcIRdCode() {
		return cIRdCode;
	}
	public void setcIRdCode(String cIRdCode) {
		this.cIRdCode = cIRdCode;
	}
	public String getcIWhCode() {
		return cIWhCode;
	}
	public void setcIWhCode(String cIWhCode) {
		this.cIWhCode = cIWhCode;
	}
	public String getcMaker() {
		return cMaker;
	}
	public void setcMaker(String cMaker) {
		this.cMaker = cMaker;
	}
	public String getcMemo() {
		return cMemo;
	}
	public void setcMemo(String cMemo) {
		this.cMemo = cMemo;
	}
	public String getcODepCode() {
		return cODepCode;
	}
	public void setcODepCode(String cODepCode) {
		this.cODepCode = cODepCode;
	}
	public String getcORdCode() {
		return cORdCode;
	}
	public void setcORdCode(String cORdCode) {
		this.cORdCode = cORdCode;
	}
	public String getcOWhCode() {
		return cOWhCode;
	}
	public void setcOWhCode(String cOWhCode) {
		this.cOWhCode = cOWhCode;
	}
	public String getCcode() {
		return ccode;
	}
	public void setCcode(String ccode) {
		this.ccode = ccode;
	}
	public String getCsysbarcode() {
		return csysbarcode;
	}
	public void setCsysbarcode(String csysbarcode) {
		this.csysbarcode = csysbarcode;
	}
	public String getDdate() {
		return ddate;
	}
	public void setDdate(String ddate) {
		this.ddate = ddate;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	@Override
	public String toString() {
		return "DbDanJuTou [cIDepCode=" + cIDepCode + ", cIRdCode=" + cIRdCode
				+ ", cIWhCode=" + cIWhCode + ", cMaker=" + cMaker + ", cMemo="
				+ cMemo + ", cODepCode=" + cODepCode + ", cORdCode="
				+ cORdCode + ", cOWhCode=" + cOWhCode + ", ccode=" + ccode
				+ ", csysbarcode=" + csysbarcode + ", ddate=" + ddate
				+ ", flag=" + flag + ", id=" + id + "]";
	}
	
	
}
