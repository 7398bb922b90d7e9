/*
 * Holds fourteen String values with no logic beyond storing and returning them. Several of them
 * (cOWhCode, cIWhCode, cODepCode, cIDepCode, cIRdCode, cORdCode and cMaker) share names with
 * DbDanJuTou fields, but any copying between the two must be written by hand. Unlike DbDanJuTou,
 * it does not implement Serializable.
 */
package bean;

public class DbDjtouSaveBean {
	/**
	 * Date values such as dTVDate and cTranRequestDate are Strings, so their format is whatever
	 * the caller supplies and is never checked.
	 */
	private String dTVDate;
	private String cOWhCode;
	private String cIWhCode;
	private String cODepCode;
	private String cIDepCode;
	private String cPersonCode;
	private String cIRdCode;
	private String cORdCode;
	private String cMaker;
	private String cTranRequestCode;
	private String cTVMemo;
	/**
	 * cTranRequestId and cTranRequestCode are separate Strings, and nothing here ties one to the
	 * other.
	 */
	private String cTranRequestId;
	private String cTranRequestDate;
	private String taskId;
	public DbDjtouSaveBean() {
		super();
	}
	/**
	 * All fourteen parameters are Strings, so a misordered call compiles silently. cOWhCode comes
	 * before cIWhCode and cODepCode before cIDepCode, but cIRdCode comes before cORdCode, and
	 * taskId is last.
	 */
	public DbDjtouSaveBean(String dTVDate, String cOWhCode, String cIWhCode,
			String cODepCode, String cIDepCode, String cPersonCode,
			String cIRdCode, String cORdCode, String cMaker,
			String cTranRequestCode, String cTVMemo, String cTranRequestId,
			String cTranRequestDate, String taskId) {
		super();
		this.dTVDate = dTVDate;
		this.cOWhCode = cOWhCode;
		this.cIWhCode = cIWhCode;
		this.cODepCode = cODepCode;
		this.cIDepCode = cIDepCode;
		this.cPersonCode = cPersonCode;
		this.cIRdCode = cIRdCode;
		this.cORdCode = cORdCode;
		this.cMaker = cMaker;
		this.cTranRequestCode = cTranRequestCode;
		this.cTVMemo = cTVMemo;
		this.cTranRequestId = cTranRequestId;
		this.cTranRequestDate = cTranRequestDate;
		this.taskId = taskId;
	}
	/**
	 * Accessors put the field's lowercase d or c straight after get or set, as in getdTVDate and
	 * setcOWhCode; getTaskId and setTaskId are the only exception.
	 */
	public String getdTVDate() {
		return dTVDate;
	}
	public void setdTVDate(String dTVDate) {
		this.dTVDate = dTVDate;
	}
	public String getcOWhCode() {
		return cOWhCode;
	}
	public void setcOWhCode(String cOWhCode) {
		this.cOWhCode = cOWhCode;
	}
	public String getcIWhCode() {
		return cIWhCode;
	}
	public void setcIWhCode(String cIWhCode) {
		this.cIWhCode = cIWhCode;
	}
	public String getcODepCode() {
		return cODepCode;
	}
	public void setcODepCode(String cODepCode) {
		this.cODepCode = cODepCode;
	}
	public String getcIDepCode() {
		return cIDepCode;
	}
	public void setcIDepCode(String cIDepCode) {
		this.cIDepCode = cIDepCode;
	}
	public String getcPersonCode() {
		return cPersonCode;
	}
	public void setcPersonCode(String cPersonCode) {
		this.cPersonCode = cPersonCode;
	}
	public String getcIRdCode() {
		return cIRdCode;
	}
	public void setcIRdCode(String cIRdCode) {
		this.cIRdCode = cIRdCode;
	}
	public String getcORdCode() {
		return cORdCode;
	}
	public void setcORdCode(String cORdCode) {
		this.cORdCode = cORdCode;
	}
	public String getcMaker() {
		return cMaker;
	}
	public void setcMaker(String cMaker) {
		this.cMaker = cMaker;
	}
	public String getcTranRequestCode() {
		return cTranRequestCode;
	}
	public void setcTranRequestCode(String cTranRequestCode) {
		this.cTranRequestCode = cTranRequestCode;
	}
	public String getcTVMemo() {
		return cTVMemo;
	}
	public void setcTVMemo(String cTVMemo) {
		this.cTVMemo = cTVMemo;
	}
	public String getcTranRequestId() {
		return cTranRequestId;
	}
	public void setcTranRequestId(String cTranRequestId) {
		this.cTranRequestId = cTranRequestId;
	}
	public String getcTranRequestDate() {
		return cTranRequestDate;
	}
	public void setcTranRequestDate(String cTranRequestDate) {
		this.cTranRequestDate = cTranRequestDate;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	/**
	 * Lists the fields in declaration order; unset values appear as the text null.
	 */
	@Override
	public String toString() {
		return "DbDjtouSaveBean [dTVDate=" + dTVDate + ", cOWhCode="
				+ cOWhCode + ", cIWhCode=" + cIWhCode + ", cODepCode="
				+ cODepCode + ", cIDepCode=" + cIDepCode + ", cPersonCode="
				+ cPersonCode + ", cIRdCode=" + cIRdCode + ", cORdCode="
				+ cORdCode + ", cMaker=" + cMaker + ", cTranRequestCode="
				+ cTranRequestCode + ", cTVMemo=" + cTVMemo
				+ ", cTranRequestId=" + cTranRequestId + ", cTranRequestDate="
				+ cTranRequestDate + ", taskId=" + taskId + "]";
	}
	
	
}
