/*
 * Carries the header fields of one save request as Strings. A caller fills it through the
 * eleven-argument constructor or the setters and reads it back through the getters. Every field is
 * text, the two date fields included, so no format is checked or parsed here.
 */
package bean;

//保存盘点单-条件-保存主表请求接口类
public class ClckDjtSaveBean {
	// 单据日期
	private String dDate;
	// 业务员编码
	private String cPersonCode;
	// 部门编码
	private String cDepCode;
	// 仓库编码
	private String cWhCode;
	// 收发类别编码
	private String cRdCode;
	// 录入人
	private String cMaker;
	// 业务类型
	private String cBusCode;
	// 备注
	private String cMemo;
	// 制单人员编码
	private String cMavId;
	// 制单时间
	private String cMavDate;
	// 工作流任务id
	private String taskId;
	/**
	 * Every field starts null.
	 */
	public ClckDjtSaveBean() {
		super();
	}
	/**
	 * All eleven parameters are Strings, so argument order is the only guard: the fourth argument
	 * becomes cWhCode and the fifth cRdCode, and passing them the other way round still compiles.
	 */
	public ClckDjtSaveBean(String dDate, String cPersonCode, String cDepCode, String cWhCode, String cRdCode,
			String cMaker, String cBusCode, String cMemo, String cMavId, String cMavDate, String taskId) {
		super();
		this.dDate = dDate;
		this.cPersonCode = cPersonCode;
		this.cDepCode = cDepCode;
		this.cWhCode = cWhCode;
		this.cRdCode = cRdCode;
		this.cMaker = cMaker;
		this.cBusCode = cBusCode;
		this.cMemo = cMemo;
		this.cMavId = cMavId;
		this.cMavDate = cMavDate;
		this.taskId = taskId;
	}
	/**
	 * Accessor names keep the field's lowercase first letter, as in getdDate and setcWhCode, so
	 * renaming a field changes these method names and every call to them.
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
	public String getcBusCode() {
		return cBusCode;
	}
	public void setcBusCode(String cBusCode) {
		this.cBusCode = cBusCode;
	}
	public String getcMemo() {
		return cMemo;
	}
	public void setcMemo(String cMemo) {
		this.cMemo = cMemo;
	}
	public String getcMavId() {
		return cMavId;
	}
	public void setcMavId(String cMavId) {
		this.cMavId = cMavId;
	}
	public String getcMavDate() {
		return cMavDate;
	}
	public void setcMavDate(String cMavDate) {
		this.cMavDate = cMavDate;
	}
	public String getTaskId() {
		return taskId;
	}
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
	@Override
	public String toString() {
		// Prints each field by name in declaration order, with unset fields shown as null.
		return "ClckDjtSaveBean [dDate=" + dDate + ", cPersonCode=" + cPersonCode + ", cDepCode=" + cDepCode
				+ ", cWhCode=" + cWhCode + ", cRdCode=" + cRdCode + ", cMaker=" + cMaker + ", cBusCode=" + cBusCode
				+ ", cMemo=" + cMemo + ", cMavId=" + cMavId + ", cMavDate=" + cMavDate + ", taskId=" + taskId + "]";
	}
}
