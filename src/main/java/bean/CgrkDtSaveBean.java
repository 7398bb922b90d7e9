/*
 * Carries twelve text values as a mutable bean, filled by the full constructor or by setters and
 * read through getters. Every field, including the two whose names begin with d, is a String, so
 * no date parsing or format check happens here; whatever text the caller supplies comes back
 * unchanged.
 */
package bean;

//采购回传实体类
public class CgrkDtSaveBean {
	/**
	 * Kept as a String, so a value such as an empty string or a malformed date is stored exactly
	 * as given.
	 */
	private String dDate ;
    private String  cPersonCode ;
    private String cARVCode ;
	private String cMemo ;
	private String cDepCode ;
	private String cWhCode ;
	private String cRdCode ;
	private String cMaker ;
	private String cVenCode ;
	private String cARVId ;
	private String dARVDate ;
	private String taskId ;
	
	/**
	 * Leaves all twelve fields null until the setters are called.
	 */
	public CgrkDtSaveBean() {
		super();
	}

	/**
	 * Takes twelve String arguments by position, so passing two of them in swapped order still
	 * compiles and silently stores each value in the wrong field. Match the parameter order
	 * exactly.
	 */
	public CgrkDtSaveBean(String dDate, String cPersonCode, String cARVCode, String cMemo, String cDepCode,
			String cWhCode, String cRdCode, String cMaker, String cVenCode, String cARVId, String dARVDate,
			String taskId) {
		super();
		this.dDate = dDate;
		this.cPersonCode = cPersonCode;
		this.cARVCode = cARVCode;
		this.cMemo = cMemo;
		this.cDepCode = cDepCode;
		this.cWhCode = cWhCode;
		this.cRdCode = cRdCode;
		this.cMaker = cMaker;
		this.cVenCode = cVenCode;
		this.cARVId = cARVId;
		this.dARVDate = dARVDate;
		this.taskId = taskId;
	}

	/**
	 * Accessor names keep the field's lowercase first letter after get or set (getdDate,
	 * setcARVCode). Under JavaBeans naming this yields properties such as dDate and cARVCode, so
	 * renaming an accessor changes the property name that name-based lookup sees.
	 */
	public String getdDate() {
		return dDate;
	}

	public void setdDate(String dDate) {
		this.dDate = dDate;
	}

	public String getcPersonCode() {
		return cPersonCode;
	}

	public void setcPersonCode(String cPersonCode) {
		this.cPersonCode = cPersonCode;
	}

	public String getcARVCode() {
		return cARVCode;
	}

	public void setcARVCode(String cARVCode) {
		this.cARVCode = cARVCode;
	}

	public String getcMemo() {
		return cMemo;
	}

	public void setcMemo(String cMemo) {
		this.cMemo = cMemo;
	}

	public String getcDepCode() {
		return cDepCode;
	}

	public void setcDepCode(String cDepCode) {
		this.cDepCode = cDepCode;
	}

	public String getcWhCode() {
		return cWhCode;
	}

	public void setcWhCode(String cWhCode) {
		this.cWhCode = cWhCode;
	}

	public String getcRdCode() {
		return cRdCode;
	}

	public void setcRdCode(String cRdCode) {
		this.cRdCode = cRdCode;
	}

	public String getcMaker() {
		return cMaker;
	}

	public void setcMaker(String cMaker) {
		this.cMaker = cMaker;
	}

	public String getcVenCode() {
		return cVenCode;
	}

	public void setcVenCode(String cVenCode) {
		this.cVenCode = cVenCode;
	}

	public String getcARVId() {
		return cARVId;
	}

	public void setcARVId(String cARVId) {
		this.cARVId = cARVId;
	}

	public String getdARVDate() {
		return dARVDate;
	}

	public void setdARVDate(String dARVDate) {
		this.dARVDate = dARVDate;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	@Override
	public String toString() {
		// Concatenation prints each null field as the text null, in the same order as the
		// constructor parameters.
		return "CgrkDtSaveBean [dDate=" + dDate + ", cPersonCode=" + cPersonCode + ", cARVCode=" + cARVCode + ", cMemo="
				+ cMemo + ", cDepCode=" + cDepCode + ", cWhCode=" + cWhCode + ", cRdCode=" + cRdCode + ", cMaker="
				+ cMaker + ", cVenCode=" + cVenCode + ", cARVId=" + cARVId + ", dARVDate=" + dARVDate + ", taskId="
				+ taskId + "]";
	}

	
	
	
}
