/*
 * Carries one item line against a transfer document: the item code, quantity, location code,
 * batch, document line number, unit name and cFree1. All of them are strings, with plain accessors
 * and a toString for logging.
 */
package bean;

public class DbdJtiSaveBean {
	
	private String cInvCode;//物品编码
	/**
	 * The quantity is text, so a caller must parse it before any arithmetic; a null or non-numeric
	 * value is stored unchanged.
	 */
	private String iTVQuantity;//物品数量
	private String coutposcode;//库位id，也就是库位编码
	private String cTVBatch;//物品批次
	private String cTranReqEnryId;//调拨单行号
	private String unitname;//计量单位名称
	private String cFree1;//批次规格
	public DbdJtiSaveBean(){}
	/**
	 * All seven parameters are Strings taken by position, so a swapped pair compiles and is stored
	 * in the wrong fields.
	 */
	public DbdJtiSaveBean(String cInvCode, String iTVQuantity, String coutposcode, String cTVBatch,
			String cTranReqEnryId, String unitname, String cFree1) {
		super();
		this.cInvCode = cInvCode;
		this.iTVQuantity = iTVQuantity;
		this.coutposcode = coutposcode;
		this.cTVBatch = cTVBatch;
		this.cTranReqEnryId = cTranReqEnryId;
		this.unitname = unitname;
		this.cFree1 = cFree1;
	}
	public String getcFree1() {
		return cFree1;
	}
	public void setcFree1(String cFree1) {
		this.cFree1 = cFree1;
	}
	public String getcTranReqEnryId() {
		return cTranReqEnryId;
	}
	public void setcTranReqEnryId(String cTranReqEnryId) {
		this.cTranReqEnryId = cTranReqEnryId;
	}
	public String getUnitname() {
		return unitname;
	}
	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}
	public String getcInvCode() {
		return cInvCode;
	}
	public void setcInvCode(String cInvCode) {
		this.cInvCode = cInvCode;
	}
	public String getiTVQuantity() {
		return iTVQuantity;
	}
	public void setiTVQuantity(String iTVQuantity) {
		this.iTVQuantity = iTVQuantity;
	}
	public String getCoutposcode() {//获取库位编码，也就是库位id
		return coutposcode;
	}
	public void setCoutposcode(String coutposcode) {
		this.coutposcode = coutposcode;
	}
	public String getcTVBatch() {
		return cTVBatch;
	}
	public void setcTVBatch(String cTVBatch) {
		this.cTVBatch = cTVBatch;
	}
	@Override
	public String toString() {
		return "DbdJtiSaveBean [cInvCode=" + cInvCode + ", iTVQuantity=" + iTVQuantity + ", coutposcode=" + coutposcode
				+ ", cTVBatch=" + cTVBatch + ", cTranReqEnryId=" + cTranReqEnryId + ", unitname=" + unitname
				+ ", cFree1=" + cFree1 + "]";
	}
	
	
}
