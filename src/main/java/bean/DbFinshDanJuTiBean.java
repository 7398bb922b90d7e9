/*
 * Holds one detail row as twelve String fields. The fields are set either all at once through the
 * full constructor, or one by one through setters after the no-argument constructor, and are read
 * back through matching getters. Quantities such as dealQty and noDealQty are kept as text, so any
 * parsing or arithmetic falls to the caller. DbFinshXiangQinBean keeps a list of these rows next
 * to one DbFinshDanJuTouBean.
 */
package bean;

public class DbFinshDanJuTiBean {
    private String autoId;
    private String ccomUnitCode;
    private String ccomUnitCodeName;
    private String cinvCode;
    private String cinvName;
    private String cinvStd;
    /**
     * Quantity fields are Strings, so a value like "12.5" is stored exactly as received and
     * compares as text, not as a number.
     */
    private String dealQty;
    private String futility;
    private String iTVQuantity;
    private String id;
    private String noDealQty;
    private String useless;

    /**
     * Leaves all twelve fields null until the setters fill them.
     */
    public DbFinshDanJuTiBean() {
    }

    /**
     * Assigns the twelve arguments in the order the fields are declared. Since all of them are
     * Strings, swapping two arguments still compiles and silently puts values in the wrong fields.
     */
    public DbFinshDanJuTiBean(String autoId, String ccomUnitCode, String ccomUnitCodeName, String cinvCode, String cinvName, String cinvStd, String dealQty, String futility, String iTVQuantity, String id, String noDealQty, String useless) {
        this.autoId = autoId;
        this.ccomUnitCode = ccomUnitCode;
        this.ccomUnitCodeName = ccomUnitCodeName;
        this.cinvCode = cinvCode;
        this.cinvName = cinvName;
        this.cinvStd = cinvStd;
        this.dealQty = dealQty;
        this.futility = futility;
        this.iTVQuantity = iTVQuantity;
        this.id = id;
        this.noDealQty = noDealQty;
        this.useless = useless;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getCcomUnitCode() {
        return ccomUnitCode;
    }

    public void setCcomUnitCode(String ccomUnitCode) {
        this.ccomUnitCode = ccomUnitCode;
    }

    public String getCcomUnitCodeName() {
        return ccomUnitCodeName;
    }

    public void setCcomUnitCodeName(String ccomUnitCodeName) {
        this.ccomUnitCodeName = ccomUnitCodeName;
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

    public String getDealQty() {
        return dealQty;
    }

    public void setDealQty(String dealQty) {
        this.dealQty = dealQty;
    }

    public String getFutility() {
        return futility;
    }

    public void setFutility(String futility) {
        this.futility = futility;
    }

    /**
     * The accessor keeps the lowercase i after get and set, so any code that finds this property
     * by accessor name must use getiTVQuantity and setiTVQuantity exactly.
     */
    public String getiTVQuantity() {
        return iTVQuantity;
    }

    public void setiTVQuantity(String iTVQuantity) {
        this.iTVQuantity = iTVQuantity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoDealQty() {
        return noDealQty;
    }

    public void setNoDealQty(String noDealQty) {
        this.noDealQty = noDealQty;
    }

    public String getUseless() {
        return useless;
    }

    public void setUseless(String useless) {
        this.useless = useless;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order and prints null for unset ones; for example, a
        // bean from the no-argument constructor shows autoId=null through useless=null.
        return "DbFinshDanJuTiBean [" +
                "autoId=" + autoId +
                ", ccomUnitCode=" + ccomUnitCode +
                ", ccomUnitCodeName=" + ccomUnitCodeName +
                ", cinvCode=" + cinvCode +
                ", cinvName=" + cinvName +
                ", cinvStd=" + cinvStd +
                ", dealQty=" + dealQty +
                ", futility=" + futility +
                ", iTVQuantity=" + iTVQuantity +
                ", id=" + id +
                ", noDealQty=" + noDealQty +
                ", useless=" + useless +
                "]";
    }
}
