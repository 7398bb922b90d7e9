/*
 * Holds one total-quantity row keyed by item code and warehouse code, all three values as strings,
 * with plain accessors and a toString.
 */
package bean;

public class DhzjlBean {
	//小化总进量实体类
	private String cinvcode;//产品编码
	private String cwhcode;//仓库编码
	/**
	 * Stored as text, so the caller must parse it before summing or comparing; null stays null.
	 */
	private String dhzjl;//小化总进量
	public DhzjlBean(){}
	public DhzjlBean(String cinvcode, String cwhcode, String dhzjl) {
		super();
		this.cinvcode = cinvcode;
		this.cwhcode = cwhcode;
		this.dhzjl = dhzjl;
	}
	public String getCinvcode() {
		return cinvcode;
	}
	public void setCinvcode(String cinvcode) {
		this.cinvcode = cinvcode;
	}
	public String getCwhcode() {
		return cwhcode;
	}
	public void setCwhcode(String cwhcode) {
		this.cwhcode = cwhcode;
	}
	public String getDhzjl() {
		return dhzjl;
	}
	public void setDhzjl(String dhzjl) {
		this.dhzjl = dhzjl;
	}
	@Override
	public String toString() {
		return "DhzjlBean [cinvcode=" + cinvcode + ", cwhcode=" + cwhcode + ", dhzjl=" + dhzjl + "]";
	}
	
	
}
