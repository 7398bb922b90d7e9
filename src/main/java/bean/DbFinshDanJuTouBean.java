package bean;

/**
 * Holder of seventeen string fields, dTVDate included. No format check happens here, so any
 * parsing falls to callers.
 */
public class DbFinshDanJuTouBean {
	/**
	 * Accessors keep the lowercase first letter, as in getcIDepCode, so the derived property name
	 * equals the field name. A getCIDepCode would derive CIDepCode instead.
	 */
	private String cIDepCode;
	private String cIDepName;
	private String cIRdCode;
	private String cIRdName;
	private String cIWhCode;
	private String cIWhName;
	private String cMaker;
	private String cODepCode;
	private String cODepName;
	private String cORdCode;
	private String cORdName;
	private String cOWhCode;
	private String cOWhName;
	private String cTVCode;
	private String cTVMemo;
	private String dTVDate;
	private String id;

	/**
	 * Leaves all fields null. The public no-argument form lets reflection create an empty instance
	 * to fill through setters.
	 */
	public DbFinshDanJuTouBean() {

	}

	/**
	 * Takes seventeen String parameters in field-declaration order, with id last. A transposed
	 * pair still compiles, so positions must match the field list exactly.
	 */
	public DbFinshDanJuTouBean(String cIDepCode, String cIDepName, String cIRdCode, String cIRdName, String cIWhCode,
			String cIWhName, String cMaker, String cODepCode, String cODepName, String cORdCode, String cORdName,
			String cOWhCode, String cOWhName, String cTVCode, String cTVMemo, String dTVDate, String id) {
		this.cIDepCode = cIDepCode;
		this.cIDepName = cIDepName;
		this.cIRdCode = cIRdCode;
		this.cIRdName = cIRdName;
		this.cIWhCode = cIWhCode;
		this.cIWhName = cIWhName;
		this.cMaker = cMaker;
		this.cODepCode = cODepCode;
		this.cODepName = cODepName;
		this.cORdCode = cORdCode;
		this.cORdName = cORdName;
		this.cOWhCode = cOWhCode;
		this.cOWhName = cOWhName;
		this.cTVCode = cTVCode;
		this.cTVMemo = cTVMemo;
		this.dTVDate = dTVDate;
		this.id = id;
	}

	/**
	 * @return the cIDepCode
	 */
	public String getcIDepCode() {
		return cIDepCode;
	}

	/**
	 * @param cIDepCode the cIDepCode to set
	 */
	public void setcIDepCode(String cIDepCode) {
		this.cIDepCode = cIDepCode;
	}

	/**
	 * @return the cIDepName
	 */
	public String getcIDepName() {
		return cIDepName;
	}

	/**
	 * @param cIDepName the cIDepName to set
	 */
	public void setcIDepName(String cIDepName) {
		this.cIDepName = cIDepName;
	}

	/**
	 * @return the cIRdCode
	 */
	public String getcIRdCode() {
		return cIRdCode;
	}

	/**
	 * @param cIRdCode the cIRdCode to set
	 */
	public void setcIRdCode(String cIRdCode) {
		this.cIRdCode = cIRdCode;
	}

	/**
	 * @return the cIRdName
	 */
	public String getcIRdName() {
		return cIRdName;
	}

	/**
	 * @param cIRdName the cIRdName to set
	 */
	public void setcIRdName(String cIRdName) {
		this.cIRdName = cIRdName;
	}

	/**
	 * @return the cIWhCode
	 */
	public String getcIWhCode() {
		return cIWhCode;
	}

	/**
	 * @param cIWhCode the cIWhCode to set
	 */
	public void setcIWhCode(String cIWhCode) {
		this.cIWhCode = cIWhCode;
	}

	/**
	 * @return the cIWhName
	 */
	public String getcIWhName() {
		return cIWhName;
	}

	/**
	 * @param cIWhName the cIWhName to set
	 */
	public void setcIWhName(String cIWhName) {
		this.cIWhName = cIWhName;
	}

	/**
	 * @return the cMaker
	 */
	public String getcMaker() {
		return cMaker;
	}

	/**
	 * @param cMaker the cMaker to set
	 */
	public void setcMaker(String cMaker) {
		this.cMaker = cMaker;
	}

	/**
	 * @return the cODepCode
	 */
	public String getcODepCode() {
		return cODepCode;
	}

	/**
	 * @param cODepCode the cODepCode to set
	 */
	public void setcODepCode(String cODepCode) {
		this.cODepCode = cODepCode;
	}

	/**
	 * @return the cODepName
	 */
	public String getcODepName() {
		return cODepName;
	}

	/**
	 * @param cODepName the cODepName to set
	 */
	public void setcODepName(String cODepName) {
		this.cODepName = cODepName;
	}

	/**
	 * @return the cORdCode
	 */
	public String getcORdCode() {
		return cORdCode;
	}

	/**
	 * @param cORdCode the cORdCode to set
	 */
	public void setcORdCode(String cORdCode) {
		this.cORdCode = cORdCode;
	}

	/**
	 * @return the cORdName
	 */
	public String getcORdName() {
		return cORdName;
	}

	/**
	 * @param cORdName the cORdName to set
	 */
	public void setcORdName(String cORdName) {
		this.cORdName = cORdName;
	}

	/**
	 * @return the cOWhCode
	 */
	public String getcOWhCode() {
		return cOWhCode;
	}

	/**
	 * @param cOWhCode the cOWhCode to set
	 */
	public void setcOWhCode(String cOWhCode) {
		this.cOWhCode = cOWhCode;
	}

	/**
	 * @return the cOWhName
	 */
	public String getcOWhName() {
		return cOWhName;
	}

	/**
	 * @param cOWhName the cOWhName to set
	 */
	public void setcOWhName(String cOWhName) {
		this.cOWhName = cOWhName;
	}

	/**
	 * @return the cTVCode
	 */
	public String getcTVCode() {
		return cTVCode;
	}

	/**
	 * @param cTVCode the cTVCode to set
	 */
	public void setcTVCode(String cTVCode) {
		this.cTVCode = cTVCode;
	}

	/**
	 * @return the cTVMemo
	 */
	public String getcTVMemo() {
		return cTVMemo;
	}

	/**
	 * @param cTVMemo the cTVMemo to set
	 */
	public void setcTVMemo(String cTVMemo) {
		this.cTVMemo = cTVMemo;
	}

	/**
	 * @return the dTVDate
	 */
	public String getdTVDate() {
		// Returns the stored text unchanged. No date parsing or normalisation happens here.
		return dTVDate;
	}

	/**
	 * @param dTVDate the dTVDate to set
	 */
	public void setdTVDate(String dTVDate) {
		this.dTVDate = dTVDate;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Lists fields in declaration order, with null ones shown as the text null.
	 */
	@Override
	public String toString() {
		return "DbFinshDanJuTouBean [cIDepCode=" + cIDepCode + ", cIDepName=" + cIDepName + ", cIRdCode=" + cIRdCode
				+ ", cIRdName=" + cIRdName + ", cIWhCode=" + cIWhCode + ", cIWhName=" + cIWhName + ", cMaker=" + cMaker
				+ ", cODepCode=" + cODepCode + ", cODepName=" + cODepName + ", cORdCode=" + cORdCode + ", cORdName="
				+ cORdName + ", cOWhCode=" + cOWhCode + ", cOWhName=" + cOWhName + ", cTVCode=" + cTVCode + ", cTVMemo="
				+ cTVMemo + ", dTVDate=" + dTVDate + ", id=" + id + "]";
	}

}
