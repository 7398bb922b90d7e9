/*
 * Holds one list row as a mutable bean of eleven fields: ten Strings and one boxed Double
 * quantity. The fields are set through the full constructor or the setters and read back unchanged
 * through the getters, with no validation.
 */
package bean;

//采购入库获取缴单数据 返回的list
public class CgrkListBeanTwo {
	private String usercode;
	private String ccomunitcode;
	private String id;
	private String cinvname;
	private String cbatch;
	private String cinvcode;
	private String cfree1;
	private String autoid;
	/**
	 * Boxed Double, so qty may be null. Assigning getQty() to a primitive double, or using it in
	 * arithmetic, then throws NullPointerException during unboxing.
	 */
	private Double qty;
	private String ccomunitname;
	private String cinvstd;
	/**
	 * Leaves all eleven fields null, including qty, until the setters are called.
	 */
	public CgrkListBeanTwo() {
		super();
	}
	/**
	 * Accepts a null qty without complaint. The String arguments are positional, so swapping two
	 * of them compiles silently.
	 */
	public CgrkListBeanTwo(String usercode, String ccomunitcode, String id, String cinvname, String cbatch,
			String cinvcode, String cfree1, String autoid, Double qty, String ccomunitname, String cinvstd) {
		super();
		this.usercode = usercode;
		this.ccomunitcode = ccomunitcode;
		this.id = id;
		this.cinvname = cinvname;
		this.cbatch = cbatch;
		this.cinvcode = cinvcode;
		this.cfree1 = cfree1;
		this.autoid = autoid;
		this.qty = qty;
		this.ccomunitname = ccomunitname;
		this.cinvstd = cinvstd;
	}
	public String getUsercode() {
		return usercode;
	}
	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}
	public String getCcomunitcode() {
		return ccomunitcode;
	}
	public void setCcomunitcode(String ccomunitcode) {
		this.ccomunitcode = ccomunitcode;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCinvname() {
		return cinvname;
	}
	public void setCinvname(String cinvname) {
		this.cinvname = cinvname;
	}
	public String getCbatch() {
		return cbatch;
	}
	public void setCbatch(String cbatch) {
		this.cbatch = cbatch;
	}
	public String getCinvcode() {
		return cinvcode;
	}
	public void setCinvcode(String cinvcode) {
		this.cinvcode = cinvcode;
	}
	public String getCfree1() {
		return cfree1;
	}
	public void setCfree1(String cfree1) {
		this.cfree1 = cfree1;
	}
	public String getAutoid() {
		return autoid;
	}
	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}
	public Double getQty() {
		return qty;
	}
	public void setQty(Double qty) {
		this.qty = qty;
	}
	public String getCcomunitname() {
		return ccomunitname;
	}
	public void setCcomunitname(String ccomunitname) {
		this.ccomunitname = ccomunitname;
	}
	public String getCinvstd() {
		return cinvstd;
	}
	public void setCinvstd(String cinvstd) {
		this.cinvstd = cinvstd;
	}
	
	@Override

	public String toString() {
		// Concatenation prints a null qty, or any other null field, as the text null rather than
		// failing.
		return "CgrkListBean [usercode=" + usercode + ", ccomunitcode=" + ccomunitcode + ", id=" + id + ", cinvname="
				+ cinvname + ", cbatch=" + cbatch + ", cinvcode=" + cinvcode + ", cfree1=" + cfree1 + ", autoid="
				+ autoid + ", qty=" + qty + ", ccomunitname=" + ccomunitname + ", cinvstd=" + cinvstd + "]";
	}
	
	

}
