/*
 * Stores one row of a query result as twenty-two String fields, each filled by the all-fields
 * constructor or its setter and read back by its getter, with toString printing them all. Codes
 * travel beside their display names (crdcode and crdname, cwhcode and cwhname, cdepcode and
 * cdepname, ccomunitcode and ccomunitcodename). Each member of a pair is set separately, so
 * nothing here keeps a name in step with its code. The quantity fields foutquantity, dealqty and
 * iquantity are text, so any arithmetic on them needs parsing by the caller.
 */
package bean;

//盘点查询中-列表-实体类
public class ClckQueryListBean {
	// id
	private String id;
	// 用户id
	private String usercode;
	// 盘点单主键ID
	private String mainid;
	// 盘点单明细表主键ID
	private String autoid;
	// 存货编码
	private String cinvcode;
	// 收发类别名称
	private String crdname;
	// 收发类别编码
	private String crdcode;
	// 仓库名称
	private String cwhname;
	// 仓库编码
	private String cwhcode;
	// 部门名称
	private String cdepname;
	// 部门编码
	private String cdepcode;
	// 货位名称
	private String cpotisionname;
	// 批号
	private String cfree;
	// 货位
	private String cposition;
	// 批次
	private String batch;
	// 盘点数量（辅计量单位）
	private String foutquantity;
	// 整件数
	private String dealqty;
	// 盘点数量(主计量单位)
	private String iquantity;
	// 单位名称
	private String ccomunitcodename;
	// 单位编号
	private String ccomunitcode;
	// 存货规格
	private String cinvstd;
	// 存货名称
	private String cinvname;
	/**
	 * Leaves all twenty-two fields null.
	 */
	public ClckQueryListBean() {
		super();
	}
	/**
	 * Takes twenty-two Strings in field order, and in each pair the name comes before its code, so
	 * cwhname is the eighth argument and cwhcode the ninth. Because every parameter has the same
	 * type, a shifted argument still compiles.
	 */
	public ClckQueryListBean(String id, String usercode, String mainid, String autoid, String cinvcode, String crdname,
			String crdcode, String cwhname, String cwhcode, String cdepname, String cdepcode, String cpotisionname,
			String cfree, String cposition, String batch, String foutquantity, String dealqty, String iquantity,
			String ccomunitcodename, String ccomunitcode, String cinvstd, String cinvname) {
		super();
		this.id = id;
		this.usercode = usercode;
		this.mainid = mainid;
		this.autoid = autoid;
		this.cinvcode = cinvcode;
		this.crdname = crdname;
		this.crdcode = crdcode;
		this.cwhname = cwhname;
		this.cwhcode = cwhcode;
		this.cdepname = cdepname;
		this.cdepcode = cdepcode;
		this.cpotisionname = cpotisionname;
		this.cfree = cfree;
		this.cposition = cposition;
		this.batch = batch;
		this.foutquantity = foutquantity;
		this.dealqty = dealqty;
		this.iquantity = iquantity;
		this.ccomunitcodename = ccomunitcodename;
		this.ccomunitcode = ccomunitcode;
		this.cinvstd = cinvstd;
		this.cinvname = cinvname;
	}
	/**
	 * id, mainid and autoid are three separate String keys, and none of them is derived from
	 * another in this class.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUsercode() {
		return usercode;
	}
	public void setUsercode(String usercode) {
		this.usercode = usercode;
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
	public String getCinvcode() {
		return cinvcode;
	}
	public void setCinvcode(String cinvcode) {
		this.cinvcode = cinvcode;
	}
	public String getCrdname() {
		return crdname;
	}
	public void setCrdname(String crdname) {
		this.crdname = crdname;
	}
	public String getCrdcode() {
		return crdcode;
	}
	public void setCrdcode(String crdcode) {
		this.crdcode = crdcode;
	}
	public String getCwhname() {
		return cwhname;
	}
	public void setCwhname(String cwhname) {
		this.cwhname = cwhname;
	}
	public String getCwhcode() {
		return cwhcode;
	}
	public void setCwhcode(String cwhcode) {
		this.cwhcode = cwhcode;
	}
	public String getCdepname() {
		return cdepname;
	}
	public void setCdepname(String cdepname) {
		this.cdepname = cdepname;
	}
	public String getCdepcode() {
		return cdepcode;
	}
	public void setCdepcode(String cdepcode) {
		this.cdepcode = cdepcode;
	}
	/**
	 * The getter and setter keep the field's spelling cpotisionname, so callers must use that
	 * exact name.
	 */
	public String getCpotisionname() {
		return cpotisionname;
	}
	public void setCpotisionname(String cpotisionname) {
		this.cpotisionname = cpotisionname;
	}
	public String getCfree() {
		return cfree;
	}
	public void setCfree(String cfree) {
		this.cfree = cfree;
	}
	public String getCposition() {
		return cposition;
	}
	public void setCposition(String cposition) {
		this.cposition = cposition;
	}
	public String getBatch() {
		return batch;
	}
	public void setBatch(String batch) {
		this.batch = batch;
	}
	/**
	 * Returns the text as stored, so a null or non-numeric value reaches the caller unchanged, and
	 * Double.parseDouble on it would throw.
	 */
	public String getFoutquantity() {
		return foutquantity;
	}
	public void setFoutquantity(String foutquantity) {
		this.foutquantity = foutquantity;
	}
	public String getDealqty() {
		return dealqty;
	}
	public void setDealqty(String dealqty) {
		this.dealqty = dealqty;
	}
	public String getIquantity() {
		return iquantity;
	}
	public void setIquantity(String iquantity) {
		this.iquantity = iquantity;
	}
	public String getCcomunitcodename() {
		return ccomunitcodename;
	}
	public void setCcomunitcodename(String ccomunitcodename) {
		this.ccomunitcodename = ccomunitcodename;
	}
	public String getCcomunitcode() {
		return ccomunitcode;
	}
	public void setCcomunitcode(String ccomunitcode) {
		this.ccomunitcode = ccomunitcode;
	}
	public String getCinvstd() {
		return cinvstd;
	}
	public void setCinvstd(String cinvstd) {
		this.cinvstd = cinvstd;
	}
	public String getCinvname() {
		return cinvname;
	}
	public void setCinvname(String cinvname) {
		this.cinvname = cinvname;
	}
	@Override
	public String toString() {
		// Lists the fields in declaration order, which matches the constructor's parameter order,
		// so printed output can be checked against a constructor call.
		return "ClckQueryListBean [id=" + id + ", usercode=" + usercode + ", mainid=" + mainid + ", autoid=" + autoid
				+ ", cinvcode=" + cinvcode + ", crdname=" + crdname + ", crdcode=" + crdcode + ", cwhname=" + cwhname
				+ ", cwhcode=" + cwhcode + ", cdepname=" + cdepname + ", cdepcode=" + cdepcode + ", cpotisionname="
				+ cpotisionname + ", cfree=" + cfree + ", cposition=" + cposition + ", batch=" + batch
				+ ", foutquantity=" + foutquantity + ", dealqty=" + dealqty + ", iquantity=" + iquantity
				+ ", ccomunitcodename=" + ccomunitcodename + ", ccomunitcode=" + ccomunitcode + ", cinvstd=" + cinvstd
				+ ", cinvname=" + cinvname + "]";
	}

	
}
