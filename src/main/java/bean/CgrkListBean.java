/*
 * Models one list row as a mutable bean of twenty-four String fields, including the quantity, rate
 * and time values, which are kept as text. Values enter through the full constructor or the
 * setters and leave through the getters. No parsing, validation or relation between fields is
 * enforced. toString renders all fields in declaration order.
 */
package bean;

//采购入库 列表
public class CgrkListBean {
	/**
	 * Identifier fields are text, not numbers, so ids compare with equals rather than ==, and
	 * ordering them as strings puts "10" before "9".
	 */
	private String id ; 
	private String mainid ; 
	private String autoid ; 
	private String detailsubId ; 
	private String cinvCode ; 
	private String cinvName ; 
	private String cinvStd ; 
	private String ccomUnitCode ; //单位编号
	private String ccomUnitName ; //单位名称
	/**
	 * This and the other numeric-looking fields are Strings, so callers must parse them
	 * themselves, for example with Double.parseDouble, and must handle null, empty or non-numeric
	 * text before doing arithmetic.
	 */
	private String iquantity ; //数量
	private String dealQty ; //本次入库
	private String batch ; //生产批号
	private String cPosition ; //货位编码
	/**
	 * This is the only field whose name starts with a capital letter. Its accessors are
	 * getPositionName and setPositionName, which under JavaBeans naming map to the property
	 * positionName rather than to the field's own spelling.
	 */
	private String PositionName ; //货位名称
	private String cFree ; 
	private String usercode ; 
	/**
	 * The time is held as plain text, so no format or time zone is checked or applied here.
	 */
	private String ctime ; 
	private String detailId ; 
	private String storeinMainId ; 
	private String barcode ; 
	private String cinvaddcode ; 
	private String iinvexchrate ; //转换率
	private String iTvSumQuantity ; //单件数量
	private String inum ; //实收数量
	/**
	 * Leaves all twenty-four fields null until the setters are called.
	 */
	public CgrkListBean() {
		super();
	}
	/**
	 * Takes twenty-four String arguments by position, so a misplaced argument compiles silently
	 * and stores its value in the wrong field. For example, passing batch where cPosition belongs
	 * swaps the two values with no error.
	 */
	public CgrkListBean(String id, String mainid, String autoid, String detailsubId, String cinvCode, String cinvName,
			String cinvStd, String ccomUnitCode, String ccomUnitName, String iquantity, String dealQty, String batch,
			String cPosition, String positionName, String cFree, String usercode, String ctime, String detailId,
			String storeinMainId, String barcode, String cinvaddcode, String iinvexchrate, String iTvSumQuantity,
			String inum) {
		super();
		this.id = id;
		this.mainid = mainid;
		this.autoid = autoid;
		this.detailsubId = detailsubId;
		this.cinvCode = cinvCode;
		this.cinvName = cinvName;
		this.cinvStd = cinvStd;
		this.ccomUnitCode = ccomUnitCode;
		this.ccomUnitName = ccomUnitName;
		this.iquantity = iquantity;
		this.dealQty = dealQty;
		this.batch = batch;
		this.cPosition = cPosition;
		// No this. is needed here because the parameter positionName and the field PositionName
		// differ in case, which Java treats as distinct identifiers.
		PositionName = positionName;
		this.cFree = cFree;
		this.usercode = usercode;
		this.ctime = ctime;
		this.detailId = detailId;
		this.storeinMainId = storeinMainId;
		this.barcode = barcode;
		this.cinvaddcode = cinvaddcode;
		this.iinvexchrate = iinvexchrate;
		this.iTvSumQuantity = iTvSumQuantity;
		this.inum = inum;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getMainid() {
		return mainid;
	}
	public void setMainid(String mainid) {
		this.mainid = mainid;
	}
	public String getAutoid() {
		return autoid;
	}
	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}
	public String getDetailsubId() {
		return detailsubId;
	}
	public void setDetailsubId(String detailsubId) {
		this.detailsubId = detailsubId;
	}
	public String getCinvCode() {
		return cinvCode;
	}
	public void setCinvCode(String cinvCode) {
		this.cinvCode = cinvCode;
	}
	public String getCinvName() {
		return cinvName;
	}
	public void setCinvName(String cinvName) {
		this.cinvName = cinvName;
	}
	public String getCinvStd() {
		return cinvStd;
	}
	public void setCinvStd(String cinvStd) {
		this.cinvStd = cinvStd;
	}
	public String getCcomUnitCode() {
		return ccomUnitCode;
	}
	public void setCcomUnitCode(String ccomUnitCode) {
		this.ccomUnitCode = ccomUnitCode;
	}
	public String getCcomUnitName() {
		return ccomUnitName;
	}
	public void setCcomUnitName(String ccomUnitName) {
		this.ccomUnitName = ccomUnitName;
	}
	public String getIquantity() {
		return iquantity;
	}
	public void setIquantity(String iquantity) {
		this.iquantity = iquantity;
	}
	public String getDealQty() {
		return dealQty;
	}
	public void setDealQty(String dealQty) {
		this.dealQty = dealQty;
	}
	public String getBatch() {
		return batch;
	}
	public void setBatch(String batch) {
		this.batch = batch;
	}
	/**
	 * Accessor names keep lowercase c or i prefixes (getcPosition, getcFree, getiTvSumQuantity).
	 * Under JavaBeans naming these map to the properties cPosition, cFree and iTvSumQuantity, so
	 * renaming an accessor changes the property name.
	 */
	public String getcPosition() {
		return cPosition;
	}
	public void setcPosition(String cPosition) {
		this.cPosition = cPosition;
	}
	public String getPositionName() {
		return PositionName;
	}
	public void setPositionName(String positionName) {
		PositionName = positionName;
	}
	public String getcFree() {
		return cFree;
	}
	public void setcFree(String cFree) {
		this.cFree = cFree;
	}
	public String getUsercode() {
		return usercode;
	}
	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}
	public String getCtime() {
		return ctime;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public String getDetailId() {
		return detailId;
	}
	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}
	public String getStoreinMainId() {
		return storeinMainId;
	}
	public void setStoreinMainId(String storeinMainId) {
		this.storeinMainId = storeinMainId;
	}
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public String getCinvaddcode() {
		return cinvaddcode;
	}
	public void setCinvaddcode(String cinvaddcode) {
		this.cinvaddcode = cinvaddcode;
	}
	public String getIinvexchrate() {
		return iinvexchrate;
	}
	public void setIinvexchrate(String iinvexchrate) {
		this.iinvexchrate = iinvexchrate;
	}
	public String getiTvSumQuantity() {
		return iTvSumQuantity;
	}
	public void setiTvSumQuantity(String iTvSumQuantity) {
		this.iTvSumQuantity = iTvSumQuantity;
	}
	public String getInum() {
		return inum;
	}
	public void setInum(String inum) {
		this.inum = inum;
	}
	@Override
	public String toString() {
		// Concatenation prints each null field as the text null. Each value appears exactly as
		// stored, with no number formatting.
		return "CgrkListBean [id=" + id + ", mainid=" + mainid + ", autoid=" + autoid + ", detailsubId=" + detailsubId
				+ ", cinvCode=" + cinvCode + ", cinvName=" + cinvName + ", cinvStd=" + cinvStd + ", ccomUnitCode="
				+ ccomUnitCode + ", ccomUnitName=" + ccomUnitName + ", iquantity=" + iquantity + ", dealQty=" + dealQty
				+ ", batch=" + batch + ", cPosition=" + cPosition + ", PositionName=" + PositionName + ", cFree="
				+ cFree + ", usercode=" + usercode + ", ctime=" + ctime + ", detailId=" + detailId + ", storeinMainId="
				+ storeinMainId + ", barcode=" + barcode + ", cinvaddcode=" + cinvaddcode + ", iinvexchrate="
				+ iinvexchrate + ", iTvSumQuantity=" + iTvSumQuantity + ", inum=" + inum + "]";
	}
	
	
	
	
}
