/*
 * Describes one department record: a deletion flag, whether the current user has access to it, its
 * code and name, a stop date and a level. The primitive fields get Java defaults when the
 * no-argument constructor is used. bdeleted and idepgrade start at 0 and bdepend at false until
 * setters run.
 */
package bean;

import java.util.Date;

public class DepTaskBeanData {
	private int bdeleted;//是否删除，默认为0-正常	
	private boolean bdepend;//当前用户是否有该组织权限，true-有权限，false-无权限	
	private String cdepcode;//组织编码
	private String cdepname;//组织名称
	/**
	 * May be null, since nothing requires a date, and the getter returns the stored mutable Date
	 * itself.
	 */
	private Date ddependdate;//停用日期
	private int idepgrade;//级次	
	
	public DepTaskBeanData(){}
	public DepTaskBeanData(int bdeleted, boolean bdepend, String cdepcode, String cdepname, Date ddependdate,
			int idepgrade) {
		super();
		this.bdeleted = bdeleted;
		this.bdepend = bdepend;
		this.cdepcode = cdepcode;
		this.cdepname = cdepname;
		this.ddependdate = ddependdate;
		this.idepgrade = idepgrade;
	}
	public int getBdeleted() {
		return bdeleted;
	}
	public void setBdeleted(int bdeleted) {
		this.bdeleted = bdeleted;
	}
	/**
	 * The boolean accessor uses the is prefix, isBdepend, rather than get, so code looking up
	 * accessors by name must use that form.
	 */
	public boolean isBdepend() {
		return bdepend;
	}
	public void setBdepend(boolean bdepend) {
		this.bdepend = bdepend;
	}
	public String getCdepcode() {
		return cdepcode;
	}
	public void setCdepcode(String cdepcode) {
		this.cdepcode = cdepcode;
	}
	public String getCdepname() {
		return cdepname;
	}
	public void setCdepname(String cdepname) {
		this.cdepname = cdepname;
	}
	public Date getDdependdate() {
		return ddependdate;
	}
	public void setDdependdate(Date ddependdate) {
		this.ddependdate = ddependdate;
	}
	public int getIdepgrade() {
		return idepgrade;
	}
	public void setIdepgrade(int idepgrade) {
		this.idepgrade = idepgrade;
	}
	@Override
	public String toString() {
		return "DepTaskBeanData [bdeleted=" + bdeleted + ", bdepend=" + bdepend + ", cdepcode=" + cdepcode
				+ ", cdepname=" + cdepname + ", ddependdate=" + ddependdate + ", idepgrade=" + idepgrade + "]";
	}
	
	
}
